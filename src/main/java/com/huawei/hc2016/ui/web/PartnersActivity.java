/*
 * Shows the partner list page in the inherited WebView and opens chat or partner detail screens
 * from the page's script calls. onCreate takes an optional title, type, partner id and chat flag
 * from the Intent. It then builds the list URL and disables load-more, so only pull-to-refresh
 * stays active. ClickJSDetial.view receives JSON from the page. Type chat opens a chat, and every
 * other type starts PartnerDetialActivity with the model's id and this screen's chat flag.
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
import com.huawei.hc2016.bean.FavoriteModel;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppNavigator;
import com.huawei.hc2016.utils.Base64;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

/**
 * 第三方合作伙伴
 */
public class PartnersActivity extends BaseHtmlActivity implements OnRefreshListener {
    /**
     * typeUrl stays empty unless a type extra is present, so the URL carries a type parameter only
     * when one was passed.
     */
    private String partnerId = "", canChat = "", typeUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to R.string.partner when the extra is missing or empty.
        pageTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(pageTitle)) {
            pageTitle = getString(R.string.partner);
        }
        tvTitle.setText(pageTitle);

        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            // For type 3 this becomes &type=3, which is appended as the last URL parameter.
            typeUrl = "&type=" + type;
        }
        partnerId = getIntent().getStringExtra("partnerId");
        canChat = getIntent().getStringExtra("canChat");

        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // The id parameter appears only for a non-empty partnerId. A null id gives
        // partners.html?r=123a&canChat=..., while id 7 gives
        // partners.html?id=7&r=123a&canChat=....
        String webUrl = "https://app.events.example/apph5/6/#/" +
                (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/partners.html" +
                        (TextUtils.isEmpty(partnerId) ? "?r=" : "?id=" + partnerId + "&r=") + System.currentTimeMillis() + "a" +
                        "&canChat=" + canChat +
                        "&lol=" + Base64.encodeBytes(AppCache.get("sess" + AppCache.get("Seminar_id")).getBytes()) +
                        "&seminarId=" + AppCache.get("Seminar_id") +
                        typeUrl;
        webview.loadUrl(webUrl);
        // Load-more is disabled, so the refresh layout only offers pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Partner_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
    }

    // JS交互
    public class ClickJSDetial {

        /**
         * Drops fast repeated taps. The chat branch passes the model's user id and id to the chat
         * screen unchecked. Any other type opens the detail screen and forwards the canChat value
         * this activity received, not one taken from the JSON.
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
                AppNavigator navigator = new AppNavigator(PartnersActivity.this);
                navigator.gotoChatScreen(AppCache.get("user_id" + AppCache.get("Seminar_id")), model.getUserId(),
                        model.getId(), model.getName(), "");
            } else {
                Intent intent = new Intent(mContext, PartnerDetialActivity.class);
                intent.putExtra("partnerId", model.getId());
                intent.putExtra("canChat", canChat);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the current page and then stops the spinner immediately.
        webview.reload();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
