/*
 * Full-screen error dialog whose single text view passes clicks to the listener given at
 * construction. Touching outside the dialog does not close it. ButterKnife binds postErrorTv in
 * onCreate, and the listener is attached only after that.
 */
package com.huawei.hc2016.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;

public class PostErrorPopDialog extends Dialog {
    @BindView(R.id.post_error_tv)
    TextView postErrorTv;
    private Context mContext;
    private int title;
    private DialogInterface.OnClickListener myDialogListener;
    /**
     * Stored at construction and attached to postErrorTv only once onCreate has bound the view.
     */
    View.OnClickListener onClickListener;

    public PostErrorPopDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.PopDialogError);
        this.mContext = context;
        this.onClickListener=onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_post_error);
        // Must follow setContentView, because the binding looks up post_error_tv in the dialog's
        // decor view.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.centerInOut);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog window fills the screen in both directions and uses the centerInOut
        // animation.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        postErrorTv.setOnClickListener(onClickListener);

    }

}
