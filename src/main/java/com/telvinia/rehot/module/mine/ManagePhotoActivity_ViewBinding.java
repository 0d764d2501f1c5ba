/*
 * Binds the activity's rv_manage_list field to a RecyclerView taken from the source view on
 * construction and clears it on unbind, with the target reference showing whether the binding is
 * still live.
 */
package com.telvinia.rehot.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.telvinia.rehot.R;

import butterknife.internal.Utils;

public class ManagePhotoActivity_ViewBinding implements Unbinder {
    public ManagePhotoActivity target;

    @UiThread
    public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target) {
        // With no source view given, the window's decor view is used as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target, View source) {
        this.target = target;


        target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagePhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled before the field, a second unbind fails with the exception
        // above.
        this.target = null;


        target.rv_manage_list = null;
    }
}
