/*
 * An account's VIP state: is_vip is 1 for a VIP.
 */
package app.realm.model;

import io.realm.RealmObject;

public class VipInfo extends RealmObject {
    public int is_vip;

    public int getIsVip() {
        return is_vip;
    }
}
