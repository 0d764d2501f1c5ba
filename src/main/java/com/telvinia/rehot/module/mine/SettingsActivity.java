/*
 * The settings screen: logging out forgets the stored login and returns to the login screen.
 */
package com.telvinia.rehot.module.mine;

import android.view.View;

import app.realm.cache.CacheManager;

import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

import lib.app.core.Navigator;

public class SettingsActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }

    @Override
    public void init() {
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        CacheManager.getInstance().clear();
        Navigator.openLogin(this);
        finish();
    }
}
