/*
 * Loads a URL given in the intent into the shared web container, with pull-to-refresh turned off.
 * Optional extras change its behaviour: a title replaces the progress bar, pageName chooses the
 * statistics tag, and messageType controls back handling and whether onStop posts a home menu
 * event. Back steps through the WebView history unless canFinished is set or messageType is "3";
 * in those cases the activity finishes. It also finishes on a CloseWebEvent or an HtmlCloseEntity
 * from the event bus.
 */
package com.huawei.hc2016.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.bean.web.HtmlCloseEntity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.Macro;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容管理页面
 */
public class BrowserActivity extends BaseHtmlActivity {
    private String url;
    private String pageName;
    /**
     * This private field hides the base class's pageTitle, so the title read here is seen only by
     * this class.
     */
    private String pageTitle;

    /**
     * "3" makes back always close the activity, and "1" stops onStop from posting the home menu
     * event; null or any other value keeps the default behaviour.
     */
    private String messageType;

    /**
     * Passes only the url extra, so title, pageName and messageType are null: the progress bar
     * stays, the generic statistics tag is used and onStop posts the home event.
     */
    public static void StartBrowser(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent closeWebEvent) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("pageName");//统计名
        pageTitle = getIntent().getStringExtra("title");
        messageType = getIntent().getStringExtra("messageType");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(pageTitle)) {//如果标题不为空 取消进度条
            tvTitle.setText(pageTitle);
            // A zero-height layout hides the progress bar whenever a fixed title is shown.
            webview.progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0));
        }
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.loadUrl(url);
        // The load is started before the connectivity check; when offline, the WebView is hidden
        // and the network error view is shown instead.
        if (!AppUtils.isConnected(mContext)) {
            webview.setVisibility(View.GONE);
            vNetException.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onPageLoadingFinished(WebView webView, String title) {

    }
    @Override
    protected void onResume() {
        // A pageName extra is used as the statistics tag; without it the generic H5 tag is
        // formatted with the cached seminar id.
        if (!TextUtils.isEmpty(pageName)) {
            setTagUmeng(pageName, true);
        } else {
            setTagUmeng(String.format(Macro.Other_H5_Page, AppCache.get("Seminar_id")), true);
        }
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // messageType is checked first, so a "3" page finishes even when the WebView has history;
        // the key is then still passed to super.
        if ("3".equals(messageType)&&keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            // When canFinished is set, back skips the history step and falls through to the
            // default handling.
            if (!canFinished) {
                webview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tool_bar_btn_back)
    @Override
    public void click(View view) {
        // Mirrors onKeyDown so the toolbar back button and the hardware key behave the same way.
        if ("3".equals(messageType)) {
            finish();
            return;
        }
        if (!canFinished && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop posts a SeminarMenu keyed "home", including a stop caused by leaving for
        // another screen, unless messageType is "1".
        if (!"1".equals(messageType)) {
            SeminarMenu seminarMenu = new SeminarMenu();
            seminarMenu.setKey("home");
            EventBus.getDefault().post(seminarMenu);
        }

    }

    @OnClick(R.id.iv_close)
    public void onCloseListener() {
        EventBus.getDefault().post(new HtmlCloseEntity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlCloseEntity(HtmlCloseEntity htmlCloseEntity) {
        finish();
    }
}
