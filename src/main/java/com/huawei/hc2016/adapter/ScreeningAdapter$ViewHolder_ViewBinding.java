/*
 * Fills the four view fields of a ScreeningAdapter.ViewHolder from its row view, and later clears
 * them. The constructor looks up each view by id and casts it to the field's type. unbind drops
 * the holder reference first, so a second call throws, and then nulls every field.
 */
package com.huawei.hc2016.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ScreeningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreeningAdapter.ViewHolder target;

  @UiThread
  public ScreeningAdapter$ViewHolder_ViewBinding(ScreeningAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.adapterScreening = Utils.findRequiredViewAsType(source, R.id.adapter_screening, "field 'adapterScreening'", TextView.class);
    target.adapterTagLayout = Utils.findRequiredViewAsType(source, R.id.adapter_tag_layout, "field 'adapterTagLayout'", TagFlowLayout.class);
    target.screenIcon = Utils.findRequiredViewAsType(source, R.id.screen_icon, "field 'screenIcon'", ImageView.class);
    target.screenLl = Utils.findRequiredViewAsType(source, R.id.screen_ll, "field 'screenLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterScreening = null;
    target.adapterTagLayout = null;
    target.screenIcon = null;
    target.screenLl = null;
  }
}
