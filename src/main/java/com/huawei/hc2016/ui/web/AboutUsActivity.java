/*
 * Asks the server for the about page's address and shows it in the WebView that BaseHtmlActivity
 * sets up. onCreate sets the title, turns off file and content access, and wires the retry tap and
 * pull-to-refresh before the first request. A reply stores the address for the current language in
 * url and loads it. A failed request shows the no-network view instead. Refresh reads url to
 * choose between asking again and reloading.
 */
package com.huawei.hc2016.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.AboutUsBean;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * "About us" from the settings: asks getAboutUsUrl for the page's address and shows it in the
 * language in use.
 */
public class AboutUsActivity extends BaseHtmlActivity implements OnRefreshListener {
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the title before any load keeps the page's own title out of the bar, since the
        // base class fills it only while it is empty.
        pageTitle = getString(R.string.about_us);
        tvTitle.setText(pageTitle);
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        // A retry asks for the address again, because before the first reply there is no page to
        // reload.
        vNetException.setOnClick(v -> getAboutUsUrl());
        getAboutUsUrl();
    }

    /**
     * The service says menuType "6" and "7" both name the "About Huawei" page; mid is the event,
     * "0" being the app-wide scope outside any event, as for the start page's messages.
     */
    private void getAboutUsUrl() {
        Map<String, String> map = new HashMap<>();
        map.put("mid", "0");
        map.put("menuType", "6");
        RetrofitApi.ApiService().getAboutUsUrl(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<AboutUsBean>>() {
                    @Override
                    public void accept(BaseModel<AboutUsBean> baseModel) {
                        // getBody() is assumed non-null. If the content is null, url keeps its
                        // earlier value, which is null on the first reply, and then nothing loads.
                        AboutUsBean aboutUs = baseModel.getBody().getContent();
                        if (aboutUs != null) {
                            // With English in use the reply's getUrlEn() is shown, otherwise
                            // getUrl().
                            url = LanguageUtils.isEnglish() ? aboutUs.getUrlEn() : aboutUs.getUrl();
                        }
                        // The views are gone when the reply comes after the screen closed.
                        if (webview != null && !TextUtils.isEmpty(url)) {
                            vNetException.dismiss();
                            webview.loadUrl(url);
                        }
                    }

                    @Override
                    protected void netException(String error) {
                        // The base handling runs first. The view check covers a failure that
                        // arrives after the screen's bindings were cleared.
                        super.netException(error);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // The page tag names the seminar id from AppCache and is set before super.onResume runs.
        setTagUmeng(String.format(Macro.About_us_page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Nothing extra is needed, because the base class already shows the page and hides the
     * no-network view.
     */
    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An empty url means no address has arrived yet, so refresh requests it; otherwise the
        // loaded page is reloaded.
        if (TextUtils.isEmpty(url)) {
            getAboutUsUrl();
        } else {
            webview.reload();
        }
        // The spinner stops at once, without waiting for the request or the reload to finish.
        refreshLayout.finishRefresh();
    }
}
