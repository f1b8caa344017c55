/*
 * ButterKnife binding that finds post_error_tv in the dialog's decor view and assigns it to
 * postErrorTv. unbind clears the field and drops the dialog reference.
 */
package com.huawei.hc2016.utils.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class PostErrorPopDialog_ViewBinding implements Unbinder {
    private PostErrorPopDialog target;

    @UiThread
    public PostErrorPopDialog_ViewBinding(PostErrorPopDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostErrorPopDialog_ViewBinding(PostErrorPopDialog target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TextView.
        target.postErrorTv = Utils.findRequiredViewAsType(source, R.id.post_error_tv, "field 'postErrorTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostErrorPopDialog target = this.target;
        // Calling unbind a second time throws, because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postErrorTv = null;
    }
}
