/*
 * Exercises the phone login screen against the stub server: code login, password login, the
 * agreement gate, the WeChat result path and a stored login. Unless a test checks the gate, it
 * ticks the agreement through open(true). Input is typed into fields by id and taps go through
 * click, which waits past the fast-click interval and then runs the looper. Results are read from
 * the latest toast and the next started screen. Verification codes are read from server.codes only
 * after the screen has asked the server to send one.
 */
package com.telvinia.rehot.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.realm.cache.CacheManager;
import app.realm.model.LoginResult;
import app.realm.model.UserInfo;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.telvinia.rehot.R;
import com.telvinia.rehot.ScreenTestBase;
import com.telvinia.rehot.module.main.MainActivity;
import com.telvinia.rehot.thirdparty.wx.WXActionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginPhoneActivityTest extends ScreenTestBase {

    LoginPhoneActivity open(boolean agreed) {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        if (agreed) {
            // The agreement is ticked with a tap on its row, so the screen's own listener runs and
            // stores the choice.
            click(activity.agreement_ll);
        }
        return activity;
    }

    @Test
    public void codeLoginWithTheIssuedCodeOpensMainAndCachesTheLogin() {
        String id = account("13800000001", "secret1");
        LoginPhoneActivity activity = open(true);
        // The screen opens on the password view, and this tap swaps fl_content to the code view.
        click(activity.findViewById(R.id.tv_change_login));
        assertTrue(activity.fl_content.getChildAt(0) instanceof LoginPhoneCodeView);

        type(activity, R.id.et_phone, "13800000001");
        click(activity.findViewById(R.id.tv_get_code));
        assertEquals("发送成功", toast());
        type(activity, R.id.et_verify, server.codes.get("13800000001"));
        click(activity.findViewById(R.id.btn_login));

        assertEquals(MainActivity.class, nextScreen(activity));
        // The cached manager is dropped first, so the values below come from a new getInstance
        // call rather than the object the login wrote through.
        CacheManager.instance = null;
        assertEquals(1, CacheManager.getInstance().getLoginResult().getLoginStatus());
        assertEquals(id, CacheManager.getInstance().getProfile().userid);
    }

    @Test
    public void wrongCodeToastsAndShortPhoneSendsNothing() {
        account("13800000002", "secret1");
        LoginPhoneActivity activity = open(true);
        click(activity.findViewById(R.id.tv_change_login));
        // A seven-digit number is refused on the device: the toast shows and server.received stays
        // empty.
        type(activity, R.id.et_phone, "1380000");
        click(activity.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号", toast());
        assertTrue(server.received.isEmpty());

        type(activity, R.id.et_phone, "13800000002");
        click(activity.findViewById(R.id.tv_get_code));
        type(activity, R.id.et_verify, "wrong");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("验证码错误", toast());
        assertNull(nextScreen(activity));
    }

    @Test
    public void passwordLoginOpensMain() {
        account("13800000003", "secret1");
        LoginPhoneActivity activity = open(true);
        assertTrue(activity.fl_content.getChildAt(0) instanceof LoginPhonePwdView);
        type(activity, R.id.et_phone, "13800000003");
        type(activity, R.id.et_verify, "bad");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("账号或密码错误", toast());

        type(activity, R.id.et_verify, "secret1");
        click(activity.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class, nextScreen(activity));
    }

    @Test
    public void nothingHappensBeforeTheAgreementIsTicked() {
        LoginPhoneActivity activity = open(false);
        type(activity, R.id.et_phone, "13800000004");
        type(activity, R.id.et_verify, "secret1");
        click(activity.findViewById(R.id.btn_login));
        // Login and WeChat are both tapped without the agreement. Only the toast appears: no
        // screen starts and no request reaches the server.
        click(activity.findViewById(R.id.fr_wenxin));
        assertEquals("请勾选同意再进行登录", toast());
        assertNull(nextScreen(activity));
        assertTrue(server.received.isEmpty());

        // Ticking stores the agreement flag and also sets the permission state to
        // STATE_PERMISSION_DONE.
        click(activity.agreement_ll);
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false));
        assertEquals(LoginPhoneActivity.STATE_PERMISSION_DONE,
                PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, 0));
    }

    @Test
    public void weChatResultLogsInThroughTheServer() {
        LoginPhoneActivity activity = open(true);
        click(activity.findViewById(R.id.fr_wenxin));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXActionActivity.class.getName(), started.getComponent().getClassName());

        // The WeChat screen runs to its end, and its result intent is passed back to the login
        // screen as an OK result, which is how the login screen receives the WeChat outcome.
        WXActionActivity wx = Robolectric.buildActivity(WXActionActivity.class, started).setup().get();
        idle();
        Intent result = shadowOf(wx).getResultIntent();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle();

        assertEquals(MainActivity.class, nextScreen(activity));
        // The server keys the user it made by the open id with a wx: prefix, and that user's
        // nickname comes from the WeChat result.
        String id = server.openIds.get("wx:wx-wechat-user");
        assertEquals("wechat-user", server.users.get(id).get("nickname"));
        assertEquals(id, CacheManager.getInstance().getProfile().userid);
    }

    @Test
    public void storedLoginOpensMainAtStart() {
        // With the agreement already accepted and a stored login whose status and user status are
        // both 1, the screen moves straight to main without any tick.
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        LoginResult stored = new LoginResult();
        stored.status = 1;
        stored.userinfo = new UserInfo();
        stored.userinfo.status = 1;
        CacheManager.getInstance().saveLoginResult(stored);
        assertEquals(MainActivity.class, nextScreen(open(false)));
    }
}
