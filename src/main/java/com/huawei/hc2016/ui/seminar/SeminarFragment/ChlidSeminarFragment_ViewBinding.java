/*
 * The constructor fills ChlidSeminarFragment's three fields by id and type and adds no listeners.
 * unbind nulls the same three fields so the fragment no longer refers to the views.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.huawei.hc2016.R;

/**
 * Binds the keynote banner and the seminar and guest lists of the home seminar block.
 */
public class ChlidSeminarFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null between the constructor and the single unbind.
   */
  private ChlidSeminarFragment target;

  @UiThread
  public ChlidSeminarFragment_ViewBinding(ChlidSeminarFragment target, View source) {
    this.target = target;

    // The banner comes from id home_keynotes_show. The binding fails right away if that view is
    // not a ConvenientBanner.
    target.bannerKeynotes = Utils.findRequiredViewAsType(source, R.id.home_keynotes_show, "field 'bannerKeynotes'", ConvenientBanner.class);
    target.rvSeminar = Utils.findRequiredViewAsType(source, R.id.rv_seminar, "field 'rvSeminar'", RecyclerView.class);
    target.rvGuest = Utils.findRequiredViewAsType(source, R.id.rv_guest, "field 'rvGuest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChlidSeminarFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second call fails the check above.
    this.target = null;

    target.bannerKeynotes = null;
    target.rvSeminar = null;
    target.rvGuest = null;
  }
}
