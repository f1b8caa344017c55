/*
 * Connects ChildRecommendFrgment's fields to views of its layout and routes taps on the
 * childRecommend view to the fragment's onViewClicked method; unbind undoes this once. The
 * constructor stores the target, looks up each view, and throws if one is missing or of another
 * type; unbind then nulls the fields and detaches the listener.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.GradientTextView;

public class ChildRecommendFrgment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind call throws.
   */
  private ChildRecommendFrgment target;

  private View childRecommendView;

  @UiThread
  public ChildRecommendFrgment_ViewBinding(final ChildRecommendFrgment target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", GradientTextView.class);
    target.tvNoRecommend = Utils.findRequiredViewAsType(source, R.id.tv_no_recommend, "field 'tvNoRecommend'", TextView.class);
    target.rvSeminarRecommend = Utils.findRequiredViewAsType(source, R.id.rv_seminar_recommend, "field 'rvSeminarRecommend'", RecyclerView.class);
    // childRecommend is both bound to a field and wired to onViewClicked. The view is kept in
    // childRecommendView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.childRecommend, "field 'childRecommend' and method 'onViewClicked'");
    target.childRecommend = view;
    childRecommendView = view;
    // The listener captures target, so a tap reaches onViewClicked of the fragment bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildRecommendFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvNoRecommend = null;
    target.rvSeminarRecommend = null;
    target.childRecommend = null;

    // Detached because the listener still refers to the fragment after its fields are cleared.
    childRecommendView.setOnClickListener(null);
    childRecommendView = null;
  }
}
