/*
 * Shows one partner's detail page in the inherited WebView and turns calls from the page's script
 * into native screens. onCreate reads the partner id and chat flag from the launching Intent. It
 * builds the page URL from those values, the language, a timestamp, the Base64 of the cached
 * session and the seminar id, then wires pull-to-refresh and the close icon. The page passes JSON
 * to ClickJSDetial.view, which opens either a chat or a website in BrowserActivity. The activity
 * finishes on the close icon or on a CloseWebEvent delivered on the main thread.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.FavoriteModel;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppNavigator;
import com.huawei.hc2016.utils.Base64;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方合作伙伴
 */
public class PartnerDetialActivity extends BaseHtmlActivity implements OnRefreshListener {
    /**
     * Both start empty but are overwritten by getStringExtra in onCreate, so they are null when
     * the Intent lacks the extra, and string concatenation then writes null into the URL.
     */
    private String partnerId = "", canChat = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partnerId = getIntent().getStringExtra("partnerId");
        canChat = getIntent().getStringExtra("canChat");

        // File and content URI access are switched off before the bridge is added and any URL is
        // loaded.
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        // Must come before loadUrl, since a WebView only exposes an added JavaScript object to
        // pages loaded after the call.
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // With English, partnerId 42 and canChat 1, this gives
        // .../en-us/partner.html?id=42&r=123a&canChat=1&lol=<Base64 of
        // session>&seminarId=<seminar>. Here r is the current millisecond time followed by a, so
        // every load requests a distinct URL.
        webview.loadUrl("https://app.events.example/apph5/6/#/" +
                (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") +
                        "/partner.html" + "?id=" + partnerId +
                        "&r=" + System.currentTimeMillis() + "a" + "&canChat=" + canChat +
                        "&lol=" + Base64.encodeBytes(AppCache.get("sess" + AppCache.get("Seminar_id")).getBytes()) +
                        "&seminarId=" + AppCache.get("Seminar_id"));
        // The title always comes from this string resource; no title extra is read on this screen.
        pageTitle = getString(R.string.partner2);
        tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // The page tag is the format string filled with the current seminar id, and it is set
        // before the base onResume runs.
        setTagUmeng(String.format(Macro.Partner_Detail_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
    }

    // JS交互
    public class ClickJSDetial {

        /**
         * Runs on a WebView background thread, not the UI thread. Repeated taps are dropped by
         * isFastDoubleClick. For type chat, both the user id and the id must be non-empty or
         * nothing happens. For goWebSite, the model's id is opened as a URL. Any other type is
         * ignored.
         */
        @JavascriptInterface
        public void view(String json) {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            Gson gson = new Gson();
            FavoriteModel model = gson.fromJson(json, FavoriteModel.class);
            // 跳到聊天
            if (model.getType().equals("chat")) {
                if (TextUtils.isEmpty(model.getUserId()) || TextUtils.isEmpty(model.getId())) {
                    return;
                }
                AppNavigator navigator = new AppNavigator(PartnerDetialActivity.this);
                // The current user's id is read from the cache under user_id plus the seminar id,
                // so each seminar keeps its own value.
                navigator.gotoChatScreen(AppCache.get("user_id" + AppCache.get("Seminar_id")), model.getUserId(),
                        model.getId(), model.getName(), "");
            } else if ("goWebSite".equals(model.getType())) {
                startActivity(new Intent(PartnerDetialActivity.this, BrowserActivity.class)
                        .putExtra("pageName", String.format(Macro.Partner_WebSit_Page, AppCache.get("Seminar_id")))
                        .putExtra("url", model.getId()));
            }
        }
    }

    /**
     * Not sticky, so only events posted while this activity is subscribed close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }

    /**
     * The spinner is stopped right after reload is requested, without waiting for the page to
     * finish loading.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webview.reload();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Bound to iv_close by the generated view binding.
     */
    @OnClick(R.id.iv_close)
    public void onCloseListener() {
        finish();
    }
}
