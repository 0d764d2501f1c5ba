/*
 * Tests the Realm proxy for InitConfig_SearchTopMenu, which holds a status string and a list of
 * SearchTopMenu items. Objects are built from a JSONObject and from a JsonReader stream, reopened
 * through proxyFor by row, copied out at chosen depths, inserted one at a time or from iterators,
 * and given replacement lists. The JSON sample includes an extra field x and a null href, so
 * parsing must tolerate the extra field and keep the null.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import com.rabbit.modellib.data.model.InitConfig_SearchTopMenu;
import com.rabbit.modellib.data.model.SearchTopMenu;

import io.realm.internal.RealmObjectProxy;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitConfig_SearchTopMenuRealmProxyTest {
    static final String JSON = "{\"status\":\"on\",\"x\":1,\"menu\":[{\"title\":\"A\",\"href\":\"a\"},{\"title\":\"B\",\"href\":null}]}";

    Realm realm = Realm.y();

    /**
     * Checks the stored form of JSON: status is on, the two items keep their order, and the second
     * item's null href stays null.
     */
    static void assertMenu(InitConfig_SearchTopMenu menu) {
        assertEquals("on", menu.realmGet$status());
        assertEquals(2, menu.realmGet$menu().size());
        assertEquals("A", menu.realmGet$menu().get(0).realmGet$title());
        assertEquals("a", menu.realmGet$menu().get(0).realmGet$href());
        assertEquals("B", menu.realmGet$menu().get(1).realmGet$title());
        assertNull(menu.realmGet$menu().get(1).realmGet$href());
    }

    static SearchTopMenu item(String title) {
        SearchTopMenu item = new SearchTopMenu();
        item.realmSet$title(title);
        return item;
    }

    /**
     * Used as a row key: the tests compare its results between objects and pass them to proxyFor
     * to reopen a stored object.
     */
    long row(RealmModel object) {
        return ((RealmObjectProxy) object).x0().d().i();
    }

    @Test
    public void menuFromJsonObjectAndStreamIsStored() throws Exception {
        InitConfig_SearchTopMenu fromObject = InitConfig_SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(JSON), false);
        assertMenu(fromObject);
        // toString shows the status and gives the menu only by its type and size, not by its
        // items.
        assertEquals("InitConfig_SearchTopMenu = proxy[{status:on},{menu:RealmList<SearchTopMenu>[2]}]", fromObject.toString());

        InitConfig_SearchTopMenu fromStream = InitConfig_SearchTopMenuRealmProxy.createUsingJsonStream(realm, new JsonReader(new StringReader(JSON)));
        assertMenu(fromStream);
        // Each creation adds its own row, so the two keys differ. Reopening the stream's row gives
        // an object equal to it with the same hash, and that object is not equal to the first one.
        assertNotEquals(row(fromObject), row(fromStream));

        InitConfig_SearchTopMenu again = realm.proxyFor(InitConfig_SearchTopMenu.class, row(fromStream), false, null);
        assertMenu(again);
        assertEquals(fromStream, again);
        assertEquals(fromStream.hashCode(), again.hashCode());
        assertNotEquals(fromObject, again);
    }

    @Test
    public void detachedCopiesStopAtTheirDepth() throws Exception {
        InitConfig_SearchTopMenu managed = InitConfig_SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(JSON), false);
        // With depth 0 the list is left null and only status is copied. With depth 1 the list and
        // its items are copied as well.
        InitConfig_SearchTopMenu shallow = InitConfig_SearchTopMenuRealmProxy.createDetachedCopy(managed, 0, 0, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
        assertEquals("on", shallow.realmGet$status());
        assertNull(shallow.realmGet$menu());

        InitConfig_SearchTopMenu deep = InitConfig_SearchTopMenuRealmProxy.createDetachedCopy(managed, 0, 1, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
        assertMenu(deep);
        assertTrue(!RealmObject.f(deep) && !RealmObject.f(deep.realmGet$menu().get(0)));
    }

    @Test
    public void insertAndInsertOrUpdateWriteRows() throws Exception {
        InitConfig_SearchTopMenu detached = new InitConfig_SearchTopMenu();
        detached.realmSet$menu(new RealmList<SearchTopMenu>());
        detached.realmGet$menu().add(item("A"));
        Map<RealmModel, Long> cache = new HashMap<>();
        // insert writes the detached object, records it in cache and returns its row.
        // insertOrUpdate on the stored object returns that same row.
        long row = InitConfig_SearchTopMenuRealmProxy.insert(realm, detached, cache);
        InitConfig_SearchTopMenu stored = realm.proxyFor(InitConfig_SearchTopMenu.class, row, false, null);
        assertNull(stored.realmGet$status());
        assertEquals("A", stored.realmGet$menu().get(0).realmGet$title());
        assertEquals(row, InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, stored, new HashMap<RealmModel, Long>()));

        InitConfig_SearchTopMenu second = new InitConfig_SearchTopMenu();
        second.realmSet$status("off");
        // detached is already in cache from the first insert, so only second is written, which
        // brings the table to two rows.
        InitConfig_SearchTopMenuRealmProxy.insert(realm, Arrays.asList(detached, second).iterator(), cache);
        assertEquals(2, realm.c(InitConfig_SearchTopMenu.class).rows.size());

        Map<RealmModel, Long> updates = new HashMap<>();
        // With a fresh map, second is passed twice, yet the table grows by only one row to three.
        // The updates map then leads to a row whose status is off.
        InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, Arrays.asList(second, second).iterator(), updates);
        InitConfig_SearchTopMenu updated = realm.proxyFor(InitConfig_SearchTopMenu.class, updates.get(second), false, null);
        assertEquals("off", updated.realmGet$status());
        assertEquals(3, realm.c(InitConfig_SearchTopMenu.class).rows.size());
    }

    @Test
    public void settingTheMenuAgainWithShorterAndEqualLists() throws Exception {
        InitConfig_SearchTopMenu menu = InitConfig_SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(JSON), false);
        RealmList<SearchTopMenu> equal = new RealmList<>();
        equal.add(realm.b(item("C")));
        equal.add(realm.b(item("D")));
        // A new list of the same length replaces the items, so position 1 now reads D.
        menu.realmSet$menu(equal);
        assertEquals("D", menu.realmGet$menu().get(1).realmGet$title());

        RealmList<SearchTopMenu> shorter = new RealmList<>();
        shorter.add(realm.b(item("E")));
        // A shorter list leaves exactly one item, and status can be set back to null.
        menu.realmSet$menu(shorter);
        assertEquals(1, menu.realmGet$menu().size());
        assertEquals("E", menu.realmGet$menu().get(0).realmGet$title());

        menu.realmSet$status(null);
        assertNull(menu.realmGet$status());
    }
}
