/*
 * Stand-in for Realm's RealmSchema. For migrations: b creates a class, c gives one (an empty one
 * the first time a class is named, since the stand-in keeps no schema from before it was
 * started). For generated proxies: a gives a model class's column info, made by its proxy.
 */
package io.realm;

import io.realm.internal.OsSchemaInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    public final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    public final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    public RealmObjectSchema b(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema c(String className) {
        RealmObjectSchema schema = classes.get(className);
        return schema != null ? schema : b(className);
    }

    public ColumnInfo a(Class<? extends RealmModel> modelClass) {
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            info = (ColumnInfo) BaseRealm.callProxy(modelClass, "createColumnInfo",
                    new Class<?>[]{OsSchemaInfo.class}, new OsSchemaInfo());
            columnInfos.put(modelClass, info);
        }
        return info;
    }
}
