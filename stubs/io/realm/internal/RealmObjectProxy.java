/*
 * Stand-in for Realm's RealmObjectProxy, what every generated proxy implements: Q0 takes the
 * object context while the proxy is constructed, x0 gives its ProxyState. CacheData pairs a
 * detached copy (b) with the depth it was made at (a).
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void Q0();

    ProxyState<?> x0();

    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
