/*
 * ButterKnife binder for the agenda search fragment: the constructor finds the recycler and the
 * no-result text by id in the inflated layout and stores them in the fragment's fields. unbind
 * sets those fields back to null and may succeed only once.
 */
package com.huawei.hc2016.ui.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

/**
 * searchActivity里的日程
 */

public class SearchAgendaFragment_ViewBinding implements Unbinder {
    private SearchAgendaFragment target;

    @UiThread
    public SearchAgendaFragment_ViewBinding(SearchAgendaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong view type, and the
        // quoted field name goes into that error message.
        target.searchAgendaRecycler = Utils.findRequiredViewAsType(source, R.id.search_agenda_recycler, "field 'searchAgendaRecycler'", RecyclerView.class);
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAgendaFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder drops its fragment reference before clearing the fields.
        this.target = null;

        target.searchAgendaRecycler = null;
        target.tvNoResult = null;
    }
}
