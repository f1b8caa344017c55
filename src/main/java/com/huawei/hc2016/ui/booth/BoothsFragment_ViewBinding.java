/*
 * Binds the views of a booth list screen into fields of a BoothsFragment, forwards their clicks
 * and text edits back to it, and undoes all of this on unbind. The constructor looks up each view
 * under the given root view and stores it in the fragment. It attaches debounced click listeners
 * that call the fragment's onViewClicked, and a text watcher that calls its OnTextChanged. The
 * private view fields keep each view that received a listener, so unbind can detach it later.
 * unbind must follow the constructor and may run only once; a second call throws
 * IllegalStateException.
 */
package com.huawei.hc2016.ui.booth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class BoothsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private BoothsFragment target;

    private View view7f0a0082;
    /**
     * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener only
     * removes the object that was added.
     */
    private TextWatcher view7f0a007dTextWatcher;
    private View view7f0a007d;
    private View view7f0a028c;
    private View view7f0a015f;
    private View view7f0a007c;

    @UiThread
    public BoothsFragment_ViewBinding(final BoothsFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
        target.llOffview = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'llOffview'", LinearLayout.class);
        target.rvBooth = Utils.findRequiredViewAsType(source, R.id.rv_booth, "field 'rvBooth'", RecyclerView.class);
        // The view is fetched untyped first so one reference can both be cast into the fragment
        // field and receive the click listener.
        view7f0a0082 = Utils.findRequiredView(source, R.id.btn_booth_map, "field 'boothMap' and method 'onViewClicked'");
        target.boothMap = Utils.castView(view7f0a0082, R.id.btn_booth_map, "field 'boothMap'", ImageView.class);
        // Four views share onViewClicked, so the fragment must tell them apart by the id of the
        // view passed in.
        view7f0a0082.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.txtBoothHall = Utils.findRequiredViewAsType(source, R.id.txt_booth_hall, "field 'txtBoothHall'", TextView.class);
        target.txtBoothArea = Utils.findRequiredViewAsType(source, R.id.txt_booth_area, "field 'txtBoothArea'", TextView.class);
        target.txtBoothBooth = Utils.findRequiredViewAsType(source, R.id.txt_booth_booth, "field 'txtBoothBooth'", TextView.class);
        view7f0a007d = Utils.findRequiredView(source, R.id.booth_et_search, "field 'boothEtSearch' and method 'OnTextChanged'");
        target.boothEtSearch = Utils.castView(view7f0a007d, R.id.booth_et_search, "field 'boothEtSearch'", ClearEditText.class);
        ((TextView) view7f0a007d).addTextChangedListener(view7f0a007dTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChanged(s, start, before, count);
            }
        });
        view7f0a028c = Utils.findRequiredView(source, R.id.rg_search_bar, "field 'rgSearchBar' and method 'onViewClicked'");
        target.rgSearchBar = Utils.castView(view7f0a028c, R.id.rg_search_bar, "field 'rgSearchBar'", LinearLayout.class);
        view7f0a028c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
        // This view and booth_btn_search have no field in the fragment, only a click handler, so
        // this binding holds the only reference, which unbind needs.
        view7f0a015f = Utils.findRequiredView(source, R.id.iv_booth_filter, "method 'onViewClicked'");
        view7f0a015f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view7f0a007c = Utils.findRequiredView(source, R.id.booth_btn_search, "method 'onViewClicked'");
        view7f0a007c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoothsFragment target = this.target;
        // Reads and clears target before anything else, so a second call finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.vNetException = null;
        target.llOffview = null;
        target.rvBooth = null;
        target.boothMap = null;
        target.txtBoothHall = null;
        target.txtBoothArea = null;
        target.txtBoothBooth = null;
        target.boothEtSearch = null;
        target.rgSearchBar = null;
        target.tvNoResult = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // listeners that capture the fragment.
        view7f0a0082.setOnClickListener(null);
        view7f0a0082 = null;
        ((TextView) view7f0a007d).removeTextChangedListener(view7f0a007dTextWatcher);
        view7f0a007dTextWatcher = null;
        view7f0a007d = null;
        view7f0a028c.setOnClickListener(null);
        view7f0a028c = null;
        view7f0a015f.setOnClickListener(null);
        view7f0a015f = null;
        view7f0a007c.setOnClickListener(null);
        view7f0a007c = null;
    }
}
