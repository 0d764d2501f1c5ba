/*
 * Stand-in for Realm's Table: the rows of one model class, each a map from column index to value
 * (a String, or a list of linked row indices). Its "native pointer" is its place in a process-wide
 * list, which the static setters use to find it.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public static final List<Table> all = new ArrayList<>();

    public final String name;
    public final long pointer;
    public final List<Map<Long, Object>> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
        synchronized (all) {
            pointer = all.size();
            all.add(this);
        }
    }

    public long getNativePtr() {
        return pointer;
    }

    public String e() {
        return name;
    }

    public Row i(long rowIndex) {
        return new Row(this, rowIndex);
    }

    public long addRow() {
        rows.add(new HashMap<Long, Object>());
        return rows.size() - 1;
    }

    public Object get(long column, long row) {
        return rows.get((int) row).get(column);
    }

    public void a(long column, long row, boolean isDefault) {
        rows.get((int) row).put(column, null);
    }

    public void a(long column, long row, String value, boolean isDefault) {
        rows.get((int) row).put(column, value);
    }

    @SuppressWarnings("unchecked")
    public List<Long> list(long column, long row) {
        Map<Long, Object> cells = rows.get((int) row);
        List<Long> list = (List<Long>) cells.get(column);
        if (list == null) {
            list = new ArrayList<>();
            cells.put(column, list);
        }
        return list;
    }

    public static void nativeSetString(long tablePtr, long column, long row, String value, boolean isDefault) {
        all.get((int) tablePtr).a(column, row, value, isDefault);
    }

    public static void nativeSetNull(long tablePtr, long column, long row, boolean isDefault) {
        all.get((int) tablePtr).a(column, row, isDefault);
    }
}
