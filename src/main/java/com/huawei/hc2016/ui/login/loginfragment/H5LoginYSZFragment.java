/*
 * Loads a web login page in a WebView and exposes a JavaScript bridge named "huawei_web" through
 * which the page reports the login result. The login URL is built once in init from a cached base
 * URL plus language and device query parameters. The WebViewClient records each page URL in
 * pageUrl as pages start and finish, and the bridge's login method acts only while that URL has
 * the login URL's scheme, host and port. A successful result is turned into a user record and
 * session values, stored in the database and AppCache keyed by the current seminar id. Login
 * events are then posted and the host activity finishes, while load errors swap the WebView for a
 * network-exception view that reloads on click once the device is connected.
 */
package com.huawei.hc2016.ui.login.loginfragment;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.SessionBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.event.LoginGetEvent;
import com.huawei.hc2016.bean.event.LoginSuccessEvent;
import com.huawei.hc2016.bean.event.PageRefreshEvent;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AESUtils;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.BrowserSetting;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.PackageManagerUtil;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;

import org.greenrobot.eventbus.EventBus;

public class H5LoginYSZFragment extends BaseFragment {

    @BindView(R.id.tool_bar_btn_back)
    public ImageView imgBack;
    @BindView(R.id.v_title)
    public RelativeLayout vTitle;
    @BindView(R.id.webview)
    public ProgressWebView webview;
    @BindView(R.id.v_net_exception)
    public NetExceptionView vNetException;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Built in init; until then it is empty, and an empty URL parses with a null host, so
     * isFromLoginPage returns false before init runs.
     */
    String loginURL = "";
    /**
     * Gate for the bridge's login call: true means the next result may be processed.
     */
    private boolean success = true;
    /**
     * Written by the WebViewClient on the UI thread and read by bridge methods, which WebView
     * invokes on a separate thread; volatile makes the latest page URL visible to them.
     */
    private volatile String pageUrl;

