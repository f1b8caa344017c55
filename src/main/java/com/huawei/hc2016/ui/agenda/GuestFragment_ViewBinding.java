/*
 * Connects a GuestFragment to the views in its inflated layout and wires up their click handling.
 * The constructor looks up each view by resource id under the given source view and stores it in a
 * field of the fragment. Three of those views get debounced click listeners that all forward to
 * the fragment's single onViewClicked method. unbind undoes all of this: it clears the fragment's
 * view fields and detaches the listeners, and it may run only once after construction.
 */
package com.huawei.hc2016.ui.agenda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class GuestFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared and a second unbind throws.
   */
  private GuestFragment target;

  /**
   * The views with listeners are kept here so unbind can detach them; this matters most for
   * iv_home_action_back, which has no field on the fragment.
   */
  private View attentionGuestBtnSearchView;

  private View ivHomeActionMoreView;

  private View ivHomeActionBackView;

  @UiThread
  public GuestFragment_ViewBinding(final GuestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given type; the quoted text names
    // the field in the error raised if the view is missing.
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.toolBarBtnOk = Utils.findRequiredViewAsType(source, R.id.tool_bar_btn_ok, "field 'toolBarBtnOk'", TextView.class);
    target.toolBarBtnSearch = Utils.findRequiredViewAsType(source, R.id.tool_bar_btn_search, "field 'toolBarBtnSearch'", ImageView.class);
    target.attentionGuestViewOffset = Utils.findRequiredViewAsType(source, R.id.attention_guest_view_offset, "field 'attentionGuestViewOffset'", LinearLayout.class);
    target.attentionGuestEtSearch = Utils.findRequiredViewAsType(source, R.id.attention_guest_et_search, "field 'attentionGuestEtSearch'", ClearEditText.class);
    // The view is looked up once and then cast, so the same instance fills the field and gets the
    // listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.attention_guest_btn_search, "field 'attentionGuestBtnSearch' and method 'onViewClicked'");
    target.attentionGuestBtnSearch = Utils.castView(view, R.id.attention_guest_btn_search, "field 'attentionGuestBtnSearch'", ImageView.class);
    attentionGuestBtnSearchView = view;
    // All three listeners call the same onViewClicked, so that method must tell the views apart
    // from the view passed to it, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOffView = Utils.findRequiredViewAsType(source, R.id.rl_off_view, "field 'rlOffView'", RelativeLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.attentionGuestRecycler = Utils.findRequiredViewAsType(source, R.id.attention_guest_recycler, "field 'attentionGuestRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attention_guest_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.vPopLine = Utils.findRequiredView(source, R.id.v_pop_line, "field 'vPopLine'");
    view = Utils.findRequiredView(source, R.id.iv_home_action_more, "field 'ivHomeActionMore' and method 'onViewClicked'");
    target.ivHomeActionMore = Utils.castView(view, R.id.iv_home_action_more, "field 'ivHomeActionMore'", ImageView.class);
    ivHomeActionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is bound only for its click, so this class keeps the sole reference it needs
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_home_action_back, "method 'onViewClicked'");
    ivHomeActionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field resets makes any later unbind call hit the guard above.
    this.target = null;
    target.toolBarTvTitle = null;
    target.toolBarBtnOk = null;
    target.toolBarBtnSearch = null;
    target.attentionGuestViewOffset = null;
    target.attentionGuestEtSearch = null;
    target.attentionGuestBtnSearch = null;
    target.rlOffView = null;
    target.vNetException = null;
    target.attentionGuestRecycler = null;
    target.refreshLayout = null;
    target.tvNoResult = null;
    target.vPopLine = null;
    target.ivHomeActionMore = null;

    // Removing each listener drops the anonymous class that captures the fragment, so these views
    // no longer reach it after unbinding.
    attentionGuestBtnSearchView.setOnClickListener(null);
    attentionGuestBtnSearchView = null;
    ivHomeActionMoreView.setOnClickListener(null);
    ivHomeActionMoreView = null;
    ivHomeActionBackView.setOnClickListener(null);
    ivHomeActionBackView = null;
  }
}
