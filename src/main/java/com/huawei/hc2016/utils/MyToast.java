/*
 * Shows one styled toast at a time from any thread. Each public show method posts to a main-thread
 * Handler, and the posted task cancels the current toast, builds a fresh one through init, sets
 * the text or view and duration, and shows it, so a new message replaces the one on screen. isShow
 * gates all of these public methods, and their Context arguments are ignored in favour of the
 * application context. showMyToast works apart from this: it repeats a caller-supplied toast on
 * Timer threads until a time limit.
 */
package com.huawei.hc2016.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hc2016.R;
import com.huawei.hc2016.app.MyApp;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描述：自定义toast
 */
public class MyToast {

    /**
     * When false, every public show method returns without posting anything; cancel and
     * showMyToast are not affected.
     */
    public static boolean isShow = true;
    /**
     * Rebuilt by init after each cancel, which sets it to null.
     */
    private static Toast toast;//toast对象
    /**
     * Bound to the main looper, so work posted from background threads runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());//操作主线程

    /**
     * Throws even when reached through reflection, so the class can only be used through its
     * static members.
     */
    private MyToast() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 初始化toast
     */
    private static void init() {
        // Builds only when the field is null; because every show path calls cancel first, each
        // message gets a new Toast.
        if (toast == null) {
            toast = Toast.makeText(MyApp.getInstance().getApplicationContext(), "", Toast.LENGTH_SHORT);
            // From Android 11 (API 30) on, a text toast has no view of its own to style.
            View toastView = toast.getView();
            if (toastView != null) toastView.setBackgroundResource(R.drawable.bg_toast);
            // Looks for the default message TextView only when a view exists, so the text styling
            // is skipped whenever getView returns null.
            TextView tv = toastView == null ? null : ((TextView)toastView.findViewById(android.R.id.message));
            if(tv != null){
                tv.setTextColor(Color.WHITE);//定义Toast提示框内容字体颜色
                tv.setTextSize(16);//定义字体大小
                tv.setGravity(Gravity.CENTER);//定义字体居正中位置
            }
            // Places the toast in the centre of the screen with no offset.
            toast.setGravity(Gravity.CENTER, 0, 0);//定义Toast显示位置
        }
    }

    /**
     * 短时间显示Toast
     *
     * @param context 上下文
     * @param text    提示内容
     */
    public static void showShort(final Context context, final CharSequence text) {
        // The context parameter is never read; init always uses the application context.
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(text);
                    toast.show();
                }
            });
        }
    }


    /**
     * 短时间显示Toast
     *
     * @param text 提示内容
     */
    public static void showShort(final CharSequence text) {
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(text);
                    toast.show();
                }
            });
        }
    }

    /**
     * 短时间显示Toast
     *
     * @param id 字符串id
     */
    public static void showShort(final int id) {
        // id must be a string resource id; Toast.setText(int) resolves it.
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(id);
                    toast.show();
                }
            });
        }
    }
    /**
     * 短时间显示Toast
     *
     * @param context
     * @param id 字符串id
     */
    public static void showShort(final Context context, final int id) {
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(id);
                    toast.show();
                }
            });
        }
    }
    /**
     * 长时间显示Toast
     *
     * @param context 上下文
     * @param text    提示内容
     */
    public static void showLong(final Context context, final CharSequence text) {
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(text);
                    // Duration is set after init because init always creates the toast with
                    // LENGTH_SHORT.
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                }
            });
        }
    }
    /**
     * 长时间显示Toast
     *
     * @param context 上下文
     * @param id    字符id
     */
    public static void showLong(final Context context, final int id) {
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(id);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                }
            });
        }
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param text     提示内容
     * @param duration 显示时长
     */
    public static void show(final Context context, final CharSequence text, final int duration) {
        // duration is passed straight to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(text);
                    toast.setDuration(duration);
                    toast.show();
                }
            });
        }
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param msgView  自定义视图
     * @param duration 显示时长
     */
    public static void show(final Context context, final View msgView, final int duration) {
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    // Replaces the default view, so the background and text styling from init do
                    // not apply to msgView.
                    toast.setView(msgView);
                    toast.setDuration(duration);
                    toast.show();
                }
            });
        }
    }
    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param id       字符串id
     * @param duration 显示时长
     */
    public static void show(final Context context, final int id, final int duration) {
        if (isShow) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    init();
                    toast.setText(id);
                    toast.setDuration(duration);
                    toast.show();
                }
            });
        }

    }

    /**
     * 显示Toast
     */
    private static void show() {
        // Not gated by isShow, and sets no text, so it shows the freshly built toast with the
        // empty text from init.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                cancel();
                init();
                toast.show();
            }
        });
    }

    /**
     * 隐藏Toast
     */
    public static void cancel() {
        // Nulling the field after cancelling forces the next init to build a new Toast.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Shows the given toast at once and again every 3500 ms, then after cnt ms cancels the toast
     * and both timers; e.g. cnt=8000 shows at 0, 3500 and 7000 ms. Runs on Timer threads, ignores
     * isShow, and a negative cnt makes Timer.schedule throw IllegalArgumentException.
     */
    public static void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3500);
        final Timer timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                timer2.cancel();
            }
        }, cnt);
    }
}
