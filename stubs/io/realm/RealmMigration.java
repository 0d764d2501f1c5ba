/*
 * Stand-in for Realm's RealmMigration: a carries a store from oldVersion to newVersion.
 */
package io.realm;

public interface RealmMigration {
    void a(DynamicRealm realm, long oldVersion, long newVersion);
}
