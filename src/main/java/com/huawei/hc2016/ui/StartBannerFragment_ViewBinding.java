/*
 * Binds the fragment's two banner views by id from the inflated layout and clears them again on
 * unbind.
 */
package com.huawei.hc2016.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.huawei.hc2016.R;

public class StartBannerFragment_ViewBinding implements Unbinder {
  private StartBannerFragment target;

  @UiThread
  public StartBannerFragment_ViewBinding(StartBannerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.homeBannerShow = Utils.findRequiredViewAsType(source, R.id.home_banner_show, "field 'homeBannerShow'", ConvenientBanner.class);
    target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'homeBannerView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartBannerFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBannerShow = null;
    target.homeBannerView = null;
  }
}
