/*
 * Account calls: register creates an account with a phone, its code and a password, and stores
 * the login it answers with.
 */
package app.data.core.api;

import app.realm.model.LoginResult;

import io.reactivex.Single;

import lib.model.data.manager.UserManager;

public class AccountApi {

    public static Single<LoginResult> register(String phone, String verifyCode, String password, String deviceToken) {
        return UserManager.login(UserManager.api().register(UserManager.AREA_CODE, phone, verifyCode, deviceToken, password, null, null));
    }
}
