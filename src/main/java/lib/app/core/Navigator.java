/*
 * Opens the app's screens.
 */
package lib.app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.network.ApiEndpoints;

import com.rabbit.modellib.data.model.TPUserInfo;
import com.telvinia.rehot.module.login.LoginPhoneActivity;
import com.telvinia.rehot.module.main.MainActivity;
import com.telvinia.rehot.module.mine.SettingsActivity;
import com.telvinia.rehot.module.web.WebPageActivity;

import media.VideoHostActivity;

public class Navigator {

    /** The main screen, as the new root, with the third-party user that logged in (or null). */
    public static void openMain(Context context, TPUserInfo userInfo) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(LoginPhoneActivity.USER_INFO_EXTRA, userInfo);
        context.startActivity(intent);
    }

    public static void openHome(Context context) {
        openMain(context, null);
    }

    public static void openLogin(Context context) {
        openActivity(context, LoginPhoneActivity.class);
    }

    /** The entry screen, where a user logs in or goes on to register. */
    public static void openWelcome(Context context) {
        openActivity(context, LoginPhoneActivity.class);
    }

    public static void openWebPage(Context context, String url, String title, boolean showTitleBar) {
        start(context, new Intent(context, WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, url)
                .putExtra(WebPageActivity.EXTRA_TITLE, title)
                .putExtra(WebPageActivity.EXTRA_SHOW_TITLE_BAR, showTitleBar));
    }

    public static void openActivity(Context context, Class<? extends Activity> activity) {
        start(context, new Intent(context, activity));
    }

    public static void startSettings(Context context) {
        openActivity(context, SettingsActivity.class);
    }

    /** Recharge is the server's shop page. */
    public static void startRecharge(Context context) {
        openWebPage(context, ApiEndpoints.shopUrl, null, true);
    }

    /** The user's own live video, shown by the video engine. */
    public static void startLiveVideo(Context context) {
        start(context, new Intent(context, VideoHostActivity.class).putExtra(VideoHostActivity.EXTRA_TEXT, "直播"));
    }

    public static void openActivity(Context context, Class<? extends Activity> activity, String key, String value) {
        start(context, new Intent(context, activity).putExtra(key, value));
    }

    /** Leaves the app, closing every screen of its task. */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
