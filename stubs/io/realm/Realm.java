/*
 * Stand-in for Realm's Realm, with the names its callers use. b(context) sets it up, g sets the
 * default configuration, y opens it and d(configuration) opens any other. The first open of a
 * file-backed configuration reads the schema version kept in its file and, when it is older,
 * runs the migration before writing the new version. Plain models are copied into the store
 * (d, e, b) and out of it (a), queried with d(class) and removed with b(class); models with a
 * generated proxy go through their proxy into tables (copyOrUpdate) and out of them
 * (createDetachedCopy). a(transaction) and b(transaction) run a transaction at once.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    public static RealmConfiguration defaultConfiguration;
    public static Gson gson = new Gson();

    public interface Transaction {
        void a(Realm realm);
    }

    public Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public static void b(Context context) {
        BaseRealm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void g(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm y() {
        return d(defaultConfiguration);
    }

    public static synchronized Realm d(RealmConfiguration configuration) {
        Store store = stores.get(configuration.path);
        if (store == null) {
            store = new Store();
            stores.put(configuration.path, store);
            if (!configuration.inMemory) {
                migrate(configuration, store);
            }
        }
        return new Realm(configuration, store);
    }

    public static void migrate(RealmConfiguration configuration, Store store) {
        File file = new File(configuration.path);
        try {
            if (file.exists()) {
                long version = Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
                if (version < configuration.schemaVersion && configuration.migration != null) {
                    configuration.migration.a(new DynamicRealm(configuration, store), version, configuration.schemaVersion);
                }
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), String.valueOf(configuration.schemaVersion).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void a(Transaction transaction) {
        transaction.a(this);
    }

    public void b(Transaction transaction) {
        transaction.a(this);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> d(Class<E> modelClass) {
        return new RealmQuery<>((List<E>) (List<?>) objects(modelClass));
    }

    public <E extends RealmModel> void b(Class<E> modelClass) {
        for (RealmModel object : objects(modelClass)) {
            ((RealmObject) object).realm = null;
        }
        objects(modelClass).clear();
    }

    /** A detached copy of a stored object, with everything it holds. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E a(E object) {
        if (object instanceof RealmObjectProxy) {
            Class<?> modelClass = object.getClass().getSuperclass();
            return (E) callProxy(modelClass, "createDetachedCopy", new Class<?>[]{modelClass, int.class, int.class, Map.class},
                    object, 0, Integer.MAX_VALUE, new HashMap<>());
        }
        return (E) gson.fromJson(gson.toJson(object), object.getClass());
    }

    public <E extends RealmModel> E d(E object) {
        return b(object);
    }

    public <E extends RealmModel> E e(E object) {
        return b(object);
    }

    /** Copies an object into the store and gives back the stored one; a stored proxy as it is. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E b(E object) {
        Class<?> modelClass = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        if (proxyClass(modelClass) != null) {
            return (E) callProxy(modelClass, "copyOrUpdate",
                    new Class<?>[]{Realm.class, modelClass, boolean.class, Map.class},
                    this, object, false, new HashMap<>());
        }
        E stored = a(object);
        keep(stored);
        return stored;
    }

    /** Keeps a plain model and every model it holds, each under its own class. */
    public void keep(Object object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = this;
            objects(object.getClass()).add((RealmModel) object);
        }
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value instanceof RealmModel) {
                    keep(value);
                } else if (value instanceof java.util.Collection) {
                    for (Object item : new ArrayList<>((java.util.Collection<?>) value)) {
                        if (item instanceof RealmModel) {
                            keep(item);
                        }
                    }
                }
            }
        }
    }

    /** A new object of a model with a generated proxy, on a new row of its table. */
    public <E extends RealmModel> E a(Class<E> modelClass, boolean acceptDefaultValue, List<String> excludeFields) {
        return proxyFor(modelClass, OsObject.createRow(c(modelClass)), acceptDefaultValue, excludeFields);
    }
}
