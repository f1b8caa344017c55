/*
 * Butter Knife binding that adds, on top of the base binding, a debounced click listener on the
 * close icon that calls onCloseListener, and removes that listener again in unbind.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class PartnerDetialActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
    private PartnerDetialActivity target;

    private View view7f0a0161;

    @UiThread
    public PartnerDetialActivity_ViewBinding(PartnerDetialActivity target) {
        // The window's decor view serves as the root for finding the close icon.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerDetialActivity_ViewBinding(final PartnerDetialActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if iv_close is absent from the layout. The text names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseListener'");
        view7f0a0161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseListener();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here. The listener is cleared before the base binding is unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0161.setOnClickListener(null);
        view7f0a0161 = null;

        super.unbind();
    }
}
