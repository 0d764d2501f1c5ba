/*
 * Stand-in for Realm's ColumnInfo: the column indices of one model class, which its generated
 * proxy fills by name through a(name, schemaInfo) and copies through a(mutable) and a(src, dst).
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {
    public final boolean mutable;

    public ColumnInfo(int columnCount) {
        this.mutable = true;
    }

    public ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    public long a(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.a(columnName);
    }

    public abstract ColumnInfo a(boolean mutable);

    public abstract void a(ColumnInfo src, ColumnInfo dst);
}
