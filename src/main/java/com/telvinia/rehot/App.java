/*
 * The app's start: sets up the local store.
 */
package com.telvinia.rehot;

import android.app.Application;

import app.realm.cache.RealmManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RealmManager.init(this);
    }
}
