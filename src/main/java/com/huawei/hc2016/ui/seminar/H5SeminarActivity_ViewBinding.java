/*
 * Connects the activity's annotated view fields to views found by id under a root view, and
 * attaches click handlers to the menu button, the back arrow and the close icon. Each lookup fails
 * with the given field description when the id is missing or the view has the wrong type. The
 * three clickable views are also kept in fields of their own, so unbind can remove their listeners
 * after clearing every activity field.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.SmartRefreshLayout;

public class H5SeminarActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null in unbind, which marks the bindings as cleared.
     */
    private H5SeminarActivity target;
    /**
     * Views that hold click listeners, kept only so unbind can detach them.
     */
    private View view2131361836;
    private View view2131362627;
    private View view2131362145;

    @UiThread
    public H5SeminarActivity_ViewBinding(H5SeminarActivity target) {
        // Uses the activity's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public H5SeminarActivity_ViewBinding(final H5SeminarActivity target, View source) {
        this.target = target;

        View view;
        target.topLaYout = Utils.findRequiredView(source, R.id.topLaYout, "field 'topLaYout'");
        view = Utils.findRequiredView(source, R.id.aceMenu, "field 'aceMenu' and method 'onAceMenuListener'");
        target.aceMenu = view;
        view2131361836 = view;
        // A debounced listener forwards taps to onAceMenuListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onAceMenuListener();
            }
        });
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", FrameLayout.class);
        target.closeMenu = Utils.findRequiredView(source, R.id.closeMenu, "field 'closeMenu'");
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
        target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mErrorView = Utils.findRequiredView(source, R.id.errorView, "field 'mErrorView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
        // castView reuses the view found just above to set the typed field, so one lookup serves
        // both the field and the listener.
        target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
        view2131362627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
        target.nonVideoLayout = Utils.findRequiredViewAsType(source, R.id.nonVideoLayout, "field 'nonVideoLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131362145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        H5SeminarActivity target = this.target;
        // A second unbind throws, because the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLaYout = null;
        target.aceMenu = null;
        target.ll_content = null;
        target.menuLayout = null;
        target.closeMenu = null;
        target.webview = null;
        target.vNetException = null;
        target.mRefreshLayout = null;
        target.mErrorView = null;
        target.tvTitle = null;
        target.toolBarBtnBack = null;
        target.vTitle = null;
        target.nonVideoLayout = null;
        target.ivClose = null;

        // Listeners are removed after the fields are cleared, through the views this object kept
        // itself.
        view2131361836.setOnClickListener(null);
        this.view2131361836 = null;
        view2131362627.setOnClickListener(null);
        this.view2131362627 = null;
        view2131362145.setOnClickListener(null);
        this.view2131362145 = null;
    }
}
