/*
 * Connects H5LoginFragment's view fields to the views in its layout and sends back-button clicks
 * to its click method. The constructor looks up each view by id; ButterKnife's findRequired
 * helpers throw when a view is missing or has the wrong type. unbind clears every field and the
 * click listener, and works only once per binding.
 */
package com.huawei.hc2016.ui.login.loginfragment;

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
import com.huawei.hc2016.utils.view.MultiActionTextView;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;

public class H5LoginFragment_ViewBinding implements Unbinder {
  private H5LoginFragment target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View imgBackView;

  @UiThread
  public H5LoginFragment_ViewBinding(final H5LoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'click'");
    target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", MultiActionTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5LoginFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.vTitle = null;
    target.webview = null;
    target.vNetException = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.mRegister = null;

    // The anonymous listener holds on to the fragment, so removing it stops the view from keeping
    // the fragment reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
