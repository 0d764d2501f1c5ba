/*
 * Who viewed the user (UserApi.getFollowViewList), in a LookMeAdapter.
 */
package com.netease.nim.uikit.business.session.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.realm.model.ChatUser;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.msg.adapter.LookMeAdapter;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

/**
 * Shows the users who viewed this user. init creates the adapter and attaches it to the list. Then
 * initView asks the server for the look_me view list and either hands the users to the adapter or
 * toasts the error message.
 */
public class LookMeActivity extends BaseActivity {
    public LookMeAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    public void init() {
        // The adapter is created here because the callback in initView fills it later, and
        // BaseActivity always calls init first.
        adapter = new LookMeAdapter();
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitle(R.string.look_me);
        // The list starts empty and is filled only when this request succeeds. On failure it stays
        // empty.
        ApiRequest.request(UserManager.api().getFollowViewList("look_me")).subscribe(new ResultCallback<List<ChatUser>>() {
            @Override
            public void onSuccess(List<ChatUser> users) {
                adapter.setNewData(users);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
