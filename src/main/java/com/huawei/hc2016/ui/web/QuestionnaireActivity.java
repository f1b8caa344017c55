/*
 * Shows one questionnaire in the inherited WebView and reports completion back to the screen that
 * started it. onCreate reads the questionnaire id, applies AndroidBug5497Workaround to the qu_ll
 * view, and loads the question page with the id, the Base64 session and the seminar id. When the
 * page calls view, the activity sets result code 17 and finishes. QuestionnaireListActivity treats
 * 17 as a signal to close as well.
 */
package com.huawei.hc2016.ui.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.AndroidBug5497Workaround;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.Base64;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.LogUtil;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

/**
 * 问卷调查
 */
public class QuestionnaireActivity extends BaseHtmlActivity implements OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(findViewById(R.id.qu_ll));
        String questionnaireId = getIntent().getStringExtra("questionnaireId");
        pageTitle = getString(R.string.my_question);
        tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // Here the Base64 session travels in a parameter named sess.
        webview.loadUrl("https://app.events.example/apph5/6/#/" +
                (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") +
                        "/Question.html?questionaryId=" + questionnaireId +
                        "&sess=" + Base64.encodeBytes(AppCache.get("sess" + AppCache.get("Seminar_id")).getBytes())
                        + "&seminarId=" + AppCache.get("Seminar_id"));
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Questionnaire, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webview.reload();
        // The reload is requested first, and the network error view is shown only when there is no
        // connection. The spinner stops in both cases.
        if (!AppUtils.isConnected(this)) {
            vNetException.show();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
    }

    // JS交互
    public class ClickJSDetial {

        /**
         * Only logs the JSON. setResult must run before finish so the caller's onActivityResult
         * receives 17.
         */
        @JavascriptInterface
        public void view(String json) {
            LogUtil.e("QuestionnaireActivity", json);
            setResult(17);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen instead of stepping back in the page history, but only when there
        // is history and canFinished is false. Every other key goes to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack() && !canFinished) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
