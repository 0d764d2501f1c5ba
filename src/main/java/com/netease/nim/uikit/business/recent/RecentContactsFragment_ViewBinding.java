/*
 * Connects RecentContactsFragment's layout to its fields. The constructor looks up each required
 * view in the source view and stores it on the target, and routes the open and close notification
 * buttons to the target's onClick through debouncing listeners. unbind reverses all of this and
 * may run only once; a second call throws IllegalStateException.
 */
package com.netease.nim.uikit.business.recent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RecentContactsFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, so null means the bindings were already
     * released.
     */
    public RecentContactsFragment target;

    /**
     * Kept so unbind can detach the click listener set on this view.
     */
    public View view7f0b01ee;
    public View view7f0b009c;

    @UiThread
    public RecentContactsFragment_ViewBinding(final RecentContactsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view id is absent and names the field in its message, so a
        // layout missing any of these views fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyBg = Utils.findRequiredView(source, R.id.emptyBg, "field 'emptyBg'");
        target.emptyHint = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'emptyHint'", TextView.class);
        target.notify_title_tv = Utils.findRequiredViewAsType(source, R.id.notify_title_tv, "field 'notify_title_tv'", TextView.class);
        target.notify_tip_tv = Utils.findRequiredViewAsType(source, R.id.notify_tip_tv, "field 'notify_tip_tv'", TextView.class);
        target.notify_ll = Utils.findRequiredView(source, R.id.notify_ll, "field 'notify_ll'");
        view7f0b01ee = Utils.findRequiredView(source, R.id.open_notify_tv, "method 'onClick'");
        // The debouncing listener drops repeated clicks that come in quick succession before
        // passing the view on to target.onClick.
        view7f0b01ee.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0b009c = Utils.findRequiredView(source, R.id.close_notify_iv, "method 'onClick'");
        view7f0b009c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentContactsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated call fails the check above.
        this.target = null;

        target.recyclerView = null;
        target.emptyBg = null;
        target.emptyHint = null;
        target.notify_title_tv = null;
        target.notify_tip_tv = null;
        target.notify_ll = null;

        // Listeners are removed so these views no longer hold the fragment through the anonymous
        // listeners.
        view7f0b01ee.setOnClickListener(null);
        view7f0b01ee = null;
        view7f0b009c.setOnClickListener(null);
        view7f0b009c = null;
    }
}
