/*
 * Binds MineFragment's view fields to views in its inflated layout, wires their click handlers,
 * and reverses both in unbind. Eleven of the thirteen clickable views, including the avatar, the
 * list buttons, feedback, law, logout, doing and scan, all go to checkLoginClick with the clicked
 * view, so that single method has to tell them apart. The switch goes to onSwitchClick, and the
 * more icon goes to the no-argument onViewClicked. Clickable views are also held in this object's
 * own fields, so unbind can remove their listeners after the fragment's references are cleared.
 * Every lookup is required, so a missing id or a mismatched view class makes construction throw.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * This and the twelve other View fields below keep the raw clickable views, so unbind can remove
   * their listeners once target's typed fields are gone.
   */
  private View mineLoginImgHeadView;

  private View mineSwitchStealthView;

  private View mineBtnAgendaView;

  private View mineBtnCollectionView;

  private View mineBtnAttentionView;

  private View mineBtnCardView;

  private View mineBtnInterestView;

  private View ivHomeActionMoreView;

  private View tvFeedBackView;

  private View tvLawView;

  private View loginOutView;

  private View mineDoingView;

  private View tvScanView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The avatar image shares checkLoginClick with the text buttons further down; the handler
    // receives p0, the clicked view, and has to decide from it what to do.
    view = Utils.findRequiredView(source, R.id.mine_login_img_head, "field 'mineLoginImgHead' and method 'checkLoginClick'");
    target.mineLoginImgHead = Utils.castView(view, R.id.mine_login_img_head, "field 'mineLoginImgHead'", ImageView.class);
    mineLoginImgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    // Fields bound without a listener, such as the name and company text, are plain references;
    // nothing in this binding sets their content.
    target.mineTvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'mineTvName'", TextView.class);
    target.mineTvCompany = Utils.findRequiredViewAsType(source, R.id.mine_tv_company, "field 'mineTvCompany'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    // The switch is handled through a click listener, not a checked-change listener, so only user
    // taps reach onSwitchClick. setChecked calls from code do not.
    view = Utils.findRequiredView(source, R.id.mine_switch_stealth, "field 'mineSwitchStealth' and method 'onSwitchClick'");
    target.mineSwitchStealth = Utils.castView(view, R.id.mine_switch_stealth, "field 'mineSwitchStealth'", Switch.class);
    mineSwitchStealthView = view;
    // A Switch toggles its checked state before click listeners run, so onSwitchClick reads the new
    // state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.tvNoInterest = Utils.findRequiredViewAsType(source, R.id.tv_no_interest, "field 'tvNoInterest'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.settingViewOffset = Utils.findRequiredViewAsType(source, R.id.settingViewOffset, "field 'settingViewOffset'", RelativeLayout.class);
    // TagFlowLayout comes from a flow-layout library but is cast in the same way as the platform
    // widgets, so the view under this id must be that class or a subclass of it.
    target.tagInterest = Utils.findRequiredViewAsType(source, R.id.tag_interest, "field 'tagInterest'", TagFlowLayout.class);
    // Agenda, collection, attention, card and interest each get their own debouncing listener, but
    // all of them call the same checkLoginClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.mine_btn_agenda, "field 'mineBtnAgenda' and method 'checkLoginClick'");
    target.mineBtnAgenda = Utils.castView(view, R.id.mine_btn_agenda, "field 'mineBtnAgenda'", TextView.class);
    mineBtnAgendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn_collection, "field 'mineBtnCollection' and method 'checkLoginClick'");
    target.mineBtnCollection = Utils.castView(view, R.id.mine_btn_collection, "field 'mineBtnCollection'", TextView.class);
    mineBtnCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn_attention, "field 'mineBtnAttention' and method 'checkLoginClick'");
    target.mineBtnAttention = Utils.castView(view, R.id.mine_btn_attention, "field 'mineBtnAttention'", TextView.class);
    mineBtnAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn_card, "field 'mineBtnCard' and method 'checkLoginClick'");
    target.mineBtnCard = Utils.castView(view, R.id.mine_btn_card, "field 'mineBtnCard'", TextView.class);
    mineBtnCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn_interest, "field 'mineBtnInterest' and method 'checkLoginClick'");
    target.mineBtnInterest = Utils.castView(view, R.id.mine_btn_interest, "field 'mineBtnInterest'", TextView.class);
    mineBtnInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    target.mimeBianji = Utils.findRequiredViewAsType(source, R.id.mime_bianji, "field 'mimeBianji'", ImageView.class);
    target.interestView = Utils.findRequiredViewAsType(source, R.id.interest_view, "field 'interestView'", LinearLayout.class);
    // This line is kept as a plain View with no cast, so any view class under this id is accepted.
    target.mineBtnInterestLine = Utils.findRequiredView(source, R.id.mine_btn_interest_line, "field 'mineBtnInterestLine'");
    // The same iv_home_action_more id is bound here to ivHomeActionMore, while HomeFragment's
    // binding uses a field named iv_home_action_more; each binding follows its own fragment's
    // field name.
    view = Utils.findRequiredView(source, R.id.iv_home_action_more, "field 'ivHomeActionMore' and method 'onViewClicked'");
    target.ivHomeActionMore = Utils.castView(view, R.id.iv_home_action_more, "field 'ivHomeActionMore'", ImageView.class);
    ivHomeActionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other buttons, this view calls the no-argument onViewClicked, so it gets no
        // view to inspect.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'checkLoginClick'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    tvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_law, "field 'tvLaw' and method 'checkLoginClick'");
    target.tvLaw = Utils.castView(view, R.id.tv_law, "field 'tvLaw'", TextView.class);
    tvLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    // Logout also goes through checkLoginClick, so that method must recognise this view as well as
    // the list buttons.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'checkLoginClick'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    // These containers are cast to LinearLayout, so changing their type in the layout makes
    // construction throw.
    target.mineSwitchStealthRl = Utils.findRequiredViewAsType(source, R.id.mine_switch_stealth_rl, "field 'mineSwitchStealthRl'", LinearLayout.class);
    target.doingLl = Utils.findRequiredViewAsType(source, R.id.doing_ll, "field 'doingLl'", LinearLayout.class);
    target.mineBtnView = Utils.findRequiredViewAsType(source, R.id.mine_btn_view, "field 'mineBtnView'", LinearLayout.class);
    target.tvScanRl = Utils.findRequiredViewAsType(source, R.id.tv_scan_rl, "field 'tvScanRl'", LinearLayout.class);
    target.mineCard = Utils.findRequiredViewAsType(source, R.id.mine_card, "field 'mineCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_doing, "field 'mineDoing' and method 'checkLoginClick'");
    target.mineDoing = Utils.castView(view, R.id.mine_doing, "field 'mineDoing'", TextView.class);
    mineDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
    target.doingIconIv = Utils.findRequiredViewAsType(source, R.id.doing_icon_iv, "field 'doingIconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'checkLoginClick'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is set to null before any field is cleared, so calling unbind a second time throws
    // here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first; the held View fields below are still needed
    // afterwards to reach the views.
    target.mineLoginImgHead = null;
    target.mineTvName = null;
    target.mineTvCompany = null;
    target.tv_login = null;
    target.mineSwitchStealth = null;
    target.tvNoInterest = null;
    target.tvInterest = null;
    target.settingViewOffset = null;
    target.tagInterest = null;
    target.mineBtnAgenda = null;
    target.mineBtnCollection = null;
    target.mineBtnAttention = null;
    target.mineBtnCard = null;
    target.mineBtnInterest = null;
    target.mimeBianji = null;
    target.interestView = null;
    target.mineBtnInterestLine = null;
    target.ivHomeActionMore = null;
    target.tvFeedBack = null;
    target.tvLaw = null;
    target.loginOut = null;
    target.mineSwitchStealthRl = null;
    target.doingLl = null;
    target.mineBtnView = null;
    target.tvScanRl = null;
    target.mineCard = null;
    target.mineDoing = null;
    target.doingIconIv = null;
    target.tvScan = null;

    // Each listener captures the final target, so it is removed to stop these views from keeping
    // the fragment alive after unbind.
    mineLoginImgHeadView.setOnClickListener(null);
    mineLoginImgHeadView = null;
    mineSwitchStealthView.setOnClickListener(null);
    mineSwitchStealthView = null;
    mineBtnAgendaView.setOnClickListener(null);
    mineBtnAgendaView = null;
    mineBtnCollectionView.setOnClickListener(null);
    mineBtnCollectionView = null;
    mineBtnAttentionView.setOnClickListener(null);
    mineBtnAttentionView = null;
    mineBtnCardView.setOnClickListener(null);
    mineBtnCardView = null;
    mineBtnInterestView.setOnClickListener(null);
    mineBtnInterestView = null;
    ivHomeActionMoreView.setOnClickListener(null);
    ivHomeActionMoreView = null;
    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
    tvLawView.setOnClickListener(null);
    tvLawView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    mineDoingView.setOnClickListener(null);
    mineDoingView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
