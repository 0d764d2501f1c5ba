/*
 * Provides the verification-code login form shown inside LoginPhoneActivity's content frame. Taps
 * arrive in onClick, which either delegates to the host's LoginCallback (third-party login,
 * switching to password login, agreement check) or validates input and calls LoginCodePresenter.
 * The presenter reports back through getCodeSuccess, onLoginSuccess, onLoginFailed and onTipMsg,
 * which close the loading dialog or navigate. The host supplies the callback and login type
 * through setCallBack and setCurrentType, and the callback is dropped when the view detaches.
 */
package com.telvinia.rehot.module.login;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinia.rehot.R;
import com.telvinia.rehot.module.mine.SetPasswordActivity;
import com.telvinia.rehot.ui.login.RegisterActivity;
import com.pingan.baselibs.base.BaseFrameView;

import lib.app.core.Navigator;
import lib.app.core.login.callback.LoginCallback;
import lib.app.core.mvp.view.LoginCodeView;
import lib.app.core.mvp.presenter.LoginCodePresenter;
import lib.app.core.util.SendCodeTimer;
import lib.base.common.util.FastClickUtil;
import lib.base.common.util.ToastUtil;
import lib.model.ui.dialog.LoadingDialog;
import lib.model.data.util.EventTracker;

public class LoginPhoneCodeView extends BaseFrameView implements LoginCodeView {

    @BindView(R.id.tv_click_register)
    public TextView mTvClickRegister;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_reset_pwd)
    public TextView tvResetPwd;


    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;

    @BindView(R.id.iv_verify)
    public ImageView ivVerify;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;

    @BindView(R.id.et_verify)
    public EditText etVerify;

    /**
     * Null-checked before every use and cleared on detach, so the view stops referencing its host.
     */
    public LoginCallback callBack;
    /**
     * Passed unchanged to presenter.login.
     */
    public String loginType;

    public SendCodeTimer countDownTimer;
    public LoginCodePresenter presenter;

    public LoadingDialog loadingDialog;

    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhoneCodeView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void init() {
        // The reset-password link and verify image are hidden, and the layout is relabeled for
        // code login with numeric-only code input.
        tvResetPwd.setVisibility(View.GONE);
        ivVerify.setVisibility(GONE);
        tvGetCode.setText(R.string.get_vert_code);
        etVerify.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvChangeLogin.setText(R.string.login_by_pwd);
        etVerify.setHint(R.string.please_input_vert_code);
        loadingDialog = new LoadingDialog(getContext());
        presenter = new LoginCodePresenter(this);
        // Counts down 60 000 ms in 1 000 ms ticks, i.e. 60 ticks, on tvGetCode, and is started
        // only after a code is sent; the cast requires the view's context to be an Activity.
        countDownTimer = new SendCodeTimer(((Activity) getContext()), 60 * 1000L, 1 * 1000L, tvGetCode);
    }

    @OnClick({R.id.btn_login, R.id.fr_qq, R.id.fr_wenxin, R.id.iv_delete, R.id.tv_change_login,
            R.id.tv_click_register, R.id.tv_get_code, R.id.tv_reset_pwd})
    public void onClick(View v) {
        // Fast repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fr_wenxin:
                if (callBack != null) {
                    callBack.launchThirdPartyLogin(1);
                }
                break;
            case R.id.fr_qq:
                if (callBack != null) {
                    callBack.launchThirdPartyLogin(2);
                }
                break;
            case R.id.iv_delete:
                if (mEtPhone != null) {
                    mEtPhone.setText("");
                }
                break;
            case R.id.tv_change_login:
                if (callBack != null) {
                    // Asks the host for type 2, which LoginPhoneActivity renders as the password
                    // view.
                    callBack.switchLoginType(2);
                }
                break;
            case R.id.tv_click_register:
                if (getContext() != null) {
                    // Registration and password reset both finish the host activity after opening
                    // the new screen.
                    Navigator.openActivity(getContext(), RegisterActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.tv_reset_pwd:
                if (getContext() != null) {
                    Navigator.openActivity(getContext(), SetPasswordActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.btn_login:
                if (callBack != null) {
                    // Login requires, in order: host agreement acceptance (skipped when there is
                    // no callback), valid inputs, then tracking and the presenter request behind a
                    // loading dialog.
                    if (!callBack.ensureAgreementAccepted()) {
                        return;
                    }
                }
                if (!validateInputs()) return;
                EventTracker.track(getContext(), "CODE_LOGIN_Click");
                loadingDialog.show();
                presenter.login(mEtPhone.getText().toString(), etVerify.getText().toString(), loginType);
                break;
            case R.id.tv_get_code:
                String phone = mEtPhone.getText().toString().trim();
                // Only the length is checked: a 10-character entry is rejected, and any trimmed
                // text of 11 or more characters is sent.
                if (phone.length() < 11) {
                    // 手机号码不正确
                    ToastUtil.showToastRes(R.string.input_correct_phone_please);
                } else {
                    loadingDialog.show();
                    presenter.getVerifyCode(phone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false after a toast when the trimmed phone is shorter than 11 characters or the
     * trimmed code is empty; no other format is enforced.
     */
    private boolean validateInputs() {
        String phone = mEtPhone.getText().toString().trim();
        if (phone.length() < 11) {
            // 手机号码不正确
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return false;
        }
        String verifyCode = etVerify.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToastRes(R.string.input_correct_verifycode_please);
            return false;
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        // The callback is cleared, the countdown cancelled and the dialog dismissed before
        // destroyView and the superclass detach run.
        this.callBack = null;
        countDownTimer.cancel();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        destroyView();
        super.onDetachedFromWindow();
    }

    @Override
    public void onTipMsg(int resId) {

    }

    public void setCallBack(LoginCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoginSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (getContext() != null) {
            // Success hands off to the home screen through the host activity.
            Navigator.openHome((Activity) getContext());
        }
    }

    @Override
    public void getCodeSuccess() {
        // The countdown starts only after the presenter confirms the code was sent.
        countDownTimer.start();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastRes(R.string.send_success);
    }

    public void setCurrentType(String type) {
        this.loginType = type;
    }

    @Override
    public void onLoginFailed(String message) {
        if (getContext() != null) {
            // A failed login reopens the login screen; the message itself is not shown.
            Navigator.openLogin(getContext());
        }
    }
}
