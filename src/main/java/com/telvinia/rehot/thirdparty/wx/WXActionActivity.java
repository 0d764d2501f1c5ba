/*
 * WeChat login: takes an authorization code from the WeChat sign-in, turns it into the WeChat
 * user through SystemApi (access token, then user info) and returns that user under "userInfo".
 */
package com.telvinia.rehot.thirdparty.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rabbit.modellib.data.model.WXUserInfo;

import app.data.model.WXAccessToken;
import app.nearby.api.SystemApi;
import app.network.RetrofitClient;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import lib.base.common.util.ToastUtil;
import signin.WeChatSignIn;

public class WXActionActivity extends Activity {
    public static final String APP_ID = "rehot-wechat";
    public static final String APP_SECRET = "rehot-wechat-secret";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SystemApi api = RetrofitClient.create(SystemApi.class);
        // The authorization code is read from WeChatSignIn.requestCode on the main thread while
        // the chain is built, before any network call; it and the OAuth 2.0 grant type go with the
        // app's credentials to ask for an access token.
        api.getWxAccessToken(APP_ID, APP_SECRET, WeChatSignIn.requestCode(this), "authorization_code")
                .flatMap(new Function<WXAccessToken, SingleSource<WXUserInfo>>() {
                    @Override
                    public SingleSource<WXUserInfo> apply(WXAccessToken token) {
                        // The token's access_token and openid feed the second request, so the
                        // user-info call only runs after the token call succeeds.
                        return api.getWxUserInfo(token.access_token, token.openid);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WXUserInfo>() {
                    @Override
                    public void accept(WXUserInfo userInfo) {
                        // observeOn puts this on the main thread, so setting the result and
                        // finishing run there; the caller gets RESULT_OK with the user under
                        // userInfo.
                        setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // When either request fails, no result is set, so after the toast the
                        // caller receives RESULT_CANCELED with no data.
                        ToastUtil.showToast(error.getMessage());
                        finish();
                    }
                });
    }
}
