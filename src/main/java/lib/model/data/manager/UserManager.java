/*
 * The logged-in user: the stored profile and login result (through CacheManager), verify codes,
 * and logins whose result is stored before the screen sees it.
 */
package lib.model.data.manager;

import app.data.core.api.ApiRequest;
import app.nearby.api.UserApi;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;
import app.network.RetrofitClient;
import app.realm.cache.CacheManager;
import app.realm.model.AccountInfo;
import app.realm.model.LoginResult;
import app.realm.model.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public class UserManager {
    public static final String AREA_CODE = "86";
    public static final String DEVICE = "android";

    public static UserInfo getUserInfo() {
        return CacheManager.getInstance().getProfile();
    }

    public static LoginResult getLoginResult() {
        return CacheManager.getInstance().getLoginResult();
    }

    public static AccountInfo getAccountInfo() {
        return CacheManager.getInstance().getAccountInfo();
    }

    public static UserApi api() {
        return RetrofitClient.create(UserApi.class);
    }

    /** Asks the server to send a code to phone; type 1 registers, 2 logs in, 3 sets a password. */
    public static Single<ActionResult> sendVerifyCode(int type, String phone) {
        return ApiRequest.request(api().sendVerifyCode(type, AREA_CODE, phone, null, null, null));
    }

    /** Sends a login call and stores its result. */
    public static Single<LoginResult> login(Single<ApiResponse<LoginResult>> call) {
        return ApiRequest.request(call).doOnSuccess(new Consumer<LoginResult>() {
            @Override
            public void accept(LoginResult result) {
                CacheManager.getInstance().saveLoginResult(result);
            }
        });
    }

    /** A login that the server refused, failing with its message. */
    public static Single<UserInfo> loginError(String message) {
        return Single.error(new Exception(message));
    }
}
