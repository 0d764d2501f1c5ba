/*
 * Maps the InitConfig_SearchTopMenu model onto a table with a string column "status" and a list
 * column "menu" that links to SearchTopMenu rows. The proxy subclass reads and writes both fields
 * through the row held by proxyState, using column indices cached in the nested column-info class.
 * Static helpers build the expected schema, turn JSON objects or streams into objects, copy
 * unmanaged objects in, write rows directly, and make detached copies. Each recursive step hands
 * menu items to SearchTopMenuRealmProxy and shares one identity cache, so an object reached twice
 * maps to a single row or copy. Q0 must run before any accessor, because the accessors dereference
 * proxyState and columnInfo, which only Q0 fills.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.rabbit.modellib.data.model.InitConfig_SearchTopMenu;
import com.rabbit.modellib.data.model.SearchTopMenu;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitConfig_SearchTopMenuRealmProxy extends InitConfig_SearchTopMenu
        implements RealmObjectProxy, InitConfig_SearchTopMenuRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo; it does not
     * depend on FIELD_NAMES, so the static block running afterwards does no harm.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the schema properties; the list is wrapped as
        // unmodifiable, so callers of getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("status");
        fieldNames.add("menu");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for "status" and "menu", taken from context.c() in Q0; they stay null until
     * Q0 runs.
     */
    public InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo columnInfo;
    public ProxyState<InitConfig_SearchTopMenu> proxyState;
    /**
     * Lazily built wrapper for the menu column, so repeated calls to realmGet$menu return the same
     * RealmList instance.
     */
    public RealmList<SearchTopMenu> menuList;

    @SuppressWarnings("all")
    public InitConfig_SearchTopMenuRealmProxy() {
        proxyState.i();
    }

    /**
     * Looks up both column indices by name in the given schema through the
     * InitConfig_SearchTopMenuColumnInfo constructor.
     */
    public static InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo(osSchemaInfo);
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.n.get(). The early
     * return makes repeat calls harmless and keeps the state from the first call.
     */
    @Override
    public void Q0() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo)context.c();
        proxyState = new ProxyState<InitConfig_SearchTopMenu>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        // Every accessor calls proxyState.c().e() before it touches the row; a new field's getter
        // and setter should make the same call first.
        proxyState.c().e();
        return proxyState.d().n(columnInfo.statusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SearchTopMenu> realmGet$menu() {
        proxyState.c().e();
        // use the cached value if available
        if (menuList != null) {
            return menuList;
        } else {
            // Only the first call reaches the row, wrapping its list at menuIndex in a RealmList
            // bound to proxyState.c(); the result is kept in menuList for later calls.
            OsList osList = proxyState.d().i(columnInfo.menuIndex);
            menuList = new RealmList<SearchTopMenu>(SearchTopMenu.class, osList, proxyState.c());
            return menuList;
        }
    }

    @Override
    public void realmSet$status(String value) {
        // There are two write paths. When proxyState.f() holds, the value goes through row.j() at
        // row.i() with a trailing true flag and the method returns. Otherwise the row's own
        // setters are used after the proxyState.c().e() call.
        if (proxyState.f()) {
            // Skip default values when they are not accepted.
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // On both paths a null value is sent through a separate call from a non-null string.
            if (value == null) {
                row.j().a(columnInfo.statusIndex, row.i(), true);
            } else {
                row.j().a(columnInfo.statusIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.c().e();
        if (value == null) {
            proxyState.d().b(columnInfo.statusIndex);
        } else {
            proxyState.d().a(columnInfo.statusIndex, value);
        }
    }

    @Override
    public void realmSet$menu(RealmList<SearchTopMenu> value) {
        // On the f() path the list is left untouched when proxyState.a() is false or when "menu"
        // is in proxyState.b(), and unmanaged items are replaced first.
        if (proxyState.f()) {
            // Skip default values when they are not accepted.
            if (!proxyState.a()) {
                return;
            }

            // Skip the field when it is excluded.
            if (proxyState.b().contains("menu")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.i()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<SearchTopMenu> managedCopy = new RealmList<SearchTopMenu>();
                for (SearchTopMenu item : value) {
                    if (item == null || RealmObject.f(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.b(item));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.c().e();
        OsList osList = proxyState.d().i(columnInfo.menuIndex);
        // Equal sizes: overwrite each element in place.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SearchTopMenu linkedObject = value.get(i);
                // proxyState.a is called on each item before the item is cast to RealmObjectProxy
                // and its row index is read through x0().d().i().
                proxyState.a(linkedObject);
                osList.e(i, ((RealmObjectProxy) linkedObject).x0().d().i());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SearchTopMenu linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).x0().d().i());
            }
        }
    }

    /**
     * Other helpers read x0().c() and x0().d().i() through this accessor to decide whether an
     * object already belongs to a given realm and to find its row.
     */
    @Override
    public ProxyState<?> x0() {
        return proxyState;
    }

    /**
     * Declares the two properties, with "menu" linking to the "SearchTopMenu" table. These names
     * must match FIELD_NAMES and the lookups in the column-info constructor.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_SearchTopMenu", 2, 0);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("menu", RealmFieldType.LIST, "SearchTopMenu");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static InitConfig_SearchTopMenu createDetachedCopy(
            InitConfig_SearchTopMenu realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // 超出最大深度或对象为空
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source object with its unmanaged copy and the depth at which that
        // copy was made, so an object reached again is not copied twice.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InitConfig_SearchTopMenu unmanagedObject;
        // 首次创建
        if (cachedObject == null) {
            unmanagedObject = new InitConfig_SearchTopMenu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // 已缓存的副本深度不大于当前深度时直接复用，否则按当前深度重新拷贝
            if (currentDepth >= cachedObject.a) {
                return (InitConfig_SearchTopMenu) cachedObject.b;
            }
            unmanagedObject = (InitConfig_SearchTopMenu) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        // Deep copy of menu
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$menu(null);
        } else {
            RealmList<SearchTopMenu> managedmenuList = realmObject.realmGet$menu();
            RealmList<SearchTopMenu> unmanagedmenuList = new RealmList<SearchTopMenu>();
            // The empty list is attached before it is filled; items added later land in that same
            // instance.
            unmanagedObject.realmSet$menu(unmanagedmenuList);
            int nextDepth = currentDepth + 1;
            int size = managedmenuList.size();
            for (int i = 0; i < size; i++) {
                SearchTopMenu item = SearchTopMenuRealmProxy.createDetachedCopy(managedmenuList.get(i), nextDepth, maxDepth, cache);
                unmanagedmenuList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static String getTableName() {
        return "InitConfig_SearchTopMenu";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static InitConfig_SearchTopMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // When the JSON carries "menu", that name goes into the exclude list passed to realm.a,
        // and the list is filled further below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("menu")) {
            excludeFields.add("menu");
        }
        InitConfig_SearchTopMenu obj = realm.a(InitConfig_SearchTopMenu.class, true, excludeFields);

        final InitConfig_SearchTopMenuRealmProxyInterface objProxy = (InitConfig_SearchTopMenuRealmProxyInterface) obj;
        // A missing key leaves the field as realm.a produced it, while an explicit JSON null sets
        // null. So {"status":null} clears status and {} leaves it alone.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("menu")) {
            if (json.isNull("menu")) {
                objProxy.realmSet$menu(null);
            } else {
                // Existing entries are cleared, then each array element is built by
                // SearchTopMenuRealmProxy with the same update flag and appended in array order.
                // getJSONObject throws JSONException if an element is not an object.
                objProxy.realmGet$menu().clear();
                JSONArray array = json.getJSONArray("menu");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SearchTopMenu menuItem = SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$menu().add(menuItem);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static InitConfig_SearchTopMenu createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged while the stream is read, then handed to realm.b at the
        // end, and that result is what the method returns.
        InitConfig_SearchTopMenu obj = new InitConfig_SearchTopMenu();
        final InitConfig_SearchTopMenuRealmProxyInterface objProxy = (InitConfig_SearchTopMenuRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("menu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$menu(null);
                } else {
                    objProxy.realmSet$menu(new RealmList<SearchTopMenu>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The item parser reads from the same reader, so each call must consume
                        // exactly one array element for the hasNext loop to stay in step.
                        SearchTopMenu item = SearchTopMenuRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$menu().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys other than "status" and "menu" are skipped, so extra JSON fields are
                // ignored rather than causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    public static InitConfig_SearchTopMenu copyOrUpdate(Realm realm,
            InitConfig_SearchTopMenu object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already tied to a realm is checked first. A different a field on the two
        // realms throws, and equal l() values return the object as it is without copying.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).x0().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).x0().c();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // A cache hit returns the copy made earlier in this run, so an object shared by several
        // parents is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InitConfig_SearchTopMenu) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static InitConfig_SearchTopMenu copy(Realm realm,
            InitConfig_SearchTopMenu newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InitConfig_SearchTopMenu) cachedRealmObject;
        } else {
            // The new object is put into the cache before its children are copied. Any child that
            // refers back to this object then finds the entry instead of recursing again.
            InitConfig_SearchTopMenu realmObject = realm.a(InitConfig_SearchTopMenu.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            InitConfig_SearchTopMenu realmObjectSource = newObject;
            InitConfig_SearchTopMenu realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());

            RealmList<SearchTopMenu> menuList =
                 realmObjectSource.realmGet$menu();
            // A null source list leaves the new object's list as realm.a created it. Otherwise the
            // list is cleared and refilled in order, using cached copies where they exist and
            // copyOrUpdate for the rest.
            if (menuList != null) {
                RealmList<SearchTopMenu> menuRealmList = realmObjectCopy.realmGet$menu();
                menuRealmList.clear();
                for (int i = 0; i < menuList.size(); i++) {
                    SearchTopMenu menuItem = menuList.get(i);
                    SearchTopMenu cachemenu = (SearchTopMenu) cache.get(menuItem);
                    if (cachemenu != null) {
                        menuRealmList.add(cachemenu);
                    } else {
                        menuRealmList.add(SearchTopMenuRealmProxy.copyOrUpdate(realm, menuItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    public static long insert(Realm realm, InitConfig_SearchTopMenu object, Map<RealmModel,Long> cache) {
        // An object already tied to a realm with an equal l() is not written again; its existing
        // row index is returned. All other objects get a new row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).x0().c() != null
                && ((RealmObjectProxy)object).x0().c().l().equals(realm.l())) {
            return ((RealmObjectProxy)object).x0().d().i();
        }
        Table table = realm.c(InitConfig_SearchTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo columnInfo =
                (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo)realm.m().a(InitConfig_SearchTopMenu.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the children are written, so a child list that points
        // back here reuses this row.
        cache.put(object, rowIndex);
        String realmGet$status = object.realmGet$status();
        // A null status is not written, so the new row keeps whatever value createRow gave that
        // column.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }

        RealmList<SearchTopMenu> menuList = object.realmGet$menu();
        if (menuList != null) {
            // The list is written only when the source list is non-null. Each item's row index
            // comes from the cache or from a recursive insert and is appended in order.
            OsList menuOsList = new OsList(table.i(rowIndex), columnInfo.menuIndex);
            for (SearchTopMenu menuItem : menuList) {
                Long cacheItemIndexmenu = cache.get(menuItem);
                if (cacheItemIndexmenu == null) {
                    cacheItemIndexmenu = SearchTopMenuRealmProxy.insert(realm, menuItem, cache);
                }
                menuOsList.b(cacheItemIndexmenu);
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch
        // instead of once per object.
        Table table = realm.c(InitConfig_SearchTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo columnInfo =
                (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo)realm.m().a(InitConfig_SearchTopMenu.class);
        while (objects.hasNext()) {
            InitConfig_SearchTopMenu object = (InitConfig_SearchTopMenu) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).x0().c() != null
                        && ((RealmObjectProxy)object).x0().c().l().equals(realm.l())) {
                    cache.put(object, ((RealmObjectProxy)object).x0().d().i());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$status = ((InitConfig_SearchTopMenuRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }

                RealmList<SearchTopMenu> menuList = ((InitConfig_SearchTopMenuRealmProxyInterface)object).realmGet$menu();
                if (menuList != null) {
                    OsList menuOsList = new OsList(table.i(rowIndex), columnInfo.menuIndex);
                    for (SearchTopMenu menuItem : menuList) {
                        Long cacheItemIndexmenu = cache.get(menuItem);
                        if (cacheItemIndexmenu == null) {
                            cacheItemIndexmenu = SearchTopMenuRealmProxy.insert(realm, menuItem, cache);
                        }
                        menuOsList.b(cacheItemIndexmenu);
                    }
                }

            }
        }
    }

    /**
     * Creates a new row like insert, but it always writes status, storing an explicit null when
     * the value is null, and it reconciles the menu list instead of only appending.
     */
    public static long insertOrUpdate(Realm realm, InitConfig_SearchTopMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).x0().c() != null
                && ((RealmObjectProxy)object).x0().c().l().equals(realm.l())) {
            return ((RealmObjectProxy)object).x0().d().i();
        }
        Table table = realm.c(InitConfig_SearchTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo columnInfo =
                (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo)realm.m().a(InitConfig_SearchTopMenu.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        OsList menuOsList = new OsList(table.i(rowIndex), columnInfo.menuIndex);
        RealmList<SearchTopMenu> menuList = object.realmGet$menu();
        // Same size as the row's current list: each slot is overwritten with e(i, index).
        // Otherwise the list is cleared with g() and refilled with b(); a null source leaves it
        // empty.
        if (menuList != null && menuList.size() == menuOsList.i()) {
            int objects = menuList.size();
            for (int i = 0; i < objects; i++) {
                SearchTopMenu menuItem = menuList.get(i);
                Long cacheItemIndexmenu = cache.get(menuItem);
                if (cacheItemIndexmenu == null) {
                    cacheItemIndexmenu = SearchTopMenuRealmProxy.insertOrUpdate(realm, menuItem, cache);
                }
                menuOsList.e(i, cacheItemIndexmenu);
            }
        } else {
            menuOsList.g();
            if (menuList != null) {
                for (SearchTopMenu menuItem : menuList) {
                    Long cacheItemIndexmenu = cache.get(menuItem);
                    if (cacheItemIndexmenu == null) {
                        cacheItemIndexmenu = SearchTopMenuRealmProxy.insertOrUpdate(realm, menuItem, cache);
                    }
                    menuOsList.b(cacheItemIndexmenu);
                }
            }
        }


        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It applies the same cache skip and already-managed shortcut as
     * the batch insert, then writes status and reconciles the list like the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(InitConfig_SearchTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo columnInfo =
                (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo)realm.m().a(InitConfig_SearchTopMenu.class);
        while (objects.hasNext()) {
            InitConfig_SearchTopMenu object = (InitConfig_SearchTopMenu) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).x0().c() != null
                        && ((RealmObjectProxy)object).x0().c().l().equals(realm.l())) {
                    cache.put(object, ((RealmObjectProxy)object).x0().d().i());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }

                OsList menuOsList = new OsList(table.i(rowIndex), columnInfo.menuIndex);
                RealmList<SearchTopMenu> menuList = object.realmGet$menu();
                if (menuList != null && menuList.size() == menuOsList.i()) {
                    int objectsSize = menuList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        SearchTopMenu menuItem = menuList.get(i);
                        Long cacheItemIndexmenu = cache.get(menuItem);
                        if (cacheItemIndexmenu == null) {
                            cacheItemIndexmenu = SearchTopMenuRealmProxy.insertOrUpdate(realm, menuItem, cache);
                        }
                        menuOsList.e(i, cacheItemIndexmenu);
                    }
                } else {
                    menuOsList.g();
                    if (menuList != null) {
                        for (SearchTopMenu menuItem : menuList) {
                            Long cacheItemIndexmenu = cache.get(menuItem);
                            if (cacheItemIndexmenu == null) {
                                cacheItemIndexmenu = SearchTopMenuRealmProxy.insertOrUpdate(realm, menuItem, cache);
                            }
                            menuOsList.b(cacheItemIndexmenu);
                        }
                    }
                }

            }
        }
    }

    @Override
    public String toString() {
        // Objects that fail RealmObject.g print only "Invalid object", so their fields are never
        // read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The menu list is shown by size only. For example, status "on" with two items prints
        // InitConfig_SearchTopMenu = proxy[{status:on},{menu:RealmList<SearchTopMenu>[2]}].
        StringBuilder stringBuilder = new StringBuilder("InitConfig_SearchTopMenu = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menu:");
        stringBuilder.append("RealmList<SearchTopMenu>[").append(realmGet$menu().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares, so equal proxies hash
        // alike.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().j().e();
        long rowIndex = proxyState.d().i();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by xoring its high half into its low half.
        // Small indices such as 5 pass through unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can match. Two separate proxy instances are equal when their
        // l() values, table names and row indices all agree.
        if (o == null || InitConfig_SearchTopMenuRealmProxy.class != o.getClass()) return false;

        InitConfig_SearchTopMenuRealmProxy aInitConfig_SearchTopMenu = (InitConfig_SearchTopMenuRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aInitConfig_SearchTopMenu.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().j().e();
        String otherTableName = aInitConfig_SearchTopMenu.proxyState.d().j().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().i() != aInitConfig_SearchTopMenu.proxyState.d().i()) return false;

        return true;
    }

    /**
     * Holds the two column indices. The name-based constructor reads them from the
     * "InitConfig_SearchTopMenu" schema entry, and a(boolean) builds a copy with the given mutable
     * flag. A new column must be added to the schema lookup and to a(src, dst), or copies will
     * lose its index.
     */
    public static final class InitConfig_SearchTopMenuColumnInfo extends ColumnInfo {
        public long statusIndex;
        public long menuIndex;

        public InitConfig_SearchTopMenuColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InitConfig_SearchTopMenu");
            this.statusIndex = a("status", objectSchemaInfo);
            this.menuIndex = a("menu", objectSchemaInfo);
        }

        public InitConfig_SearchTopMenuColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        public final ColumnInfo a(boolean mutable) {
            return new InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo(this, mutable);
        }

        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo src = (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo) rawSrc;
            final InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo dst = (InitConfig_SearchTopMenuRealmProxy.InitConfig_SearchTopMenuColumnInfo) rawDst;
            dst.statusIndex = src.statusIndex;
            dst.menuIndex = src.menuIndex;
        }
    }
}
