/*
 * QQ login: returns the user that the QQ sign-in hands back under "userInfo".
 */
package com.telvinia.rehot.thirdparty.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import signin.QQSignIn;

public class QQActionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("userInfo", QQSignIn.login(this)));
        finish();
    }
}
