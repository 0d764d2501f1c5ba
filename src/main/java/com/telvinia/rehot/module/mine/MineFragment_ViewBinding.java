/*
 * Connects MineFragment to its layout. The constructor assigns every view field from source and
 * gives eleven views click listeners that all forward to onViewClicked, which then switches on the
 * clicked view's id. The clickable views are also kept in fields here, so unbind can remove their
 * listeners after clearing the fragment's fields. Field names and ids here have to stay in step
 * with the fragment's @BindView and @OnClick annotations.
 */
package com.telvinia.rehot.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvinia.rehot.R;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    /**
     * Kept so that unbind can reach these views to clear their listeners, since the fragment has
     * no field for most of them.
     */
    public View arrowRightView;
    public View signatureView;
    public View baseInfoView;
    public View guardMeView;
    public View attentionView;
    public View fansView;
    public View blogView;
    public View settingView;
    public View chargeView;
    public View bugVipView;
    public View callSwitchView;

    /**
     * Unlike the activity binding, there is no one-argument constructor, so the caller always
     * supplies the root view to search.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;


        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.ll_label =Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
        // tv_arrow_right is both a field and a click target: the view is fetched once into a
        // local, the typed field is assigned from that same view, and the local is kept for
        // unbind.
        View arrowRight = Utils.findRequiredView(source, R.id.tv_arrow_right, "field 'tv_arrow_right' and method 'onViewClicked'");
        target.tv_arrow_right = Utils.castView(arrowRight,R.id.tv_arrow_right,"field 'tv_arrow_right'",TextView.class);
        arrowRightView = arrowRight;
        // Every listener here forwards doClick to onViewClicked, so what a click does is
        // decided by the view id in the fragment's switch.
        arrowRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl,"field 'content_rl'",FrameLayout.class);
        target.coin_title =  Utils.findRequiredViewAsType(source, R.id.coin_title, "field 'coin_title'", TextView.class);
        target.coin_num_tv =  Utils.findRequiredViewAsType(source, R.id.coin_num_tv, "field 'coin_num_tv'", TextView.class);
        target.charge_tv =  Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'charge_tv'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
        target.function_rv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", RecyclerView.class);
        target.tv_earning_label = Utils.findRequiredViewAsType(source,R.id.tv_earning_label,"field 'tv_earning_label'",TextView.class);
        // rl_earning_label is bound without a class argument, which matches its plain View field
        // type.
        target.rl_earning_label = Utils.findRequiredView(source, R.id.rl_earning_label,"field 'rl_earning_label'");
        target.tv_guard_me_num= Utils.findRequiredViewAsType(source, R.id.tv_guard_me_num, "field 'tv_guard_me_num'", TextView.class);

        target.tv_attention_num= Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
        target.tv_fans_num= Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
        target.tv_blog_num= Utils.findRequiredViewAsType(source, R.id.tv_blog_num, "field 'tv_blog_num'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location,"field 'tv_location'",TextView.class);

        target.iv_nobel_title = Utils.findRequiredViewAsType(source,R.id.iv_nobel_title,"field 'iv_nobel_title'",TextView.class);
        target.iv_nobel = Utils.findRequiredViewAsType(source, R.id.iv_nobel, "field 'iv_nobel'", TextView.class);

        // tv_signature gets the same two-step binding as tv_arrow_right, because it is also both a
        // field and a click target.
        signatureView = Utils.findRequiredView(source, R.id.tv_signature, "field 'tv_signature' and method 'onViewClicked'");
        target.tv_signature = Utils.castView(signatureView, R.id.tv_signature, "field 'tv_signature'", TextView.class);

        signatureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining click targets have no fragment field; only their listener is set, and the
        // view is kept here.
        baseInfoView = Utils.findRequiredView(source, R.id.bar_base_info, "method 'onViewClicked'");
        baseInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        guardMeView = Utils.findRequiredView(source,R.id.btn_guard_me,"method 'onViewClicked'");
        guardMeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        attentionView = Utils.findRequiredView(source,R.id.attention_ll,"method 'onViewClicked'");
        attentionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        fansView = Utils.findRequiredView(source, R.id.fans_ll, "method 'onViewClicked'");
        fansView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        blogView = Utils.findRequiredView(source, R.id.blog_ll, "method 'onViewClicked'");
        blogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        settingView = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        chargeView = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
        chargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        bugVipView = Utils.findRequiredView(source, R.id.btn_bug_vip, "method 'onViewClicked'");
        bugVipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        callSwitchView = Utils.findRequiredView(source, R.id.call_switch, "method 'onViewClicked'");
        callSwitchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws, because target is nulled before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared, so the fragment must not use them
        // after this.
        target.ivHead = null;
        target.tvName = null;
        target.tv_age = null;
        target.tvVip = null;
        target.tvId = null;
        target.ll_label = null;
        target.tv_arrow_right = null;
        target.content_rl = null;
        target.coin_title = null;
        target.coin_num_tv = null;
        target.charge_tv = null;
        target.bannerView = null;
        target.function_rv = null;
        target.tv_earning_label = null;
        target.rl_earning_label = null;
        target.tv_guard_me_num = null;
        target.tv_attention_num = null;
        target.tv_fans_num = null;
        target.tv_blog_num = null;
        target.tv_location = null;
        target.iv_nobel_title = null;
        target.iv_nobel  = null;
        target.tv_signature = null;

        // Each listener captures target, so removing them keeps a view that outlives this binding
        // from holding the fragment.
        arrowRightView.setOnClickListener(null);
        arrowRightView = null;
        signatureView.setOnClickListener(null);
        signatureView = null;
        baseInfoView.setOnClickListener(null);
        baseInfoView = null;
        guardMeView.setOnClickListener(null);
        guardMeView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        blogView.setOnClickListener(null);
        blogView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        chargeView.setOnClickListener(null);
        chargeView = null;
        bugVipView.setOnClickListener(null);
        bugVipView = null;
        callSwitchView.setOnClickListener(null);
        callSwitchView = null;
    }
}
