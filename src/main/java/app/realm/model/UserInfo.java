/*
 * A user's profile as the server gives it.
 */
package app.realm.model;

public class UserInfo {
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
}
