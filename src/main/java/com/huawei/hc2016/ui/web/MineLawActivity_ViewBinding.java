/*
 * Butter Knife binding for the privacy screen: four view fields and one click handler. The
 * constructor fills vTitle, imgBack, wvH5Content and vTitleText by view id, failing if a view is
 * missing or of the wrong type, and routes taps on the toolbar back button to click through a
 * debouncing listener. unbind nulls those fields and removes the listener, and may run only once.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ProgressWebView;

public class MineLawActivity_ViewBinding implements Unbinder {
  private MineLawActivity target;

  private View view2131362627;

  @UiThread
  public MineLawActivity_ViewBinding(MineLawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLawActivity_ViewBinding(final MineLawActivity target, View source) {
    this.target = target;

    View view;
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    // A single lookup serves both the imgBack field and the click method, as both use the same
    // view id.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'click'");
    target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
    view2131362627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wvH5Content = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvH5Content'", ProgressWebView.class);
    target.vTitleText = Utils.findRequiredViewAsType(source, R.id.v_title_text, "field 'vTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after this.target is
    // nulled.
    MineLawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.imgBack = null;
    target.wvH5Content = null;
    target.vTitleText = null;

    view2131362627.setOnClickListener(null);
    view2131362627 = null;
  }
}
