/*
 * Stand-in for the QQ sign-in SDK: hands back the QQ account signed in on this device (the system
 * property ACCOUNT_PROPERTY, "qq-user" when unset).
 */
package signin;

import android.content.Context;

import com.rabbit.modellib.data.model.QQUserInfo;

public class QQSignIn {
    public static final String ACCOUNT_PROPERTY = "rehot.qq.account";

    public static QQUserInfo login(Context context) {
        String account = System.getProperty(ACCOUNT_PROPERTY, "qq-user");
        QQUserInfo user = new QQUserInfo();
        user.openid = "qq-" + account;
        user.uin = account;
        user.nickname = account;
        return user;
    }
}
