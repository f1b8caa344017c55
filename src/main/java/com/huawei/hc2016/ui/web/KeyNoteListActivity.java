/*
 * Lists the keynote speakers of the current seminar in a WebView and opens a speaker's detail when
 * the page reports a tap. The seminar id is read once in onCreate from AppCache, and the start
 * time comes from the intent; both go into the page URL. ClickJSDetial.view turns the page's JSON
 * into a guest id for GuestDetialActivity.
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
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 演讲嘉宾列表页面
 */

public class KeyNoteListActivity extends BaseHtmlActivity implements OnRefreshListener {
    private String seminarId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no startTime extra the value is 0, and the URL carries startTime=0.
        long startTime = getIntent().getLongExtra("startTime",0);
        seminarId = AppCache.get("Seminar_id");
        pageTitle = getIntent().getStringExtra("title");
        // Uses the caller's title if one is given, otherwise the KEYNOTE string.
        if (TextUtils.isEmpty(pageTitle))
            pageTitle = getResources().getString(R.string.KEYNOTE);
        tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        webview.loadUrl("https://h5.portal.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/Keynote.html?seminarId=" + seminarId + "&startTime=" + startTime);
    }


    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.KeyNote_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {

    }

    private class Bean {
        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

    public class ClickJSDetial {
        @JavascriptInterface
        public void view(String url) {
            // Repeated taps within the fast-double-click window are ignored.
            if (ButtonUtils.isFastDoubleClick())
                return;
            Gson gson = new Gson();
            // The page sends JSON such as {"id":"21"}. That id becomes the guestid extra that
            // GuestDetialActivity reads, where an empty value would turn into "-1".
            Bean bean = gson.fromJson(url, Bean.class);
            Intent intent = new Intent(KeyNoteListActivity.this, GuestDetialActivity.class);
            intent.putExtra("guestid", String.valueOf(bean.getId()));
            startActivity(intent);
        }
    }

    /**
     * sticky is true, so a CloseWebEvent posted before this subscriber registered is still
     * delivered on registration and closes the page at once, unlike GuestDetialActivity's
     * non-sticky handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }
}
