/*
 * Connects ChildBannerFragment's two view fields to the inflated layout and later clears them. The
 * constructor looks up each id in the source view and casts it, and fails if a view is missing or
 * has another type. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.huawei.hc2016.R;

public class ChildBannerFragment_ViewBinding implements Unbinder {
  private ChildBannerFragment target;

  @UiThread
  public ChildBannerFragment_ViewBinding(ChildBannerFragment target, View source) {
    this.target = target;

    target.homeBannerShow = Utils.findRequiredViewAsType(source, R.id.home_banner_show, "field 'homeBannerShow'", ConvenientBanner.class);
    target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'homeBannerView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBannerShow = null;
    target.homeBannerView = null;
  }
}
