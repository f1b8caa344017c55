/*
 * Butter Knife binding that adds the close and share icon handlers on top of
 * BaseHtmlActivity_ViewBinding. The constructor requires both views and routes taps on either,
 * through debouncing listeners, to onCloseListener with the tapped view, which tells them apart by
 * id. unbind removes both listeners, throws if called twice, then runs the parent's unbind.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class NewDetialActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
  private NewDetialActivity target;

  private View view2131362145;

  private View view2131362167;

  @UiThread
  public NewDetialActivity_ViewBinding(NewDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetialActivity_ViewBinding(final NewDetialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseListener'");
    view2131362145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener(p0);
      }
    });
    // Same target method as the close icon; the passed view is what separates share from close.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onCloseListener'");
    view2131362167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362145.setOnClickListener(null);
    view2131362145 = null;
    view2131362167.setOnClickListener(null);
    view2131362167 = null;

    super.unbind();
  }
}
