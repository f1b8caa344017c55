/*
 * Binds the menu row's label and its clickable container to the holder's fields by view id,
 * failing on a missing or mistyped view, and nulls both fields when unbind is called.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class SeminarMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeminarMenuAdapter.ViewHolder target;

  @UiThread
  public SeminarMenuAdapter$ViewHolder_ViewBinding(SeminarMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterSeminarMenuTv = Utils.findRequiredViewAsType(source, R.id.adapter_seminar_menu_tv, "field 'adapterSeminarMenuTv'", TextView.class);
    target.adapterSeminarMenuItme = Utils.findRequiredViewAsType(source, R.id.adapter_seminar_menu_itme, "field 'adapterSeminarMenuItme'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarMenuAdapter.ViewHolder target = this.target;
    // Because this.target is cleared first, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterSeminarMenuTv = null;
    target.adapterSeminarMenuItme = null;
  }
}
