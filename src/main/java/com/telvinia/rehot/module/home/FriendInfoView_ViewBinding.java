/*
 * Connects FriendInfoView's annotated fields and click method to the views of its inflated layout,
 * in the class form ButterKnife looks up for that view. The constructor finds each required view
 * by id, casts it to the field's type, and attaches debounced listeners that send the three count
 * labels' clicks to onViewClicked. unbind undoes all of this exactly once.
 */
package com.telvinia.rehot.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinia.rehot.R;

public class FriendInfoView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  public FriendInfoView target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View photoMoreView;

  public View infoMoreView;

  public View medalMoreView;

  /**
   * The view serves as its own source, matching the call made in initViews.
   */
  @UiThread
  public FriendInfoView_ViewBinding(FriendInfoView target) {
    this(target, target);
  }

  @UiThread
  public FriendInfoView_ViewBinding(final FriendInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source hierarchy, naming the field
    // in its message, so every id listed here must exist in the layout.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.photo_ll = Utils.findRequiredView(source, R.id.photo_ll, "field 'photo_ll'");
    target.sign_ll = Utils.findRequiredView(source, R.id.sign_ll, "field 'sign_ll'");
    target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
    target.info_rv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'info_rv'", RecyclerView.class);
    target.interest_rv = Utils.findRequiredViewAsType(source, R.id.interest_rv, "field 'interest_rv'", RecyclerView.class);
    target.empty_interest_tv = Utils.findRequiredViewAsType(source, R.id.empty_interest_tv, "field 'empty_interest_tv'", TextView.class);
    target.want_rv = Utils.findRequiredViewAsType(source, R.id.want_rv, "field 'want_rv'", RecyclerView.class);
    target.empty_want_tv = Utils.findRequiredViewAsType(source, R.id.empty_want_tv, "field 'empty_want_tv'", TextView.class);
    target.photo_name_tv = Utils.findRequiredViewAsType(source, R.id.photo_name_tv, "field 'photo_name_tv'", TextView.class);
    target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
    target.rv_gift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv_gift'", RecyclerView.class);
    target.ll_medal = Utils.findRequiredView(source, R.id.ll_medal, "field 'll_medal'");
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_photo_more, "field 'tv_photo_more' and method 'onViewClicked'");
    target.tv_photo_more = Utils.castView(view, R.id.tv_photo_more, "field 'tv_photo_more'", TextView.class);
    photoMoreView = view;
    // The debouncing listener drops further clicks that arrive before the previous one is released
    // on the next frame, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_more, "field 'tv_info_more' and method 'onViewClicked'");
    target.tv_info_more = Utils.castView(view, R.id.tv_info_more, "field 'tv_info_more'", TextView.class);
    infoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medal_more, "field 'tv_medal_more' and method 'onViewClicked'");
    target.tv_medal_more = Utils.castView(view, R.id.tv_medal_more, "field 'tv_medal_more'", TextView.class);
    medalMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_gift_more is bound as a field only and gets no click listener.
    target.tv_gift_more = Utils.findRequiredViewAsType(source, R.id.tv_gift_more, "field 'tv_gift_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInfoView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.rv_photo = null;
    target.photo_ll = null;
    target.sign_ll = null;
    target.sign_tv = null;
    target.info_rv = null;
    target.interest_rv = null;
    target.empty_interest_tv = null;
    target.want_rv = null;
    target.empty_want_tv = null;
    target.photo_name_tv = null;
    target.rvMedals = null;
    target.rv_gift = null;
    target.ll_medal = null;
    target.tv_photo_more = null;
    target.tv_info_more = null;
    target.tv_medal_more = null;
    target.tv_gift_more = null;

    // Removing the listeners keeps the label views from holding references back to the target.
    photoMoreView.setOnClickListener(null);
    photoMoreView = null;
    infoMoreView.setOnClickListener(null);
    infoMoreView = null;
    medalMoreView.setOnClickListener(null);
    medalMoreView = null;
  }
}
