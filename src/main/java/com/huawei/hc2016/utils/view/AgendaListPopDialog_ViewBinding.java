/*
 * Binds AgendaListPopDialog's views. It finds the title TextView and both buttons under the given
 * root, failing through findRequiredView if any is missing, and routes each button click to the
 * dialog's onClick. unbind() clears the references and listeners and may run only once.
 */
package com.huawei.hc2016.utils.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class AgendaListPopDialog_ViewBinding implements Unbinder {
    private AgendaListPopDialog target;

    private View viewLeft;
    private View viewRight;

    @UiThread
    public AgendaListPopDialog_ViewBinding(AgendaListPopDialog target) {
        // Uses the decor view as the root, so the content view must already be set, as it is when
        // onCreate binds after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgendaListPopDialog_ViewBinding(final AgendaListPopDialog target, View source) {
        this.target = target;

        target.MyPopTvTitle = Utils.findRequiredViewAsType(source, R.id.my_pop_tv_title, "field 'MyPopTvTitle'", TextView.class);

        viewLeft = Utils.findRequiredView(source, R.id.my_pop_btn_left, "method 'onClick'");
        // The debouncing listener ignores rapid repeated taps, so one quick double tap does not
        // notify the listener twice.
        viewLeft.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        }));

        viewRight = Utils.findRequiredView(source, R.id.my_pop_btn_right, "method 'onClick'");
        viewRight.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        }));

    }

    @CallSuper
    @Override
    public void unbind() {
        AgendaListPopDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind() hits the check above and throws.
        this.target = null;
        target.MyPopTvTitle = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }

}
