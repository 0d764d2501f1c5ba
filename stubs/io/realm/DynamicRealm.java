/*
 * Stand-in for Realm's DynamicRealm: the store as a migration sees it, through its schema (m()).
 */
package io.realm;

public class DynamicRealm extends BaseRealm {

    public DynamicRealm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }
}
