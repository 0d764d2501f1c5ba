/*
 * Account calls: register creates an account with a phone, its code and a password, and stores
 * the login it answers with; requestAccountInfo fetches the logged-in user's account and stores it.
 */
package app.data.core.api;

import app.nearby.api.PayApi;
import app.network.RetrofitClient;
import app.realm.cache.CacheManager;
import app.realm.model.AccountInfo;
import app.realm.model.LoginResult;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import lib.model.data.manager.UserManager;

public class AccountApi {

    public static Single<LoginResult> register(String phone, String verifyCode, String password, String deviceToken) {
        return UserManager.login(UserManager.api().register(UserManager.AREA_CODE, phone, verifyCode, deviceToken, password, null, null));
    }

    public static Single<AccountInfo> requestAccountInfo() {
        return ApiRequest.request(RetrofitClient.create(PayApi.class).getMyAccount(null)).doOnSuccess(new Consumer<AccountInfo>() {
            @Override
            public void accept(AccountInfo account) {
                CacheManager.getInstance().saveAccountInfo(account);
            }
        });
    }
}
