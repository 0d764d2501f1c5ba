/*
 * A user in a list of people (viewers, follows, search results), kept for chats by userid.
 */
package app.realm.model;

import io.realm.RealmObject;

public class ChatUser extends RealmObject {
    public String userid;

    /** Removes this user from the store. */
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
