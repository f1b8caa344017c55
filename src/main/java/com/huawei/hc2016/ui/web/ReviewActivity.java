/*
 * Shows the review news list for the current seminar in the inherited WebView. onCreate picks the
 * seminar's English or Chinese review id from its HotSearchModel row, hides the close icon, and
 * loads the news list page with that id. A WebChromeClient copies the page title into the title
 * bar after filtering it. When the page calls view with JSON, a link item opens BrowserActivity at
 * its URL. Every other item opens ReviewDetialActivity with its id.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.bean.web.ReviewBean;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.LogUtil;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

public class ReviewActivity extends BaseHtmlActivity implements OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HotSearchModelDao dao = DBManager.getDao().getHotSearchModelDao();
        HotSearchModel model = dao.queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();

        // Stays empty when the seminar has no row, so the URL ends in ?id= with no value.
        String reviewId = "";
        if (model != null) {
            reviewId = LanguageUtils.isEnglish() ? model.getReviewidEn() : model.getReviewid();
        }
        // No close icon is shown on this screen.
        ivClose.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        webview.loadUrl("https://app.events.example/apph5/6/#/" +
                (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") +
                        "/dailyNewsList.html?id=" + reviewId);
        // The title bar starts unset and is filled from each title the page reports.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that is empty, longer than 30 characters or contains html is blanked.
                // For example, dailyNewsList.html becomes an empty title, and so does any
                // 31-character title.
                if (TextUtils.isEmpty(title) || title.length() > 30 || title.contains("html")) {
                    title = "";
                }
                // The anonymous Runnable can only capture an effectively final local, and title is
                // reassigned above.
                String finalTitle = title;
                // The TextView update is posted to the main looper so that it runs on the UI
                // thread.
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                tvTitle.setText(finalTitle);
                            }
                        });
            }
        });
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Review_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
    }

    // JS交互
    public class ClickJSDetial {

        /**
         * Drops fast repeated taps. useLinkUrl is compared as the string 1. Any other value, such
         * as 0, opens the detail screen with the bean's id.
         */
        @JavascriptInterface
        public void view(String json) {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            LogUtil.e("NewActivity", json);
            ReviewBean bean = GsonUtils.fromJson(json, ReviewBean.class);
            if (bean.getType().getUseLinkUrl().equals("1")) {
                startActivity(new Intent(ReviewActivity.this, BrowserActivity.class)
                        .putExtra("url", bean.getType().getLinkUrl()));
            } else {
                Intent intent = new Intent(mContext, ReviewDetialActivity.class);
                intent.putExtra("reviewId", bean.getId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads and stops the spinner at once, without a connectivity check.
        webview.reload();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

}
