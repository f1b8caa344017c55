/*
 * Lists the conference guide in a WebView and routes taps on its entries. onCreate reads the
 * current seminar's guide id from the stored hot-search record, in the app language, and loads the
 * list page with it; pull-to-refresh only reloads. Taps arrive through ClickJSDetial.view, which
 * sends link entries to BrowserActivity and all others to GuideDetialActivity.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

/**
 * 参会指南列表
 */

public class GuideActivity extends BaseHtmlActivity implements OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored record for the seminar, data stays "" and the page is loaded with an
        // empty id.
        HotSearchModel hotSearchModel = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
        String data = "";
        if (hotSearchModel != null) {
            data = LanguageUtils.isEnglish() ? hotSearchModel.getParticipationGuideEn() : hotSearchModel.getParticipationGuide();
        }
        // A title passed by the caller wins; a missing or empty one falls back to the Guide
        // string.
        pageTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(pageTitle))
            pageTitle = getResources().getString(R.string.Guide);
        tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        webview.loadUrl("https://h5.portal.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/guide.html?id=" + data + "&seminarId=" + AppCache.get("Seminar_id"));
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Guide_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }


    /**
     * Shape of the JSON passed to view(): id holds either a guide id or a link, and type holds the
     * title to show.
     */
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
            if (ButtonUtils.isFastDoubleClick())
                return;

            Bean bean = GsonUtils.fromJson(url, Bean.class);
            // An id containing "http" is treated as a web address. It opens in BrowserActivity,
            // with messageType "3" and the type as title, and only after the login check passes.
            if (bean.getId().contains("http")) {
                if (LoginPopDialog.CheckLogin(GuideActivity.this, false)) {
                    String home_url = bean.getId();
                    startActivity(new Intent(GuideActivity.this, BrowserActivity.class).putExtra("title", bean.getType())
                            .putExtra("messageType", "3").putExtra("url", home_url));
                }
            } else {
                // Any other id is a guide id. For example, {"id":"7","type":"Hotels"} opens
                // GuideDetialActivity with guideId "7" and title "Hotels".
                Intent intent = new Intent(mContext, GuideDetialActivity.class);
                intent.putExtra("guideId", bean.getId());
                intent.putExtra("title", bean.getType());
                startActivity(intent);
            }
        }
    }

    /**
     * Nothing to do after loading, since this page fetches no data of its own.
     */
    @Override
    protected void onPageLoadingFinished(WebView view, String url) {

    }
}
