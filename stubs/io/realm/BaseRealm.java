/*
 * Stand-in for Realm's BaseRealm: one open handle on an in-process store. Stores are kept per
 * configuration path for the life of the process, so closing and reopening finds the same data.
 * A store holds the plain models (per class, found by RealmQuery), the tables that generated
 * proxies write (rows of column values), and the schema that migrations record. n hands a proxy
 * its context while it is being constructed.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm {
    public static Context context;
    public static final Map<String, Store> stores = new HashMap<>();

    public static final ThreadLocal<RealmObjectContext> n = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    /** The data of one configuration. */
    public static class Store {
        public final Map<Class<?>, List<RealmModel>> objects = new HashMap<>();
        public final Map<String, Table> tables = new HashMap<>();
        public final RealmSchema schema = new RealmSchema();
    }

    /** What a proxy under construction takes in Q0: realm (e), row (f), column info (c), b and d. */
    public static class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public boolean b() {
            return acceptDefaultValue;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public List<String> d() {
            return excludeFields;
        }

        public BaseRealm e() {
            return realm;
        }

        public Row f() {
            return row;
        }
    }

    /** The thread that opened this handle. */
    public final long a = Thread.currentThread().getId();
    public final RealmConfiguration configuration;
    public final Store store;

    public BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** The stand-in has no closed or thread state to check. */
    public void e() {
    }

    public String l() {
        return configuration.path;
    }

    public RealmSchema m() {
        return store.schema;
    }

    public void close() {
    }

    public List<RealmModel> objects(Class<?> modelClass) {
        List<RealmModel> list = store.objects.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            store.objects.put(modelClass, list);
        }
        return list;
    }

    public void remove(RealmObject object) {
        List<RealmModel> list = objects(object.getClass());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                object.realm = null;
                return;
            }
        }
    }

    public Table c(Class<? extends RealmModel> modelClass) {
        String name = modelClass.getSimpleName();
        Table table = store.tables.get(name);
        if (table == null) {
            table = new Table(name);
            store.tables.put(name, table);
        }
        return table;
    }

    /** A proxy of modelClass on the given row of its table. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E proxyFor(Class<E> modelClass, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        RealmObjectContext objectContext = n.get();
        objectContext.a(this, c(modelClass).i(rowIndex), m().a(modelClass), acceptDefaultValue, excludeFields);
        try {
            return (E) proxyClass(modelClass).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            objectContext.a(null, null, null, false, null);
        }
    }

    public static Class<?> proxyClass(Class<?> modelClass) {
        try {
            return Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Object callProxy(Class<?> modelClass, String method, Class<?>[] types, Object... args) {
        try {
            Method m = proxyClass(modelClass).getMethod(method, types);
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
