/*
 * Shows a web sign-in page in a WebView and turns the page's JavaScript callback into a user
 * session stored on the device. init builds the login address from device, app and seminar
 * details, registers a JavaScript bridge and loads the page. The WebView client records the URL of
 * each page as it starts, switches between the page and an error view when a load fails, and hands
 * two custom URL schemes to installed apps. When the page calls login, the bridge checks that the
 * current page is HTTPS on the login host and parses the JSON result. On success it writes the
 * user and meeting config to the database and cache, posts events and finishes the activity.
 */
package com.huawei.hc2016.ui.login.loginfragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.huawei.hc2016.utils.view.MultiActionTextView;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.ProgressWebView;

import org.greenrobot.eventbus.EventBus;

public class H5LoginFragment extends BaseFragment {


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
    @BindView(R.id.register)
    MultiActionTextView mRegister;
    /**
     * Stays empty until init builds it; isLoginOrigin returns false while it is empty, so the
     * bridge ignores every call made before then.
     */
    String loginURL = "";
    /**
     * Written on the UI thread in onPageStarted and read on the WebView's JavaScript bridge thread
     * in login; volatile makes the latest page start visible to the bridge.
     */
    private volatile String currentPageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_h5_login, container, false);
        // Binding must happen before init, because init and initWebView use webview, tvTitle,
        // mRegister and vNetException straight away.
        ButterKnife.bind(this, v);
        ImmersionBar.setTitleBar(getActivity(), vTitle);
        init();
        return v;
    }


    private void init() {
        // The client and settings are installed before loadUrl, so onPageStarted already records
        // currentPageUrl for the first page; without that, the first login call would fail the
        // origin check.
        initWebView();
        tvTitle.setText(getResources().getString(R.string.has2019_login));
        // Query parameters carry the platform, the Android and app versions, the device model, the
        // seminar id, the device id and a language code, which is en_US for English and zh_CN for
        // everything else.
        loginURL = "https://app.events.example/zh-cn/Account/LoginS.html?ReturnUrl=/zh-cn/Home/IndexLoginS.html&system=android&systemVersion=" + AppUtils.getAndroidCode() + "&appVersion=" + AppUtils.getVersionName(mContext) + "&deviceBrand=" + AppUtils.getSystemModel() + "&seminarId=" + AppCache.get("Seminar_id") + "&uuid=" + GetDeviceId.getDeviceId() + "&lang=" + (LanguageUtils.isEnglish() ? "en_US" : "zh_CN");

        // Bridge the login page calls back into once the user has signed in
        webview.addJavascriptInterface(new ShowMessage(), "huawei_web");

        // Loaded after addJavascriptInterface so the bridge already exists when the first page
        // runs its scripts.
        webview.loadUrl(loginURL);


        int color = Color.parseColor("#080cd7");
        String reg = getResources().getString(R.string.register1);
        // greenDAO's unique() gives null when no config row has this seminar id; loginTips then
        // stays empty.
        MeetingConfig mConfig = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq((AppCache.get("Seminar_id")))).unique();

        String loginTips = "";

        if (mConfig != null) {
            if (LanguageUtils.isEnglish()) {
                loginTips = mConfig.getLoginTipsEn();
            } else {
                loginTips = mConfig.getLoginTips();
            }
        }
        // Falls back to the register1 string when there is no config or when the tip for the
        // current language is empty.
        if (!TextUtils.isEmpty(loginTips)) {
            mRegister.setText(loginTips);
        } else {
            mRegister.setText(reg);
        }

        // A retry tap does nothing while offline, so the error view stays up until a connection
        // exists and reload can run.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.isConnected(mContext)) {
                    return;
                }
                webview.reload();
            }
        });

    }

    /**
     * Applies the shared BrowserSetting defaults first, then turns off file and content access for
     * this login page.
     */
    private void initWebView() {
        BrowserSetting.initWebView(webview);
        WebSettings settings = webview.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        webview.setWebViewClient(new BrowserSetting.MWebViewClient(mContext) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before super so that currentPageUrl already names the new page when its
                // scripts reach the bridge.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load always brings the page back into view, hiding any error view
                // left by an earlier failure.
                vNetException.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uses contains, so the scheme matches anywhere in the URL. Returning true stops
                // the WebView from loading such a URL, whether or not the target app is installed.
                if (url.contains("diditaxi://")) {
                    if (PackageManagerUtil.isAppInstalled(getContext(), "com.sdu.didi.psnger")) {
                        startActivity(getContext().getPackageManager().getLaunchIntentForPackage("com.sdu.didi.psnger"));
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            MyToast.showShort("Please download didi");
                        } else {
                            MyToast.showShort("请先下载安装滴滴出行");
                        }
                    }
                    return true;
                } else if (url.contains("ehiselfdriving://")) {
                    if (PackageManagerUtil.isAppInstalled(getContext(), "com.ehai")) {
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
                // Returning false lets the WebView load every other URL itself.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e("ReceivedError", errorCode + "!!!" + description);
                // Acts only below Android M; on M and later the request-based overload below
                // decides visibility.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // A connected device with any error other than ERROR_HOST_LOOKUP keeps the
                    // page visible. Otherwise the error view replaces it, posted so it runs
                    // after this callback returns.
                    if (AppUtils.isConnected(mContext) && errorCode!=ERROR_HOST_LOOKUP ) {
                        vNetException.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                    } else {
                        // Posted so the views switch after this callback returns, not during it.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibility(View.GONE);
                                vNetException.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts leave both views as they
                // are; only a failed main page counts.
                if (!request.isForMainFrame()) {
                    return;
                }
                int errorCode = error.getErrorCode();
                LogUtil.e("ReceivedError111", errorCode + "!!!" + error.getErrorCode());
                // Same rule as the older callback: a connected device with any error other than a
                // host lookup keeps the page, and anything else shows the error view.
                if (AppUtils.isConnected(mContext) && errorCode!=ERROR_HOST_LOOKUP ) {
                    vNetException.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.GONE);
                            vNetException.setVisibility(View.VISIBLE);
                        }
                    });

                }
            }


        });

    }

    /**
     * The back button first walks back through the WebView's history and only finishes the
     * activity once the history is empty.
     */
    @OnClick({R.id.tool_bar_btn_back})
    public void click(View view) {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            getActivity().finish();

        }

    }





    @Override
    public void onResume() {
        // Formats the seminar id into the Macro.Login_Page_H5 pattern and passes the result as the
        // page tag before super.onResume.
        setTagUmeng(String.format(Macro.Login_Page_H5,  AppCache.get("Seminar_id")),true);
        super.onResume();
        // The null check covers the bound view field not being set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webview != null) {
            webview.onResume();
        }
    }

    @Override
    public void onPause() {

        try {
            // Wrapped in try/catch so that an exception while pausing the WebView cannot skip
            // super.onPause.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webview != null) {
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
            // createInstance is called before CookieManager is used. removeAllCookies(null) then
            // clears every cookie without a completion callback, so a later visit starts without
            // this page's session. The WebView is destroyed after that.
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

    /**
     * Cleared before parsing and set again when the page reports a failed login, so only one
     * successful login call that passes the origin check is processed by this fragment.
     */
    private boolean success = true;

    /**
     * Returns true only when the page uses https and its host equals loginURL's host, ignoring
     * case. For example, a page on the same host over http returns false, the same host over https
     * in upper case returns true, and a null or empty url returns false.
     */
    private boolean isLoginOrigin(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(loginURL)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri login = Uri.parse(loginURL);
        return "https".equalsIgnoreCase(page.getScheme())
                && login.getHost() != null
                && login.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * WebView runs these bridge methods on its own background thread, not the UI thread, so toasts
     * and finish are sent through runOnUiThread.
     */
    public class ShowMessage {
        @JavascriptInterface
        public void login(String mess) {
            // The origin check comes before the success flag, so a call from another page neither
            // uses up nor changes the flag.
            if (!isLoginOrigin(currentPageUrl)) {
                return;
            }
            if (success) {
                success = false;
                String login = mess;
                LogUtil.d("dev", "=============:");
                Gson gson = new Gson();
                // Gson returns null for null or empty input, and such a call skips both branches
                // below, which leaves success false.
                final LoginBean loginBean = gson.fromJson(login, LoginBean.class);

                // A result of 0 marks a successful login; any other result takes the failure
                // branch.
                if (null != loginBean && loginBean.getBody().getResult() == 0) {
                    SessionBean content = loginBean.getBody().getContent();
                    UserModel mUserModel = new UserModel();
                    // Id is the seminar id string with the contact id appended, e.g. seminar "12"
                    // and contact 345 give "12345".
                    mUserModel.setId(AppCache.get("Seminar_id") + content.getContactId());

                    // The chat password is stored encrypted with AESUtils, keyed by the device id.
                    mUserModel.setEaseMobPassword(AESUtils.encrypt(content.getEaseMobPassword(), GetDeviceId.getDeviceId()));
                    mUserModel.setEaseMobUserName(content.getEaseMobUserName());
                    mUserModel.setAvatar(content.getAvatar());
                    mUserModel.setActiveSession(content.getActiveSession());
                    mUserModel.setContactId(content.getContactId());
                    mUserModel.setEnterprise(content.getEnterprise());
                    mUserModel.setInterest(content.getInterest());
                    mUserModel.setInterestEn(content.getInterestEn());
                    mUserModel.setIsHidden(content.getIsHidden());
                    mUserModel.setCanChat(content.getCanChat());
                    mUserModel.setLoginId(content.getLoginId());
                    mUserModel.setIsLeader(content.getIsLeader());
                    mUserModel.setName(content.getName());
                    mUserModel.setEmail(content.getEmail());
                    mUserModel.setQrCode(content.getQrCode());
                    mUserModel.setQrCodeUrl(content.getQrCodeUrl());
                    mUserModel.setSession(content.getSession());
                    mUserModel.setPartnerName(content.getPartnerName());

                    // Re-reads the config so the canReserve value from the login response can be
                    // saved with it.
                    MeetingConfig mConfig = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq((AppCache.get("Seminar_id")))).unique();

                    if (mConfig != null) {
                        mConfig.setCanReserve(content.getCanReserve());
                        DBManager.getDao().insertOrReplace(mConfig);
                    }
                    DBManager.getDao().getUserModelDao().insertOrReplace(mUserModel);
                    // Every cache key ends with the seminar id, e.g. "sess12" and "user_id12" for
                    // seminar 12, so sessions for different seminars are kept apart.
                    AppCache.save("sess" + AppCache.get("Seminar_id"), content.getSession());
                    AppCache.save("user_id" + AppCache.get("Seminar_id"), content.getContactId() + "");
                    AppCache.save("login_email" + AppCache.get("Seminar_id"), content.getEmail());
                    AppCache.save("activeSession" + AppCache.get("Seminar_id"), content.getActiveSession());
                    // Both login events are posted from the bridge thread before the activity
                    // finishes; the page refresh event is posted on the UI thread after finish is
                    // called.
                    EventBus.getDefault().post(new LoginGetEvent());
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.showShort(R.string.start_login);
                            getActivity().finish();
                            EventBus.getDefault().post(new PageRefreshEvent());
                        }
                    });

                } else if (loginBean != null) {
                    // Setting the flag again lets the page send another login attempt after this
                    // one failed; the toast shows the server's desc text.
                    success = true;

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, loginBean.getBody().getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    });


                }


            }
        }

        @JavascriptInterface
        public void loginFail(final String errorMessage) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    MyToast.showShort("errorMessage:" + errorMessage);
                }
            });
        }

    }

}
