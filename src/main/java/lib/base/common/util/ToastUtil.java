/*
 * Shows short toasts with the app's context, set by init at start.
 */
package lib.base.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(int resId) {
        showToast(context.getString(resId));
    }
}
