/*
 * Stand-in for Realm's RealmResults: the objects a query found; e gives the first.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    public E e() {
        return get(0);
    }
}
