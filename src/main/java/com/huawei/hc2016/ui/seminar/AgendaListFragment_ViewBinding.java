/*
 * Binds the fragment's RecyclerView and empty-state TextView from the inflated layout into its
 * fields and clears them again on unbind. findRequiredViewAsType fails at bind time if either id
 * is missing or has another type.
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

public class AgendaListFragment_ViewBinding implements Unbinder {
    private AgendaListFragment target;

    @UiThread
    public AgendaListFragment_ViewBinding(AgendaListFragment target, View source) {
        this.target = target;

        target.rvAgenda = Utils.findRequiredViewAsType(source, R.id.rv_agenda, "field 'rvAgenda'", RecyclerView.class);
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgendaListFragment target = this.target;
        // unbind may run only once; the target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAgenda = null;
        target.tvNoResult = null;
    }
}
