/*
 * Binds the four text views of a home seminar list row to the holder's fields and later clears
 * them. The constructor looks up each view by id under the given root and casts it. The lookup
 * fails when a view is missing or has another type. unbind drops the holder and nulls its fields,
 * and it may run only once.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.GradientTextView;

public class HomeSeminarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSeminarAdapter.ViewHolder target;

  @UiThread
  public HomeSeminarAdapter$ViewHolder_ViewBinding(HomeSeminarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meetingType, "field 'tvMeetingType'", GradientTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSeminarAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingType = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvStartTime = null;
  }
}
