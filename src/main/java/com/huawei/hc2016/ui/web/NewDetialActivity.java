/*
 * Shows one news article in the shared HTML screen and lets the user share its link. onCreate
 * reads newId, builds the detail URL from the UI language, the id, the current time and the cached
 * seminar id, loads it, hides the close icon and shows the share icon. Sharing, from the share
 * icon or a ShareWebEvent on the bus, first requests network, Wi-Fi and storage permissions
 * through RxPermissions and opens ShareBoardDialog only when all are granted. The share SDK's
 * results come back through onActivityResult and the UMShareListener callbacks, which only log.
 */
package com.huawei.hc2016.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class NewDetialActivity extends BaseHtmlActivity implements OnRefreshListener, UMShareListener {

    public class ClickJSDetial {
        @JavascriptInterface
        public void loadData(String value) {
            ;
        }
    }

    /**
     * Finishes on any CloseWebEvent delivered on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }

    /**
     * A ShareWebEvent starts the same permission check as the share icon.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareWebEvent event) {
        checkPermission();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {

    }

    /**
     * Read from the "newId" extra set by NewActivity.
     */
    private String newId;
    /**
     * Built in onCreate and reused as the link in the share board.
     */
    private String newUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newId = getIntent().getStringExtra("newId");
        //屏蔽文件读取权限，防止被攻击读取到内部存储中的文件
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        String language = "zh-cn";
        if (LanguageUtils.isEnglish()) {
            language = "en-us";
        }
        // The current time in the r parameter makes the URL differ on every open; loading at 1000
        // ms gives "r=1000a".
        newUrl = "https://app.events.huawei.com/apph5/6/#/" + language + "/" + "NewsDetail.html"
                + "?id=" + newId + "&r=" + System.currentTimeMillis() + "a&seminarId=" + AppCache.get("Seminar_id");
        webview.loadUrl(newUrl);
        ivClose.setVisibility(View.GONE);
        findViewById(R.id.iv_share).setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(NewDetialActivity.this);
        pageTitle = getString(R.string.News);
        tvTitle.setText(pageTitle);

    }

    @Override
    protected void onResume() {
        //友盟页面统计
        setTagUmeng(String.format(Macro.News_Detail_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Close and share icons share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_close, R.id.iv_share})
    public void onCloseListener(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_share:
                checkPermission();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs right after reload starts, not when the page finishes loading.
        webview.reload();
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    @SuppressLint({"CheckResult", "CommitTransaction"})
    private void checkPermission() {
        String[] perArr = new String[]{Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        RxPermissions permissions = new RxPermissions(this);
        // requestEachCombined emits one result for all three permissions, granted only when every
        // one is; a denial that may still show a rationale produces no dialog.
        permissions.requestEachCombined(perArr)
                .subscribe(item -> {
                    if (item.granted) {
                        shareBoard();
                    } else {
                        // At least one denied permission without ask never again
                        if (!item.shouldShowRequestPermissionRationale) {
                            NoticeDialog.getInstance(this)
                                    .setContent(R.string.no_permission_tip)
                                    .setLeftDialog(view -> PermissionUtils.toSelfSetting(NewDetialActivity.this))
                                    .show();
                        }
                    }
                });
    }

    public void shareBoard() {
        ShareBoardDialog.ShareContent content = new ShareBoardDialog.ShareContent()
                .setTitle("标题")
                .setSummary("简介")
                .setLink(newUrl)
                .setImage("");
        // The shared link is newUrl exactly as loaded, time parameter included.
        ShareBoardDialog.show(getSupportFragmentManager(), this, content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to UMShareAPI lets the share SDK complete shares that return through activity
        // results.
        UMShareAPI.get(NewDetialActivity.this).onActivityResult(requestCode, resultCode, data);
    }


    /*=====================================================================
     *   Implementation of UMShareListener Interface method
     *===================================================================*/
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The UMShareListener callbacks only log the platform name or error message.
        LogUtil.e("ShareLog", "onStart" + share_media.getName());
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        LogUtil.e("ShareLog", "onResult" + share_media.getName());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtil.e("ShareLog", "错误" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        LogUtil.i("ShareLog", "取消" + share_media.getName());
    }

}
