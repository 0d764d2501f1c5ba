/*
 * Stand-in for Realm's OsObject: createRow adds an empty row to a table and gives its index.
 */
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }
}
