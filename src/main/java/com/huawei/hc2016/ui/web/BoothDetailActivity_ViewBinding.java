/*
 * Binds the close icon of BoothDetailActivity to onCloseListener through a debouncing click
 * listener, adding to the views bound by the base binding; unbind removes that listener before
 * releasing the base bindings.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class BoothDetailActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
  private BoothDetailActivity target;

  private View viewIvClose;

  @UiThread
  public BoothDetailActivity_ViewBinding(BoothDetailActivity target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoothDetailActivity_ViewBinding(final BoothDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if iv_close is missing from the layout, and the text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseListener'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of clearing twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    super.unbind();
  }
}
