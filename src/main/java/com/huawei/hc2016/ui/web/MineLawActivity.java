/*
 * Shows the privacy-policy page for the current seminar and lets that page record the user's
 * consent through a JavaScript bridge. onCreate looks up the seminar's HotSearchModel for a
 * language-specific document id and builds LawURL from the UI language and that id. initView then
 * configures the WebView, keeps navigation on LawURL's host inside it, sends other http links to
 * BrowserActivity, adds the ShowMessage bridge and loads the page. The page can call accept,
 * decline or view; accept stores the agree_law_info flag and moves on to StartMainActivity. LawURL
 * must be set before initView, which both loads it and reads its host.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.FavoriteModel;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.BrowserSetting;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.huawei.hc2016.utils.view.ProgressWebView;

public class MineLawActivity extends BaseActivity {

    @BindView(R.id.webview)
    ProgressWebView wvH5Content;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.tool_bar_btn_back)
    ImageView imgBack;
    @BindView(R.id.v_title_text)
    TextView vTitleText;
    /**
     * Assigned once in onCreate; the WebViewClient compares each navigation's host against it.
     */
    String LawURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, vTitle);

        //隐私政策
        if (getIntent().getIntExtra("canAction", 0) == 1) {
            // Only a canAction extra of 1 makes the back arrow visible here; any other value
            // leaves it as inflated.
            imgBack.setVisibility(View.VISIBLE);
        }
        // unique() yields null when no row matches the cached seminar id; id then stays empty and
        // the URL ends in "?id=".
        HotSearchModel model = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId
                .eq(AppCache.get("Seminar_id")))
                .unique();
        String id = "";
        if (null != model) {
            if (LanguageUtils.isEnglish()) {
                id = model.getPrivacyEn();
            } else {
                id = model.getPrivacy();
            }
        }
        // The language segment is "en-us" for English and "zh-cn" for every other locale.
        String language = "zh-cn";
        if (LanguageUtils.isEnglish()) {
            language = "en-us";
        }
        LawURL = "https://app.events.huawei.com/apph5/6/#/" + language + "/" + "Privacy.html" + "?id=" + id;

        // Must follow the LawURL assignment, since initView loads that URL and filters navigation
        // by its host.
        initView();
        vTitle.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.bg_status));
        vTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_white));
        imgBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Mine_Privacy_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initView() {
        BrowserSetting.initWebView(wvH5Content);
        // File and content access are switched off after the shared BrowserSetting setup, so these
        // values win over whatever that setup chose.
        wvH5Content.getSettings().setAllowFileAccess(false);
        wvH5Content.getSettings().setAllowContentAccess(false);
        wvH5Content.setWebViewClient(new BrowserSetting.MWebViewClient(mContext) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages on the clause host load inside this WebView; any other web page opens in
                // BrowserActivity, away from the "huawei_web" bridge.
                Uri uri = Uri.parse(url);
                // Any URL not starting with "http" also keeps the parent client's handling.
                if (!url.startsWith("http") || Uri.parse(LawURL).getHost().equals(uri.getHost())) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                startActivity(new Intent(mContext, BrowserActivity.class).putExtra("url", url));
                return true;
            }
        });
        // The bridge is added before loadUrl so the first page load can already call it.
        wvH5Content.addJavascriptInterface(new ShowMessage(), "huawei_web");
        wvH5Content.loadUrl(LawURL);
    }


    /**
     * 监听返回键，判断是否有上页
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first and reaches the default behaviour only when there is
        // none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvH5Content.canGoBack()) {
                wvH5Content.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 单击监听
     *
     * @param view
     */
    @OnClick(R.id.tool_bar_btn_back)
    public void click(View view) {
        if (wvH5Content.canGoBack()) {
            wvH5Content.goBack();
        } else {
            finish();
        }
    }

    /**
     * 供网页调用的 JS 接口
     */
    public class ShowMessage {
        /**
         * 同意法律相关服务
         */
        @JavascriptInterface
        public void accept() {
            // The consent flag is stored before StartMainActivity is launched and this screen
            // finishes.
            AppCache.save("agree_law_info", true);
            startActivity(new Intent(mContext, StartMainActivity.class));
            finish();
        }

        /**
         * 拒绝法律相关服务
         */
        @JavascriptInterface
        public void decline() {
            // Bridge calls arrive on a WebView background thread, so the dialog is built on the UI
            // thread; declining only shows the notice and leaves this screen open.
            runOnUiThread(() -> NoticeDialog.getInstance(mContext).setContent(mContext.getResources().getString(R.string.law_disagree))
                    .setLeftText(mContext.getResources().getString(R.string.queren))
                    .show());
        }

        /**
         * 查看详情页
         */
        @JavascriptInterface
        public void view(final String message) {
            // message is JSON read as a FavoriteModel whose id is passed to BrowserActivity as the
            // url; a null or empty message does nothing.
            if (!TextUtils.isEmpty(message)) {
                Gson gson = new Gson();
                FavoriteModel bean = gson.fromJson(message, FavoriteModel.class);
                startActivity(new Intent(mContext, BrowserActivity.class)
                        .putExtra("url", bean.getId()));
            }
        }
    }

}
