/*
 * Drives the phone registration screen: it checks phone, verification code and password input,
 * requests a code, submits registration, and can also start third-party login. Every path that
 * creates an account or logs in passes the agreement gate in checkAgreementAccepted. That gate
 * reads the agreed flag, which is persisted under AGREE_AGREEMENT. Third-party results arrive
 * through onActivityResult, onNewIntent or the launching Intent, and all of them go into
 * handleThirdPartyLogin. It hands the data to RegisterPresenter, which answers through the
 * LoginView callbacks onLoginResult and onTipMsg. The first time the user agrees, a one-shot
 * auto-login check runs, guarded by autoLoginPending.
 */
package com.telvinia.rehot.ui.login;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.telvinia.rehot.R;
import com.telvinia.rehot.dialog.AgreementTipsDialog;
import com.telvinia.rehot.module.login.LoginPhoneActivity;
import com.telvinia.rehot.thirdparty.qq.QQActionActivity;
import com.telvinia.rehot.thirdparty.wx.WXActionActivity;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.rabbit.modellib.data.model.QQUserInfo;
import com.rabbit.modellib.data.model.TPUserInfo;
import com.rabbit.modellib.data.model.WXUserInfo;

import lib.app.core.Navigator;
import app.data.core.api.AccountApi;
import lib.app.core.mvp.view.LoginView;
import lib.app.core.mvp.presenter.LoginPresenter;
import lib.app.core.util.SendCodeTimer;
import lib.base.common.util.StatusBarUtil;
import lib.base.common.util.ToastUtil;
import lib.model.ui.dialog.LoadingDialog;
import lib.model.data.manager.UserManager;
import app.realm.model.LoginResult;
import app.realm.model.UserInfo;
import lib.model.data.util.EventTracker;
import lib.model.data.util.StringUtil;
import lib.extra.helper.AgreementHelper;
import app.nearby.model.ActionResult;
import app.data.core.net.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class RegisterActivity extends BaseActivity implements BaseDialogFragment.ResultListener, LoginView {
    /**
     * Intent extra key read in handleThirdPartyLogin; its value must be a serializable TPUserInfo.
     */
    public static final String EXTRA_USER_INFO = "userInfo";
    /**
     * Request code checked in onDialogResult; only a dialog result carrying this code marks the
     * agreement as accepted.
     */
    public static final int REQUEST_AGREEMENT_TIPS_DIALOG = 100;
    /**
     * Request code used when launching WXActionActivity and QQActionActivity; onActivityResult
     * does not check it and handles any non-null result data.
     */
    public static final int THIRD_RESULT_CODE = 10;
    public LoginPresenter registerPresenter;
    /**
     * Agreement state, loaded from AGREE_AGREEMENT in initView and written back on every change,
     * so it survives restarts.
     */
    public boolean agreed;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_vert_code)
    public EditText etVertCode;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.tv_agreement_check)
    public TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;
    /**
     * Created in init with the send-code view; started only after a code is sent successfully, and
     * told onFinish when the activity is destroyed.
     */
    public SendCodeTimer sendCodeTimer;
    public LoadingDialog loadingDialog;
    /**
     * Saved login token, read once in initView and sent with both registration and third-party
     * login; later changes to the stored value are not seen by this screen.
     */
    public String userToken;
    /**
     * Chooses how the agreement gate reacts: true shakes the agreement row, false shows
     * AgreementTipsDialog. onDialogResult ignores dialog results while it is true.
     */
    public boolean showAgreementTip = true;
    /**
     * Makes the agreement-triggered auto-login run at most once per activity instance; it is
     * cleared after the first attempt.
     */
    public boolean autoLoginPending = true;

    /**
     * Builds the user-agreement link span; calling super keeps ClickableSpan's default link
     * styling, such as the underline, and only the color is replaced.
     */
    @NonNull
    private ClickableSpan createUserAgreementSpan(final @ColorInt int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigator.openWebPage(RegisterActivity.this, "https://app.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    /**
     * Builds the privacy-policy link span. On click, the app's package name is Base64-encoded and
     * placed in the _t query parameter before the page opens. Any exception is only logged, so a
     * failed click leaves the screen unchanged.
     */
    @NonNull
    private ClickableSpan createPrivacyPolicySpan(final @ColorInt int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                try {
                    String privacyPolicyUrl = "https://app.example/help/privacy.php";
                    String urlFormat = privacyPolicyUrl + "?_t=%s";
                    String pkg = getPackageName();
                    String pkgB64 = Base64.encodeToString(pkg.getBytes(), Base64.NO_WRAP);

                    String url = String.format(urlFormat, pkgB64);
                    Navigator.openWebPage(RegisterActivity.this, url, null, true);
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


    /**
     * Records acceptance in Config; both agreement paths call it just before the one-shot
     * auto-login.
     */
    private void applyStatusBarStyle() {
        AgreementHelper.setAgreementEnabled(true);
    }

    /**
     * 根据 {@link #agreed} 更新页脚协议勾选文字与 Drawable 状态。
     */
    private void updateAgreementView() {
        tvAgreementCheck.setText(agreed ? "我已阅读并同意" : "请阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                agreed ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    /**
     * 检查是否已同意协议，未同意时按首次标志展示横向抖动提示或弹出协议说明弹窗。
     *
     * @return 是否已同意
     */
    private boolean checkAgreementAccepted() {
        // On refusal the caller must stop; in dialog mode, agreed is set later through
        // onDialogResult, not through this return value.
        if (!agreed) {
            if (showAgreementTip) {
                shakeAgreementHint();
            } else {
                new AgreementTipsDialog().setResultListener(this).show(getSupportFragmentManager(), AgreementTipsDialog.class.getSimpleName());
            }
            return false;
        }
        return true;
    }

    /**
     * 尝试第三方登录自动跳转：先处理第三方回调 Intent；
     * 再检查当前用户信息或登录结果，满足条件直接跳转首页。
     */
    private void tryThirdPartyAutoLogin() {
        // A user object in the launching Intent takes priority; the stored-user checks below run
        // only when none was found.
        if (!handleThirdPartyLogin(getIntent())) {
            UserInfo userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                // Result code 1 is the success value used throughout this class; a stored user
                // with any other code is sent to login and this screen closes.
                if (userInfo.getLoginStatus() == 1) {
                    Navigator.openMain(this, null);
                } else {
                    Navigator.openLogin(this);
                    finish();
                }
            } else {
                // With no current user, only a successful saved login result opens home; otherwise
                // the screen stays open.
                LoginResult loginResult = UserManager.getLoginResult();
                if (loginResult != null && loginResult.getLoginStatus() == 1) {
                    Navigator.openMain(this, null);
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.initStatusBar(this);
        StatusBarUtil.setStatusBarTextBlack(true, this);
        return R.layout.activity_register;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        sendCodeTimer = new SendCodeTimer(this, 60 * 1000, 1000, tvSendCode);
    }

    @Override
    public void initView() {
        EventTracker.track(getMContext(), "REGISTER_INDEX_ENTER");
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        userToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN,"");

        agreement_ll.setVisibility(View.VISIBLE);
        // Restores the persisted agreement; the row's clicks come back to this activity through
        // onClick.
        agreed = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        agreement_ll.setOnClickListener(this);

        TextView tvAgreement = findViewById(R.id.tv_agreement);
        SpannableStringBuilder wholeSpan = new SpannableStringBuilder();
        int colorSpan = Color.parseColor("#EC43A0");
        // Fills wholeSpan with the bracketed agreement and privacy titles, with only the two
        // titles clickable and both in colorSpan.
        appendAgreementLinks(wholeSpan, colorSpan);
        tvAgreement.setText(wholeSpan);
        // 去掉点击协议文本时的默认高亮背景
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        // 设置此项否则点击事件无响应
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Syncs the footer text and icon with the restored flag.
        updateAgreementView();

        // handleThirdPartyLogin calls this presenter, so it must exist before any third-party
        // result is handled.
        registerPresenter = new LoginPresenter(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result, whichever request code it carries, shows the loading dialog;
        // handleThirdPartyLogin dismisses it again when the result has no user object.
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleThirdPartyLogin(data);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the welcome screen before the default back handling, which finishes this activity.
        Navigator.openWelcome(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Toggles, refreshes and persists the flag; unticking does not undo an auto-login that
        // already ran.
        if (v.getId() == R.id.agreement_ll) {
            agreed = !agreed;
            updateAgreementView();
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreed);
            // Only the first tick triggers auto-login; tick, untick, tick runs it once.
            if (agreed && autoLoginPending) {
                applyStatusBarStyle();
                tryThirdPartyAutoLogin();
                autoLoginPending = false;
            }
        } else {
            // Any other view routed here acts like the back button.
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        sendCodeTimer.onFinish();
        super.onDestroy();
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // A dialog result counts as consent only in dialog mode, when showAgreementTip is false.
        // It then runs the same one-shot auto-login as onClick.
        if (requestCode == REQUEST_AGREEMENT_TIPS_DIALOG && !showAgreementTip) {
            agreed = true;
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreed);
            updateAgreementView();
            if (autoLoginPending) {
                applyStatusBarStyle();
                tryThirdPartyAutoLogin();
                autoLoginPending = false;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A third-party user object delivered to an existing instance is handled like one in the
        // launching Intent, but without showing the loading dialog.
        handleThirdPartyLogin(intent);
    }

    /**
     * Checks run in order: agreement, then phone (trimmed, at least 11 characters), then code (at
     * least one character), then password (untrimmed, at least 6). The first failure shows its
     * toast and stops. For example, five letters plus a trailing space pass as a password, because
     * the space counts.
     */
    public void onRegisterClicked(View v) {
        if (!checkAgreementAccepted()) {
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return;
        }
        String verifyCode = etVertCode.getText().toString().trim();
        if (verifyCode.length() < 1) {
            ToastUtil.showToastRes(R.string.input_correct_verifycode_please);
            return;
        }
        String password = etPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showToastRes(R.string.input_correct_password_please);
            return;
        }
        loadingDialog.show();
        EventTracker.track(getMContext(), "REGISTER_Click");
        // Registers with the saved token. The first function stores the registered phone via
        // saveRegisteredPhone. On code 1 it opens home and dismisses the dialog; otherwise it
        // passes the message to UserManager.loginError.
        AccountApi.register(phone, verifyCode, password, userToken)
            .flatMapMaybe(new Function<LoginResult, MaybeSource<UserInfo>>() {
                @Override
                public MaybeSource<UserInfo> apply(LoginResult loginResult) throws Exception {
                    saveRegisteredPhone(phone);
                    if (loginResult.getLoginStatus() == 1) {
                        Navigator.openHome(RegisterActivity.this);
                        loadingDialog.dismiss();
                        return Maybe.empty();
                    }
                    return UserManager.loginError(loginResult.getMessage()).toMaybe();

                }
            }).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                // Code 1 opens home; any other code opens login and closes this screen.
                if (userInfo.getLoginStatus() == 1) {
                    Navigator.openHome(RegisterActivity.this);
                } else {
                    Navigator.openLogin(RegisterActivity.this);
                    finish();
                    loadingDialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error, shows the throwable's message and dismisses the dialog, leaving the
                // form filled for another try.
                ToastUtil.showToast(throwable.getMessage());
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onTipMsg(String msg) {
        // The loading dialog, if created, is dismissed before the presenter's message is shown.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {

    }


    @Override
    public void onLoginResult(int resultCode, final TPUserInfo userInfo) {
        // Presenter callback after third-party login: success opens home with the third-party
        // user, and any other code opens login and closes this screen.
        loadingDialog.dismiss();
        if (resultCode == 1) {
            Navigator.openMain(this, userInfo);
        } else {
            Navigator.openLogin(this);
            finish();
        }
    }


    @Override
    public void onLoginCancelled() {
        return;
    }

    @OnClick({R.id.tv_send_code, R.id.tv_click_login, R.id.fr_wenxin, R.id.fr_qq})
    public void onViewClicked(View v) {
        // The four branches are separate ifs, but each view has its own id, so only one branch
        // runs per click.
        if (v.getId() == R.id.tv_send_code) {
            // 获取验证码
            String account = etPhone.getText().toString().trim();
            // Same 11-character minimum as registration; requesting a code does not require
            // agreement.
            if (account.length() < 11) {
                ToastUtil.showToastRes(R.string.input_correct_phone_please);
                return;
            }
            if (loadingDialog != null)
                loadingDialog.show();
            // The timer starts only on success; both outcomes dismiss the loading dialog.
            UserManager.sendVerifyCode(1, account).subscribe(new ResultCallback<ActionResult>() {
                @Override
                public void onSuccess(ActionResult data) {
                    sendCodeTimer.start();
                    ToastUtil.showToastRes(R.string.send_success);
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(msg);
                    loadingDialog.dismiss();
                }

            });

        }
        if (v.getId() == R.id.tv_click_login) {
            onBackPressed();
        }
        if (v.getId() == R.id.fr_wenxin) {
            // Third-party login also requires agreement; its result returns through
            // onActivityResult.
            if (!checkAgreementAccepted()) {
                return;
            }
            //微信登录
            startActivityForResult(new Intent(this, WXActionActivity.class), THIRD_RESULT_CODE);
        }
        if (v.getId() == R.id.fr_qq) {
            if (!checkAgreementAccepted()) {
                return;
            }
            startActivityForResult(new Intent(this, QQActionActivity.class), THIRD_RESULT_CODE);

        }
    }

    /**
     * Appends the given string to a JSON string array stored under REGISTER_IN_LIST, creating the
     * list when nothing is stored. Duplicates are kept, so a value added twice appears twice.
     */
    public void saveRegisteredPhone(String phone) {
        String queueString = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.REGISTER_IN_LIST,null);
        List<String> phones;
        if(queueString==null){
            phones = new ArrayList<>();
        }else{
            phones= JSON.parseArray(queueString,String.class);
        }
        phones.add(phone);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.REGISTER_IN_LIST,JSON.toJSONString(phones));
    }

    /**
     * Returns true only when the Intent carries a TPUserInfo extra and the login has been handed
     * to the presenter; otherwise it dismisses the loading dialog if one exists.
     */
    private boolean handleThirdPartyLogin(@NonNull Intent intent) {
        boolean handled = false;
        String prefix;
        String userUin;
        String nickname;
        String userAvatar;
        String openid;
        int userSex;
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra(EXTRA_USER_INFO);
        if (userInfo != null) {
            // Anything that is not a WXUserInfo is cast to QQUserInfo, so any other TPUserInfo
            // subtype ends in a ClassCastException.
            if (userInfo instanceof WXUserInfo) {
                WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
                prefix = "wx";
                userUin = wxUserInfo.uin;
                nickname = wxUserInfo.nickname;
                userAvatar = wxUserInfo.avatar;
                openid = wxUserInfo.openid;
            } else {
                QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
                prefix = "qq";
                userUin = qqUserInfo.uin;
                nickname = qqUserInfo.nickname;
                userAvatar = qqUserInfo.avatar;
                openid = qqUserInfo.openid;
            }
            // Sex is always sent as 0, whichever provider the user came from.
            userSex = 0;
            registerPresenter.loginThirdParty(userInfo, prefix, StringUtil.safeString(openid),
                                                StringUtil.safeString(nickname), StringUtil.safeString(userUin), userSex, StringUtil.safeString(userAvatar), userToken);
            handled = true;
        } else if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        return handled;
    }

    /**
     * Both holders animate translationX of the agreement row with 13 keyframes each. That gives 12
     * equal slices of 50 ms over the 600 ms run, before the decelerating interpolator stretches
     * the later slices. A toast then asks the user to tick the agreement.
     */
    public void shakeAgreementHint() {
        // 尖锐震动
        PropertyValuesHolder pvhTranslateX1 = PropertyValuesHolder.ofFloat(
            "translationX", 0, -100, 0, 100, 0, -100, 0, 100, 0, -100, 0, 100, 0);

        // 小幅抖动
        PropertyValuesHolder pvhTranslateX2 = PropertyValuesHolder.ofFloat(
            "translationX", 0, -10, 0, 10, 0, -10, 0, 10, 0, -10, 0, 10, 0);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
            agreement_ll,
            pvhTranslateX1,
            pvhTranslateX2
        ).setDuration(600);

        animator.setInterpolator(new DecelerateInterpolator(1));
        animator.start();
        ToastUtil.showToast("请勾选同意再进行登录");
    }

    /**
     * Appends an opening bracket, the clickable user-agreement title, a joining bracket pair, the
     * clickable privacy title and a closing bracket. Each span covers its whole string, for
     * example 0 to 4 for the four-character agreement title. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
     * surrounding brackets out of the clickable range.
     */
    public void appendAgreementLinks(SpannableStringBuilder wholeSpan, @ColorInt int color) {
        SpannableString userAgreementSpan = new SpannableString("用户协议");
        SpannableString privacyPolicySpan = new SpannableString("隐私权政策");
        userAgreementSpan.setSpan(createUserAgreementSpan(color), 0, userAgreementSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicySpan.setSpan(createPrivacyPolicySpan(color), 0, privacyPolicySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wholeSpan.append("《").append(userAgreementSpan).append("》与《").append(privacyPolicySpan).append("》");
    }

}
