/*
 * Binds a booth-map screen's views and click handlers to a BoothMapActivity, and later undoes that
 * binding. The constructor looks up each required view by id under the source view and stores it
 * in the target's fields. It wraps clicks in debouncing listeners that forward to the target's
 * onChangedLocation, click or zoomClick. Views that carry a listener are also kept in this
 * object's own fields, so unbind can detach their listeners after clearing the target's fields.
 * unbind works once per binding; a second call throws.
 */
package com.huawei.hc2016.ui.booth;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;

public class BoothMapActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private BoothMapActivity target;

  /**
   * Kept only so unbind can remove the listener from the first location view; the other ClickView
   * fields do the same for their own views.
   */
  private View rbN1ClickView;

  private View rbN2ClickView;

  private View rbN3ClickView;

  private View rbN4ClickView;

  private View rbN5ClickView;

  private View toolBarBtnBackView;

  private View ivZoomInView;

  private View ivZoomOutView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole window.
   */
  @UiThread
  public BoothMapActivity_ViewBinding(BoothMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoothMapActivity_ViewBinding(final BoothMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so a layout
    // missing any of these views stops binding here instead of leaving a null field.
    target.settingViewOffset = Utils.findRequiredView(source, R.id.v_title, "field 'settingViewOffset'");
    target.boothMapImg = Utils.findRequiredViewAsType(source, R.id.booth_map_img, "field 'boothMapImg'", GestureImageView.class);
    target.rgBar = Utils.findRequiredView(source, R.id.rg_bar, "field 'rgBar'");
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.rb_n1, "field 'rb_n1' and method 'onChangedLocation'");
    target.rb_n1 = Utils.castView(view, R.id.rb_n1, "field 'rb_n1'", TextView.class);
    rbN1ClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view on; all
    // five location views share onChangedLocation, so it must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_n2, "field 'rb_n2' and method 'onChangedLocation'");
    target.rb_n2 = Utils.castView(view, R.id.rb_n2, "field 'rb_n2'", TextView.class);
    rbN2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_n3, "field 'rb_n3' and method 'onChangedLocation'");
    target.rb_n3 = Utils.castView(view, R.id.rb_n3, "field 'rb_n3'", TextView.class);
    rbN3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_n4, "field 'rb_n4' and method 'onChangedLocation'");
    target.rb_n4 = Utils.castView(view, R.id.rb_n4, "field 'rb_n4'", TextView.class);
    rbN4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_n5, "field 'rb_n5' and method 'onChangedLocation'");
    target.rb_n5 = Utils.castView(view, R.id.rb_n5, "field 'rb_n5'", TextView.class);
    rbN5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedLocation(p0);
      }
    });
    target.tvBoothName = Utils.findRequiredViewAsType(source, R.id.tv_booth_name, "field 'tvBoothName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tvAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", CardView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.rlPointLayout = Utils.findRequiredViewAsType(source, R.id.rl_point_layout, "field 'rlPointLayout'", RelativeLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    // The back button is bound only for its click; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'click'");
    toolBarBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Zoom in and zoom out share zoomClick, so the handler can distinguish them only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.iv_zoom_in, "method 'zoomClick'");
    ivZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_out, "method 'zoomClick'");
    ivZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second call fail fast with
    // the IllegalStateException instead of touching fields that are already cleared.
    BoothMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to the view tree once it is unbound.
    target.settingViewOffset = null;
    target.boothMapImg = null;
    target.rgBar = null;
    target.rb_n1 = null;
    target.rb_n2 = null;
    target.rb_n3 = null;
    target.rb_n4 = null;
    target.rb_n5 = null;
    target.tvBoothName = null;
    target.tvAddress = null;
    target.llContent = null;
    target.ivPoint = null;
    target.rlPointLayout = null;
    target.vNetException = null;

    // Each listener is removed before its reference is dropped, so these views stop calling back
    // into the target.
    rbN1ClickView.setOnClickListener(null);
    rbN1ClickView = null;
    rbN2ClickView.setOnClickListener(null);
    rbN2ClickView = null;
    rbN3ClickView.setOnClickListener(null);
    rbN3ClickView = null;
    rbN4ClickView.setOnClickListener(null);
    rbN4ClickView = null;
    rbN5ClickView.setOnClickListener(null);
    rbN5ClickView = null;
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
    ivZoomInView.setOnClickListener(null);
    ivZoomInView = null;
    ivZoomOutView.setOnClickListener(null);
    ivZoomOutView = null;
  }
}
