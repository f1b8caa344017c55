/*
 * Connects each view field of a SeminarAdapter2.ViewHolder to its child view in an inflated item
 * layout, and clears those fields again on unbind.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class SeminarAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private SeminarAdapter2.ViewHolder target;

  @UiThread
  public SeminarAdapter2$ViewHolder_ViewBinding(SeminarAdapter2.ViewHolder target, View source) {
    // The holder is kept so that unbind() can null the same fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or has another
    // type, and the quoted field name goes into that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meetingType, "field 'tvMeetingType'", TextView.class);
    target.tvMeetingStatus = Utils.findRequiredViewAsType(source, R.id.tv_meeting_status, "field 'tvMeetingStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    target.btnCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'btnCalendar'", ImageView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow_right, "field 'icArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarAdapter2.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so that a later unbind() hits the
    // check above.
    this.target = null;

    target.tvDate = null;
    target.tvDateTime = null;
    target.tvMeetingType = null;
    target.tvMeetingStatus = null;
    target.tvName = null;
    target.tvAddress = null;
    target.cbCollect = null;
    target.btnCalendar = null;
    target.icArrow = null;
  }
}
