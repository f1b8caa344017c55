/*
 * Shows the seminar video list page from the event H5 site and opens a chosen video in
 * BrowserActivity. The page calls huawei_web.view with a JSON object holding url and status. view
 * drops fast repeat calls and checks login unless the cached login type skips it. It then parses
 * the JSON into Bean and either shows the no_live toast or starts BrowserActivity with the URL.
 * Pull to refresh reloads the list.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

public class VideoActivity extends BaseHtmlActivity implements OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getIntent().getStringExtra("title");
        // The toolbar title changes only when the title extra is non-empty; otherwise it keeps
        // what the base screen set.
        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
        }
        webview.getSettings().setAllowFileAccess(false);
        //禁用WebView中内容的提供者
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        refreshLayout.setOnRefreshListener(this);
        // r carries the current time in milliseconds, giving each load a distinct URL.
        webview.loadUrl("https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/Video.html" + "?seminarId=" + AppCache.get("Seminar_id")+"&r="+System.currentTimeMillis());
    }

    @Override
    protected void onPageLoadingFinished(WebView mWebView, String url) {
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Video_List_Page, AppCache.get("Seminar_id")),true);
        super.onResume();
    }

    public class ClickJSDetial {
        /**
         * JavaScript interface methods run on a WebView background thread, not the main thread;
         * everything here is driven by the JSON string the page passes.
         */
        @JavascriptInterface
        public void view(String jsonData) {
            // ButtonUtils.isFastDoubleClick filters calls that follow too closely on an earlier
            // one, so a double tap in the page opens one screen.
            if (!ButtonUtils.isFastDoubleClick()) {
                // When the cached login_type equals the literal compared here, the login check is
                // skipped and the url is used unchanged; login_type defaults to an empty string,
                // which takes the login path.
                if (AppCache.get("login_type", "").equals("无需登录")) {
                    LogUtil.e("VideoActivity", jsonData);
                    Gson gson = new Gson();
                    Bean f = gson.fromJson(jsonData, Bean.class);
                    // A status of "0" shows the no_live toast; any other status value opens the
                    // url.
                    if (f.getStatus().equals("0")) {
                        MyToast.showLong(VideoActivity.this,R.string.no_live);
                    } else {
                        Intent intent = new Intent(VideoActivity.this, BrowserActivity.class);
                        intent.putExtra("url", f.getUrl());
                        startActivity(intent);
                    }
                } else {
                    // Proceeds only when CheckLogin returns true; otherwise nothing further
                    // happens in this method.
                    if (LoginPopDialog.CheckLogin(mContext, false)) {
                        LogUtil.e("VideoActivity", jsonData);
                        Gson gson = new Gson();
                        Bean f = gson.fromJson(jsonData, Bean.class);
                        if (f.getStatus().equals("0")) {
                            MyToast.showLong(VideoActivity.this,R.string.no_live);
                        } else {
                            String url = f.getUrl();
                            if(url.contains("?")){
                                if(AppCache.get("Seminar_id").equals("2102241996268584")){
                                    url = url + "&contactId=" + AppCache.get("user_id" + AppCache.get("Seminar_id"));
                                }
                            }
                            Intent intent = new Intent(VideoActivity.this, BrowserActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Target type for Gson: the JSON keys url and status fill the fields of the same names, and
     * missing keys leave them null.
     */
    private class Bean {

        private String url;
        private String status;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh follows reload at once, so the indicator does not track page loading.
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }
}
