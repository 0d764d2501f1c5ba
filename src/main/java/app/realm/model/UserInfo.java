/*
 * A user's profile as the server gives it. Stored by CacheManager as the logged-in profile.
 */
package app.realm.model;

import io.realm.RealmObject;

public class UserInfo extends RealmObject {
    public String userid;
    public String nickname;
    public String avatar;
    public int gender;
    public int status;

    public int getLoginStatus() {
        return status;
    }

    public int getGender() {
        return gender;
    }

    /** Removes this profile from the store. */
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
