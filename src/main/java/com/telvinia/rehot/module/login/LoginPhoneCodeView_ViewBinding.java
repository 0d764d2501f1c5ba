/*
 * Connects LoginPhoneCodeView's ButterKnife fields and its onClick method to views under a source
 * root, and undoes both on unbind. Each clickable view is kept in its own field so that unbind can
 * remove its listener, while the phone, code and verify-image fields are assigned without
 * listeners. The single-argument constructor uses the view itself as the root.
 */
package com.telvinia.rehot.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvinia.rehot.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginPhoneCodeView_ViewBinding implements Unbinder {
    public LoginPhoneCodeView target;

    /**
     * Held only so unbind can detach the listener from the same view that received it.
     */
    public View registerClickView;
    public View getCodeClickView;
    public View resetPwdClickView;
    public View changeLoginClickView;
    public View loginClickView;
    public View deleteClickView;
    public View wenxinClickView;
    public View qqClickView;

    @UiThread
    public LoginPhoneCodeView_ViewBinding(LoginPhoneCodeView target) {
        this(target, target);
    }

    @UiThread
    public LoginPhoneCodeView_ViewBinding(final LoginPhoneCodeView target, View source) {
        this.target = target;

        View view;
        // For the first four ids, the same view object fills both the typed target field and the
        // listener slot.
        view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'mTvClickRegister' and method 'onClick'");
        target.mTvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
        registerClickView = view;
        // Every listener's doClick forwards the clicked view to target.onClick, where the view id
        // selects the action; all eight ids follow this pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onClick'");
        target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        resetPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
        target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
        changeLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Input fields and the verify image are only assigned and get no listener.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        // btn_login and the three ids after it get listeners but no field on the target.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'onClick'");
        wenxinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_qq, "method 'onClick'");
        qqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPhoneCodeView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Target fields are cleared before the listeners are removed.
        target.mTvClickRegister = null;
        target.tvGetCode = null;
        target.tvResetPwd = null;
        target.tvChangeLogin = null;
        target.mEtPhone = null;
        target.etVerify = null;
        target.ivVerify = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the unbound target.
        registerClickView.setOnClickListener(null);
        registerClickView = null;
        getCodeClickView.setOnClickListener(null);
        getCodeClickView = null;
        resetPwdClickView.setOnClickListener(null);
        resetPwdClickView = null;
        changeLoginClickView.setOnClickListener(null);
        changeLoginClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        wenxinClickView.setOnClickListener(null);
        wenxinClickView = null;
        qqClickView.setOnClickListener(null);
        qqClickView = null;
    }
}
