/*
 * Shows the list of questionnaires for the current seminar and starts a single questionnaire when
 * the page asks. onCreate reads the seminar's HotSearchModel row, takes its English or Chinese
 * questionnaire URL, and loads it with the Base64 session added. Calls to view start
 * QuestionnaireActivity for a result. A returned code of 17 finishes this screen too, so
 * completing a questionnaire closes both.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.FavoriteModel;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.db.DBManager;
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
public class QuestionnaireListActivity extends BaseHtmlActivity implements OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(findViewById(R.id.qu_ll));
        HotSearchModelDao dao = DBManager.getDao().getHotSearchModelDao();
        // unique() expects at most one row per seminar id, and returns null when there is none.
        HotSearchModel model = dao.queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();

        // Stays empty when no row exists for the seminar.
        String url = "";
        if (model != null) {
            url = LanguageUtils.isEnglish() ? model.getQuestionNaireEn() : model.getQuestionNaire();
        }
        pageTitle = getString(R.string.my_question_list);
        tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // sess is appended with an ampersand directly after the stored URL.
        webview.loadUrl(url + "&sess=" + Base64.encodeBytes(AppCache.get("sess" + AppCache.get("Seminar_id")).getBytes()));
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Questionnaire, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webview.reload();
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
        @JavascriptInterface
        public void view(String json) {
            // Parses the JSON only for its id, which becomes the questionnaireId extra. Request
            // code 18 tags the launch.
            LogUtil.e("QuestionnaireActivity", json);
            Gson gson = new Gson();
            FavoriteModel model = gson.fromJson(json, FavoriteModel.class);
            startActivityForResult(new Intent(mContext, QuestionnaireActivity.class)
                    .putExtra("questionnaireId", model.getId()), 18);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As in QuestionnaireActivity, back with page history and canFinished false closes the
        // screen rather than going back in the page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack() && !canFinished) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result of 17 finishes this screen.
        if (resultCode == 17) {
            finish();
        }
    }
}
