/*
 * Tests the store's migration steps. Each test writes an old schema version into the default store
 * file, opens the store, and checks that the file now holds SCHEMA_VERSION. The resulting schema
 * is then checked for fields and links that particular steps add. Starting from version 2 must run
 * every step, while starting from version 15 must run only the last one.
 */
package app.realm.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import io.realm.RealmSchema;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    /** Opens the app's default store after leaving it at the given version. */
    static RealmSchema migratedFrom(long version) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rabbit.realm");
        // The file holds only the version number as text, so writing it is how the test chooses
        // where migration starts.
        Files.write(file.toPath(), String.valueOf(version).getBytes());
        RealmSchema schema = Realm.y().m();
        // Opening must migrate the store up to SCHEMA_VERSION and write that number back into the
        // file.
        assertEquals(String.valueOf(RealmManager.SCHEMA_VERSION), new String(Files.readAllBytes(file.toPath())));
        return schema;
    }

    @Test
    public void versionTwoRunsEveryStep() throws Exception {
        RealmSchema schema = migratedFrom(2);
        assertTrue(schema.c("InitConfig").h("is_open_club"));
        assertTrue(schema.c("Friend").h("index_say_hello"));
        assertEquals("link:UserInfo_Guardian_Icon", schema.c("UserInfo").fields.get("guardian_icon_url"));
        assertEquals("list:LabelEntity", schema.c("UserExtension").fields.get("hobby"));
        assertTrue(schema.c("UserInfo").h("ip_address"));
        assertEquals("link:InitConfig_SearchTopMenu", schema.c("InitConfig_Config").fields.get("search_top_menu"));
    }

    @Test
    public void versionFifteenRunsOnlyTheLastStep() throws Exception {
        RealmSchema schema = migratedFrom(15);
        // Starting from 15, fields that earlier steps add, such as ip_address and grade_show, are
        // absent, which shows those steps were skipped.
        assertFalse(schema.c("UserInfo").h("ip_address"));
        assertFalse(schema.c("InitConfig_Config").h("grade_show"));
        assertEquals("list:SearchTopMenu", schema.c("InitConfig_SearchTopMenu").fields.get("menu"));
        assertEquals("link:SearchTopMenuIcon", schema.c("SearchTopMenu").fields.get("icon"));
    }
}
