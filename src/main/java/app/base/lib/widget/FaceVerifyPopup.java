/*
 * A popup built by Builder (its view, size, and whether the screen behind it dims to the given
 * alpha). prepare applies the settings; the screen is dimmed while it shows.
 */
package app.base.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Builder fills in the fields of one FaceVerifyPopup, and prepare then hands the view and size to
 * PopupWindow and makes it focusable and closable by a touch outside it. Until prepare runs, the
 * view and size are not applied. Showing the popup sets the host Activity window's alpha to
 * backgroundAlpha, and dismissing it sets the alpha back to 1. Both steps happen only when
 * backgroundDark is on and the context is an Activity.
 */
public class FaceVerifyPopup extends PopupWindow {
    public Context context;
    public View view;
    public int width;
    public int height;
    public boolean backgroundDark;
    /**
     * The default of 1 means fully opaque, so showing the popup leaves the window as it was unless
     * an alpha is set.
     */
    public float backgroundAlpha = 1f;

    public static class Builder {
        /**
         * Each Builder holds one popup, and create returns that same instance every time.
         */
        public FaceVerifyPopup popup = new FaceVerifyPopup();

        public Builder(Context context) {
            popup.context = context;
        }

        public Builder enableBackgroundDark(boolean dark) {
            popup.backgroundDark = dark;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            popup.backgroundAlpha = alpha;
            return this;
        }

        public Builder setView(View view) {
            popup.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }

        public FaceVerifyPopup create() {
            return popup;
        }
    }

    public void prepare() {
        setContentView(view);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dim(backgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Full opacity undoes the dimming applied on show.
        dim(1f);
    }

    private void dim(float alpha) {
        if (backgroundDark && context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
