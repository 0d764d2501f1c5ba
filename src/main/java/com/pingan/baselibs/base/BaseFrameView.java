/*
 * Base of the views that a screen puts into a frame: inflates getViewId() into itself, binds its
 * ButterKnife fields and runs init; destroyView unbinds them.
 */
package com.pingan.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFrameView extends FrameLayout {
    public Unbinder unbinder;

    public BaseFrameView(Context context) {
        this(context, null);
    }

    public BaseFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getViewId(), this);
        unbinder = ButterKnife.bind(this);
        init();
    }

    public abstract int getViewId();

    public abstract void init();

    public void destroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
