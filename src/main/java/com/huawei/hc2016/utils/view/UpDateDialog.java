/*
 * Non-cancelable prompt with a title and two buttons that report the user's choice to an
 * UpDateDialogListener. The static showDialog builds an instance, sets its texts and listener
 * through chained setters and shows it. A static isShowing flag keeps a second prompt from
 * stacking on top. onCreate applies the stored texts, so the setters must run before show, and
 * ButterKnife routes both button clicks to onClick.
 */
package com.huawei.hc2016.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.ScreenUtils;

public class UpDateDialog extends Dialog {
    @BindView(R.id.my_pop_tv_title)
    TextView MyPopTvTitle;
    @BindView(R.id.my_pop_btn_left)
    TextView myPopBtnLeft;
    @BindView(R.id.my_pop_btn_right)
    TextView myPopBtnRight;
    /**
     * Static, so it is shared by every instance. It stops showDialog from stacking a second prompt
     * and is cleared in onClick or when the prompt's window is detached.
     */
    private static boolean isShowing;
    private Context mContext;
    private String title;
    private UpDateDialogListener upDateDialogListener;
    private String leftText;
    private String rightText;

    /**
     * Returns a new dialog on every call, not a shared one.
     */
    public static UpDateDialog getInstance(Context context) {
        return new UpDateDialog(context);
    }

    public UpDateDialog(Context context) {
        super(context, R.style.PopDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_view);
        ButterKnife.bind(this);
        // Neither the back key nor an outside touch closes the dialog; only the two buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.centerInOut);
        // Width is 70% of the screen width, truncated; for example, 1080 px gives 756 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // A null text leaves that view empty.
        MyPopTvTitle.setText(title);
        myPopBtnLeft.setText(leftText);
        myPopBtnRight.setText(rightText);
    }

    /**
     * Calls the matching listener method, if there is one, before dismissing.
     */
    @OnClick({R.id.my_pop_btn_left, R.id.my_pop_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_pop_btn_left:
                if (upDateDialogListener != null) {
                    upDateDialogListener.onDialogLeft();
                }
                dismiss();
                break;
            case R.id.my_pop_btn_right:
                if (upDateDialogListener != null) {
                    upDateDialogListener.onDialogRight();
                }
                dismiss();
                break;
        }
        // Cleared after either button so that showDialog can show a new prompt.
        isShowing=false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also cleared when the window is detached, which covers a prompt that was dismissed
        // without a button tap.
        isShowing=false;
    }

    public UpDateDialog setPopTitle(String title) {
        this.title = title;
        return this;
    }

    public UpDateDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public UpDateDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    /**
     * Does nothing while a prompt from this method is showing. The flag is set after show returns,
     * and only here.
     */
    public static void showDialog(Context mContext, String title, String leftText, String rightText, UpDateDialogListener upDateDialogListener) {
        if (!isShowing) {
            getInstance(mContext).setUpDateListener(upDateDialogListener).setPopTitle(title).setLeftText(leftText).setRightText(rightText).show();
            isShowing=true;
        }
    }

    public UpDateDialog setUpDateListener(UpDateDialogListener upDateDialogListener) {
        this.upDateDialogListener = upDateDialogListener;
        return this;
    }

    public interface UpDateDialogListener {
        void onDialogLeft();

        void onDialogRight();
    }
}
