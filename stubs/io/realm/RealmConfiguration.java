/*
 * Stand-in for Realm's RealmConfiguration: a store's name (its file under the files folder of the
 * context given to Realm.b), schema version, migration and whether it lives in memory only.
 * Built through Builder: b(name), a(version), a(migration), d() for in memory, a() to build.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public String path;
    public long schemaVersion;
    public RealmMigration migration;
    public boolean inMemory;

    public static class Builder {
        public String name = "default.realm";
        public long schemaVersion;
        public RealmMigration migration;
        public boolean inMemory;

        public Builder b(String name) {
            this.name = name;
            return this;
        }

        public Builder a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder a(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder d() {
            inMemory = true;
            return this;
        }

        public RealmConfiguration a() {
            RealmConfiguration configuration = new RealmConfiguration();
            configuration.path = new File(BaseRealm.context.getFilesDir(), name).getPath();
            configuration.schemaVersion = schemaVersion;
            configuration.migration = migration;
            configuration.inMemory = inMemory;
            return configuration;
        }
    }
}
