/*
 * Shows a single guide entry in a WebView, loading the detail page for the guideId and title
 * passed by the caller, with the close icon shown. Pull-to-refresh reloads the page, and a
 * CloseWebEvent on the bus finishes the activity.
 */
package com.huawei.hc2016.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 攻略详情页面
 */

public class GuideDetialActivity extends BaseHtmlActivity implements OnRefreshListener {
    private String guideId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideId = getIntent().getStringExtra("guideId");
        pageTitle = getIntent().getStringExtra("title");
        // The title is set only when one is passed; otherwise tvTitle is left unchanged.
        if (!TextUtils.isEmpty(pageTitle))
            tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // A missing guideId goes into the URL as the text "null", since string concatenation turns
        // a null String into that.
        webview.loadUrl("https://h5.portal.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/GuideDetail.html?id=" + guideId + "&seminarId=" + AppCache.get("Seminar_id"));
        ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Guide_Detial_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloading reruns the page's own loading; the spinner is stopped at once, not when the
        // load ends.
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }


    public class ClickJSDetial {
        @JavascriptInterface
        public void view(String url) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeView(CloseWebEvent event) {
        // Any CloseWebEvent delivered while registered closes this page.
        finish();
    }
    @Override
    protected void onPageLoadingFinished(WebView view, String url) {

    }
}
