/*
 * Stand-in for Realm's RealmObjectSchema: one class of a store's schema and its fields. h tells
 * whether a field exists; a(name, type) adds a plain field, a(name, schema) a list of that class,
 * b(name, schema) a link to one object of it.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    public final String className;
    /** Field name to its type: a Java class name, "list:Class" or "link:Class". */
    public final Map<String, String> fields = new LinkedHashMap<>();

    public RealmObjectSchema(String className) {
        this.className = className;
    }

    public boolean h(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema a(String fieldName, Class<?> type) {
        fields.put(fieldName, type.getName());
        return this;
    }

    public RealmObjectSchema a(String fieldName, RealmObjectSchema schema) {
        fields.put(fieldName, "list:" + schema.className);
        return this;
    }

    public RealmObjectSchema b(String fieldName, RealmObjectSchema schema) {
        fields.put(fieldName, "link:" + schema.className);
        return this;
    }
}
