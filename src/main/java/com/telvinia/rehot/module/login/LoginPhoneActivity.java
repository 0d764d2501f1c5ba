/*
 * Hosts the phone login screen. It puts either a code-login or a password-login view into
 * fl_content, requires the user to accept the agreement before any login action, and routes the
 * user on once a login state is known. Agreement state lives in agreementAccepted and is persisted
 * under AGREE_AGREEMENT; the first acceptance in this instance runs checkLoginStatus.
 * checkLoginStatus first tries third-party user info carried in the launching Intent, then locally
 * stored user data, and otherwise asks the presenter to check login, which answers through
 * onLoginResult. Third-party login runs in a separate activity whose Intent returns through
 * onActivityResult or onNewIntent into handleUserInfoIntent, which forwards it to the presenter.
 */
package com.telvinia.rehot.module.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinia.rehot.R;
import com.telvinia.rehot.dialog.AgreementTipsDialog;
import com.telvinia.rehot.thirdparty.qq.QQActionActivity;
import com.telvinia.rehot.thirdparty.wx.WXActionActivity;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.rabbit.modellib.data.model.QQUserInfo;
import com.rabbit.modellib.data.model.TPUserInfo;
import com.rabbit.modellib.data.model.WXUserInfo;

import lib.app.core.Navigator;
import lib.app.core.login.callback.LoginCallback;
import lib.app.core.mvp.view.LoginView;
import lib.app.core.mvp.presenter.LoginPresenter;
import lib.base.common.util.FastClickUtil;
import lib.base.common.util.StatusBarUtil;
import lib.base.common.util.ToastUtil;
import lib.model.ui.dialog.LoadingDialog;
import lib.model.data.manager.UserManager;
import app.realm.model.LoginResult;
import app.realm.model.UserInfo;
import lib.model.data.util.EventTracker;
import lib.model.data.util.StringUtil;
import lib.extra.helper.AgreementHelper;

/**
 * 登录
 */
public class LoginPhoneActivity extends BaseActivity implements LoginCallback, BaseDialogFragment.ResultListener, LoginView {
    /**
     * Intent extra key under which a serialized TPUserInfo is expected; handleUserInfoIntent reads
     * it from result, new and launching Intents alike.
     */
    public static final String USER_INFO_EXTRA = "userInfo";

    public static final int LOGIN_TYPE_PWD = 0;

