/*
 * Wires QRCodeActivity's fields to views in its layout. Debounced listeners route taps on the
 * gallery text to onViewClicked and taps on the back button to click. Views that carry listeners
 * are also held here so unbind, which may run only once, can detach them and null the activity
 * fields.
 */
package com.huawei.hc2016.ui.seminar.mine;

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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    private View rqPicView;
    private View toolBarBackView;

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        // Searches from the decor view, which covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
        target.qrTitle = Utils.findRequiredViewAsType(source, R.id.qr_title, "field 'qrTitle'", TextView.class);
        // The same view fills the rqPic field and receives the listener. A missing or wrongly
        // typed view makes binding throw with this description.
        view = Utils.findRequiredView(source, R.id.rq_pic, "field 'rqPic' and method 'onViewClicked'");
        target.rqPic = Utils.castView(view, R.id.rq_pic, "field 'rqPic'", TextView.class);
        rqPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", DecoratedBarcodeView.class);
        // QRCodeActivity.onCreate later sets its own listener on this id, which replaces the one
        // attached here.
        view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'click'");
        target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
        toolBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.qrLoadingIv = Utils.findRequiredViewAsType(source, R.id.qr_loading_iv, "field 'qrLoadingIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeat call hit the exception above.
        this.target = null;

        target.vTitle = null;
        target.qrTitle = null;
        target.rqPic = null;
        target.zxingBarcodeScanner = null;
        target.toolBarBtnBack = null;
        target.rlTitleBar = null;
        target.qrLoadingIv = null;

        rqPicView.setOnClickListener(null);
        rqPicView = null;
        toolBarBackView.setOnClickListener(null);
        toolBarBackView = null;
    }
}
