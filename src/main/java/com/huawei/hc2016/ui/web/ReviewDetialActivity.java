/*
 * Shows one review or news detail page from the event H5 site in the shared WebView screen and
 * lets the user share its link. onCreate reads the reviewId extra, builds the page URL from the
 * app language, that id, a timestamp and the cached seminar id, keeps it in newUrl and loads it. A
 * WebChromeClient feeds page titles to the toolbar. The share icon or a ShareWebEvent runs
 * checkPermission, which opens the share board only once the combined permission request is
 * granted. The UMShareListener callbacks here only log.
 */
package com.huawei.hc2016.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.event.ShareWebEvent;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.PermissionUtils;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.huawei.hc2016.utils.view.ShareBoardDialog;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewDetialActivity extends BaseHtmlActivity implements OnRefreshListener, UMShareListener {
    /**
     * Read once from the reviewId intent extra in onCreate and placed in the id query parameter.
     */
    private String newId;
    /**
     * Full page URL built in onCreate; shareBoard reuses it as the shared link, so it has to be
     * set before any share can run.
     */
    private String newUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newId = getIntent().getStringExtra("reviewId");
        webview.getSettings().setAllowFileAccess(false);
        //禁用WebView中内容的提供者
        webview.getSettings().setAllowContentAccess(false);
        // Exposes ClickJSDetial to page scripts as the global object huawei_web; its one method
        // ignores what it is given.
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // The language segment is en-us when LanguageUtils reports English and zh-cn otherwise. r
        // takes the current time in milliseconds, so each load requests a different URL, and
        // seminarId comes from AppCache.
        newUrl = "https://app.events.example/apph5/6/#/"
                + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/dailyNewsDetail.html" + "?id=" + newId + "&r=" + System.currentTimeMillis()
                +"a&seminarId=" +AppCache.get("Seminar_id");
        webview.loadUrl(newUrl);
        // On this screen the close icon is hidden and the share icon shown, though both stay bound
        // to onCloseListener.
        ivClose.setVisibility(View.GONE);
        findViewById(R.id.iv_share).setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        //设置WebChromeClient
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that are empty, longer than 30 characters or contain html are blanked, so
                // a title of dailyNewsDetail.html or a 31-character headline leaves the toolbar
                // title empty.
                if (TextUtils.isEmpty(title) || title.length() > 30 || title.contains("html")) {
                    title = "";
                }
                // title is reassigned above, so a final copy is needed for the anonymous Runnable
                // to capture it; the text is then set through a main-looper Handler.
                String finalTitle = title;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(finalTitle);
                    }
                });
            }
        });
    }

    /**
     * Empty override: a finished page load needs no extra work on this screen.
     */
    @Override
    protected void onPageLoadingFinished(WebView mWebView, String url) {
    }

    @Override
    protected void onResume() {
        // Reports the review detail page tag, with the current seminar id filled into the Macro
        // format, before the base onResume runs.
        setTagUmeng(String.format(Macro.Review_Detail_Page,AppCache.get("Seminar_id")),true);
        super.onResume();
    }
    /**
     * A delivered CloseWebEvent closes the screen on the main thread; sticky is false, so an event
     * posted before subscription is not replayed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }

    /**
     * A ShareWebEvent takes the same permission path as tapping the share icon.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareWebEvent event) {
        checkPermission();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh is called right after reload starts, so the pull indicator closes without
        // waiting for the page to finish loading.
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    /**
     * Bridge object behind the huawei_web name; loadData accepts a string from page script and
     * does nothing with it.
     */
    public class ClickJSDetial {
        @JavascriptInterface
        public void loadData(String text) {
        }
    }

    /**
     * Both icons are routed here by ReviewDetialActivity_ViewBinding; any other view id falls
     * through the switch with no effect.
     */
    @OnClick(value = {R.id.iv_close,R.id.iv_share})
    public void onCloseListener(View view){
        switch (view.getId()){
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_share:
                checkPermission();
                break;
        }
    }
    /**
     * The Disposable returned by subscribe is not kept, hence the CheckResult lint suppression.
     */
    @SuppressLint("CheckResult")
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        String[] permissions = { Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // requestEachCombined folds the three permissions into one result. It is granted only when
        // all are granted, and it flags shouldShowRequestPermissionRationale when at least one was
        // denied without never ask again. The last branch is reached when a denial is permanent.
        rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
            if(permission.granted){
                //同意
                shareBoard();
            }else if(permission.shouldShowRequestPermissionRationale){
                //禁止，但没有选择“以后不再询问”，以后申请权限，会继续弹出提示
            }else{
                //禁止，并选择“以后不再询问”
                NoticeDialog.getInstance(ReviewDetialActivity.this).setContent(R.string.no_permission_tip).setLeftDialog(view -> {
                    // The dialog's left button calls PermissionUtils.toSelfSetting for this
                    // activity.
                    PermissionUtils.toSelfSetting(this);
                }).show();
            }
        });
    }

    /**
     * Builds the share payload from fixed title and summary text, newUrl as the link and an empty
     * image, then shows ShareBoardDialog on this activity's fragment manager.
     */
    public void shareBoard() {
        ShareBoardDialog.ShareContent shareContent = new ShareBoardDialog.ShareContent().setTitle("标题").setSummary("简介").setLink(newUrl).setImage("");
        ShareBoardDialog.show(getSupportFragmentManager(),ReviewDetialActivity.this, shareContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share API, which needs it to complete shares that
        // return from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The four share callbacks only write log lines; none changes screen state.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtil.e("tester111111111111", "onStart" + share_media.getName());
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        LogUtil.e("tester111111111111", "onResult" + share_media.getName());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtil.e("tester111111111111", "错误" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        LogUtil.i("tester111111111111", "取消" + share_media.getName());
    }
}
