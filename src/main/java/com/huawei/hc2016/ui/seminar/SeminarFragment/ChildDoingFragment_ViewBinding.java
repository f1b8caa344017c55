/*
 * Connects ChildDoingFragment to its layout. The constructor looks up home_doing_cb in the
 * inflated view and stores it in the fragment's homeDoingCb field, and unbind sets that field back
 * to null.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.huawei.hc2016.R;

public class ChildDoingFragment_ViewBinding implements Unbinder {
  private ChildDoingFragment target;

  @UiThread
  public ChildDoingFragment_ViewBinding(ChildDoingFragment target, View source) {
    this.target = target;

    target.homeDoingCb = Utils.findRequiredViewAsType(source, R.id.home_doing_cb, "field 'homeDoingCb'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildDoingFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeDoingCb = null;
  }
}
