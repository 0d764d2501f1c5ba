/*
 * The app's start: gives the helpers the app's context, sets up the local store and registers the
 * app's side of the IM screens.
 */
package com.telvinia.rehot;

import android.app.Application;

import com.pingan.baselibs.utils.PropertiesUtil;

import app.realm.cache.RealmManager;

import com.telvinia.rehot.bridge.AppModuleBridge;

import lib.base.common.util.ToastUtil;
import lib.module.api.bridge.ModuleBridgeProvider;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PropertiesUtil.init(this);
        ToastUtil.init(this);
        RealmManager.init(this);
        ModuleBridgeProvider.register(new AppModuleBridge());
    }
}
