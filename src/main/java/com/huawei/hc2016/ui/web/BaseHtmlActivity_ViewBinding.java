/*
 * Fills BaseHtmlActivity's title bar, refresh layout, WebView and no-network view fields from the
 * window's views. It sends close taps to onCloseListener and back taps to click, each through its
 * own debounced listener. The close and back views are also kept here so unbind can detach their
 * listeners. unbind nulls the fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;
import com.scwang.smartrefresh.SmartRefreshLayout;

/**
 * Binds the views of activity_base_html for every BaseHtmlActivity; the screens' own bindings
 * extend it, and screens without one are bound by it alone.
 */
public class BaseHtmlActivity_ViewBinding implements Unbinder {
  private BaseHtmlActivity target;

  private View viewToolBarBtnBack;

  private View viewIvClose;

  @UiThread
  public BaseHtmlActivity_ViewBinding(BaseHtmlActivity target) {
    // Uses the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseHtmlActivity_ViewBinding(final BaseHtmlActivity target, View source) {
    this.target = target;

    View view;
    // vTitle is taken as a plain View, so its type is not checked.
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_close is both a field and a click target. It is found once as a View, then castView
    // checks its type, and the message names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseListener'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on. Subclasses that override onCloseListener receive these
        // taps.
        target.onCloseListener();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    // The back button has only a method binding, so its view is held only in viewToolBarBtnBack.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'click'");
    viewToolBarBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHtmlActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.refreshLayout = null;
    // After this the webview field is null, so late callbacks such as AboutUsActivity's reply must
    // check it first.
    target.webview = null;
    target.vNetException = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewToolBarBtnBack.setOnClickListener(null);
    viewToolBarBtnBack = null;
  }
}
