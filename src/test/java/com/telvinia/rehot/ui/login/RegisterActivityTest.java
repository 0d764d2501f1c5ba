/*
 * Tests registration and password reset against the stub server. assertRefused taps register and
 * expects a given toast with no screen started. The first test fills the form one field at a time,
 * so each check fails in turn. This fixes the order of validation: agreement, phone, code,
 * password length, then the server's own code check.
 */
package com.telvinia.rehot.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.realm.cache.CacheManager;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.telvinia.rehot.R;
import com.telvinia.rehot.ScreenTestBase;
import com.telvinia.rehot.module.login.LoginPhoneActivity;
import com.telvinia.rehot.module.main.MainActivity;
import com.telvinia.rehot.module.mine.SetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterActivityTest extends ScreenTestBase {

    void assertRefused(RegisterActivity activity, String toast) {
        click(activity.findViewById(R.id.btn_register));
        assertEquals(toast, toast());
        assertNull(nextScreen(activity));
    }

    @Test
    public void checksRunInOrderThenRegistrationOpensMain() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertRefused(activity, "请勾选同意再进行登录");
        click(activity.agreement_ll);
        assertRefused(activity, "请输入正确的手机号");
        type(activity, R.id.et_phone, "13800000010");
        assertRefused(activity, "请输入正确的验证码");
        // A four-character code passes the local check, but the server refuses it because no code
        // has been sent for this phone yet.
        type(activity, R.id.et_vert_code, "0000");
        assertRefused(activity, "请输入至少6位的密码");
        type(activity, R.id.et_password, "secret1");
        assertRefused(activity, "验证码错误");

        click(activity.tvSendCode);
        assertEquals("发送成功", toast());
        type(activity, R.id.et_vert_code, server.codes.get("13800000010"));
        click(activity.findViewById(R.id.btn_register));

        assertEquals(MainActivity.class, nextScreen(activity));
        // Registration adds the phone to a JSON list under REGISTER_IN_LIST and caches the login
        // of the user the server created for that phone.
        assertEquals("[\"13800000010\"]", PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.REGISTER_IN_LIST, null));
        assertEquals(server.phones.get("13800000010"), CacheManager.getInstance().getLoginResult().getUserInfo().userid);

        // Pressing back on registration leads to the phone login screen.
        activity.onBackPressed();
        assertEquals(LoginPhoneActivity.class, nextScreen(activity));
    }

    @Test
    public void setPasswordWithACodeLetsThePasswordLogIn() {
        account("13800000011", "old-secret");
        SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        type(activity, R.id.et_phone, "13800000011");
        click(activity.findViewById(R.id.tv_send_code));
        type(activity, R.id.et_vert_code, server.codes.get("13800000011"));
        type(activity, R.id.et_password, "new-secret");
        // A code-confirmed reset replaces the password stored on the server, then the app returns
        // to login.
        click(activity.findViewById(R.id.btn_submit));

        assertEquals("密码设置成功", toast());
        assertEquals(LoginPhoneActivity.class, nextScreen(activity));
        assertEquals("new-secret", server.passwords.get(server.phones.get("13800000011")));
    }
}
