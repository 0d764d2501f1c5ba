/*
 * Asks for the permissions a feature needs: requestLivePermission (camera and microphone) reports
 * success at once when they are granted, and otherwise shows why and asks for them.
 */
package app.base.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import lib.base.common.util.ToastUtil;

public class PermissionUtil {
    public static final String[] LIVE_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public interface PermissionCallback {
        void onRequestSuccess();
    }

    public static void requestLivePermission(Activity activity, String reason, PermissionCallback callback) {
        for (String permission : LIVE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(reason);
                ActivityCompat.requestPermissions(activity, LIVE_PERMISSIONS, 2);
                return;
            }
        }
        callback.onRequestSuccess();
    }
}
