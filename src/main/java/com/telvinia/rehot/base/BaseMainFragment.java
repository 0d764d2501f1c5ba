/*
 * Base of the main screen's tabs: shows getContentView() (or inflates getContentViewId()), binds
 * its ButterKnife fields, then runs init and initView.
 */
package com.telvinia.rehot.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseMainFragment extends Fragment {
    public Unbinder unbinder;

    public abstract int getContentViewId();

    public abstract void init();

    public abstract void initView();

    /** A ready-made content view, or null to inflate getContentViewId(). */
    public View getContentView() {
        return null;
    }

    /** Whether the tab listens to app-wide events; the app has none to send yet. */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        init();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
