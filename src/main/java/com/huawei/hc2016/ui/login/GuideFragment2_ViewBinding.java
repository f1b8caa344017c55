/*
 * Connects GuideFragment2's view fields and its tap handler to views found under a given root. The
 * constructor looks each view up by id and throws if one is absent, and unbind reverses all of it.
 */
package com.huawei.hc2016.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class GuideFragment2_ViewBinding implements Unbinder {
  private GuideFragment2 target;

  private View layoutBottomView;

  @UiThread
  public GuideFragment2_ViewBinding(final GuideFragment2 target, View source) {
    this.target = target;

    View view;
    target.start_button = Utils.findRequiredViewAsType(source, R.id.start_button, "field 'start_button'", TextView.class);
    target.guide_content = Utils.findRequiredViewAsType(source, R.id.guide_content, "field 'guide_content'", ImageView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    view = Utils.findRequiredView(source, R.id.layoutBottom, "method 'onClicked'");
    layoutBottomView = view;
    // The debouncing listener drops a tap that comes right after one just handled, so onClicked
    // does not fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment2 target = this.target;
    // Nulling target first makes a second unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_button = null;
    target.guide_content = null;
    target.layout = null;

    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
  }
}
