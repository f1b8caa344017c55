/*
 * Butter Knife binding that adds this activity's two click handlers on top of the bindings made by
 * BaseHtmlActivity_ViewBinding. The constructor looks up the toolbar back button and the close
 * icon, failing if either is absent, and routes taps through debouncing listeners to click and
 * onCloseListener. unbind removes both listeners before the parent binding is torn down.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class LiveActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
  private LiveActivity target;

  private View view2131362627;

  private View view2131362145;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Binds against the window's decor view, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'click'");
    view2131362627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseListener'");
    view2131362145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362627.setOnClickListener(null);
    view2131362627 = null;
    view2131362145.setOnClickListener(null);
    view2131362145 = null;

    // Parent teardown runs last, after this class's own listeners are removed.
    super.unbind();
  }
}
