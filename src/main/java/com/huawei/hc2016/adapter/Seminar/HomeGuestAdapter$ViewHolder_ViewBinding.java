/*
 * Binds and releases the four views of a guest row holder. The constructor looks up each id in the
 * row view and assigns it to the matching holder field. unbind clears those fields again, so it
 * must follow the constructor and may run only once.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class HomeGuestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGuestAdapter.ViewHolder target;

  @UiThread
  public HomeGuestAdapter$ViewHolder_ViewBinding(HomeGuestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in its message.
    target.rlNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_name_container, "field 'rlNameContainer'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_demartmen, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.rlNameContainer = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvDepartment = null;
  }
}
