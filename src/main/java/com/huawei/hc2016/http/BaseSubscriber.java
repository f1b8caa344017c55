/*
 * Base RxJava subscriber for network calls: it shows a progress dialog while a request runs and
 * turns failures into toasts or a forced logout. onStart shows the dialog. The first of onNext,
 * onError or onComplete dismisses it and drops the handler. Values go to the subclass's accept;
 * when verification is on and the value is a BaseModel, only successful results pass. Cancelling
 * the dialog disposes the subscription.
 */
package com.huawei.hc2016.http;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.JsonParseException;
import com.huawei.hc2016.R;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.event.LogoutEvent;
import com.huawei.hc2016.bean.event.UserKickedOffEvent;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.loding.ProgressCancelListener;
import com.huawei.hc2016.http.loding.ProgressDialogHandler;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.superrtc.mediamanager.EMediaManager;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> implements ProgressCancelListener {

    private ProgressDialogHandler mHandler;
    /**
     * Defaults to verifying, so an unsuccessful BaseModel is filtered out unless the caller opts
     * out.
     */
    private boolean isVerifyStatus = true;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        // Without a context, no dialog handler is created, and the show and dismiss calls do
        // nothing.
        if (context == null) return;
        mHandler = new ProgressDialogHandler(context, this, true);
    }

    private void showProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Dropping the handler makes every later show or dismiss call a no-op, so the dismiss
            // message is sent only once.
            mHandler = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        showProgressDialog();
    }

    @Override
    public void onNext(T value) {
        dismissProgressDialog();
        // An unsuccessful BaseModel is dropped silently: accept is not called and no error
        // callback follows.
        if (isVerifyStatus && value instanceof BaseModel) {
            if (((BaseModel) value).isSuccess()) {
                accept(value);
            }
        } else {
            accept(value);
        }
    }

    public abstract void accept(T value);

    @Override
    public void onError(Throwable e) {

        // Timeout, connection and DNS failures each become a short toast. The last two share the
        // same message.
        if (e instanceof SocketTimeoutException) {//请求超时
            netException(MyApp.appContext.getResources().getString(R.string.out_Time));
        } else if (e instanceof ConnectException) {//网络连接超时
            netException(MyApp.appContext.getResources().getString(R.string.not_http));
        } else if (e instanceof UnknownHostException) {//DNS解析失败
            netException(MyApp.appContext.getResources().getString(R.string.not_http));
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {//解析错误，不提示
        } else if (e instanceof HttpException) {
            // A 401 response logs the user out. It clears the session, user id and active-session
            // entries stored under the current seminar id, posts logout and kicked-off events, and
            // removes all WebView cookies.
            if (e.getMessage().contains("401")) {
                Macro.isNewsMsg = false;
                AppCache.save("sess" + AppCache.get("Seminar_id"), "");
                AppCache.save("user_id" + AppCache.get("Seminar_id"), "");
                AppCache.save("activeSession" + AppCache.get("Seminar_id"), "");

                EventBus.getDefault().post(new LogoutEvent());
                EventBus.getDefault().post(new UserKickedOffEvent());
                CookieSyncManager.createInstance(EMediaManager.getContext());
                CookieManager.getInstance().removeAllCookies(null);
            }
        } else {
            TextUtils.isEmpty(e.getMessage());
        }
        // Runs after every branch, so the dialog closes whatever kind of error occurred.
        dismissProgressDialog();
    }


    @Override
    public void onComplete() {
        dismissProgressDialog();
    }


    protected void netException(String error) {
        MyToast.showShort(error);
    }

    @Override
    public void onCancelProgress() {
        // This subscriber is passed to the dialog handler as its cancel listener. Disposing stops
        // further callbacks, and the isDisposed check skips a repeat dispose.
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

    /**
     * 对返回状态进行验证
     *
     * @param verifyStatus true进行验证，BaseModel返回成功时才回调accept
     *                     false不进行验证，直接回调accept
     */
    public BaseSubscriber<T> setVerifyStatus(boolean verifyStatus) {
        // Returns this, so the call can be chained where the subscriber is created.
        isVerifyStatus = verifyStatus;
        return this;
    }

}
