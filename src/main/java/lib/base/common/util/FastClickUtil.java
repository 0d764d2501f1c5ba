/*
 * Drops repeated taps: isFastClick (a view's own clicks) and isFastDoubleClick (a screen's
 * third-party login, reached from a view's click) each answer true for a call within INTERVAL ms
 * of the last one they let through. They keep separate times, so one tap may pass both.
 */
package lib.base.common.util;

import android.os.SystemClock;

public class FastClickUtil {
    public static final long INTERVAL = 500;
    /** The time each check last let a tap through: [isFastClick, isFastDoubleClick]. */
    public static final long[] lastClick = {-INTERVAL, -INTERVAL};

    public static boolean isFastClick() {
        return isFast(0);
    }

    public static boolean isFastDoubleClick() {
        return isFast(1);
    }

    private static boolean isFast(int check) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick[check] < INTERVAL) {
            return true;
        }
        lastClick[check] = now;
        return false;
    }
}
