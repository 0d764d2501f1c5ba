/*
 * The main screen that a logged-in user reaches. It loads the level icons from the server's
 * start-up settings and the user's account, and shows the mine tab once the account is known.
 */
package com.telvinia.rehot.module.main;

import app.data.core.api.AccountApi;
import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.data.model.InitConfig;
import app.nearby.api.SystemApi;
import app.network.RetrofitClient;
import app.realm.model.AccountInfo;

import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;
import com.telvinia.rehot.module.mine.MineFragment;

import lib.module.data.helper.IconCache;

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
        ApiRequest.request(RetrofitClient.create(SystemApi.class).init()).subscribe(new ResultCallback<InitConfig>() {
            @Override
            public void onSuccess(InitConfig config) {
                IconCache.getInstance().put(config.level_icons);
            }

            @Override
            public void onError(String msg) {
            }
        });
        AccountApi.requestAccountInfo().subscribe(new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo account) {
                showTabs();
            }

            @Override
            public void onError(String msg) {
                showTabs();
            }
        });
    }

    @Override
    public void initView() {
    }

    public void showTabs() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new MineFragment()).commitNowAllowingStateLoss();
    }
}
