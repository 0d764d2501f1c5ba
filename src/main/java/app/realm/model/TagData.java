/*
 * A user's tags: what they want and what they are interested in.
 */
package app.realm.model;

import io.realm.RealmList;

public class TagData {
    public RealmList<LabelEntity> wants;
    public RealmList<LabelEntity> interests;

    public RealmList<LabelEntity> getWants() {
        return wants;
    }

    public RealmList<LabelEntity> getInterests() {
        return interests;
    }
}
