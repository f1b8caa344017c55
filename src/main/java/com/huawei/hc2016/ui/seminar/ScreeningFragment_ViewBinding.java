package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.DoubleSlideSeekBar;

/**
 * Binds ScreeningFragment's views from the inflated source. Each required lookup throws if the id
 * is missing or the view has another type, so layout and field types must match.
 */
public class ScreeningFragment_ViewBinding implements Unbinder {
  private ScreeningFragment target;

  /**
   * Held only so unbind can detach the listener from the reset view.
   */
  private View view2131363021;

  private View view2131362934;

  @UiThread
  public ScreeningFragment_ViewBinding(final ScreeningFragment target, View source) {
    this.target = target;

    View view;
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.rvScreening = Utils.findRequiredViewAsType(source, R.id.rv_screening, "field 'rvScreening'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131363021 = view;
    // Reset and confirm both call onViewClicked, so the target must tell them apart by view id.
    // The debouncing listener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131362934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.screenDoubleslide = Utils.findRequiredViewAsType(source, R.id.screen_doubleslide, "field 'screenDoubleslide'", DoubleSlideSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningFragment target = this.target;
    // Bindings can be cleared once. A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLl = null;
    target.textClass = null;
    target.rvScreening = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.bottomLl = null;
    target.screenDoubleslide = null;

    view2131363021.setOnClickListener(null);
    view2131363021 = null;
    view2131362934.setOnClickListener(null);
    view2131362934 = null;
  }
}
