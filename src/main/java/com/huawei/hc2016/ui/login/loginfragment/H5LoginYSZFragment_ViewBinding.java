/*
 * Binds the login fragment's layout views to its fields and wires the back button to its click
 * method. The constructor looks up each required view in the inflated layout, casts it, assigns it
 * and attaches a debouncing click listener. unbind reverses this by nulling every field and
 * removing the listener, and can run only once per binding.
 */
package com.huawei.hc2016.ui.login.loginfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class H5LoginYSZFragment_ViewBinding implements Unbinder {
  private H5LoginYSZFragment target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View imgBackView;

  @UiThread
  public H5LoginYSZFragment_ViewBinding(final H5LoginYSZFragment target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'click'");
    target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5LoginYSZFragment target = this.target;
    // A second unbind fails here because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.vTitle = null;
    target.webview = null;
    target.vNetException = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.bottomLayout = null;

    // The listener is cleared so the view no longer holds a reference back to the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
