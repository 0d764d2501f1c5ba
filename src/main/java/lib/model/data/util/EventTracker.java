/*
 * The app's analytics events: each one is written to the log (tag EventTracker).
 */
package lib.model.data.util;

import android.content.Context;
import android.util.Log;

public class EventTracker {

    public static void track(Context context, String event) {
        Log.i("EventTracker", event);
    }
}
