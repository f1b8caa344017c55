/*
 * Binds the close icon of SeminarDetialActivity to its no-argument onCloseListener through a
 * debouncing click listener, and undoes that in unbind.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class SeminarDetialActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
  private SeminarDetialActivity target;

  private View ivCloseView;

  @UiThread
  public SeminarDetialActivity_ViewBinding(SeminarDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeminarDetialActivity_ViewBinding(final SeminarDetialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseListener'");
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap calls
    // onCloseListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseListener();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    super.unbind();
  }
}
