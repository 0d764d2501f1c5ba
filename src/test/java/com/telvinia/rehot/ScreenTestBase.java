package com.telvinia.rehot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.network.RetrofitClient;
import app.realm.cache.CacheManager;
import app.realm.cache.RealmManager;
import app.stub.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import lib.base.common.util.FastClickUtil;
import lib.model.data.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the stub server for a screen test and sends the app's server calls at once; their
 * answers reach the screens when the main looper runs (idle).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    public StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        CacheManager.instance = null;
        RealmManager.realm = null;
        FastClickUtil.lastClick[0] = FastClickUtil.lastClick[1] = -FastClickUtil.INTERVAL;
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    /** A user's tap: some time after the last one, with the main thread run afterwards. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** Row position of a list, once the list has been laid out. */
    public static View row(View list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the stub server's account for phone, as the login screen does. */
    public void login(String phone, String password) {
        UserManager.login(UserManager.api().login(UserManager.AREA_CODE, phone, null, password, null, UserManager.DEVICE, null, null)).subscribe();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next of the app's own screens that was started (a permission request is not one). */
    public static Class<?> nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    /** An account on the stub server, as registration makes it. */
    public String account(String phone, String password) {
        String id = server.newUser(null, 1, null);
        server.phones.put(phone, id);
        server.passwords.put(id, password);
        return id;
    }
}
