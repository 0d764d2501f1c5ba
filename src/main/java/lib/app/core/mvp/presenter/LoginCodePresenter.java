/*
 * Login steps of the phone login forms: getVerifyCode asks for a login code, login logs in with
 * it and loginByPassword with a password. A stored login with status 1 succeeds, any other status
 * fails with the server's message; a refused call answers its message.
 */
package lib.app.core.mvp.presenter;

import app.data.core.net.callback.ResultCallback;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;
import app.realm.model.LoginResult;

import io.reactivex.Single;

import lib.app.core.mvp.view.LoginCodeView;
import lib.model.data.manager.UserManager;

public class LoginCodePresenter {
    public LoginCodeView view;

    public LoginCodePresenter(LoginCodeView view) {
        this.view = view;
    }

    public void getVerifyCode(String phone) {
        UserManager.sendVerifyCode(2, phone).subscribe(new ResultCallback<ActionResult>() {
            @Override
            public void onSuccess(ActionResult data) {
                view.getCodeSuccess();
            }

            @Override
            public void onError(String msg) {
                view.onTipMsg(msg);
            }
        });
    }

    public void login(String phone, String code, String loginType) {
        login(UserManager.api().loginWithCode(UserManager.AREA_CODE, phone, code, loginType, UserManager.DEVICE, null, null));
    }

    public void loginByPassword(String phone, String password, String loginType) {
        login(UserManager.api().login(UserManager.AREA_CODE, phone, null, password, loginType, UserManager.DEVICE, null, null));
    }

    private void login(Single<ApiResponse<LoginResult>> call) {
        UserManager.login(call).subscribe(new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getLoginStatus() == 1) {
                    view.onLoginSuccess();
                } else {
                    view.onLoginFailed(result.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                view.onTipMsg(msg);
            }
        });
    }
}
