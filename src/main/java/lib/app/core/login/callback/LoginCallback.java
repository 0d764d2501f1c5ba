/*
 * What a login view asks of the screen that holds it.
 */
package lib.app.core.login.callback;

public interface LoginCallback {
    /** Whether the agreement is accepted; prompts the user when it is not. */
    boolean ensureAgreementAccepted();

    /** Starts a third-party login: 1 WeChat, 2 QQ. */
    void launchThirdPartyLogin(int type);

    /** Shows a login form: 1 the code form, any other the password form. */
    void switchLoginType(int type);
}
