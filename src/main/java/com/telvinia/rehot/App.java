/*
 * The app's start: gives the helpers the app's context and sets up the local store.
 */
package com.telvinia.rehot;

import android.app.Application;

import com.pingan.baselibs.utils.PropertiesUtil;

import app.realm.cache.RealmManager;

import lib.base.common.util.ToastUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PropertiesUtil.init(this);
        ToastUtil.init(this);
        RealmManager.init(this);
    }
}
