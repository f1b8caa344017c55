/*
 * Shows the seminar's news list page and opens NewDetialActivity for an item the page reports.
 * onCreate sets the title from the intent or the NewsList string, looks up the seminar's
 * language-specific news id, installs ClickJSDetial as a JavaScript bridge and loads the list page
 * for the current language. The page calls view with JSON whose id becomes the newId extra, and
 * pull-to-refresh reloads the WebView.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.LogUtil;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

public class NewActivity extends BaseHtmlActivity implements OnRefreshListener {

    /**
     * view runs on a WebView background thread; it drops calls that ButtonUtils reports as a fast
     * double click, parses value into Bean and starts the detail screen with its id.
     */
    public class ClickJSDetial {
        @JavascriptInterface
        public void view(String value) {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            LogUtil.e("NewActivity", value);
            Bean sharebean = GsonUtils.fromJson(value, Bean.class);
            Intent intent = new Intent(mContext, NewDetialActivity.class);
            intent.putExtra("newId", sharebean.getId());
            startActivity(intent);

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the NewsList string.
        if (TextUtils.isEmpty(pageTitle)) {
            pageTitle = getString(R.string.NewsList);
        }
        tvTitle.setText(pageTitle);
        // With no matching row id stays empty, so the list URL ends in "?id=".
        HotSearchModel model = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId
                .eq(AppCache.get("Seminar_id")))
                .unique();
        String id = "";
        if (null != model) {
            if (LanguageUtils.isEnglish()) {
                id = model.getNewsIdEn();
            } else {
                id = model.getNewsId();
            }
        }
        ivClose.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(NewActivity.this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        // The bridge is added before loadUrl so the list page can call it from its first load.
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        String language = "zh-cn";
        if (LanguageUtils.isEnglish()) {
            language = "en-us";
        }
        webview.loadUrl("https://app.events.huawei.com/apph5/6/#/" + language + "/" + "NewsList.html" + "?id=" + id);
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {

    }

    @Override
    protected void onResume() {
        //友盟页面统计
        setTagUmeng(String.format(Macro.News_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Holds the only field view reads from the page's JSON.
     */
    private class Bean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh is called right after reload starts, so the indicator closes without
        // waiting for the page to load.
        webview.reload();
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }
}
