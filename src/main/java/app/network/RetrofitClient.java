/*
 * The app's one Retrofit client: Gson for the bodies, RxJava 2 for the calls, OkHttp underneath.
 * create builds any of the app.nearby.api interfaces. When the system property SERVER_PROPERTY
 * holds a server address (for example http://127.0.0.1:8080), every request's scheme, host and
 * port are sent there instead of the ones written in the annotations. Once a login is stored,
 * every request carries its session token in the "token" header.
 */
package app.network;

import app.realm.cache.CacheManager;
import app.realm.model.LoginResult;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static final String SERVER_PROPERTY = "rehot.server";

    public static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> api) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = redirect(chain.request());
                            LoginResult login = CacheManager.getInstance().getLoginResult();
                            if (login != null && login.token != null) {
                                request = request.newBuilder().header("token", login.token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://" + ApiEndpoints.host + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(api);
    }

    public static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
