/*
 * Links the close icon of a GuestDetialActivity to its onCloseListener, in addition to whatever
 * the BaseHtmlActivity binding links. The two-argument constructor finds iv_close in the given
 * root view, where findRequiredView fails if the view is missing. unbind reverses this before
 * calling the base unbind.
 */
package com.huawei.hc2016.ui.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class GuestDetialActivity_ViewBinding extends BaseHtmlActivity_ViewBinding {
    private GuestDetialActivity target;

    private View view7f0a0161;

    @UiThread
    public GuestDetialActivity_ViewBinding(GuestDetialActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestDetialActivity_ViewBinding(final GuestDetialActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0161.setOnClickListener(null);
        view7f0a0161 = null;

        super.unbind();
    }
}
