/*
 * Connects ScreeningActivity's six annotated view fields to views found under a source view. Back,
 * reset and confirm each get a debouncing click listener that forwards the tapped view to the
 * activity's click(View), where the view id chooses the action. Those three views are also kept
 * here so that unbind can detach their listeners. unbind nulls every field and listener and works
 * only once.
 */
package com.huawei.hc2016.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class ScreeningActivity_ViewBinding implements Unbinder {
  private ScreeningActivity target;

  private View toolBarBtnBackView;

  private View tvResetView;

  private View tvConfirmView;

  @UiThread
  public ScreeningActivity_ViewBinding(ScreeningActivity target) {
    // Without an explicit source, lookups start from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreeningActivity_ViewBinding(final ScreeningActivity target, View source) {
    this.target = target;

    View view;
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    // Fails if the layout has no view with this id; the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'click'");
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    toolBarBtnBackView = view;
    // The debouncing listener filters rapid repeated taps before forwarding to click(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.screeningRv = Utils.findRequiredViewAsType(source, R.id.screening_rv, "field 'screeningRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'click'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'click'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.toolBarBtnBack = null;
    target.screeningRv = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
