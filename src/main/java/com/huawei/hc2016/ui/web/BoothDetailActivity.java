/*
 * Shows one booth's detail page in the shared web container. onCreate builds the page address from
 * the "booth_id" extra, the UI language, a timestamp and the cached seminar id, then registers a
 * JavaScript bridge. initData loads the booth row from the local database into boothModel, first
 * when the page finishes loading and again whenever a BoothDetailUpDateModel event arrives. When
 * the page's map button calls view, the bridge copies that row's names and addresses into the
 * booth JSON sent by the page and opens BoothMapActivity. The close action goes through an
 * HtmlCloseEntity on the event bus, whose handler here finishes the activity.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.bean.event.BoothDetailUpDateModel;
import com.huawei.hc2016.bean.web.HtmlCloseEntity;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.booth.BoothMapActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展台
 */
public class BoothDetailActivity extends BaseHtmlActivity {
    /**
     * Booth id taken from the intent and used both in the page URL and as the database key; if the
     * extra is absent it is null, and the URL then carries the text "null".
     */
    private String boothID;
    /**
     * Stays null until the page first finishes loading, and also when no row matches boothID; view
     * then opens the map with the page's JSON unchanged.
     */
    private BoothModel boothModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.booth_detail);
        tvTitle.setText(pageTitle);
        boothID = getIntent().getStringExtra("booth_id");
        webview.getSettings().setAllowFileAccess(false); //禁止WebView访问本地文件
        webview.getSettings().setAllowContentAccess(false);//禁止WebView访问内容提供器数据
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // The current millisecond count followed by the letter a, sent as the r parameter so each
        // load has a different query string.
        String r = System.currentTimeMillis() + "a";
        // The path segment is en-us or zh-cn depending on the app language, and the seminar id
        // comes from AppCache.
        webview.loadUrl("https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn")
                + "/showCase.html?boothId=" + boothID + "&r=" + r + "&seminarId=" + AppCache.get("Seminar_id"));
        // The close icon is hidden on this page.
        ivClose.setVisibility(View.GONE);
    }


    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
        // Reading the database only after the page is ready means view can run before boothModel
        // is set and then skip the local merge.
        initData();
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Booth_Detail_Page,AppCache.get("Seminar_id")),true);
        super.onResume();
    }


    private void initData() {
        // unique() gives the single matching row or null; greenDAO throws if more than one row has
        // this id.
        boothModel = DBManager.getDao().getBoothModelDao().queryBuilder().where(BoothModelDao.Properties.Id.eq(boothID)).unique();
        if (boothModel == null) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(BoothDetailUpDateModel boothDetailUpdate) {
        // Runs on the main thread whenever a BoothDetailUpDateModel is posted, so later map clicks
        // use the refreshed names and addresses.
        initData();
    }

    //提供给网页js调用的类
    public class ClickJSDetial {

        @JavascriptInterface
        public void favorite(String data) {
        }

        /**
         * 点击地图按钮后的js回调函数，打开展台地图页面
         * @param data 展台信息json
         */
        @JavascriptInterface
        public void view(String data) {
            // Bridge methods run on the WebView's JavaScript thread, not the UI thread; a null or
            // empty payload is ignored.
            if (!TextUtils.isEmpty(data)) {
                BoothModel mapBoothModel = new Gson().fromJson(data, BoothModel.class);
                if(mapBoothModel!=null){
                    //名称和地址从本地数据库的展台数据补充
                    BoothModel localBoothModel = boothModel;
                    // Only the four name and address fields are overwritten; every other field
                    // keeps the value parsed from the page.
                    if (localBoothModel != null) {
                        mapBoothModel.setNameEn(localBoothModel.getNameEn());
                        mapBoothModel.setNameCn(localBoothModel.getNameCn());
                        mapBoothModel.setBoothAddressEn(localBoothModel.getBoothAddressEn());
                        mapBoothModel.setBoothAddressCn(localBoothModel.getBoothAddressCn());
                    }
                    Intent intent = new Intent(mContext, BoothMapActivity.class);
                    intent.putExtra("boothModel",mapBoothModel);
                    intent.putExtra("hideSwitch",true);
                    startActivity(intent);
                }

            }
        }
    }


    @OnClick(R.id.iv_close)
    public void onCloseListener() {
        EventBus.getDefault().post(new HtmlCloseEntity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlCloseEntity(HtmlCloseEntity htmlCloseEntity) {
        // Reached by the HtmlCloseEntity that onCloseListener posts, and by any other
        // HtmlCloseEntity sent on the bus.
        finish();
    }
}
