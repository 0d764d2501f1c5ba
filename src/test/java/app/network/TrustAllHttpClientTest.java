/*
 * Sends requests through TrustAllHttpClient to a local StubServer and checks the method, query
 * fields and headers that arrive. Sending is asynchronous, so await installs a new latch, runs the
 * send, and waits until the shared callback counts the latch down on either success or failure. It
 * then reads the server's latest request.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import app.stub.StubServer;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TrustAllHttpClientTest {
    StubServer server;

    @Before
    public void start() throws IOException {
        server = new StubServer().start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    StubServer.Received await(Runnable send) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // The latch is stored before sending, so the callback counts down this call's latch and
        // not one left from an earlier call.
        latch = done;
        send.run();
        // The wait's result is not checked. After a timeout the test goes on to read whatever
        // request came last, or gets an index error if none arrived.
        done.await(10, TimeUnit.SECONDS);
        return server.received.get(server.received.size() - 1);
    }

    CountDownLatch latch;
    Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            latch.countDown();
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is closed so the connection is released before the test moves on.
            response.close();
            latch.countDown();
        }
    };

    @Test
    public void getCarriesDefaultAndJsonHeaders() throws Exception {
        // The lower-case "post" still produces a GET, so only an exact "POST" changes the method.
        // Cookie and User-Agent from the header JSON are sent, and the second argument becomes the
        // Referer header.
        StubServer.Received r = await(() -> TrustAllHttpClient.getInstance().sendRequest(server.url() + "/page?a=1",
                "https://ref.example/", callback, "{\"Cookie\":\"a=1\",\"User-Agent\":\"mine\"}", "ignored", "post"));
        assertEquals("GET", r.method);
        assertEquals("1", r.fields.get("a"));
        assertEquals("a=1", r.headers.getFirst("Cookie"));
        assertEquals("mine", r.headers.getFirst("User-Agent"));
        assertEquals("https://ref.example/", r.headers.getFirst("Referer"));
    }

    @Test
    public void postSendsJsonAndBadHeaderJsonKeepsDefaults() throws Exception {
        // Header text that is not JSON does not fail the call. The default headers, such as
        // Accept-Language, are still sent, and the body goes out with the JSON content type.
        StubServer.Received r = await(() -> TrustAllHttpClient.getInstance().sendRequest(server.url() + "/pay",
                "https://ref.example/", callback, "not json", "{\"x\":1}", "POST"));
        assertEquals("POST", r.method);
        assertEquals("application/json; charset=utf-8", r.headers.getFirst("Content-Type"));
        assertEquals("zh-CN,zh;q=0.9", r.headers.getFirst("Accept-Language"));
    }

    @Test
    public void sendGetSetsTheFixedHost() throws Exception {
        // sendGet puts a fixed Host header on the request whatever host the address names.
        StubServer.Received r = await(() -> TrustAllHttpClient.getInstance().sendGet(server.url() + "/q",
                "https://ref.example/", callback));
        assertEquals("GET", r.method);
        assertEquals("wx.tenpay.com", r.headers.getFirst("Host"));
    }
}
