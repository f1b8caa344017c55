/*
 * Wires LawActivity's view fields and its toolbar back-button handler to a view tree, and clears
 * them again in unbind. Each lookup is by id and throws if the view is missing or is of the wrong
 * type.
 */
package com.huawei.hc2016.ui.login;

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
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;

public class LawActivity_ViewBinding implements Unbinder {
  private LawActivity target;

  private View imgBackView;

  @UiThread
  public LawActivity_ViewBinding(LawActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawActivity_ViewBinding(final LawActivity target, View source) {
    this.target = target;

    View view;
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    // The back button is bound twice: once as the imgBack field and once as the view whose taps
    // call click.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'click'");
    target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    imgBackView = view;
    // Debouncing drops a tap that follows one just handled, so click does not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wvH5Content = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvH5Content'", ProgressWebView.class);
    target.vTitleText = Utils.findRequiredViewAsType(source, R.id.v_title_text, "field 'vTitleText'", TextView.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawActivity target = this.target;
    // Clearing target first means a second unbind throws rather than acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.imgBack = null;
    target.wvH5Content = null;
    target.vTitleText = null;
    target.vNetException = null;

    // Removing the listener means the view no longer holds the activity through its click handler.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
