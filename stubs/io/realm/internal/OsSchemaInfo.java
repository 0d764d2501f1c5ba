/*
 * Stand-in for Realm's OsSchemaInfo: a(className) gives that class's OsObjectSchemaInfo, which its
 * generated proxy io.realm.<className>RealmProxy declares.
 */
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo a(String className) {
        try {
            return (OsObjectSchemaInfo) Class.forName("io.realm." + className + "RealmProxy")
                    .getMethod("getSchemaInfo").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
