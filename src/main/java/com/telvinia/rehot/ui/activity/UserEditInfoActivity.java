/*
 * Edits the logged-in user's nickname and signature: saves them through UserApi.updateUser, then
 * stores the profile the server answers with.
 */
package com.telvinia.rehot.ui.activity;

import android.view.View;
import android.widget.EditText;

import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.realm.cache.CacheManager;
import app.realm.model.UserInfo;

import com.pingan.baselibs.base.BaseActivity;
import com.rabbit.modellib.data.model.UserUpdateResp;
import com.telvinia.rehot.R;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

public class UserEditInfoActivity extends BaseActivity {
    public EditText etNickname;
    public EditText etSignature;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_edit_info;
    }

    @Override
    public void init() {
        etNickname = findViewById(R.id.et_nickname);
        etSignature = findViewById(R.id.et_signature);
        // Only the save button has this screen as its click listener, so onClick treats every
        // click as a save.
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void initView() {
        // initView reads the fields that init found, so it needs init to have run first; the
        // fields start with the values from UserManager.getUserInfo.
        UserInfo user = UserManager.getUserInfo();
        etNickname.setText(user.getNickname());
        etSignature.setText(user.getSignText());
    }

    @Override
    public void onClick(View v) {
        // The user id is read before the update so that the follow-up request inside flatMap can
        // use it.
        final String userId = UserManager.getUserInfo().getUserId();
        // Only the nickname and the fourth argument, the signature, carry values; every other
        // updateUser argument is null. The update's reply is not read: once the update succeeds,
        // the brief profile is fetched again by id.
        ApiRequest.request(UserManager.api().updateUser(etNickname.getText().toString(), null, null,
                etSignature.getText().toString(), null, null, null))
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserUpdateResp resp) {
                        return ApiRequest.request(UserManager.api().getUserInfoBrief(userId, null));
                    }
                })
                .subscribe(new ResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        // The refetched profile, not the typed text, is what gets saved to the
                        // cache before the screen closes.
                        CacheManager.getInstance().saveProfile(user, null);
                        ToastUtil.showToastRes(R.string.set_success);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failure of either request lands here; the screen stays open with the
                        // typed text, so the user can try again.
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
