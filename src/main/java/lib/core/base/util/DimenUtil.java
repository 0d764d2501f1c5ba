/*
 * Turns dp into pixels for this screen.
 */
package lib.core.base.util;

import android.content.res.Resources;

public class DimenUtil {

    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
