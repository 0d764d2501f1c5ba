/*
 * Base of the app's screens: shows getContentViewId() (with the title bar only when showTitleBar
 * says so), binds its ButterKnife fields, then runs init and initView. Clicks that a screen routes
 * to itself arrive in onClick.
 */
package com.pingan.baselibs.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import lib.base.common.util.StatusBarUtil;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /** Whether the status bar text is drawn dark; applied before the layout is set. */
    public boolean isStatusBarTextBlack = true;
    public Unbinder unbinder;

    public abstract int getContentViewId();

    public abstract void init();

    public abstract void initView();

    public boolean showTitleBar() {
        return true;
    }

    public Context getMContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!showTitleBar()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        StatusBarUtil.setStatusBarTextBlack(isStatusBarTextBlack, this);
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        init();
        initView();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
