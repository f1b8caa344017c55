package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;
import com.scwang.smartrefresh.SmartRefreshLayout;

/**
 * Binds the message fragment's views. A missing id or wrong view type throws here, during
 * onCreateView.
 */
public class SeminaMessageFragment_ViewBinding implements Unbinder {
  private SeminaMessageFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131362153;

  private View view2131362143;

  @UiThread
  public SeminaMessageFragment_ViewBinding(final SeminaMessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_action_more, "field 'ivHomeActionMore' and method 'onViewClicked'");
    target.ivHomeActionMore = Utils.castView(view, R.id.iv_home_action_more, "field 'ivHomeActionMore'", RelativeLayout.class);
    view2131362153 = view;
    // Both clickable views route to one onViewClicked, which switches on the view id. The
    // debouncing listener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingViewOffset = Utils.findRequiredViewAsType(source, R.id.settingViewOffset, "field 'settingViewOffset'", RelativeLayout.class);
    target.secondTab = Utils.findRequiredViewAsType(source, R.id.second_tab, "field 'secondTab'", TabLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.messageViewPager = Utils.findRequiredViewAsType(source, R.id.mine_agenda_viewPager, "field 'messageViewPager'", SetTouchScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_message_link, "field 'ivHomeMessageLink' and method 'onViewClicked'");
    target.ivHomeMessageLink = Utils.castView(view, R.id.iv_home_message_link, "field 'ivHomeMessageLink'", RelativeLayout.class);
    view2131362143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any view type with this id is accepted.
    target.vPopLine = Utils.findRequiredView(source, R.id.v_pop_line, "field 'vPopLine'");
    target.ivHomeAction = Utils.findRequiredViewAsType(source, R.id.iv_home_action, "field 'ivHomeAction'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tltie, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminaMessageFragment target = this.target;
    // Unbinding twice throws. The fragment calls this once in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeActionMore = null;
    target.settingViewOffset = null;
    target.secondTab = null;
    target.vNetException = null;
    target.messageViewPager = null;
    target.refreshLayout = null;
    target.ivHomeMessageLink = null;
    target.vPopLine = null;
    target.ivHomeAction = null;
    target.tvTitle = null;

    // The listeners hold the fragment, so they are removed to release it along with the held
    // views.
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362143.setOnClickListener(null);
    view2131362143 = null;
  }
}
