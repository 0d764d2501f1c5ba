/*
 * A login form that LoginCodePresenter answers.
 */
package lib.app.core.mvp.view;

public interface LoginCodeView {

    void onTipMsg(int resId);

    void onTipMsg(String msg);

    void onLoginSuccess();

    void onLoginFailed(String message);

    void getCodeSuccess();
}
