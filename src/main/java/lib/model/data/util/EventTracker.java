/*
 * Counts the app's analytics events (and logs each), the stand-in place of an analytics service.
 */
package lib.model.data.util;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public static final Map<String, Integer> counts = new HashMap<>();

    public static void track(Context context, String event) {
        Integer count = counts.get(event);
        counts.put(event, count == null ? 1 : count + 1);
        Log.i("EventTracker", event);
    }
}
