/*
 * Shows an app-update dialog and animates an "updating" label while the update runs. A single
 * shared instance comes from getInstance(Activity) and keeps the latest context.
 * showUpdate(String) builds the dialog through showUpdate(Context, boolean) and wires its two
 * options. Confirming starts a handler loop that rewrites the label every 500 ms; declining, or
 * calling closeView(), stops the loop by removing message 18, dismisses the dialog and posts an
 * UpdateEvent on the default EventBus. closeView() does nothing until showUpdate(String) has
 * stored a dialog.
 */
package com.huawei.hc2016.utils.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class UpDateAppUtils {
    private Context context;
    private boolean isClose;
    private static UpDateAppUtils upDateAppUtils;
    public Dialog dialog;
    TextView update_tv;
    /**
     * Label prefix; the handler appends dian to it.
     */
    String str = "更新中";
    /**
     * Only ever ".", ".." or "...", and its length picks the next value in handleMessage.
     */
    String dian = ".";
    private ProgressBar app_progress;

    // 循环显示 "更新中." / "更新中.." / "更新中..."
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starting from ".", the text shown cycles "更新中.", "更新中..", "更新中...", then back to one
            // dot.
            if (dian.length() == 1) {
                update_tv.setText(str + dian);
                dian = "..";
            } else if (dian.length() == 2) {
                update_tv.setText(str + dian);
                dian = "...";
            } else {
                update_tv.setText(str + dian);
                dian = ".";
            }
            // Each message schedules the next, so the loop runs until removeMessages(18) is
            // called.
            this.sendEmptyMessageDelayed(18, 500);
        }
    };

    public UpDateAppUtils(Activity activity) {
        context = activity;
    }

    public UpDateAppUtils(Activity activity, boolean isClose) {
        this.context = activity;
        this.isClose = isClose;
    }

    /**
     * Only the first call creates the instance; later calls return it and switch it to the passed
     * activity.
     */
    public static UpDateAppUtils getInstance(Activity activity) {
        if (upDateAppUtils == null) {
            upDateAppUtils = new UpDateAppUtils(activity);
        } else {
            upDateAppUtils.context = activity;
        }
        return upDateAppUtils;
    }

    /**
     * Returns null if getInstance(Activity) has not been called yet.
     */
    public static UpDateAppUtils getInstance() {
        return upDateAppUtils;
    }

    /**
     * Builds and shows a centered, full-width update dialog with the background dimmed to 0.2; b
     * decides whether it can be cancelled with the back key. The dialog is already showing when it
     * is returned.
     */
    public Dialog showUpdate(Context con, boolean b) {
        final Dialog dialog = new Dialog(con, R.style.ProgressDialogTheme);
        dialog.setTitle("");
        dialog.setContentView(R.layout.layout_update);
        dialog.setCancelable(b);

        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;// 设置对话框居中显示
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.2f;// 设置背景昏暗度
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        return dialog;
    }

    public void showUpdate(String ms) {
        // Kept in the field so closeView() can dismiss it later; it is not cancellable, so the
        // user has to pick an option.
        dialog = showUpdate(context, false);

        TextView app_date = (TextView) dialog.findViewById(R.id.app_date);
        TextView app_up = (TextView) dialog.findViewById(R.id.app_up);
        TextView app_not = (TextView) dialog.findViewById(R.id.app_not);
        // Stored in a field because the handler writes to it on every tick.
        update_tv = (TextView) dialog.findViewById(R.id.update_tv);

        final LinearLayout app_updata_meun = (LinearLayout) dialog.findViewById(R.id.app_updata_meun);
        LinearLayout app_update = (LinearLayout) dialog.findViewById(R.id.app_update);

        app_up.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swaps the option row for the animated label; the first tick comes after 500 ms.
                app_updata_meun.setVisibility(View.GONE);
                update_tv.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(18, 500);

            }
        });

        app_not.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pending tick is removed before dismissing, so the handler stops touching the
                // label.
                handler.removeMessages(18);
                dialog.dismiss();
                dialog.cancel();
                // Code 0 reports that the user declined the update.
                EventBus.getDefault().post(new UpdateEvent(0));
            }
        });
    }

    public void closeView() {
        if (dialog != null) {
            handler.removeMessages(18);
            dialog.dismiss();
            dialog.cancel();
            // Code 1 reports that the dialog was closed from code.
            EventBus.getDefault().post(new UpdateEvent(1));
        }
    }

}
