/*
 * Stand-in for NetEase UIKit's MoonUtil: shows a message digest in a TextView (the stand-in has no
 * emoji images to put in place of their codes).
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.widget.TextView;

public class MoonUtil {

    public static void identifyRecentVHFaceExpressionAndTags(Context context, TextView textView, String value, int align, float scale) {
        textView.setText(value);
    }
}
