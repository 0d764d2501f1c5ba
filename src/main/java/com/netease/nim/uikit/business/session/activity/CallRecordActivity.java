/*
 * The user's call records (UserApi.getCallRecords), in a CallRecordAdapter.
 */
package com.netease.nim.uikit.business.session.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.msg.adapter.CallRecordAdapter;
import com.pingan.baselibs.base.BaseActivity;
import com.rabbit.modellib.data.model.CallRecordEntity;

import java.util.List;

import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

/**
 * Shows the user's call records. BaseActivity's onCreate calls init, which sets up the list,
 * before initView, which requests the records and either fills the list or toasts the server's
 * error.
 */
public class CallRecordActivity extends BaseActivity {
    public RecyclerView list;

    @Override
    public int getContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    public void init() {
        list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initView() {
        setTitle(R.string.call_records);
        // The list has no adapter until this request answers. On error it never gets one, so the
        // screen stays blank and only the message is toasted.
        ApiRequest.request(UserManager.api().getCallRecords(null, null)).subscribe(new ResultCallback<List<CallRecordEntity>>() {
            @Override
            public void onSuccess(List<CallRecordEntity> records) {
                // Each success builds a new adapter around the returned list rather than updating
                // an existing one.
                list.setAdapter(new CallRecordAdapter(records));
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
