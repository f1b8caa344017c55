/*
 * Fills the seven view fields of a KeyNoteGuest2Adapter.GuestViewHolder from a row view and clears
 * them on unbind. The constructor looks up each id in source and casts it to the field's type, and
 * unbind nulls the same fields. The target reference is the only state and marks whether the
 * binding is still live.
 */
package com.huawei.hc2016.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class KeyNoteGuest2Adapter$GuestViewHolder_ViewBinding implements Unbinder {
  private KeyNoteGuest2Adapter.GuestViewHolder target;

  @UiThread
  public KeyNoteGuest2Adapter$GuestViewHolder_ViewBinding(KeyNoteGuest2Adapter.GuestViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or holds a view of another type, and the
    // quoted field name goes into that error. guest_recycler_item must therefore contain all seven
    // ids, including img_calendar and guest_recycler_reight.
    target.img = Utils.findRequiredViewAsType(source, R.id.guest_recycler_item_img_head, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.guest_recycler_item_tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.guest_recycler_item_tv_company, "field 'tvCompany'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.guest_recycler_item_tv_job, "field 'tvJob'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCalendar'", CheckBox.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.guest_recycler_item_btn_attention, "field 'cbCollect'", CheckBox.class);
    target.guestRecyclerReight = Utils.findRequiredViewAsType(source, R.id.guest_recycler_reight, "field 'guestRecyclerReight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyNoteGuest2Adapter.GuestViewHolder target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvJob = null;
    target.imgCalendar = null;
    target.cbCollect = null;
    target.guestRecyclerReight = null;
  }
}
