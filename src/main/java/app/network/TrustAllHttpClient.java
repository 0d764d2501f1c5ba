/*
 * Sends HTTP requests asynchronously through OkHttp, building a fresh client for each call from
 * one shared builder that holds the timeouts. sendRequest adds browser-like headers plus extra
 * headers decoded from a JSON object, then issues either a GET or a JSON POST. sendGet adds a
 * fixed header set that includes a set Host value. Results reach the caller only through the given
 * Callback.
 */
package app.network;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.UserAgentUtils;
import lib.json.core.JsonConverter;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TrustAllHttpClient {

    /**
     * Filled on the first getInstance call and returned on every later call.
     */
    public static TrustAllHttpClient instance = null;
    /**
     * Both send methods build a new OkHttpClient from this builder on every call, so a change to
     * the builder affects only requests sent afterwards.
     */
    public OkHttpClient.Builder clientBuilder = null;

    public TrustAllHttpClient() {
        // Default platform certificate and hostname checks are kept
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
    }

    public static TrustAllHttpClient getInstance() {
        if (instance == null) {
            instance = new TrustAllHttpClient();
        }

        return instance;
    }

    public void sendRequest(String url, String referer, Callback callback, String extraHeaders, String requestData, String requestMethod) {
        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        applyHeaders(referer, builder, extraHeaders);
        Request request;

        // Any method text other than exactly POST, including post in lower case, falls through to
        // GET, and requestData is then ignored. A null method throws NullPointerException here.
        if (requestMethod.equals("POST")) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestData);
            request = builder.url(url).post(body).build();
        } else {
            request = builder.url(url).get().build();
        }

        client.newCall(request).enqueue(callback);
    }

    private void applyHeaders(String referer, Request.Builder builder, String extraHeaders) {
        builder.header("Referer", referer);
        builder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        builder.header("Accept-Language", "zh-CN,zh;q=0.9");
        builder.header("Cache-Control", "max-age=0");
        builder.header("Connection", "keep-alive");
        builder.header("User-Agent", UserAgentUtils.getUserAgent());

        // Extra headers are given as a JSON object of name/value pairs
        try {
            JsonConverter serializer = new JsonConverter();
            // For example, {"Cookie": "a=1"} adds a Cookie header. header replaces any earlier
            // value with the same name, so an entry named User-Agent overrides the default set
            // above. If parsing fails or a value is not a string, the exception is printed, and
            // any headers already applied stay on the request.
            Map headerItem = serializer.fromJson(extraHeaders, Map.class);

            if (headerItem != null) {
                Set<String> keys = headerItem.keySet();
                for (String key : keys) {
                    builder.header(key, (String) headerItem.get(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendGet(String url, String referer, Callback callback) {
        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        applyDefaultHeaders(referer, builder);
        Request request = builder.url(url).get().build();
        client.newCall(request).enqueue(callback);
    }

    private void applyDefaultHeaders(String referer, Request.Builder builder) {
        builder.header("Referer", referer);
        builder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        builder.header("Accept-Language", "zh-CN,zh;q=0.9");
        builder.header("Cache-Control", "max-age=0");
        builder.header("Connection", "keep-alive");
        // Every request sent this way carries this fixed Host header, whatever url is passed in.
        builder.header("Host", "wx.tenpay.com");
        builder.header("User-Agent", UserAgentUtils.getUserAgent());
    }
}
