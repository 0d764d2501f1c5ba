/*
 * Stand-in for Realm's OsObjectSchemaInfo: a model class's name and its columns in order. A
 * column's index is its place in that order. Built through Builder: a(name, type, ...) adds a
 * column, a() builds.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String className;
    public final List<String> columns;

    public OsObjectSchemaInfo(String className, List<String> columns) {
        this.className = className;
        this.columns = columns;
    }

    public long a(String column) {
        return columns.indexOf(column);
    }

    public static class Builder {
        public final String className;
        public final List<String> columns = new ArrayList<>();

        public Builder(String className, int persistedPropertyCount, int computedPropertyCount) {
            this.className = className;
        }

        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            columns.add(name);
            return this;
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            columns.add(name);
            return this;
        }

        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(className, columns);
        }
    }
}
