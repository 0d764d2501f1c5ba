/*
 * The logged-in user's account (PayApi.getMyAccount), with its VIP state, display settings and grade. Stored by
 * CacheManager.saveAccountInfo.
 */
package app.realm.model;

import io.realm.RealmObject;

import lib.module.data.model.entity.GradeInfo;

public class AccountInfo extends RealmObject {
    public VipInfo vip_info;
    public AccountConfig config;
    public GradeInfo grade;

    public AccountConfig getConfig() {
        return config;
    }

    public VipInfo getVipInfo() {
        return vip_info;
    }

    /** The server leaves vip_info out for an account that never had VIP; one is stored as not VIP. */
    public void prepareForSave() {
        if (vip_info == null) {
            vip_info = new VipInfo();
        }
    }

    /** Removes this account and its VIP state from the store. */
    public void cascadeDelete() {
        if (vip_info != null && vip_info.realm != null) {
            vip_info.deleteFromRealm();
        }
        deleteFromRealm();
    }
}
