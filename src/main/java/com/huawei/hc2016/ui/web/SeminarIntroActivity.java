/*
 * Opens the seminar introduction page from the event H5 site in the shared WebView screen.
 * onCreate looks up the locally stored HotSearchModel for the cached seminar id and takes its
 * English or Chinese intro id, depending on the app language. It then loads the page with that id
 * and the seminar id. The toolbar shows the title intent extra, or the Seminar_Intro string when
 * that is empty, and pull to refresh reloads the page.
 */
package com.huawei.hc2016.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeminarIntroActivity extends BaseHtmlActivity implements OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // unique() gives null when no row has this seminar id, which leaves id empty; greenDAO
        // throws instead if several rows match.
        HotSearchModel model = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
        // With no stored model the URL carries an empty id, as in ?id=&seminarId= followed by the
        // cached seminar id.
        String id = "";
        if(model != null) {
            if(LanguageUtils.isEnglish()){
                id = model.getSeminarIntroEn();
            }else{
                id = model.getSeminarIntro();
            }
        }
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        //禁用WebView中内容的提供者
        webview.getSettings().setAllowContentAccess(false);
        // Page scripts reach ClickJSDetial as huawei_web; its view method does nothing.
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // No r timestamp is added here, so the same language, intro id and seminar id always give
        // the same URL.
        webview.loadUrl("https://app.events.example/apph5/6/#/"+  (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/seminarIntro.html" + "?id=" + id + "&seminarId="+AppCache.get("Seminar_id"));
        pageTitle = getIntent().getStringExtra("title");
        // TextUtils.isEmpty covers both a missing extra, which gives null, and an empty string.
        if (TextUtils.isEmpty(pageTitle)) {
            pageTitle = getString(R.string.Seminar_Intro);
        }
        tvTitle.setText(pageTitle);
    }




    @Override
    protected void onPageLoadingFinished(WebView mWebView, String url) {
    }

    @Override
    protected void onResume() {
        // The page tag is the Seminar_Intro_Page format filled with the current seminar id,
        // reported before the base onResume.
        setTagUmeng(String.format(Macro.Seminar_Intro_Page,AppCache.get("Seminar_id")),true);
        super.onResume();
    }

    /**
     * Closes this screen on the main thread when a CloseWebEvent is delivered.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }



    public class ClickJSDetial {

        @JavascriptInterface
        public void view(String jsonData) {
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator is ended straight after reload starts, not when loading ends.
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }
}
