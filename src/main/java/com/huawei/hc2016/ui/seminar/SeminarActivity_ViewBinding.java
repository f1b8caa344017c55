package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;

public class SeminarActivity_ViewBinding implements Unbinder {
  private SeminarActivity target;

  /**
   * Searches the whole window's decor view, so it must run after the content view is set.
   */
  @UiThread
  public SeminarActivity_ViewBinding(SeminarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeminarActivity_ViewBinding(SeminarActivity target, View source) {
    this.target = target;

    // The field is named seminarTitle but is bound to the settingViewOffset id.
    target.seminarTitle = Utils.findRequiredViewAsType(source, R.id.settingViewOffset, "field 'seminarTitle'", RelativeLayout.class);
    // Here this id must be an ImageView, while the message fragment binds the same id as a
    // RelativeLayout. Each binding checks only its own layout.
    target.ivHomeActionMore = Utils.findRequiredViewAsType(source, R.id.iv_home_action_more, "field 'ivHomeActionMore'", ImageView.class);
    target.vPopLine = Utils.findRequiredView(source, R.id.v_pop_line, "field 'vPopLine'");
    target.seminarPageFl = Utils.findRequiredViewAsType(source, R.id.seminar_page_fl, "field 'seminarPageFl'", FrameLayout.class);
    target.seminarMenuTab = Utils.findRequiredViewAsType(source, R.id.seminar_meun_tab, "field 'seminarMenuTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seminarTitle = null;
    target.ivHomeActionMore = null;
    target.vPopLine = null;
    target.seminarPageFl = null;
    target.seminarMenuTab = null;
  }
}
