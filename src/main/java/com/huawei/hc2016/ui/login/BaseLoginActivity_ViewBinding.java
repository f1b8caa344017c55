/*
 * Binds the FrameLayout that hosts the login fragments into BaseLoginActivity and clears it on
 * unbind.
 */
package com.huawei.hc2016.ui.login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class BaseLoginActivity_ViewBinding implements Unbinder {
    private BaseLoginActivity target;

    @UiThread
    public BaseLoginActivity_ViewBinding(BaseLoginActivity target) {
        // The one-argument form searches the whole window decor view, so the frame is found
        // anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseLoginActivity_ViewBinding(BaseLoginActivity target, View source) {
        this.target = target;

        target.baseLoginFl = Utils.findRequiredViewAsType(source, R.id.base_login_fl, "field 'baseLoginFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseLoginActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseLoginFl = null;
    }
}
