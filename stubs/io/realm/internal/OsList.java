/*
 * Stand-in for Realm's OsList: the list column of one row, holding linked row indices. i() is its
 * size, b appends, e replaces, g empties.
 */
package io.realm.internal;

import java.util.List;

public class OsList {
    public final List<Long> rows;

    public OsList(Row row, long column) {
        rows = row.table.list(column, row.index);
    }

    public long i() {
        return rows.size();
    }

    public long get(int index) {
        return rows.get(index);
    }

    public void b(long row) {
        rows.add(row);
    }

    public void insert(int index, long row) {
        rows.add(index, row);
    }

    public void e(long index, long row) {
        rows.set((int) index, row);
    }

    public void remove(int index) {
        rows.remove(index);
    }

    public void g() {
        rows.clear();
    }
}
