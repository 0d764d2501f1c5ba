/*
 * Stand-in for Realm's RealmQuery over the plain models a store keeps: d(field, value) keeps the
 * objects whose field (found by reflection) equals value, e finds them all, g finds the first or
 * null.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    public List<E> candidates;

    public RealmQuery(List<E> candidates) {
        this.candidates = new ArrayList<>(candidates);
    }

    public RealmQuery<E> d(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E object : candidates) {
            if (Objects.equals(fieldValue(object, fieldName), value)) {
                kept.add(object);
            }
        }
        candidates = kept;
        return this;
    }

    public RealmResults<E> e() {
        RealmResults<E> results = new RealmResults<>();
        results.addAll(candidates);
        return results;
    }

    public E g() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    public static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass());
    }
}
