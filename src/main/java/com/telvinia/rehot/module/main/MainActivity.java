/*
 * The main screen that a logged-in user reaches.
 */
package com.telvinia.rehot.module.main;

import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

public class MainActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }
}
