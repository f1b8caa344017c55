package com.huawei.hc2016.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The settings the app's web pages need, and the client they share.
 */
public class BrowserSetting {

    /**
     * Scripts (the pages call the app through script bridges) and DOM storage on, the page
     * fitted to the screen's width, no zoom.
     */
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Loads web links in the page itself and hands other links (tel:, mailto:, apps) to the
     * system.
     */
    public static class MWebViewClient extends WebViewClient {

        private final Context context;

        public MWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                android.util.Log.w("BrowserSetting", "no app for " + url);
            }
            return true;
        }
    }
}
