/*
 * Runs the app's API interfaces against a local StubServer and checks what each call sent. The
 * server's address reaches RetrofitClient through a system property. After each call, last reads
 * the most recent request the server received and returns its fields for value checks. Every test
 * starts a new server on a free port, and stop clears the property so it does not carry into later
 * tests.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.nearby.api.GiftApi;
import app.nearby.api.NearbyApi;
import app.nearby.api.PayApi;
import app.nearby.api.SettingApi;
import app.nearby.api.SystemApi;
import app.nearby.api.UrlApi;
import app.nearby.api.UserApi;
import app.nearby.api.VideoApi;
import app.nearby.model.ApiResponse;
import app.realm.model.LoginResult;
import app.stub.StubServer;

import io.reactivex.Single;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    StubServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and url() then gives the address to use.
        server = new StubServer().start(0);
        // The property is set before any interface is created in the test, so the calls made
        // through RetrofitClient.create all go to this server.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
    }

    @After
    public void stop() {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    Map<String, String> last(String path) {
        // Only the latest request is checked, and its path must match exactly. If nothing has
        // arrived yet, get(-1) throws instead of returning fields.
        StubServer.Received r = server.received.get(server.received.size() - 1);
        assertEquals(path, r.path);
        return r.fields;
    }

    void assertOk(ApiResponse<?> response) {
        assertTrue(response.isSuccess());
    }

    /** Sends a call and waits for its answer, whatever it is. */
    void send(Single<?> call) {
        // An error is turned into completion, so these checks depend only on the request the
        // server received, not on whether its reply parses.
        call.ignoreElement().onErrorComplete().blockingAwait();
    }

    @Test
    public void newUserRegistersWithTheIssuedCodeAndLogsIn() {
        UserApi api = RetrofitClient.create(UserApi.class);
        assertOk(api.sendVerifyCode(1, "86", "13800000000", null, null, null).blockingGet());
        assertEquals("13800000000", last("/user/verifycode.php").get("mobile"));
        // The stub records the code it issued for each phone, so registering can present the real
        // code.
        String code = server.codes.get("13800000000");

        ApiResponse<LoginResult> registered = api.register("86", "13800000000", code, "tok", "secret1", null, null).blockingGet();
        assertEquals(1, registered.data.getLoginStatus());
        String id = registered.data.getUserInfo().userid;
        // On a new server the registered user is the only entry in users, so its key must equal
        // the id returned.
        assertEquals(server.users.keySet().iterator().next(), id);

        // The password login with the same phone and token must give back the same user id that
        // registration gave.
        ApiResponse<LoginResult> login = api.login("86", "13800000000", null, "secret1", "tok", "android", null, null).blockingGet();
        assertEquals(id, login.data.getUserInfo().userid);
    }

    @Test
    public void everyInterfaceReachesTheChosenServer() {
        send(RetrofitClient.create(NearbyApi.class).reportUser("100001", 2));
        assertEquals("2", last("/nearby/report.php").get("type"));

        send(RetrofitClient.create(VideoApi.class).joinVideo("100002"));
        assertEquals("100002", last("/video/join.php").get("userid"));

        send(RetrofitClient.create(PayApi.class).getMyAccount("1"));
        assertEquals("1", last("/pay/myaccount.php").get("type"));

        // A null argument leaves its field out of the request entirely, which is why callaccept is
        // absent rather than empty.
        send(RetrofitClient.create(SettingApi.class).setNotifyOptions(1, null, 0));
        Map<String, String> fields = last("/setting/set.php");
        assertEquals("1", fields.get("msgaccept"));
        assertFalse(fields.containsKey("callaccept"));

        send(RetrofitClient.create(SystemApi.class).getHostList());
        last("/bkdm.php");

        send(RetrofitClient.create(GiftApi.class).getUserGifts("100003", 15, 30));
        assertEquals("30", last("/gift/usergift.php").get("offset"));

        send(RetrofitClient.create(UrlApi.class).fetchByUrl("https://elsewhere.example/any/path?x=1"));
        // A full address passed to fetchByUrl still reaches the stub with its path and query
        // intact, so x arrives as 1.
        assertEquals("1", last("/any/path").get("x"));
    }
}
