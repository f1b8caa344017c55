/*
 * Assigns keynoteTitle and keynoteAgenda of a KeyNoteGuestAdapter.GuestViewHolder from a row view,
 * and unbind nulls them again. A missing id, or a view of another type, makes the constructor
 * throw with the quoted field name. A second unbind throws because target is already null.
 */
package com.huawei.hc2016.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class KeyNoteGuestAdapter$GuestViewHolder_ViewBinding implements Unbinder {
  private KeyNoteGuestAdapter.GuestViewHolder target;

  @UiThread
  public KeyNoteGuestAdapter$GuestViewHolder_ViewBinding(KeyNoteGuestAdapter.GuestViewHolder target,
      View source) {
    this.target = target;

    target.keynoteTitle = Utils.findRequiredViewAsType(source, R.id.keynote_title, "field 'keynoteTitle'", TextView.class);
    target.keynoteAgenda = Utils.findRequiredViewAsType(source, R.id.keynote_agenda, "field 'keynoteAgenda'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyNoteGuestAdapter.GuestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keynoteTitle = null;
    target.keynoteAgenda = null;
  }
}
