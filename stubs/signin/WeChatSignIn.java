/*
 * Stand-in for the WeChat sign-in SDK: hands back an authorization code for the WeChat account
 * signed in on this device (the system property ACCOUNT_PROPERTY, "wechat-user" when unset). The
 * stub server's WeChat paths turn the code into that account's token and user.
 */
package signin;

import android.content.Context;

public class WeChatSignIn {
    public static final String ACCOUNT_PROPERTY = "rehot.wechat.account";

    public static String requestCode(Context context) {
        return "code-" + System.getProperty(ACCOUNT_PROPERTY, "wechat-user") + "-" + System.nanoTime();
    }
}
