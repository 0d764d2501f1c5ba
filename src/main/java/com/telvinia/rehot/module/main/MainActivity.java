/*
 * The main screen that a logged-in user reaches. It loads the level icons from the server's
 * start-up settings and the user's account, and shows its tabs (messages first, then mine) once
 * both have answered.
 */
package com.telvinia.rehot.module.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import app.data.core.api.AccountApi;
import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.data.model.InitConfig;
import app.nearby.api.SystemApi;
import app.network.RetrofitClient;
import app.realm.model.AccountInfo;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;
import com.telvinia.rehot.module.mine.MineFragment;

import lib.module.data.helper.IconCache;

/**
 * init sends the settings and account requests together, and each success or error counts as one
 * answer. The second answer adds both tabs, with message shown and mine hidden. The tab clicks
 * wired in initView then swap which fragment shows; they do nothing until the tabs exist.
 */
public class MainActivity extends BaseActivity {
    public static final String TAB_MESSAGE = "message";
    public static final String TAB_MINE = "mine";

    /** How many of the two start-up answers (settings, account) have arrived. */
    public int answers;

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
                // Only a successful settings answer fills the icon cache; on error the cache is
                // left as it was.
                IconCache.getInstance().put(config.level_icons);
                onAnswer();
            }

            @Override
            public void onError(String msg) {
                // An error counts as an answer too, so a failed request does not keep the tabs
                // from showing.
                onAnswer();
            }
        });
        AccountApi.requestAccountInfo().subscribe(new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo account) {
                // The account itself is not used here; only its arrival is counted.
                onAnswer();
            }

            @Override
            public void onError(String msg) {
                onAnswer();
            }
        });
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_tab_message).setOnClickListener(this);
        findViewById(R.id.tv_tab_mine).setOnClickListener(this);
    }

    public void onAnswer() {
        // The counter reaches 2 exactly once. For example, settings then account gives 1, then 2,
        // so showTabs runs once; a third call would make 3 and not repeat it.
        if (++answers == 2) {
            showTabs();
        }
    }

    public void showTabs() {
        MineFragment mine = new MineFragment();
        // Both fragments share fl_main. mine is added and hidden in the same commit, so only the
        // message list shows at first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, new RecentContactsFragment(), TAB_MESSAGE)
                .add(R.id.fl_main, mine, TAB_MINE)
                .hide(mine)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment message = manager.findFragmentByTag(TAB_MESSAGE);
        Fragment mine = manager.findFragmentByTag(TAB_MINE);
        // Before showTabs has run, neither tag exists, so clicks are ignored.
        if (message == null) {
            return;
        }
        // Any other id, here tv_tab_message, shows the message tab and hides mine.
        boolean showMine = v.getId() == R.id.tv_tab_mine;
        manager.beginTransaction()
                .hide(showMine ? message : mine)
                .show(showMine ? mine : message)
                .commitNowAllowingStateLoss();
    }
}
