/*
 * A user in a list of people (viewers, follows, search results), kept for chats by userid: name,
 * avatar, sex (1 a man), age, wealth and charm levels, and the time shown beside them.
 */
package app.realm.model;

import io.realm.RealmObject;

import lib.module.data.model.entity.LevelInfo;

public class ChatUser extends RealmObject {
    public String userid;
    public String nick;
    public String avatar;
    public int sex;
    public int age;
    public LevelInfo wealth;
    public LevelInfo charm;
    public String time;

    /** Removes this user from the store. */
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
