/*
 * Login steps of the login and registration screens: checkLogin asks for the permissions login
 * needs, loginThirdParty logs in with a WeChat or QQ user through the server's open-id login.
 */
package lib.app.core.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.rabbit.modellib.data.model.TPUserInfo;

import app.data.core.net.callback.ResultCallback;
import app.realm.model.LoginResult;

import lib.app.core.mvp.view.LoginView;
import lib.model.data.manager.UserManager;

public class LoginPresenter {
    /**
     * REQUEST_PERMISSIONS is the request code the activity gets back with the answer for these
     * permissions.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    public static final int REQUEST_PERMISSIONS = 1;

    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void checkLogin() {
        // The view must be an Activity or this cast throws; the request is answered later, so
        // savePermissionState runs before the user has chosen.
        ActivityCompat.requestPermissions((Activity) view, PERMISSIONS, REQUEST_PERMISSIONS);
        view.savePermissionState();
    }

    public void loginThirdParty(final TPUserInfo userInfo, String type, String openId, String nickName,
                                String userNo, int gender, String icon, String loginToken) {
        // userNo is passed ahead of nickName, unlike the order in which this method receives them.
        UserManager.login(UserManager.api().openIdLogin(type, openId, userNo, nickName, gender, icon,
                loginToken, UserManager.DEVICE, null)).subscribe(new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The login status goes to the view together with the third-party user the caller
                // passed in, whatever the status is; the view decides what each status means.
                view.onLoginResult(result.getLoginStatus(), userInfo);
            }

            @Override
            public void onError(String msg) {
                view.onTipMsg(msg);
            }
        });
    }
}
