/*
 * Shows the privacy clause page in a WebView and records the user's consent. onCreate builds the
 * page URL from the article id passed in the intent, and initView loads it. The page calls back
 * through a JavaScript bridge; accepting posts the agreement to the server and, on success, saves
 * the consent flag and moves on to StartMainActivity. When the main-frame load fails because the
 * device is offline or the host lookup fails, an error view replaces the WebView. Tapping that
 * view refetches the article id, first from a static JSON file and then from the API, then
 * rebuilds LawURL and reloads it.
 */
package com.huawei.hc2016.ui.login;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.huawei.hc2016.bean.CheckClause;
import com.huawei.hc2016.bean.FavoriteModel;
import com.huawei.hc2016.bean.web.LawBean;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.BrowserSetting;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.PackageManagerUtil;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.huawei.hc2016.utils.view.ProgressWebView;

import java.util.HashMap;
import java.util.Map;

public class MainLawActivity extends BaseActivity {

    @BindView(R.id.tool_bar_btn_back)
    ImageView imgBack;
    @BindView(R.id.webview)
    ProgressWebView wvH5Content;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.v_title_text)
    TextView vTitleText;

    /**
     * Current page URL. onCreate sets it, and both id lookups rewrite it before each reload.
     */
    String LawURL = "";

    String lawId = "";

    public int ERROR_CODE = 0;

    /**
     * Intent extra. Any non-empty value selects the settings variant of the page, which has a
     * visible back arrow, a white title and a different HTML page.
     */
    private String isSetting = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this,vTitle);
        initFont();
        // The article id arrives in the extra named canAction. A missing extra is concatenated as
        // the text null, and SplashActivity passes the literal error when both of its id lookups
        // fail.
        String lawID = getIntent().getStringExtra("canAction");
        isSetting = getIntent().getStringExtra("isSetting");
        if (TextUtils.isEmpty(isSetting)) {
            // Example: an English locale and id 42 give a URL ending
            // en-us/privacyPolicy.html?id=42&r= followed by the current milliseconds and the
            // letter a. The timestamp makes each URL distinct.
            LawURL = "https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/privacyPolicy.html" + "?id=" + lawID + "&r=" + System.currentTimeMillis() + "a";
        } else {
            imgBack.setVisibility(View.VISIBLE);
            vTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_white));
            // Same URL shape as above, but the settings variant loads Privacy.html instead of
            // privacyPolicy.html.
            LawURL = "https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/Privacy.html" + "?id=" + lawID + "&r=" + System.currentTimeMillis() + "a";
        }

        // initView has to run after the URL is chosen, because it loads LawURL straight away.
        initView();
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Settings_Privacy_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initFont() {
        FontUtils.setCuFont(vTitleText);
    }

    private void initView() {
        // Cache, file access and content access are set after the shared setup call, so these
        // values override whatever that call set for them.
        BrowserSetting.initWebView(wvH5Content);
        wvH5Content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvH5Content.getSettings().setAllowFileAccess(false);
        wvH5Content.getSettings().setAllowContentAccess(false);
        // The client built below replaces this one at the end of this method. loadUrl starts the
        // load asynchronously, so the load's callbacks arrive after that replacement.
        wvH5Content.setWebViewClient(new BrowserSetting.MWebViewClient(mContext));
        // Exposes ShowMessage to page scripts under the bridge name. Its methods are how the page
        // reports accept, decline or a link to open.
        wvH5Content.addJavascriptInterface(new ShowMessage(), "huawei_web");
        wvH5Content.loadUrl(LawURL);
        // Tapping the error view retries by refetching the article id rather than reloading the
        // old URL.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStaticLawId();
            }
        });
        WebViewClient webViewClient = new BrowserSetting.MWebViewClient(mContext) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                vNetException.setVisibility(View.GONE);
                wvH5Content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e("ReceivedError", errorCode + "!!!" + description);
                // On API 23 and above this overload leaves the views alone, because the
                // request-based overload below makes the switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                } else {
                    // Being offline or failing to resolve the host shows the error view.
                    if (!AppUtils.isConnected(mContext) || errorCode == ERROR_HOST_LOOKUP) {
                        // Posting defers the view switch until the current callback has returned,
                        // using the looper of the calling thread.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibility(View.GONE);
                                vNetException.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        vNetException.setVisibility(View.GONE);
                        wvH5Content.setVisibility(View.VISIBLE);
                    }
                }

            }

            // This overload is called for failing subresources too, not only the main page, so
            // only main-frame failures change the view.
            @TargetApi(23)
            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }
                int errorCode = error.getErrorCode(); 
                LogUtil.e("ReceivedError111", errorCode + "!!!" + error.getErrorCode());
                if (!AppUtils.isConnected(mContext) || errorCode == ERROR_HOST_LOOKUP) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.GONE);
                            vNetException.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    vNetException.setVisibility(View.GONE);
                    wvH5Content.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match uses contains, so the scheme text anywhere in the URL selects this
                // branch, and returning true stops the WebView from loading it. If the app with
                // that package is installed, its launch intent is started; otherwise a toast in
                // the current language asks the user to install it.
                if (url.contains("diditaxi://")) {
                    if (PackageManagerUtil.isAppInstalled(MainLawActivity.this, "com.sdu.didi.psnger")) {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.sdu.didi.psnger"));
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            MyToast.showShort("Please download didi");
                        } else {
                            MyToast.showShort("请先下载安装滴滴出行");
                        }
                    }
                    return true;
                } else if (url.contains("ehiselfdriving://")) {
                    if (PackageManagerUtil.isAppInstalled(MainLawActivity.this, "com.ehai")) {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.ehai"));
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            MyToast.showShort("Please download eHi");
                        } else {
                            MyToast.showShort("请先下载安装一嗨租出");
                        }
                    }
                    return true;
                }
                // Pages on the clause host load inside this WebView; any other URL opens in
                // BrowserActivity, away from the "huawei_web" bridge.
                Uri uri = Uri.parse(url);
                // Example: an https URL on the clause host returns false, so the WebView loads it
                // itself. An http URL on the same host fails the scheme test and opens in
                // BrowserActivity.
                if ("https".equals(uri.getScheme()) && "app.events.example".equals(uri.getHost())) {
                    return false;
                }
                startActivity(new Intent(mContext, BrowserActivity.class).putExtra("url", url));
                return true;
            }
        };
        wvH5Content.setWebViewClient(webViewClient);
    }

    /**
     * Called from the page's accept bridge method with the device id. A positive isAgree saves the
     * consent flag that SplashActivity reads, opens StartMainActivity and closes this page. Zero
     * or less shows the server's description as a toast.
     */
    private void agreePrivacyClause() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", GetDeviceId.getDeviceId());
        RetrofitApi.ApiService().agreePrivacyClause(params)
                .compose(RxSchedulers.<BaseModel<CheckClause>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<CheckClause>>() {
                    @Override
                    public void accept(BaseModel<CheckClause> response) {
                        if (response.getBody().getContent().getIsAgree() > 0) {
                            AppCache.save("agree_law_info", true);
                            startActivity(new Intent(mContext, StartMainActivity.class));
                            finish();
                        } else {
                            MyToast.showShort(response.getBody().getDesc());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first. Only when there is no history left does
        // the default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvH5Content.canGoBack()) {
                wvH5Content.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toolbar back arrow, wired by the view binding. It follows the same history-first rule as the
     * hardware back key, but finishes the activity directly.
     */
    @OnClick(R.id.tool_bar_btn_back)
    public void click(View v) {
        if (wvH5Content.canGoBack()) {
            wvH5Content.goBack();
        } else {
            finish();
        }
    }

    /**
     * Methods that the page's scripts call. They run on a WebView thread, not the UI thread, so
     * any work on views must be moved to the UI thread.
     */
    public class ShowMessage {
        @JavascriptInterface
        public void accept() {
            agreePrivacyClause();
        }

        @JavascriptInterface
        public void decline() {
            // runOnUiThread is needed because the bridge thread cannot show a dialog. The dialog
            // shows the disagree notice, with the confirm text on its left button.
            runOnUiThread(() -> NoticeDialog.getInstance(mContext).setContent(mContext.getResources().getString(R.string.main_law_disagree)).setLeftText(mContext.getResources().getString(R.string.queren)).show());
        }

        @JavascriptInterface
        public void view(String body) {
            if (!TextUtils.isEmpty(body)) {
                FavoriteModel model = new Gson().fromJson(body, FavoriteModel.class);
                startActivity(new Intent(mContext, BrowserActivity.class).putExtra("url", model.getId()));
            }
        }
    }

    /**
     * Retry path from the error view. It reads the ids from a static JSON file, with a timestamp
     * query keeping each request distinct. It falls back to getLawId when the request fails or
     * when reading the response throws, for example on a missing body.
     */
    private void getStaticLawId() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        RetrofitApi.StaticJson().getLawID("https://eventsapp-apistatic.example/eventsapp/front/glob/privacyClause.json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.<BaseModel<LawBean>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<LawBean>>() {
                               @Override
                               public void accept(BaseModel<LawBean> response) {
                                   try {

                                       String articleId;
                                       // The English id goes with an English locale and the
                                       // default id with any other, matching the language segment
                                       // of the URL.
                                       if (LanguageUtils.isEnglish()) {
                                           articleId = response.getBody().getContent().getArticleIdEn();
                                       } else {
                                           articleId = response.getBody().getContent().getArticleId();
                                       }
                                       LawURL = "https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/privacyPolicy.html" + "?id=" + articleId + "&r=" + System.currentTimeMillis() + "a";

                                       // The cache is cleared before the rebuilt URL loads. The
                                       // error view is not hidden here; onPageFinished hides it
                                       // once the page loads.
                                       wvH5Content.clearCache(true);
                                       wvH5Content.loadUrl(LawURL);
                                   } catch (Exception e) {
                                       getLawId();
                                   }

                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   getLawId();
                               }
                           }

                );
    }

    /**
     * Second source for the article id, through the main API. Unlike the static path, it hides the
     * error view and shows the WebView before loading. A failure here leaves the screen as it is,
     * with no further retry.
     */
    private void getLawId() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        RetrofitApi.ApiService().getLawID(params)
                .compose(RxSchedulers.<BaseModel<LawBean>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<LawBean>>() {
                               @Override
                               public void accept(BaseModel<LawBean> response) {
                                   vNetException.setVisibility(View.GONE);
                                   wvH5Content.setVisibility(View.VISIBLE);
                                   String articleId;
                                   if (LanguageUtils.isEnglish()) {
                                       articleId = response.getBody().getContent().getArticleIdEn();
                                   } else {
                                       articleId = response.getBody().getContent().getArticleId();
                                   }
                                   LawURL = "https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/privacyPolicy.html" + "?id=" + articleId + "&r=" + System.currentTimeMillis() + "a";

                                   wvH5Content.clearCache(true);
                                   wvH5Content.loadUrl(LawURL);
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);

                               }
                           }

                );
    }

}
