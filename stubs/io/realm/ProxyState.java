/*
 * Stand-in for Realm's ProxyState: what a generated proxy knows of its place in a store. c() is
 * the realm, d() the row, a() whether default values are accepted, b() the excluded fields, f()
 * whether the object is still being constructed (until i() ends that).
 */
package io.realm;

import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;

public class ProxyState<E extends RealmModel> {
    public E model;
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields = Collections.emptyList();
    public boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void b(Row row) {
        this.row = row;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** Checks that a linked object may be stored beside this one: it must belong to the same realm. */
    public void a(RealmModel linked) {
        if (!RealmObject.f(linked)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }

    public boolean a() {
        return acceptDefaultValue;
    }

    public List<String> b() {
        return excludeFields;
    }

    public BaseRealm c() {
        return realm;
    }

    public Row d() {
        return row;
    }

    public boolean f() {
        return underConstruction;
    }

    public void i() {
        underConstruction = false;
    }
}
