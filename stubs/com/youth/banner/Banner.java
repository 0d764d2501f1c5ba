/*
 * Stand-in for the banner library's Banner: setIndicatorGravity and setBannerStyle set its look,
 * setImages its items, setImageLoader the loader that shows them, and start starts it. It shows
 * every item side by side through the loader and reports a tap on item i to the click listener as
 * position i + 1.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends LinearLayout {
    public int style;
    public int indicatorGravity;
    public List<?> items = new ArrayList<>();
    public ImageLoader loader;
    public OnBannerClickListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    public Banner setImages(List<?> items) {
        this.items = items;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public Banner start() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            loader.displayImage(getContext(), items.get(i), image);
            final int position = i + 1;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            addView(image);
        }
        return this;
    }
}