    /**
     * Compares origin only: path and query are ignored, so any page on the same scheme and host
     * passes when both ports are unset (-1). A null page URL or null login URL gives false, as
     * does a login URL with no host or scheme.
     */
    private boolean isFromLoginPage(String url) {
        if (url == null || loginURL == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri login = Uri.parse(loginURL);
        return login.getHost() != null && login.getHost().equalsIgnoreCase(page.getHost())
                && login.getScheme() != null && login.getScheme().equalsIgnoreCase(page.getScheme())
                && login.getPort() == page.getPort();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h5_login, container, false);
        // Views must be bound before init, which reads webview, tvTitle and vNetException.
        ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), vTitle);
        bottomLayout.setVisibility(View.GONE);
        init();
        // Portrait is requested only when the current request differs, so a matching activity is
        // not asked again.
        if (mContext.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return view;
    }

    private void init() {
        // Settings and the WebViewClient are installed before loadUrl so they apply to the first
        // load.
        initWebView();
        tvTitle.setText(getResources().getString(R.string.has2019_login));
        loginURL = AppCache.get("login_url", "");

        // English users get the English page by swapping the page file name in the base URL.
        if (LanguageUtils.isEnglish()) {
            loginURL = loginURL.replace("login.html", "login_en.html");
        }

        // Appends with "&" when the base already has a query, otherwise starts one with "?"; a
        // base ending in "login.html" becomes "login.html?l=zh-cn&uuid=..." for Chinese.
        loginURL += loginURL.contains("?") ? "&" : "?";
        loginURL += "l=" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn");
        loginURL += "&uuid=" + GetDeviceId.getDeviceId();
        loginURL += "&appVersion=" + AppUtils.getVersionName(mContext);
        loginURL += "&system=" + "android";
        loginURL += "&systemVersion=" + AppUtils.getAndroidCode();
        loginURL += "&deviceBrand=" + AppUtils.getDeviceDate();

        // Added before loadUrl because an injected object only becomes visible to pages loaded
        // after it is added.
        webview.addJavascriptInterface(new ShowMessage(), "huawei_web");
        webview.loadUrl(loginURL);

        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While offline a tap does nothing, leaving the exception view in place.
                if (!AppUtils.isConnected(mContext)) {
                    return;
                }
                webview.reload();
            }
        });
    }

    /**
     * Bridge object reachable from page script as huawei_web; only its
     * JavascriptInterface-annotated methods are callable from JavaScript.
     */
    public class ShowMessage {

        @android.webkit.JavascriptInterface
        public void login(String result) {
            com.huawei.hc2016.utils.LogUtil.e("cai", "=============:" + result);
            // Results are ignored unless the WebView is currently on the login page's origin.
            if (!isFromLoginPage(pageUrl)) {
                return;
            }
            if (success) {
                // The flag is cleared before parsing, so only the first accepted call is processed;
                // a failed result sets it again so the user can retry.
                success = false;
                // A null or empty result makes Gson return null, which falls through to the
                // failure branch.
                LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                // A body result code of 0 marks a successful login; anything else is treated as
                // failure.
                if (loginBean != null && loginBean.getBody().getResult() == 0) {
                    SessionBean sessionBean = loginBean.getBody().getContent();
                    UserModel user = new UserModel();
                    // The id concatenates the seminar id with the contact id, so seminar "12" and
                    // contact 345 give "12345", keeping one row per contact per seminar.
                    user.setId(AppCache.get("Seminar_id") + sessionBean.getContactId());
                    // The chat password is stored encrypted with the device id as key.
                    user.setEaseMobPassword(AESUtils.encrypt(sessionBean.getEaseMobPassword(), GetDeviceId.getDeviceId()));//加密密码
                    user.setEaseMobUserName(sessionBean.getEaseMobUserName());
                    user.setAvatar(sessionBean.getAvatar());
                    user.setActiveSession(sessionBean.getActiveSession());
                    user.setContactId(sessionBean.getContactId());
                    user.setEnterprise(sessionBean.getEnterprise());
                    user.setInterest(sessionBean.getInterest());
                    user.setInterestEn(sessionBean.getInterestEn());
                    user.setIsHidden(sessionBean.getIsHidden());
                    user.setCanChat(sessionBean.getCanChat());
                    user.setLoginId(sessionBean.getLoginId());
                    user.setIsLeader(sessionBean.getIsLeader());
                    user.setName(sessionBean.getName());
                    user.setEmail(sessionBean.getEmail());
                    user.setQrCode(sessionBean.getQrCode());
                    user.setQrCodeUrl(sessionBean.getQrCodeUrl());
                    user.setSession(sessionBean.getSession());
                    user.setPartnerName(sessionBean.getPartnerName());
                    // The current seminar's config, if stored, gets the reservation permission
                    // from the session.
                    MeetingConfig meetingConfig = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
                    if (meetingConfig != null) {
                        meetingConfig.setCanReserve(sessionBean.getCanReserve());
                        DBManager.getDao().insertOrReplace(meetingConfig);
                    }
                    DBManager.getDao().getUserModelDao().insertOrReplace(user);
                    // Each cache key is suffixed with the seminar id so sessions for different
                    // seminars are kept apart.
                    AppCache.save("sess" + AppCache.get("Seminar_id"), sessionBean.getSession());
                    AppCache.save("user_id" + AppCache.get("Seminar_id"), sessionBean.getContactId() + "");
                    AppCache.save("login_email" + AppCache.get("Seminar_id"), sessionBean.getEmail());
                    AppCache.save("activeSession" + AppCache.get("Seminar_id"), sessionBean.getActiveSession());
                    // Events are posted from the bridge thread before the UI work below.
                    EventBus.getDefault().post(new LoginGetEvent());
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    // The bridge runs off the UI thread, so the toast, finishing the activity and
                    // the refresh event are posted to it.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.showShort(R.string.start_login);
                            getActivity().finish();
                            EventBus.getDefault().post(new PageRefreshEvent());
                        }
                    });
                } else {
                    // Reopens the gate so the user can submit again; the server's description is
                    // shown only when a response was parsed.
                    success = true;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loginBean != null) {
                                Toast.makeText(mContext, loginBean.getBody().getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }

        @android.webkit.JavascriptInterface
        public void loginFail(final String errorMessage) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToast.showShort("errorMessage:" + errorMessage);
                }
            });
        }
    }

    private void initWebView() {
        // Shared WebView setup is applied first, then file and content-URI access are turned off.
        BrowserSetting.initWebView(webview);
        WebSettings settings = webview.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        webview.setWebViewClient(new BrowserSetting.MWebViewClient(mContext) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated when navigation starts so the bridge's origin check follows the page
                // being loaded.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageUrl = url;
                super.onPageFinished(view, url);
                // A finished load hides the exception view and shows the WebView again, which is
                // how a successful reload recovers.
                vNetException.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e("ReceivedError", errorCode + "!!!" + description);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上有这个接口，以下则没有
                    return;
                }
                // Only being offline or a failed host lookup shows the exception view; other
                // errors keep the WebView visible.
                if (!AppUtils.isConnected(mContext) || (errorCode == WebViewClient.ERROR_HOST_LOOKUP)) {//未联网 或 指定错误类型
                    // The new Handler uses the current thread's looper, so the view swap runs
                    // after the callback returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.GONE);
                            vNetException.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    vNetException.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                }
            }

            // API 23 及以上的错误回调
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The error code decides between the exception view and the WebView exactly as in
                // the older overload.
                int errorCode = error.getErrorCode();
                LogUtil.e("ReceivedError111", errorCode + "!!!" + error.getErrorCode());
                // On API 23 and above this callback also fires for subresources, so only
                // main-frame failures change the view.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (!AppUtils.isConnected(mContext) || (errorCode == WebViewClient.ERROR_HOST_LOOKUP)) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.GONE);
                            vNetException.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    vNetException.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Two custom schemes are matched by substring anywhere in the URL; each launches
                // an installed app by package name or shows a language-specific install prompt.
                if (url.contains("diditaxi://")) {
                    boolean appInstalled = PackageManagerUtil.isAppInstalled(getContext(), "com.sdu.didi.psnger");
                    if (appInstalled) {
                        startActivity(getContext().getPackageManager().getLaunchIntentForPackage("com.sdu.didi.psnger"));
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            MyToast.showShort("Please download didi");
                        } else {
                            MyToast.showShort("请先下载安装滴滴出行");
                        }

                    }
                    // Returning true stops the WebView from trying to load a scheme it cannot
                    // handle.
                    return true;
                } else if (url.contains("ehiselfdriving://")) {
                    boolean appInstalled = PackageManagerUtil.isAppInstalled(getContext(), "com.ehai");
                    if (appInstalled) {
                        startActivity(getContext().getPackageManager().getLaunchIntentForPackage("com.ehai"));
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            MyToast.showShort("Please download eHi");
                        } else {
                            MyToast.showShort("请先下载安装一嗨租出");
                        }
                    }
                    return true;
                }
                // Every other URL loads inside the WebView.
                return false;
            }
        });
    }


    @OnClick(R.id.tool_bar_btn_back)
    public void click(View view) {
        // Back walks the web history first and closes the activity only at its start.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        // The page tag includes the seminar id and is set before the superclass resume runs.
        setTagUmeng(String.format(Macro.Login_Page_H5, AppCache.get("Seminar_id")), true);
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The WebView may already be unbound, so it is resumed only when present.
            if (webview != null) {
                webview.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        // Any exception from pausing the WebView is printed so the superclass pause still runs.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && webview != null) {
                webview.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        try {
            // The sync manager is created before CookieManager is used, and all cookies are
            // removed so the web login session does not outlive this view. The WebView is then
            // destroyed, and errors are printed so super.onDestroyView still runs.
            CookieSyncManager.createInstance(getContext());
            CookieManager.getInstance().removeAllCookies(null);
            if (webview != null) {
                webview.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
