/*
 * Binds MainLawActivity's views by id and wires the back arrow to its click method; unbind
 * reverses both steps. The constructor fills the activity's fields, and unbind clears them.
 */
package com.huawei.hc2016.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;

/**
 * 隐私声明 （法律页面）
 */
public class MainLawActivity_ViewBinding implements Unbinder {
    private MainLawActivity target;

    private View imgBackView;

    @UiThread
    public MainLawActivity_ViewBinding(MainLawActivity target) {
        // Uses the window's decor view as the root, so every id must already exist in the content
        // view when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainLawActivity_ViewBinding(final MainLawActivity target, View source) {
        this.target = target;

        View view;

        target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'click'");
        target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops taps that arrive in quick succession before it calls
        // click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.wvH5Content = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvH5Content'", ProgressWebView.class);
        target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
        target.vTitleText = Utils.findRequiredViewAsType(source, R.id.v_title_text, "field 'vTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainLawActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitle = null;
        target.imgBack = null;
        target.wvH5Content = null;
        target.vNetException = null;
        target.vTitleText = null;

        // The listener is detached through the saved view, because target.imgBack was already set
        // to null above.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
