/*
 * Connects the close and share icons of ReviewDetialActivity to its onCloseListener(View) through
 * debouncing click listeners, and keeps both views so that unbind can detach them. Constructing
 * with only the activity uses its window's decor view as the root to search.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class ReviewDetialActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
  private ReviewDetialActivity target;

  private View ivCloseView;

  private View ivShareView;

  @UiThread
  public ReviewDetialActivity_ViewBinding(ReviewDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetialActivity_ViewBinding(final ReviewDetialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if iv_close is absent from the layout; the message names the method
    // being bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseListener'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onCloseListener'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is cleared on the first; listeners are removed before
    // the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;

    super.unbind();
  }
}
