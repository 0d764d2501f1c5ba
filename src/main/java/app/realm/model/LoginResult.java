/*
 * What a login or registration answers with: the login status (1 when logged in), the server's
 * message, the session token and the user's profile.
 */
package app.realm.model;

public class LoginResult {
    public int status;
    public String message;
    public String token;
    public UserInfo userinfo;

    public int getLoginStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getUserInfo() {
        return userinfo;
    }
}
