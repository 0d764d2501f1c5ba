/*
 * Launches the app the way its launcher would, by resolving the package's launch intent to an
 * activity class, and prints the visible text of that first screen to standard output. A stub
 * server is started on a free port only when the server property is unset, and it is stopped at
 * the end; a server named from outside is left running.
 */
package com.telvinia.rehot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.RetrofitClient;
import app.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as its launcher does, against the stub server named by
 * -Drehot.server (or one started here), and prints what the first screen shows. Not part of the
 * test run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        if (System.getProperty(RetrofitClient.SERVER_PROPERTY) == null) {
            server = new StubServer().start(0);
            System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent's component names the activity class, which is loaded by name and
        // built with that same intent, so the screen receives what a real launch would pass.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " (server " + System.getProperty(RetrofitClient.SERVER_PROPERTY) + ")");
        print(activity.getWindow().getDecorView());
        if (server != null) {
            server.stop();
        }
    }

    static void print(View view) {
        // A hidden view ends the walk, so every child under a hidden group is skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text is printed as the hint in brackets, for example "[Phone]" for an empty
            // field whose hint is Phone; a null hint prints "[null]".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println(view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
