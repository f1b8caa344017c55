/*
 * ButterKnife binder for the guest search fragment: the constructor looks up the recycler and the
 * no-result text by id and stores them in the fragment. unbind sets those fields back to null and
 * throws if called again.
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

public class SearchGuestFragment_ViewBinding implements Unbinder {
    private SearchGuestFragment target;

    @UiThread
    public SearchGuestFragment_ViewBinding(SearchGuestFragment target, View source) {
        this.target = target;

        // Fails with an exception naming guestRecycler if the layout lacks the id or it is not a
        // RecyclerView.
        target.guestRecycler = Utils.findRequiredViewAsType(source, R.id.guest_recycler, "field 'guestRecycler'", RecyclerView.class);
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGuestFragment target = this.target;
        // unbind may succeed only once per binder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder clears its own reference to the fragment before nulling the fragment's view
        // fields.
        this.target = null;

        target.guestRecycler = null;
        target.tvNoResult = null;
    }
}
