/*
 * Connects ChildCurrentDownFragment's six view fields to the inflated layout and routes clicks on
 * the live and login views to its onViewClicked. Each required view is looked up by id and cast,
 * and the lookup fails with a message naming the field if the view is missing or has the wrong
 * type. Both click listeners are ButterKnife DebouncingOnClickListener instances that pass on the
 * tapped view, so onViewClicked tells them apart by id. The clicked views are kept so unbind can
 * remove their listeners. unbind also nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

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

public class ChildCurrentDownFragment_ViewBinding implements Unbinder {
  private ChildCurrentDownFragment target;

  /**
   * Kept only so unbind can detach the listener from the live view.
   */
  private View icLiveClickView;

  private View ivLoginClickView;

  @UiThread
  public ChildCurrentDownFragment_ViewBinding(final ChildCurrentDownFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_live, "field 'icLive' and method 'onViewClicked'");
    target.icLive = Utils.castView(view, R.id.ic_live, "field 'icLive'", LinearLayout.class);
    icLiveClickView = view;
    // Passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", LinearLayout.class);
    ivLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.icLiveImg = Utils.findRequiredViewAsType(source, R.id.ic_live_img, "field 'icLiveImg'", ImageView.class);
    target.icLiveTv = Utils.findRequiredViewAsType(source, R.id.ic_live_tv, "field 'icLiveTv'", TextView.class);
    target.seminarMyCard = Utils.findRequiredViewAsType(source, R.id.seminar_my_card, "field 'seminarMyCard'", TextView.class);
    target.icLoginImg = Utils.findRequiredViewAsType(source, R.id.ic_login_img, "field 'icLoginImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCurrentDownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icLive = null;
    target.ivLogin = null;
    target.icLiveImg = null;
    target.icLiveTv = null;
    target.seminarMyCard = null;
    target.icLoginImg = null;

    // Removing the listeners stops a late tap from reaching a fragment whose view fields are
    // already null.
    icLiveClickView.setOnClickListener(null);
    icLiveClickView = null;
    ivLoginClickView.setOnClickListener(null);
    ivLoginClickView = null;
  }
}
