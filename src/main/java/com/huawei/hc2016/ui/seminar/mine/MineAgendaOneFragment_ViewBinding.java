/*
 * Looks up the fragment's four bound views by id when a binding is created, and nulls them again
 * on unbind. A second unbind throws IllegalStateException because the target reference has already
 * been cleared.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class MineAgendaOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already released.
   */
  private MineAgendaOneFragment target;

  @UiThread
  public MineAgendaOneFragment_ViewBinding(MineAgendaOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has another view type,
    // so the layout must contain all four ids.
    target.mineAgendaRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_agenda_refreshLayout, "field 'mineAgendaRefreshLayout'", SmartRefreshLayout.class);
    target.mineAgendaRecycler = Utils.findRequiredViewAsType(source, R.id.mine_agenda_recycler, "field 'mineAgendaRecycler'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAgendaOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAgendaRefreshLayout = null;
    target.mineAgendaRecycler = null;
    target.tvNoResult = null;
    target.vNetException = null;
  }
}
