/*
 * Connects ChildPartnerFargment to its layout. The constructor looks up the partner banner and its
 * description text, and sends clicks on lt_partner to onClick. unbind sets the two fields back to
 * null and removes that listener.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.huawei.hc2016.R;

public class ChildPartnerFargment_ViewBinding implements Unbinder {
  private ChildPartnerFargment target;

  private View ltPartnerView;

  @UiThread
  public ChildPartnerFargment_ViewBinding(final ChildPartnerFargment target, View source) {
    this.target = target;

    View view;
    target.bannerPartnerLogo = Utils.findRequiredViewAsType(source, R.id.banner_home_partner_logo, "field 'bannerPartnerLogo'", ConvenientBanner.class);
    target.ivPartnerDes = Utils.findRequiredViewAsType(source, R.id.iv_partner_des, "field 'ivPartnerDes'", TextView.class);
    // lt_partner has no field in the fragment. The view is kept in ltPartnerView only so unbind
    // can detach its click listener.
    view = Utils.findRequiredView(source, R.id.lt_partner, "method 'onClick'");
    ltPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildPartnerFargment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerPartnerLogo = null;
    target.ivPartnerDes = null;

    // Removing the listener drops the view's reference to the listener, which captured the
    // fragment.
    ltPartnerView.setOnClickListener(null);
    ltPartnerView = null;
  }
}
