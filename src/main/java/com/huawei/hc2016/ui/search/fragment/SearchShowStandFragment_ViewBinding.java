/*
 * ButterKnife binder for the booth search fragment: the constructor finds the recycler and the
 * no-result text by id and assigns them to the fragment. unbind sets both back to null and may
 * succeed only once.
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
 * searchActivity里的展台
 */

public class SearchShowStandFragment_ViewBinding implements Unbinder {
    private SearchShowStandFragment target;

    @UiThread
    public SearchShowStandFragment_ViewBinding(SearchShowStandFragment target, View source) {
        this.target = target;

        // Throws if the layout has no show_stand_recycler or it is not a RecyclerView. The quoted
        // field name appears in the error.
        target.showStandRecycler = Utils.findRequiredViewAsType(source, R.id.show_stand_recycler, "field 'showStandRecycler'", RecyclerView.class);
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShowStandFragment target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder releases its fragment reference before clearing the fields.
        this.target = null;

        target.showStandRecycler = null;
        target.tvNoResult = null;
    }
}
