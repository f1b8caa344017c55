/*
 * Shows the privacy clause for the current seminar in a web view and lets the page report the
 * user's choice. The clause id comes from a stored record matched on the cached seminar id, picked
 * for the current language. When the page calls accept, the agreement is sent to the server, a
 * flag is cached and the main screen opens; decline only shows a notice. Back navigation walks the
 * web history before closing the activity.
 */
package com.huawei.hc2016.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.CheckClause;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.BrowserSetting;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.huawei.hc2016.utils.view.ProgressWebView;

import java.util.HashMap;
import java.util.Map;

public class LawActivity extends BaseActivity {

    /**
     * Address loaded into the web view, built in onCreate before initView runs.
     */
    String LawURL = "";
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.webview)
    ProgressWebView wvH5Content;
    @BindView(R.id.tool_bar_btn_back)
    ImageView imgBack;
    @BindView(R.id.v_title_text)
    TextView vTitleText;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law);
        ButterKnife.bind(this);
        FontUtils.setCuFont(vTitleText);
        ImmersionBar.setTitleBar(this, vTitle);
        // The back button is made visible only when the caller passes 1 under canAction; any other
        // value or a missing extra leaves the layout's setting as is.
        if (getIntent().getIntExtra("canAction", 0) == 1) {
            imgBack.setVisibility(View.VISIBLE);
        }

        // Looks up the record for the seminar id held in AppCache; with no match, dataModel is
        // null and no clause id is filled in.
        HotSearchModel dataModel = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
        String id = "";
        if (dataModel != null) {
            id = LanguageUtils.isEnglish() ? dataModel.getPrivacyEn() : dataModel.getPrivacy();
        }
        // The language segment and the id both follow LanguageUtils, so an app running in English
        // loads the English page with the English clause id.
        LawURL = "https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/Privacy.html?id=" + id;
        // initView reads LawURL, so it must run after the address is built.
        initView();
    }

    @Override
    protected void onResume() {
        setTagUmeng(Macro.Settings_Privacy_Page, true);
        super.onResume();
    }

    private void initView() {
        BrowserSetting.initWebView(wvH5Content);
        WebSettings webSettings = wvH5Content.getSettings();

        // File and content access are switched off after the shared setup, so these settings
        // override whatever initWebView chose.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        wvH5Content.setWebViewClient(new BrowserSetting.MWebViewClient(mContext));
        // Exposes ShowMessage to scripts on the loaded page under this name; only methods marked
        // JavascriptInterface can be called from the page.
        wvH5Content.addJavascriptInterface(new ShowMessage(), "huawei_web");
        wvH5Content.loadUrl(LawURL);

    }

    /**
     * Methods called from page scripts; the web view runs them on its own background thread, not
     * the UI thread.
     */
    public class ShowMessage {
        @JavascriptInterface
        public void accept() {
            //同意隐私条款
            agreePrivacyClause();
        }

        /**
         * The dialog must be built on the UI thread, hence runOnUiThread; declining sends nothing
         * and keeps the user on this page.
         */
        @JavascriptInterface
        public void decline() {
            //不同意
            runOnUiThread(() -> NoticeDialog.getInstance(mContext).setContent(mContext.getResources().getString(R.string.law_disagree)).setLeftText(mContext.getResources().getString(R.string.queren)).show());
        }
    }

    private void agreePrivacyClause() {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", GetDeviceId.getDeviceId());
        RetrofitApi.ApiService().agreePrivacyClause(map).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<CheckClause>>() {
                    @Override
                    public void accept(BaseModel<CheckClause> result) {
                        // Only a positive isAgree saves agree_law_info, which lets GuideFragment2
                        // skip the clause flow on later starts; otherwise the server's description
                        // is shown as a toast.
                        if (result.getBody().getContent().getIsAgree() > 0) {
                            AppCache.save("agree_law_info", true);

                            startActivity(new Intent(mContext, StartMainActivity.class));
                            finish();
                        } else {
                            MyToast.showShort(result.getBody().getDesc());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the page history while any exists; only after that does
        // the default handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvH5Content.canGoBack()) {
            wvH5Content.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tool_bar_btn_back)
    public void click(View v) {
        // The toolbar arrow follows the same rule as the back key.
        if (wvH5Content.canGoBack()) {
            wvH5Content.goBack();
        } else {
            finish();
        }
    }
}
