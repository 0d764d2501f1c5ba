/*
 * What the IM screens ask of the app: open a user's profile, open a link, start a call.
 */
package lib.module.api.bridge;

import android.app.Activity;
import android.content.Context;

public interface ModuleBridge {

    void openUserProfile(Activity activity, String userId);

    void openUrl(Activity activity, String url);

    void startCall(Context context, String userId);
}
