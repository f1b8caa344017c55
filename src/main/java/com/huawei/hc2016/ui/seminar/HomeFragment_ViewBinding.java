/*
 * Connects HomeFragment's view fields to views found in an inflated layout and routes clicks on
 * three of them to the fragment's onViewClicked methods, then undoes all of it in unbind. The
 * constructor looks up each id in source, casts the view to the field's declared type and assigns
 * it. The three clickable views are also kept in this object's own fields, so unbind can still
 * reach them to remove their listeners after the fragment's references are cleared. unbind works
 * once per binding: it clears target first, so a second call throws.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind, and a null value is what
   * marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Kept separately from target.homeFab so unbind can still reach the view to detach its listener
   * after the fragment's field is nulled.
   */
  private View homeFabView;

  private View ivHomeActionMoreView;

  private View homeBtnSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws with the quoted description, and a view of
    // another class fails the cast, so the layout must contain all of these ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.vPopLine = Utils.findRequiredView(source, R.id.v_pop_line, "field 'vPopLine'");
    target.homeViewOffset = Utils.findRequiredViewAsType(source, R.id.homeViewOffset, "field 'homeViewOffset'", RelativeLayout.class);
    target.homeFragment = Utils.findRequiredViewAsType(source, R.id.home_fragment, "field 'homeFragment'", LinearLayout.class);
    target.homeBannerFrag = Utils.findRequiredViewAsType(source, R.id.home_banner_frag, "field 'homeBannerFrag'", FrameLayout.class);
    target.homeCurrentDownFrag = Utils.findRequiredViewAsType(source, R.id.home_currentDown_frag, "field 'homeCurrentDownFrag'", FrameLayout.class);
    target.homeSeminarFrag = Utils.findRequiredViewAsType(source, R.id.home_seminar_frag, "field 'homeSeminarFrag'", FrameLayout.class);
    target.homePartnerFrag = Utils.findRequiredViewAsType(source, R.id.home_partner_frag, "field 'homePartnerFrag'", FrameLayout.class);
    target.mySeminarFrag = Utils.findRequiredViewAsType(source, R.id.my_seminar_frag, "field 'mySeminarFrag'", FrameLayout.class);
    target.recommendFrag = Utils.findRequiredViewAsType(source, R.id.recommend_frag, "field 'recommendFrag'", FrameLayout.class);
    target.doingFrag = Utils.findRequiredViewAsType(source, R.id.doing_frag, "field 'doingFrag'", FrameLayout.class);
    // A clickable view is found once, then cast for the field and reused for the listener; the
    // description names both the field and the method, so a failure reports both.
    view = Utils.findRequiredView(source, R.id.home_fab, "field 'homeFab' and method 'onViewClicked'");
    target.homeFab = Utils.castView(view, R.id.home_fab, "field 'homeFab'", LinearLayout.class);
    homeFabView = view;
    // DebouncingOnClickListener ignores a click that arrives before its pending reset runs, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The floating button calls the no-argument overload, so that handler cannot tell which
        // view was clicked.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_action_more, "field 'iv_home_action_more' and method 'onViewClicked'");
    target.iv_home_action_more = Utils.castView(view, R.id.iv_home_action_more, "field 'iv_home_action_more'", ImageView.class);
    ivHomeActionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view and the search button both pass p0 to the same one-argument onViewClicked, so
        // that method must tell the two views apart itself.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_btn_search, "field 'homeBtnSearch' and method 'onViewClicked'");
    target.homeBtnSearch = Utils.castView(view, R.id.home_btn_search, "field 'homeBtnSearch'", ImageView.class);
    homeBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_home_pop_iv_zh = Utils.findRequiredViewAsType(source, R.id.iv_home_pop_iv_zh, "field 'iv_home_pop_iv_zh'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails this check and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.vNetException = null;
    target.vPopLine = null;
    target.homeViewOffset = null;
    target.homeFragment = null;
    target.homeBannerFrag = null;
    target.homeCurrentDownFrag = null;
    target.homeSeminarFrag = null;
    target.homePartnerFrag = null;
    target.mySeminarFrag = null;
    target.recommendFrag = null;
    target.doingFrag = null;
    target.homeFab = null;
    target.iv_home_action_more = null;
    target.tvTitle = null;
    target.homeBtnSearch = null;
    target.iv_home_pop_iv_zh = null;
    target.tv1 = null;

    // Each listener captures target, so removing the listeners keeps these views from holding the
    // fragment after unbind.
    homeFabView.setOnClickListener(null);
    homeFabView = null;
    ivHomeActionMoreView.setOnClickListener(null);
    ivHomeActionMoreView = null;
    homeBtnSearchView.setOnClickListener(null);
    homeBtnSearchView = null;
  }
}
