/*
 * The accessors that InitConfig_SearchTopMenu and its proxy share.
 */
package io.realm;

import com.rabbit.modellib.data.model.SearchTopMenu;

public interface InitConfig_SearchTopMenuRealmProxyInterface {
    String realmGet$status();

    void realmSet$status(String value);

    RealmList<SearchTopMenu> realmGet$menu();

    void realmSet$menu(RealmList<SearchTopMenu> value);
}
