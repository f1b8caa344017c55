/*
 * Shows a confirm-style dialog with a title and left and right buttons, sized to 70% of the screen
 * width. Callers set the listener and title before show(), as showDialog does, because onCreate
 * reads the title when the dialog is first created. The generated binding class binds the title
 * view and sends both button clicks to onClick. onClick notifies the optional listener and then
 * dismisses the dialog.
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

public class AgendaListPopDialog extends Dialog {

    @BindView(R.id.my_pop_tv_title)
    TextView MyPopTvTitle;

    private MyDialogListener myDialogListener;
    private Context mContext;
    /**
     * A string resource id, passed to setText(int).
     */
    private int title;

    /**
     * Creates a new dialog on every call; nothing is shared.
     */
    public static AgendaListPopDialog getInstance(Context context) {
        return new AgendaListPopDialog(context);
    }

    public AgendaListPopDialog(Context context) {
        super(context, R.style.PopDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agenda_pop_view);
        ButterKnife.bind(this);
        // Outside touches are ignored, but the back key can still cancel, which calls neither
        // listener method.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.centerInOut);
        // For example, a 1080 px wide screen gives a width of 756 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //dialog框的宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        // Read only in onCreate, so the title must be set before the first show().
        MyPopTvTitle.setText(title);
    }

    @OnClick({R.id.my_pop_btn_left, R.id.my_pop_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_pop_btn_left:
                // The listener is optional; the dialog dismisses whichever button is pressed.
                if (myDialogListener != null)
                    myDialogListener.onDialogLeft();
                dismiss();
                break;
            case R.id.my_pop_btn_right:
                if (myDialogListener != null)
                    myDialogListener.onDialogRight();
                dismiss();
                break;
        }
    }

    public AgendaListPopDialog setPopTitle(int title) {
        this.title = title;
        return this;
    }

    public static void showDialog(Context context, int title, MyDialogListener myDialogListener) {
        // Chaining in this order makes the listener and title ready before show() triggers
        // onCreate.
        AgendaListPopDialog.getInstance(context).setMyPopListener(myDialogListener).setPopTitle(title).show();
    }


    public AgendaListPopDialog setMyPopListener(MyDialogListener myDialogListener) {
        this.myDialogListener = myDialogListener;
        return this;
    }

    public interface MyDialogListener {
        void onDialogLeft();

        void onDialogRight();
    }
}
