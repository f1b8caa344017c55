/*
 * Looks up StartMessageActivity's title text and status-bar offset view by id and type, and sends
 * debounced back-button clicks to onViewClicked. unbind nulls those fields, removes the listener
 * and throws if called twice.
 */
package com.huawei.hc2016.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class StartMessageActivity_ViewBinding implements Unbinder {
  private StartMessageActivity target;

  private View toolBarBtnBackView;

  @UiThread
  public StartMessageActivity_ViewBinding(StartMessageActivity target) {
    // The decor view as the root lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartMessageActivity_ViewBinding(final StartMessageActivity target, View source) {
    this.target = target;

    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.startMessageViewOffset = Utils.findRequiredViewAsType(source, R.id.start_message_view_offset, "field 'startMessageViewOffset'", LinearLayout.class);
    // The back button has no field on the activity, so this view is kept here only to detach its
    // listener later.
    View view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
    toolBarBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMessageActivity target = this.target;
    // target is cleared before the fields, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvTitle = null;
    target.startMessageViewOffset = null;

    // Removing the listener drops the anonymous class that captures the activity.
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
  }
}
