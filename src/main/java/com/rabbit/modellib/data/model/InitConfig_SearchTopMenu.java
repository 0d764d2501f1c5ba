/*
 * The search page's top menu from the server's start-up settings: a status and its menu items.
 * Stored through InitConfig_SearchTopMenuRealmProxy; a proxy takes its context in Q0 while this
 * constructor runs.
 */
package com.rabbit.modellib.data.model;

import io.realm.InitConfig_SearchTopMenuRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class InitConfig_SearchTopMenu extends RealmObject implements InitConfig_SearchTopMenuRealmProxyInterface {
    public String status;
    public RealmList<SearchTopMenu> menu;

    public InitConfig_SearchTopMenu() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).Q0();
        }
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public RealmList<SearchTopMenu> realmGet$menu() {
        return menu;
    }

    @Override
    public void realmSet$menu(RealmList<SearchTopMenu> value) {
        menu = value;
    }
}
