package com.huawei.hc2016.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.BrowserSetting;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;
import com.scwang.smartrefresh.SmartRefreshLayout;

/**
 * Base of the screens that show one H5 page: title bar (back, title, close), a pull-to-refresh
 * layout around the page's WebView and the no-network view. Subclasses load their page in onCreate
 * and hear of each finished load through onPageLoadingFinished.
 */
public abstract class BaseHtmlActivity extends BaseActivity {
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.iv_close)
    protected ImageView ivClose;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.webview)
    protected ProgressWebView webview;
    @BindView(R.id.v_net_exception)
    protected NetExceptionView vNetException;

    protected String pageTitle;
    /**
     * True after the page failed to load, until a load succeeds: back then closes the screen
     * instead of stepping back through the page's history.
     */
    protected boolean canFinished;
    /**
     * The page's full-screen view (a video) while it is shown, else null.
     */
    protected View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_html);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, vTitle);
        BrowserSetting.initWebView(webview);
        webview.setWebViewClient(new BrowserSetting.MWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                canFinished = loadFailed;
                if (!loadFailed) {
                    view.setVisibility(View.VISIBLE);
                    vNetException.dismiss();
                }
                loadFailed = false;
                onPageLoadingFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed images or scripts of a page that loaded do not hide it.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    view.setVisibility(View.GONE);
                    vNetException.show();
                }
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webview.progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                webview.progressbar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's title fills the bar only when the screen set none; a title that is
                // the page's address (it contains "html") is not shown.
                if (TextUtils.isEmpty(tvTitle.getText()) && !TextUtils.isEmpty(title) && !title.contains("html")) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                ((FrameLayout) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        vNetException.setOnClick(view -> {
            if (AppUtils.isConnected(mContext)) {
                vNetException.dismiss();
                webview.setVisibility(View.VISIBLE);
                webview.reload();
            }
        });
    }

    /**
     * Called on the UI thread each time the WebView finishes loading a page.
     */
    protected abstract void onPageLoadingFinished(WebView view, String url);

    /**
     * Title bar back button: one page back in the WebView, or closes the screen.
     */
    @OnClick(R.id.tool_bar_btn_back)
    public void click(View view) {
        if (!canFinished && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Title bar close button; screens that close more than themselves override it.
     */
    @OnClick(R.id.iv_close)
    public void onCloseListener() {
        finish();
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        ((FrameLayout) getWindow().getDecorView()).removeView(customView);
        customView = null;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        customViewCallback.onCustomViewHidden();
    }

    @Override
    public void onBackPressed() {
        if (customView != null) {
            hideCustomView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webview.destroy();
        super.onDestroy();
    }
}
