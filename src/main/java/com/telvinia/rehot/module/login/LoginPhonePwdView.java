/*
 * The password login form shown inside LoginPhoneActivity's content frame, on the same layout as
 * LoginPhoneCodeView. Login checks the host's agreement, then the phone (at least 11 characters)
 * and password, and logs in through LoginCodePresenter.loginByPassword; its links switch to the
 * code form, open registration or set-password, or start WeChat or QQ login.
 */
package com.telvinia.rehot.module.login;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseFrameView;
import com.telvinia.rehot.R;
import com.telvinia.rehot.module.mine.SetPasswordActivity;
import com.telvinia.rehot.ui.login.RegisterActivity;

import lib.app.core.Navigator;
import lib.app.core.login.callback.LoginCallback;
import lib.app.core.mvp.presenter.LoginCodePresenter;
import lib.app.core.mvp.view.LoginCodeView;
import lib.base.common.util.FastClickUtil;
import lib.base.common.util.ToastUtil;
import lib.model.data.util.EventTracker;
import lib.model.ui.dialog.LoadingDialog;

/**
 * Reuses the code-login layout as a password form. init hides the code button and image, turns the
 * second field into a password field and relabels the switch link. Clicks go through onClick, and
 * the presenter answers through the LoginCodeView methods, whose result callbacks close the
 * loading dialog.
 */
public class LoginPhonePwdView extends BaseFrameView implements LoginCodeView {

    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;
    @BindView(R.id.iv_verify)
    public ImageView ivVerify;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_verify)
    public EditText etPassword;

    /**
     * Host actions: third-party login, switching forms and the agreement check. It may be null;
     * every use checks for that, and it is cleared when the view detaches.
     */
    public LoginCallback callBack;
    /**
     * Passed unchanged to presenter.loginByPassword.
     */
    public String loginType;
    public LoginCodePresenter presenter;
    public LoadingDialog loadingDialog;

    public LoginPhonePwdView(Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void init() {
        tvGetCode.setVisibility(View.GONE);
        ivVerify.setVisibility(View.GONE);
        // The field keeps its et_verify id from the shared layout but now takes a hidden password.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setHint(R.string.please_input_password);
        tvChangeLogin.setText(R.string.login_by_code);
        loadingDialog = new LoadingDialog(getContext());
        // The presenter gets this view as its LoginCodeView, so its answers come back through the
        // callbacks below.
        presenter = new LoginCodePresenter(this);
    }

    @OnClick({R.id.btn_login, R.id.fr_qq, R.id.fr_wenxin, R.id.iv_delete, R.id.tv_change_login,
            R.id.tv_click_register, R.id.tv_reset_pwd})
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped before any case runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fr_wenxin:
                if (callBack != null) {
                    // The host gets 1 for the fr_wenxin tap and 2 for fr_qq.
                    callBack.launchThirdPartyLogin(1);
                }
                break;
            case R.id.fr_qq:
                if (callBack != null) {
                    callBack.launchThirdPartyLogin(2);
                }
                break;
            case R.id.iv_delete:
                mEtPhone.setText("");
                break;
            case R.id.tv_change_login:
                if (callBack != null) {
                    // Passes 1 to the host's switchLoginType; init set this link's text to login
                    // by code.
                    callBack.switchLoginType(1);
                }
                break;
            case R.id.tv_click_register:
                // This case and reset-password both finish the host after opening the next screen,
                // so back does not return to this form. The cast needs the view's context to be an
                // Activity.
                Navigator.openActivity(getContext(), RegisterActivity.class);
                ((Activity) getContext()).finish();
                break;
            case R.id.tv_reset_pwd:
                Navigator.openActivity(getContext(), SetPasswordActivity.class);
                ((Activity) getContext()).finish();
                break;
            case R.id.btn_login:
                // With no host, the agreement check is skipped and login goes on. With a host that
                // reports no acceptance, nothing is sent.
                if (callBack != null && !callBack.ensureAgreementAccepted()) {
                    return;
                }
                String phone = mEtPhone.getText().toString().trim();
                // Only the length is checked: a 10-character entry is refused, and 11 or more
                // passes whatever the characters are.
                if (phone.length() < 11) {
                    ToastUtil.showToastRes(R.string.input_correct_phone_please);
                    return;
                }
                // Not trimmed, unlike the phone, so spaces count as part of the password; only an
                // empty one is refused.
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToastRes(R.string.please_input_password);
                    return;
                }
                EventTracker.track(getContext(), "PWD_LOGIN_Click");
                // The dialog stays up until a result callback dismisses it.
                loadingDialog.show();
                presenter.loginByPassword(phone, password, loginType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the host first means no later click reaches it. The dialog is closed and
        // destroyView runs before the view goes.
        this.callBack = null;
        loadingDialog.dismiss();
        destroyView();
        super.onDetachedFromWindow();
    }

    public void setCallBack(LoginCallback callBack) {
        this.callBack = callBack;
    }

    public void setCurrentType(String type) {
        this.loginType = type;
    }

    @Override
    public void onTipMsg(int resId) {
        // Turns the resource into text, then uses the string overload to dismiss the dialog and
        // show the toast.
        onTipMsg(getContext().getString(resId));
    }

    @Override
    public void onTipMsg(String msg) {
        loadingDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoginSuccess() {
        loadingDialog.dismiss();
        Navigator.openHome(getContext());
    }

    @Override
    public void onLoginFailed(String message) {
        loadingDialog.dismiss();
        // On failure the login screen is opened again.
        Navigator.openLogin(getContext());
    }

    /**
     * This form starts no code request, so the callback is left empty.
     */
    @Override
    public void getCodeSuccess() {
    }
}
