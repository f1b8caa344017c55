/*
 * Shows a web page passed in the launching intent inside the shared HTML screen, with back
 * behaviour that depends on the intent's messageType extra. StartBrowser sets only the url extra;
 * onCreate reads url, pageName, title and messageType, turns pull-to-refresh off, loads the page
 * and swaps in the network-error view when offline. The back key and toolbar back button either
 * step back through WebView history or finish. Two event-bus subscriptions, CloseWebEvent and
 * HtmlCloseEntity, also finish the screen, and the close icon posts HtmlCloseEntity rather than
 * finishing directly.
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

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.web.HtmlCloseEntity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.Macro;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseHtmlActivity {

    private String url = "";
    private String pageName;
    private String messageType;

    /**
     * Only the "url" extra is set, so pageName, title and messageType read as null in onCreate:
     * the page is tagged under the seminar fallback name and back navigation walks web history.
     */
    public static void StartBrowser(Context context, String url) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Finishes on any CloseWebEvent posted to the bus, delivered on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("pageName");
        pageTitle = getIntent().getStringExtra("title");
        messageType = getIntent().getStringExtra("messageType");

        // Refresh and load-more are both off and nested scrolling is disabled, so vertical
        // scrolling is handled by the page alone.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setNestedScrollingEnabled(false);
        // When a title is supplied, the progress bar gets AbsoluteLayout params of full width,
        // zero height at position 0,0, which collapses it.
        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
            AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , 0, 0, 0);
            webview.progressbar.setLayoutParams(param);
        }

        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);

        // The page is loaded even when offline; the connectivity check only hides the WebView and
        // shows the error view afterwards.
        webview.loadUrl(url);
        if (!AppUtils.isConnected(mContext)) {
            webview.setVisibility(View.GONE);
            vNetException.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        //友盟页面统计
        if (!TextUtils.isEmpty(pageName)) {
            setTagUmeng(pageName, true);
        } else {
            // Without a pageName, the statistics tag is the Other_H5_Page format filled with the
            // cached seminar id.
            setTagUmeng(String.format(Macro.Other_H5_Page, AppCache.get("Seminar_id")), true);
        }

        super.onResume();
    }

    /**
     * 监听返回键，判断是否有上页
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With messageType "3", back finishes at once unless customView is set, and still falls
        // through to super. Otherwise back pops web history only when there is some and
        // canFinished is false, consuming the key.
        if ("3".equals(messageType)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) { //点击的是返回键
                if (customView == null) {
                    finish();
                }
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack() && !canFinished) {
                webview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 标题栏点击事件
     *
     * @param view
     */
    @Override
    @OnClick(R.id.tool_bar_btn_back)
    public void click(View view) {
        // Mirrors onKeyDown but ignores customView: messageType "3" or canFinished finishes
        // immediately; otherwise web history is popped before finishing.
        if ("3".equals(messageType)) {
            finish();
        } else {
            if (!canFinished) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * 关闭页面
     */
    @OnClick(R.id.iv_close)
    public void onCloseListener() {
        // Posting instead of calling finish() closes this screen through htmlCloseEntity and also
        // any other live subscriber to HtmlCloseEntity.
        EventBus.getDefault().post(new HtmlCloseEntity());
    }

    /**
     * 接受关闭页面事件
     *
     * @param closeEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlCloseEntity(HtmlCloseEntity closeEntity) {
        finish();
    }
}
