/*
 * Stand-in for Realm's Row: one row of a Table. i() is its index, j() its table, n reads a
 * string column, a and b write or clear one, i(column) gives a list column.
 */
package io.realm.internal;

public class Row {
    public final Table table;
    public final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long i() {
        return index;
    }

    public Table j() {
        return table;
    }

    public String n(long column) {
        return (String) table.get(column, index);
    }

    public void a(long column, String value) {
        table.a(column, index, value, false);
    }

    public void b(long column) {
        table.a(column, index, false);
    }

    public OsList i(long column) {
        return new OsList(this, column);
    }
}
