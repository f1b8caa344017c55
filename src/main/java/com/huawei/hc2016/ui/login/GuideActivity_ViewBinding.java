/*
 * Binds GuideActivity's pager and indicator RadioGroup and clears both on unbind. Unbinding twice
 * throws IllegalStateException because target is nulled on the first call.
 */
package com.huawei.hc2016.ui.login;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Searches the window decor view, so the views can be anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // Throws at bind time if either view is missing or of a different type, naming the field
        // in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SetTouchScrollViewPager.class);
        target.rgIndicator = Utils.findRequiredViewAsType(source, R.id.rg_indicatior, "field 'rgIndicator'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.rgIndicator = null;
    }
}
