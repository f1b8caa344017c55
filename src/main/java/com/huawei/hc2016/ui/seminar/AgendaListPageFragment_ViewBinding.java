/*
 * Connects AgendaListPageFragment to its layout: the constructor finds rv_agenda and tv_no_result
 * by id and type, failing if either is missing, and unbind nulls both fields. The fragment creates
 * this binding in onCreateView and releases it in onDestroyView.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class AgendaListPageFragment_ViewBinding implements Unbinder {
  private AgendaListPageFragment target;

  @UiThread
  public AgendaListPageFragment_ViewBinding(AgendaListPageFragment target, View source) {
    this.target = target;

    target.rvAgenda = Utils.findRequiredViewAsType(source, R.id.rv_agenda, "field 'rvAgenda'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaListPageFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAgenda = null;
    target.tvNoResult = null;
  }
}
