/*
 * Stand-in for Realm's RealmObject, the base class of stored models. A plain model that the store
 * keeps knows its realm, so that deleteFromRealm removes it; f tells whether an object belongs to
 * a store, g whether it is valid.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    public transient BaseRealm realm;

    public void deleteFromRealm() {
        realm.remove(this);
    }

    public static boolean f(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).x0().c() != null;
        }
        return object instanceof RealmObject && ((RealmObject) object).realm != null;
    }

    public static boolean g(RealmModel object) {
        return !(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).x0().d() != null;
    }
}
