/*
 * One item of the search page's top menu: a title and the link it opens. Stored through
 * SearchTopMenuRealmProxy; a proxy takes its context in Q0 while this constructor runs.
 */
package com.rabbit.modellib.data.model;

import io.realm.RealmObject;
import io.realm.SearchTopMenuRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SearchTopMenu extends RealmObject implements SearchTopMenuRealmProxyInterface {
    public String title;
    public String href;

    public SearchTopMenu() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).Q0();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public void realmSet$href(String value) {
        href = value;
    }
}
