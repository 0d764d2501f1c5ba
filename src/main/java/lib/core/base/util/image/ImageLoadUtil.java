/*
 * Loads images from the network into ImageViews, off the main thread: load (sized size x size
 * when size > 0), loadRoundImage (rounded corners) and show with CIRCLE for avatars. A missing or
 * unreadable image leaves the view as it is.
 */
package lib.core.base.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * CIRCLE is a radius sentinel that show checks for, so -1 cannot serve as a real corner radius.
 * All other values go to the plain or rounded-corner branches.
 */
public class ImageLoadUtil {
    public static final int CIRCLE = -1;
    /**
     * One client is shared by every image request. Each show call enqueues on it, so downloads run
     * on its background threads and never on the caller's.
     */
    public static OkHttpClient client = new OkHttpClient();

    public static void load(Object url, View view, int size) {
        if (size > 0) {
            // Only a positive size changes layout. Size 48 sets width and height to 48 px, while 0
            // or less leaves the view's layout as it is.
            view.setLayoutParams(sized(view.getLayoutParams(), size));
        }
        // This overload casts, so the view passed here must be an ImageView even though the
        // parameter type is View.
        show(url, (ImageView) view, 0);
    }

    public static void load(Object url, ImageView view) {
        show(url, view, 0);
    }

    public static void loadRoundImage(String url, ImageView view, int radius) {
        show(url, view, radius);
    }

    private static ViewGroup.LayoutParams sized(ViewGroup.LayoutParams params, int size) {
        // A view with no layout params yet gets new plain ones. Otherwise the existing object is
        // changed in place and returned, which keeps its own subclass.
        if (params == null) {
            return new ViewGroup.LayoutParams(size, size);
        }
        params.width = size;
        params.height = size;
        return params;
    }

    /** Shows the image at url in view: square, with rounded corners of radius px, or as a CIRCLE. */
    public static void show(Object url, final ImageView view, final int radius) {
        // The url may be any object, since its toString is what gets parsed. Null, or text HttpUrl
        // cannot parse as http or https, returns at once and leaves the view unchanged.
        HttpUrl address = url == null ? null : HttpUrl.parse(url.toString());
        if (address == null) {
            return;
        }
        client.newCall(new Request.Builder().url(address).build()).enqueue(new Callback() {
            // Network failures are dropped, so the view keeps whatever it already showed.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // This runs on the client's thread. decodeStream gives null for a body that is not
                // an image, and that case stops here.
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                if (bitmap == null) {
                    return;
                }
                // Views may only be changed on the main thread, so the decoded bitmap is handed
                // over through post.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // A radius of 0 shows the bitmap as it is. Both load overloads always pass
                        // 0.
                        if (radius == 0) {
                            view.setImageBitmap(bitmap);
                            return;
                        }
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                        if (radius == CIRCLE) {
                            drawable.setCircular(true);
                        } else {
                            // Any radius other than 0 and CIRCLE is used as the corner radius in
                            // pixels.
                            drawable.setCornerRadius(radius);
                        }
                        view.setImageDrawable(drawable);
                    }
                });
            }
        });
    }
}
