/*
 * Connects a StartMainActivity to its layout: the constructor looks up seven views by id under a
 * root view, stores them in the activity's fields and sends debounced clicks on the menu view to
 * onMenuClick. unbind later clears those fields and the listener. The binding must be made on the
 * UI thread after the layout is set, and unbound at most once.
 */
package com.huawei.hc2016.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class StartMainActivity_ViewBinding implements Unbinder {
  private StartMainActivity target;

  /**
   * Kept separately so unbind can still remove the menu's click listener after the activity's
   * startMenu field has been cleared.
   */
  private View view7f0a030f;

  @UiThread
  public StartMainActivity_ViewBinding(StartMainActivity target) {
    // Searches under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartMainActivity_ViewBinding(final StartMainActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from source or the
    // view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0a030f = Utils.findRequiredView(source, R.id.start_menu, "field 'startMenu' and method 'onMenuClick'");
    target.startMenu = view7f0a030f;
    view7f0a030f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.menuImage = Utils.findRequiredViewAsType(source, R.id.menuImage, "field 'menuImage'", ImageView.class);
    target.startViewOffset = Utils.findRequiredViewAsType(source, R.id.start_view_offset, "field 'startViewOffset'", LinearLayout.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMainActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.vNetException = null;
    target.tvTitle = null;
    target.startMenu = null;
    target.menuImage = null;
    target.startViewOffset = null;
    target.tvNoResult = null;

    view7f0a030f.setOnClickListener(null);
    view7f0a030f = null;
  }
}
