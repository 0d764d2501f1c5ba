/*
 * A screen that LoginPresenter answers: the login state with the third-party user, or a message.
 */
package lib.app.core.mvp.view;

import com.rabbit.modellib.data.model.TPUserInfo;

public interface LoginView {

    void onLoginResult(int state, TPUserInfo userInfo);

    void onTipMsg(int resId);

    void onTipMsg(String msg);

    /** Called once login's permissions have been asked for. */
    default void savePermissionState() {
    }

    default void onLoginCancelled() {
    }
}
