package com.huawei.hc2016.utils.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.login.BaseLoginActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;

/**
 * Login check for the current event. The app keeps one session per event under "sess" plus the
 * event id, and the logged-in user as a UserModel row with that session.
 */
public class LoginPopDialog {

    /**
     * True when the current event has a session and its user row exists.
     */
    public static boolean CheckLoginOnly() {
        String sess = AppCache.get("sess" + AppCache.get("Seminar_id"));
        return !TextUtils.isEmpty(sess) && DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Session.eq(sess)).count() > 0;
    }

    /**
     * Answers like CheckLoginOnly; when not logged in it also asks the user to log in, and the
     * login button opens the login screen of the event's login type. reLogin words the prompt for
     * a login that was lost (kicked off, expired).
     */
    public static boolean CheckLogin(Context context, boolean reLogin) {
        if (CheckLoginOnly()) {
            return true;
        }
        // Web pages call this from their JavaScript bridge thread; the dialog belongs on the UI
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showPrompt(context, reLogin);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showPrompt(context, reLogin));
        }
        return false;
    }

    /** The prompt on screen: one tap may ask twice (the tab bar and the page it opens), the user sees one prompt. */
    private static AlertDialog prompt;

    private static void showPrompt(Context context, boolean reLogin) {
        if (prompt != null && prompt.isShowing()) {
            return;
        }
        String message;
        if (LanguageUtils.isEnglish()) {
            message = reLogin ? "Your login has expired. Please log in again." : "Please log in first.";
        } else {
            message = reLogin ? "登录已失效，请重新登录" : "请先登录";
        }
        prompt = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.login, (dialog, which) ->
                        context.startActivity(new Intent(context, BaseLoginActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> prompt = null)
                .show();
        // A screen closed with the prompt up takes the prompt's window without a dismiss; the
        // next check can then ask again.
        final AlertDialog shown = prompt;
        shown.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (prompt == shown) {
                    prompt = null;
                }
            }
        });
    }
}
