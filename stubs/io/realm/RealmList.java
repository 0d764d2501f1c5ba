/*
 * Stand-in for Realm's RealmList. Made with no arguments it is a plain list; made on an OsList it
 * is the list column of a stored row: get gives a proxy on the linked row, add stores an object
 * that is not stored yet and links it. i() tells which of the two it is.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    public final List<E> unmanaged;
    public final Class<E> clazz;
    public final OsList osList;
    public final BaseRealm realm;

    public RealmList() {
        unmanaged = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean i() {
        return osList != null;
    }

    @Override
    public int size() {
        return i() ? (int) osList.i() : unmanaged.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (!i()) {
            return unmanaged.get(index);
        }
        return (E) realm.proxyFor((Class<? extends RealmModel>) clazz, osList.get(index), false, Collections.<String>emptyList());
    }

    @Override
    public E set(int index, E element) {
        if (!i()) {
            return unmanaged.set(index, element);
        }
        E old = get(index);
        osList.e(index, rowOf(element));
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (!i()) {
            unmanaged.add(index, element);
        } else {
            osList.insert(index, rowOf(element));
        }
        modCount++;
    }

    @Override
    public E remove(int index) {
        if (!i()) {
            return unmanaged.remove(index);
        }
        E old = get(index);
        osList.remove(index);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!i()) {
            unmanaged.clear();
        } else {
            osList.g();
        }
        modCount++;
    }

    public long rowOf(E element) {
        RealmModel model = (RealmModel) element;
        if (!RealmObject.f(model)) {
            model = ((Realm) realm).b(model);
        }
        return ((RealmObjectProxy) model).x0().d().i();
    }
}
