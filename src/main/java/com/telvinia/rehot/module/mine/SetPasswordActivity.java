/*
 * Sets a new password for a phone's account: a code is sent to the phone, then the code and the
 * new password go to UserApi.resetPassword, and the login screen opens again.
 */
package com.telvinia.rehot.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.nearby.model.ActionResult;

import lib.app.core.Navigator;
import lib.app.core.util.SendCodeTimer;
import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

/**
 * One onClick serves both buttons, and the phone is checked first for either. The send button then
 * asks for a code and starts the countdown; submit checks the code and password and calls
 * resetPassword.
 */
public class SetPasswordActivity extends BaseActivity {
    public EditText etPhone;
    public EditText etVertCode;
    public EditText etPassword;
    public TextView tvSendCode;
    public SendCodeTimer sendCodeTimer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void init() {
        etPhone = findViewById(R.id.et_phone);
        etVertCode = findViewById(R.id.et_vert_code);
        etPassword = findViewById(R.id.et_password);
        tvSendCode = findViewById(R.id.tv_send_code);
        // Given 60 000 ms and 1 000 ms along with the send button. It is started only after the
        // server reports the code as sent.
        sendCodeTimer = new SendCodeTimer(this, 60 * 1000, 1000, tvSendCode);
    }

    @Override
    public void initView() {
        tvSendCode.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        // Shared by both buttons, so no code is asked for with a phone under 11 characters; for
        // example, a 10-digit entry stops here.
        if (phone.length() < 11) {
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return;
        }
        if (v.getId() == R.id.tv_send_code) {
            UserManager.sendVerifyCode(3, phone).subscribe(new ResultCallback<ActionResult>() {
                @Override
                public void onSuccess(ActionResult data) {
                    sendCodeTimer.start();
                    ToastUtil.showToastRes(R.string.send_success);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(msg);
                }
            });
            // The send path returns here without reading the code or password fields.
            return;
        }
        String code = etVertCode.getText().toString().trim();
        // Only emptiness is checked for the code; its format is left to the server.
        if (code.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_correct_verifycode_please);
            return;
        }
        String password = etPassword.getText().toString();
        // Unlike the code, the password is not trimmed, so "12345 " counts as 6 characters and
        // passes.
        if (password.length() < 6) {
            ToastUtil.showToastRes(R.string.input_correct_password_please);
            return;
        }
        ApiRequest.request(UserManager.api().resetPassword(UserManager.AREA_CODE, phone, code, password, null, null))
                .subscribe(new ResultCallback<ActionResult>() {
                    @Override
                    public void onSuccess(ActionResult data) {
                        ToastUtil.showToastRes(R.string.set_password_success);
                        // On success the login screen opens and this one finishes, so back does
                        // not return to the form.
                        Navigator.openLogin(SetPasswordActivity.this);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The timer's onFinish is called whenever the screen is destroyed, whether or not a
        // countdown was started.
        sendCodeTimer.onFinish();
        super.onDestroy();
    }
}
