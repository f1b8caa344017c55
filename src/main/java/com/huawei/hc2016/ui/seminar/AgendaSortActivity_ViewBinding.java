/*
 * Connects AgendaSortActivity to its layout: the constructor finds six views by id and type and
 * routes clicks on sort_back and sort_ok to onViewClicked. That method switches on the view id to
 * either finish or save. unbind nulls every field and detaches both click listeners, which is why
 * those two views are also kept in viewSortBack and viewSortOk.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class AgendaSortActivity_ViewBinding implements Unbinder {
  private AgendaSortActivity target;

  private View viewSortBack;

  private View viewSortOk;

  @UiThread
  public AgendaSortActivity_ViewBinding(AgendaSortActivity target) {
    // The activity form binds against the window's decor view, so every id is looked up in the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgendaSortActivity_ViewBinding(final AgendaSortActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_back, "field 'sortBack' and method 'onViewClicked'");
    target.sortBack = Utils.castView(view, R.id.sort_back, "field 'sortBack'", ImageView.class);
    viewSortBack = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, which
    // reduces double taps that would save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_ok, "field 'sortOk' and method 'onViewClicked'");
    target.sortOk = Utils.castView(view, R.id.sort_ok, "field 'sortOk'", TextView.class);
    viewSortOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaSortActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sortBack = null;
    target.sortOk = null;
    target.vTitle = null;
    target.rlTitle = null;
    target.rvSort = null;

    // Detaching the listeners drops their references to the activity held by these views.
    viewSortBack.setOnClickListener(null);
    viewSortBack = null;
    viewSortOk.setOnClickListener(null);
    viewSortOk = null;
  }
}