    /**
     * Same value that requestPermissions writes into pendingPermissionState as the finished state.
     */
    public static final int STATE_PERMISSION_DONE = 2;

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.tv_agreement_check)
    public TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;

    public LoginPresenter presenter;

    /**
     * 当前登录方式
     */
    public String loginToken;
    public boolean pendingFlag;

    /**
     * Created in initView; shown before a third-party result is processed and dismissed by
     * onLoginResult, onTipMsg or when no user info is found.
     */
    public LoadingDialog loadingDialog;
    /**
     * Target state, set to 2 by requestPermissions and committed by savePermissionState.
     */
    public int pendingPermissionState;
    /**
     * Last committed state, loaded from PERMISSION_STATE with default 0; when it equals 2,
     * requestPermissions skips the presenter check.
     */
    public int permissionState;

    /**
     * True until the first acceptance in this activity instance runs enableAgreementFlow and
     * checkLoginStatus, so turning acceptance off and on again does not repeat them.
     */
    public boolean agreementFirstPrompt = true;
    /**
     * Chooses how checkAgreement reacts to missing acceptance: true shakes the agreement row,
     * false shows AgreementTipsDialog; onDialogResult only acts when it is false.
     */
    public boolean showAgreementTips = true;
    /**
     * 是否同意用户协议
     */
    public boolean agreementAccepted;
    /**
     * Read from FIRST_IN_LOGIN with default true; the stored flag is cleared on the first entry,
     * so only that visit sees true.
     */
    public boolean firstInLogin;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Status bar setup happens here, as a side effect of asking for the layout id.
        StatusBarUtil.initStatusBar(this);
        StatusBarUtil.setStatusBarTextBlack(true, this);
        return R.layout.activity_login_phone;
    }

    @Override
    public void init() {
        // Any type other than 1 selects the password view, so 2 opens the screen on password
        // login.
        switchLoginView(2);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        isStatusBarTextBlack = false;
        EventTracker.track(this, "LOGIN_INDEX_ENTER");
        agreement_ll.setVisibility(View.VISIBLE);
        agreementAccepted = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        // Row taps reach onClick, which toggles acceptance.
        agreement_ll.setOnClickListener(this);

        TextView view = findViewById(R.id.tv_agreement);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Builds 《用户协议》与《隐私权政策》 with both titles tinted and clickable.
        appendAgreementLinks(builder, Color.parseColor("#EC43A0"));
        view.setText(builder);
        // A transparent highlight means tapping a link leaves no colored background.
        view.setHighlightColor(0);
        // LinkMovementMethod is needed for the ClickableSpan onClick handlers to receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());

        // 获取当前登录方式
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        firstInLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        if (firstInLogin) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }
        // 初始化
        presenter = new LoginPresenter(this);
        // 判断登录
        agreementAccepted = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        // Users who accepted earlier go straight to the login check; others wait until they accept
        // through onClick or onDialogResult.
        if (agreementAccepted) {
            checkLoginStatus();
        }
        refreshAgreementCheck();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result is handled; requestCode and resultCode are not checked, so both
        // third-party results (request 10) take this path.
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleUserInfoIntent(data);
        }
    }

    /**
     * Returns true only when the Intent carries a TPUserInfo under USER_INFO_EXTRA and the
     * third-party login request has gone to the presenter; on false any loading dialog is
     * dismissed.
     */
    private boolean handleUserInfoIntent(Intent data) {
        TPUserInfo userInfo = (TPUserInfo) data.getSerializableExtra(USER_INFO_EXTRA);
        if (null == userInfo) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            return false;
        }

        String openId;
        String nickName;
        String userNo;
        String icon;
        String thirdType;

        // WXUserInfo maps to type "wx"; every other TPUserInfo is cast to QQUserInfo and sent as
        // "qq", with StringUtil.safeString applied to each field first.
        if (userInfo instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
            // 微信参数
            openId = StringUtil.safeString(wxUserInfo.openid);
            nickName = StringUtil.safeString(wxUserInfo.nickname);
            userNo = StringUtil.safeString(wxUserInfo.uin);
            icon = StringUtil.safeString(wxUserInfo.avatar);
            thirdType = "wx";
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
            // QQ参数
            openId = StringUtil.safeString(qqUserInfo.openid);
            nickName = StringUtil.safeString(qqUserInfo.nickname);
            userNo = StringUtil.safeString(qqUserInfo.uin);
            icon = StringUtil.safeString(qqUserInfo.avatar);
            thirdType = "qq";
        }
        // The 0 argument and the stored loginToken pass through unchanged; the outcome comes back
        // through onLoginResult or onTipMsg.
        presenter.loginThirdParty(userInfo, thirdType, openId, nickName, userNo, 0, icon, loginToken);
        return true;
    }

    @Override
    public boolean ensureAgreementAccepted() {
        // Called by the child login views before a login; it may shake the row or show the tips
        // dialog as a side effect.
        return checkAgreement();
    }

    @Override
    public void launchThirdPartyLogin(int type) {
        // A fast double tap or missing agreement drops the request; otherwise type 1 starts
        // WXActionActivity and type 2 QQActionActivity, both with request code 10. Other types do
        // nothing.
        if (FastClickUtil.isFastDoubleClick()) {
            return;
        } else if (!checkAgreement()) {
            return;
        }
        if (type == 1) {
            startActivityForResult(new Intent(this, WXActionActivity.class), 10);
        }
        if (type == 2) {
            startActivityForResult(new Intent(this, QQActionActivity.class), 10);
        }
    }

    @Override
    public void switchLoginType(int type) {
        switchLoginView(type);
    }

    @Override
    public void savePermissionState() {
        // Commits the pending state both in memory and in PERMISSION_STATE, so later
        // requestPermissions calls, even in a new activity instance, skip the presenter check.
        permissionState = pendingPermissionState;
        PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.PERMISSION_STATE, pendingPermissionState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onActivityResult, no loading dialog is shown here and the boolean result is
        // ignored.
        handleUserInfoIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app instead of returning to an earlier screen.
        Navigator.exitApp(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_ll:
                // Each tap flips acceptance, updates the checkbox and persists it; the first
                // acceptance in this instance also enables the agreement flow and runs the login
                // check.
                agreementAccepted = !agreementAccepted;
                refreshAgreementCheck();
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreementAccepted);
                if (agreementAccepted && agreementFirstPrompt) {
                    enableAgreementFlow();
                    checkLoginStatus();
                    agreementFirstPrompt = false;
                }
                break;
            default:
                // Any other view that uses this listener is treated as a back press.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDialogResult(int resultCode, Intent data) {
        // Result code 100 from AgreementTipsDialog counts as acceptance, but only while the dialog
        // path is active, i.e. showAgreementTips is false.
        if (resultCode == AgreementTipsDialog.RESULT_AGREE && !showAgreementTips) {
            agreementAccepted = true;
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreementAccepted);
            refreshAgreementCheck();
            if (agreementFirstPrompt) {
                enableAgreementFlow();
                checkLoginStatus();
                agreementFirstPrompt = false;
            }
        }
    }

    private void refreshAgreementCheck() {
        // Text and icon both follow agreementAccepted: ic_agreement_p when accepted,
        // ic_agreement_n otherwise.
        tvAgreementCheck.setText(agreementAccepted ? "我已阅读并同意" : "请阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                agreementAccepted ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    /**
     * Returns the current acceptance. When it is false, it prompts the user first, either by
     * shaking the agreement row or by showing AgreementTipsDialog with this activity as result
     * listener.
     */
    private boolean checkAgreement() {
        if (!agreementAccepted) {
            if (showAgreementTips) {
                playShakeAnimation();
            } else {
                new AgreementTipsDialog()
                        .setResultListener(LoginPhoneActivity.this)
                        .show(getSupportFragmentManager(),
                                AgreementTipsDialog.class.getSimpleName());
            }
        }
        return agreementAccepted;
    }

    private void enableAgreementFlow() {
        AgreementHelper.setAgreementEnabled(true);
    }

    /**
     * Routing order: user info in the launching Intent starts third-party login. Without it, a
     * stored UserInfo with status 1 opens main and returns, and any other stored status reopens
     * login and finishes this screen. Without UserInfo, a stored LoginResult with status 1 also
     * opens main. Every path that does not return ends in requestPermissions.
     */
    private void checkLoginStatus() {
        if (!handleUserInfoIntent(getIntent())) {
            // 通过本地数据判断
            UserInfo userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                if (userInfo.getLoginStatus() == 1) {
                    Navigator.openMain(this, null);
                    return;
                } else {
                    Navigator.openLogin(this);
                    finish();
                }
            } else {
                LoginResult loginResult = UserManager.getLoginResult();
                if (null != loginResult) {
                    // 确认loginResult#loginStatus是否登录
                    if (1 == loginResult.getLoginStatus()) {
                        Navigator.openMain(LoginPhoneActivity.this, null);
                        return;
                    }
                }
            }

            // Only read on the no-intent path; when the Intent held user info, the in-memory
            // permissionState is used as it is.
            permissionState = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, 0);
        }

        requestPermissions();
    }

    private void requestPermissions() {
        // Example: a fresh install stores 0, so 0 != 2 and presenter.checkLogin runs; once
        // savePermissionState has saved 2, the next call returns here without contacting the
        // presenter.
        pendingPermissionState = STATE_PERMISSION_DONE;
        if (permissionState == pendingPermissionState) {
            return;
        }
        presenter.checkLogin();
    }

    @Override
    public void onLoginResult(int state, TPUserInfo userInfo) {
        // State 1 opens main with the third-party user info; any other state reopens login and
        // finishes this screen. loadingDialog comes from initView.
        loadingDialog.dismiss();
        if (state == 1) {
            Navigator.openMain(this, userInfo);
        } else {
            Navigator.openLogin(this);
            finish();
        }
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {
        // A pending loading dialog is closed before the message is toasted.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(msg);
    }

    /**
     * Two PropertyValuesHolders drive translationX through 13 evenly spaced keyframes each, one
     * swinging ±100 and one ±10. Over 600 ms each of the 12 steps spans 1/12 of the fraction (50
     * ms before interpolation), and DecelerateInterpolator(1) stretches the later swings. A toast
     * then explains the shake.
     */
    public void playShakeAnimation() {
        PropertyValuesHolder x1 = PropertyValuesHolder.ofFloat("translationX", 0F, -100, 0F, 100, 0F, -100, 0F, 100, 0F, -100, 0F, 100, 0F);
        PropertyValuesHolder x10 = PropertyValuesHolder.ofFloat("translationX", 0F, -10, 0F, 10, 0F, -10, 0F, 10, 0F, -10, 0F, 10, 0F);
        ObjectAnimator animator = ObjectAnimator
                .ofPropertyValuesHolder(agreement_ll, x1, x10).setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator(1));
        animator.start();
        ToastUtil.showToast("请勾选同意再进行登录");
    }

    public void appendAgreementLinks(SpannableStringBuilder builder,
                                     @ColorInt int color) {
        SpannableString ss1 = new SpannableString("用户协议");
        SpannableString ss2 = new SpannableString("隐私权政策");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended next to a title out of its link.
        ss1.setSpan(userAgreementSpan(color), 0, ss1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(privacyPolicySpan(color), 0, ss2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the two titles are clickable; the brackets and 与 stay plain text.
        builder.append("《").append(ss1).append("》与《").append(ss2).append("》");
    }

    @NonNull
    private ClickableSpan userAgreementSpan(@ColorInt int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the user agreement page in the in-app web page screen.
                Navigator.openWebPage(LoginPhoneActivity.this, "https://login-app.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super and overrides only the color.
                ds.setColor(color);
            }
        };
    }

    @NonNull
    private ClickableSpan privacyPolicySpan(@ColorInt int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    String tempUrl = "https://login-app.example/help/privacy.php";
                    // The package name is Base64-encoded and added as the _t query parameter; any
                    // exception is logged and the tap then does nothing.
                    String token = Base64.encodeToString(getPackageName().getBytes(), Base64.NO_WRAP);
                    String url = String.format("%s?_t=%s", tempUrl, token);
                    Navigator.openWebPage(LoginPhoneActivity.this, url, null, true);
                } catch (Exception e) {
                    Log.e(LoginPhoneActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    @SuppressWarnings("all")
    private void switchLoginView(int type) {
        // Only type 1 shows the code view. The previous child is removed first, so exactly one
        // login view sits in fl_content, and each view gets loginToken as its current type and
        // this activity as LoginCallback.
        boolean loginCode = type == 1;
        fl_content.removeAllViews();
        if (loginCode) {
            // 验证码登录视图
            LoginPhoneCodeView codeView = new LoginPhoneCodeView(LoginPhoneActivity.this);
            codeView.setCurrentType(loginToken);
            codeView.setCallBack(this);
            fl_content.addView(codeView);
        } else {
            // 密码登录视图
            LoginPhonePwdView pwdView = new LoginPhonePwdView(this);
            pwdView.setCurrentType(loginToken);
            pwdView.setCallBack(this);
            fl_content.addView(pwdView);
        }
    }
}
