/*
 * A user's counts: guardians, follows and fans.
 */
package app.data.core.store.entity;

/**
 * Holds a user's counts as the server names them. The guardian count is an int, while the follow
 * and fan counts are strings, and the getters return them unchanged.
 */
public class UserStats {
    public int guard_num;
    public String follow_num;
    public String fans_num;

    public int getGuardNum() {
        return guard_num;
    }

    public String getFollowNum() {
        return follow_num;
    }

    public String getFansNum() {
        return fans_num;
    }
}
