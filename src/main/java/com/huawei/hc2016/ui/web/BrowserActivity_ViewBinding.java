/*
 * Adds two debounced click bindings to those of the base binding: the toolbar back button calls
 * click with the pressed view, and the close icon calls onCloseListener. unbind clears both
 * listeners before releasing the base bindings.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class BrowserActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
  private BrowserActivity target;

  private View viewToolBarBtnBack;

  private View viewIvClose;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'click'");
    viewToolBarBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The pressed view is passed on to match the click(View) method that BrowserActivity
        // overrides.
        target.click(p0);
      }
    });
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
    // Guards against unbinding twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled and before the base unbind, so no click
    // reaches the activity after unbinding.
    viewToolBarBtnBack.setOnClickListener(null);
    viewToolBarBtnBack = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    super.unbind();
  }
}
