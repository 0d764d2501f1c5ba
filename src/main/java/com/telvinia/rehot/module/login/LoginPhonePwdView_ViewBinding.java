/*
 * Connects LoginPhonePwdView's ButterKnife fields and its onClick method to views under a source
 * root, and undoes both on unbind. The single-argument constructor uses the view itself as the
 * root.
 */
package com.telvinia.rehot.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinia.rehot.R;

/**
 * Built with a target and a root. It fills the five view fields and puts a debouncing listener on
 * each of the seven CLICK_IDS views. unbind clears both once, and a second call throws.
 */
public class LoginPhonePwdView_ViewBinding implements Unbinder {
    public static final int[] CLICK_IDS = {R.id.btn_login, R.id.fr_qq, R.id.fr_wenxin, R.id.iv_delete,
            R.id.tv_change_login, R.id.tv_click_register, R.id.tv_reset_pwd};

    public LoginPhonePwdView target;
    public View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public LoginPhonePwdView_ViewBinding(LoginPhonePwdView target) {
        this(target, target);
    }

    @UiThread
    public LoginPhonePwdView_ViewBinding(final LoginPhonePwdView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the
        // root or the view has another type.
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.tvChangeLogin = Utils.findRequiredViewAsType(source, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
        target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etPassword'", EditText.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            // ButterKnife's debouncing listener lets one click through and ignores others until
            // the main thread posts its reset. This happens ahead of onClick's own FastClickUtil
            // check.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPhonePwdView target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetCode = null;
        target.tvChangeLogin = null;
        target.ivVerify = null;
        target.mEtPhone = null;
        target.etPassword = null;

        for (int i = 0; i < clickViews.length; i++) {
            // Removing the listener drops its reference to the target.
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
