/*
 * What a login or registration answers with: the login status (1 when logged in), the server's
 * message, the session token and the user's profile. Stored by CacheManager.saveLoginResult.
 */
package app.realm.model;

import io.realm.RealmObject;

public class LoginResult extends RealmObject {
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

    /** Removes this result and the profile it holds from the store. */
    public void cascadeDelete() {
        if (userinfo != null && userinfo.realm != null) {
            userinfo.cascadeDelete();
        }
        deleteFromRealm();
    }
}
