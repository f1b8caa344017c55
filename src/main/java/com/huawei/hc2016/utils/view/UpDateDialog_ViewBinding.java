/*
 * ButterKnife binding for UpDateDialog that finds the title and both button views in the decor
 * view and assigns them to the dialog's fields. Both buttons get debouncing click listeners that
 * forward to the dialog's onClick. The binding keeps the button views so that unbind can remove
 * those listeners.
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

public class UpDateDialog_ViewBinding implements Unbinder {
    private UpDateDialog target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public UpDateDialog_ViewBinding(UpDateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpDateDialog_ViewBinding(final UpDateDialog target, View source) {
        this.target = target;

        target.MyPopTvTitle = Utils.findRequiredViewAsType(source, R.id.my_pop_tv_title, "field 'MyPopTvTitle'", TextView.class);
        // findRequiredView throws if the id is missing; castView then checks that the view is a
        // TextView.
        View leftButton = Utils.findRequiredView(source, R.id.my_pop_btn_left, "field 'myPopBtnLeft' and method 'onClick'");
        target.myPopBtnLeft = Utils.castView(leftButton, R.id.my_pop_btn_left, "field 'myPopBtnLeft'", TextView.class);
        leftButtonView = leftButton;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View rightButton = Utils.findRequiredView(source, R.id.my_pop_btn_right, "field 'myPopBtnRight' and method 'onClick'");
        target.myPopBtnRight = Utils.castView(rightButton, R.id.my_pop_btn_right, "field 'myPopBtnRight'", TextView.class);
        rightButtonView = rightButton;
        rightButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpDateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MyPopTvTitle = null;
        target.myPopBtnLeft = null;
        target.myPopBtnRight = null;

        // Removing the listeners stops clicks from reaching a dialog whose fields were just
        // cleared.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
