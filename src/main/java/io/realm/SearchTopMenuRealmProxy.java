/*
 * Maps the SearchTopMenu model onto a table with two string columns, "title" and "href", in the
 * style of InitConfig_SearchTopMenuRealmProxy, which calls its static helpers for the menu items:
 * building from JSON objects or streams, copying in, writing rows directly and detached copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rabbit.modellib.data.model.SearchTopMenu;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Getters and setters go through columnInfo and proxyState, which Q0 fills; the static methods
 * serve the model class without an instance and share the column indexes held in
 * SearchTopMenuColumnInfo.
 */
public class SearchTopMenuRealmProxy extends SearchTopMenu
        implements RealmObjectProxy, SearchTopMenuRealmProxyInterface {

    /**
     * This is built once when the class loads, with title before href; getSchemaInfo returns this
     * same object.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public SearchTopMenuRealmProxy.SearchTopMenuColumnInfo columnInfo;
    public ProxyState<SearchTopMenu> proxyState;

    public SearchTopMenuRealmProxy() {
        proxyState.i();
    }

    public static SearchTopMenuRealmProxy.SearchTopMenuColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SearchTopMenuRealmProxy.SearchTopMenuColumnInfo(osSchemaInfo);
    }

    /**
     * Q0 returns at once when proxyState is already set, so repeated calls keep the first state.
     * Otherwise it takes the column info, then four further values (e, f, b, d) from the current
     * BaseRealm.n context, in that order.
     */
    @Override
    public void Q0() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (SearchTopMenuRealmProxy.SearchTopMenuColumnInfo) context.c();
        proxyState = new ProxyState<SearchTopMenu>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$title() {
        // Both getters call proxyState.c().e() before reading, the same step that set takes before
        // its writes in the second branch.
        proxyState.c().e();
        return proxyState.d().n(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        set(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$href() {
        proxyState.c().e();
        return proxyState.d().n(columnInfo.hrefIndex);
    }

    @Override
    public void realmSet$href(String value) {
        set(columnInfo.hrefIndex, value);
    }

    /**
     * Both setters share this method. In each branch a null value takes a separate call from a
     * string, so null never reaches a call that takes the string itself. When proxyState.f()
     * holds, the write goes to the row's j() with the row's i() and returns, and it is dropped
     * when a() is false.
     */
    private void set(long columnIndex, String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.j().a(columnIndex, row.i(), true);
            } else {
                row.j().a(columnIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.c().e();
        if (value == null) {
            proxyState.d().b(columnIndex);
        } else {
            proxyState.d().a(columnIndex, value);
        }
    }

    @Override
    public ProxyState<?> x0() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchTopMenu", 2, 0);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("href", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static SearchTopMenu createDetachedCopy(SearchTopMenu realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one past maxDepth, yields null; with maxDepth 0, only the top call at
        // depth 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchTopMenu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchTopMenu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache maps one source object to one detached copy. Reached again at the same or
            // a deeper depth, the copy is returned as it is; reached at a shallower depth, say 1
            // after 2, the same copy is refilled and its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (SearchTopMenu) cachedObject.b;
            }
            unmanagedObject = (SearchTopMenu) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$href(realmObject.realmGet$href());
        return unmanagedObject;
    }

    public static SearchTopMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A key missing from the JSON leaves its field untouched; a key present with JSON null
        // sets the field to null.
        SearchTopMenu obj = realm.a(SearchTopMenu.class, true, Collections.<String>emptyList());
        final SearchTopMenuRealmProxyInterface objProxy = (SearchTopMenuRealmProxyInterface) obj;
        if (json.has("title")) {
            objProxy.realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("href")) {
            objProxy.realmSet$href(json.isNull("href") ? null : json.getString("href"));
        }
        return obj;
    }

    public static SearchTopMenu createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SearchTopMenu obj = new SearchTopMenu();
        final SearchTopMenuRealmProxyInterface objProxy = (SearchTopMenuRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null check comes before the branch because the setters below take null without
            // consuming the token; skipValue after them then consumes that null. Unknown names
            // skip their value and continue, so that value is not skipped twice.
            boolean isNull = reader.peek() == JsonToken.NULL;
            if (name.equals("title")) {
                objProxy.realmSet$title(isNull ? null : reader.nextString());
            } else if (name.equals("href")) {
                objProxy.realmSet$href(isNull ? null : reader.nextString());
            } else {
                reader.skipValue();
                continue;
            }
            if (isNull) {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unmanaged and is handed to realm.b only once the whole JSON object
        // has been read.
        return realm.b(obj);
    }

    public static SearchTopMenu copyOrUpdate(Realm realm, SearchTopMenu object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An object that already belongs to a realm is checked first: a differing a throws, and an
        // equal l() returns the object itself, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).x0().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).x0().c();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        // The cache maps source objects to copies made earlier in the same operation, so the same
        // source yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchTopMenu) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static SearchTopMenu copy(Realm realm, SearchTopMenu newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchTopMenu) cachedRealmObject;
        }
        SearchTopMenu realmObject = realm.a(SearchTopMenu.class, false, Collections.<String>emptyList());
        // The cache entry is added before the fields are filled, so a later lookup of the same
        // source in this cache finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$href(newObject.realmGet$href());
        return realmObject;
    }

    public static long insert(Realm realm, SearchTopMenu object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static long insertOrUpdate(Realm realm, SearchTopMenu object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes a new row, or returns the row of an object already in this realm. insert leaves a
     * null column as it is, insertOrUpdate writes the null.
     */
    private static long write(Realm realm, SearchTopMenu object, Map<RealmModel, Long> cache, boolean update) {
        // An object whose realm has the same l() as this one is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).x0().c() != null
                && ((RealmObjectProxy) object).x0().c().l().equals(realm.l())) {
            return ((RealmObjectProxy) object).x0().d().i();
        }
        Table table = realm.c(SearchTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        SearchTopMenuRealmProxy.SearchTopMenuColumnInfo columnInfo =
                (SearchTopMenuRealmProxy.SearchTopMenuColumnInfo) realm.m().a(SearchTopMenu.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // values and columns are paired by position, so both arrays must list title and href in
        // the same order. Example: with title "News" and href null, the title column gets "News"
        // and the href column depends on the update flag.
        String[] values = {object.realmGet$title(), object.realmGet$href()};
        long[] columns = {columnInfo.titleIndex, columnInfo.hrefIndex};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                Table.nativeSetString(tableNativePtr, columns[i], rowIndex, values[i], false);
            } else if (update) {
                Table.nativeSetNull(tableNativePtr, columns[i], rowIndex, false);
            }
        }
        return rowIndex;
    }

    public static final class SearchTopMenuColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long hrefIndex;

        /**
         * Each column's index is looked up by name in the "SearchTopMenu" schema, using the same
         * names that createExpectedObjectSchemaInfo declares.
         */
        public SearchTopMenuColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchTopMenu");
            this.titleIndex = a("title", objectSchemaInfo);
            this.hrefIndex = a("href", objectSchemaInfo);
        }

        /**
         * src must be a SearchTopMenuColumnInfo, since a(src, this) casts it.
         */
        public SearchTopMenuColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        public final ColumnInfo a(boolean mutable) {
            return new SearchTopMenuRealmProxy.SearchTopMenuColumnInfo(this, mutable);
        }

        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchTopMenuRealmProxy.SearchTopMenuColumnInfo src = (SearchTopMenuRealmProxy.SearchTopMenuColumnInfo) rawSrc;
            final SearchTopMenuRealmProxy.SearchTopMenuColumnInfo dst = (SearchTopMenuRealmProxy.SearchTopMenuColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.hrefIndex = src.hrefIndex;
        }
    }
}
