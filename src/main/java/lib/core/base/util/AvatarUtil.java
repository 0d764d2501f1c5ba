/*
 * Shows a user's avatar, cut to a circle.
 */
package lib.core.base.util;

import android.widget.ImageView;

import lib.core.base.util.image.ImageLoadUtil;

public class AvatarUtil {

    public static void load(String url, ImageView view) {
        ImageLoadUtil.show(url, view, ImageLoadUtil.CIRCLE);
    }
}
