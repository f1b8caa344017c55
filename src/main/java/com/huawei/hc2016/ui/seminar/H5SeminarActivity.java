/*
 * Hosts a web page passed in by intent inside a WebView, with a title bar, pull-to-refresh, an
 * error overlay, fullscreen video and file upload through a photo picker. onCreate binds the
 * views, schedules init for the first layout pass, configures both WebView clients and loads the
 * URL; after that, WebView callbacks drive the behaviour. ERROR_CODE is shared between the error
 * callbacks and onPageLoadingFinished, which decides whether to restore the page or keep the error
 * view. The two upload callback fields are filled by the chrome client and emptied by takePhoto's
 * result handler. customView, fullscreenContainer and customViewCallback together track whether
 * fullscreen video is showing.
 */
package com.huawei.hc2016.ui.seminar;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.MenuAdapter;
import com.huawei.hc2016.bean.MenuModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.BrowserSetting;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.PackageManagerUtil;
import com.huawei.hc2016.utils.ScreenUtils;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.PhotoPickerDialog;
import com.huawei.hc2016.utils.view.ProgressWebView;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class H5SeminarActivity extends BaseActivity {
    @BindView(R.id.topLaYout)
    View topLaYout;
    @BindView(R.id.aceMenu)
    View aceMenu;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.menuLayout)
    FrameLayout menuLayout;
    /**
     * Has no binding annotation; init creates it only in the menu branch, so it stays null
     * otherwise, which the layout listener checks.
     */
    RecyclerView menu_list_recycler;
    @BindView(R.id.closeMenu)
    View closeMenu;
    /**
     * Copy of the cached menu list taken in onCreate; init and the item click handler read entries
     * from it by position.
     */
    List<MenuModel> menuModelList = new ArrayList<>();
    @BindView(R.id.webview)
    public ProgressWebView webview;
    @BindView(R.id.v_net_exception)
    public NetExceptionView vNetException;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.errorView)
    View mErrorView;
    /**
     * Last WebView load error code, where 0 means none; the error callbacks set it and
     * onPageLoadingFinished reads and resets it.
     */
    public int ERROR_CODE = 0;
    private static String TAG = "H5SeminarActivity";
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Pending single-Uri upload callback from the openFileChooser overloads; null when no upload
     * is waiting.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending array upload callback from onShowFileChooser; takePhoto's result handler answers it
     * and sets it back to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Title from the intent, used by onReceivedTitle when the page has no title of its own.
     */
    private String titleStr = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.nonVideoLayout)
    RelativeLayout nonVideoLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_seminar);
        ButterKnife.bind(this);
        AppCache.save("app_type", 1);
        // The cached list may be null, so it is copied only when present; menuModelList itself is
        // never null.
        if (AppCache.getMenuList() != null) {
            menuModelList.addAll(AppCache.getMenuList());
        }
        if (menuModelList.size() > 0) {
            menuModelList.get(0).getUrl();
        }
        String url = getIntent().getStringExtra("url");
        titleStr = getIntent().getStringExtra("title");
        // 解决获取不到长度问题
        aceMenu.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Runs inside the first layout pass, so ll_content's measured width and
                        // height are real sizes rather than zero.
                        init();
                        // Called right after init when a menu was built, so the menu panel starts open on first layout.
                        if (menu_list_recycler != null) {
                            onAceMenuListener();
                        }
                        // 移除监听
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            aceMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            aceMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                    }
                }
        );
        ImmersionBar.setTitleBar(this, vTitle);
        // The chrome client handles progress, title, fullscreen video, geolocation and file
        // choosing; initWebView sets the separate WebViewClient.
        webview.setWebChromeClient(new MyChromeWebClient());
        initWebView();
        //用于监听js的点击事件
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // Loaded after the bridge is added, so the first page can already reach the huawei_web
        // object.
        webview.loadUrl(url);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes right after the reload is requested, without
                // waiting for the page to finish.
                webview.reload();
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        // Reports the page tag, with the current seminar id filled into the format, before the
        // base class resumes.
        setTagUmeng(String.format(Macro.Home_Web_H5_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Builds the menu list once layout sizes are known, or hides the menu area instead. The menu
     * is built only when the cached Seminar_id equals the string 3706 and at least one menu entry
     * exists.
     */
    private void init() {
        if (AppCache.get("Seminar_id").equals("3706") && menuModelList.size() > 0) {
            // The list is 20dp narrower than ll_content and exactly as tall.
            int width = ll_content.getMeasuredWidth() - ScreenUtils.dp2px(this, 20);
            int height = ll_content.getMeasuredHeight();

            menu_list_recycler = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_menu_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

            ll_content.addView(menu_list_recycler, layoutParams);
            // Divides the height left after one 1dp divider per item evenly among the items.
            // Example: height 600px, 1dp = 3px and 4 items give (600 - 12) / 4 = 147px per row;
            // integer division drops any remainder.
            int itemHeight = (height - ScreenUtils.dp2px(this, 1) * menuModelList.size()) / menuModelList.size();

            menu_list_recycler.setLayoutManager(new LinearLayoutManager(this));
            // Draws the 1dp divider whose space itemHeight already subtracted.
            menu_list_recycler.addItemDecoration(new LineItemDecoration(mContext, 1.0F, R.color.menu_line, 0));
            MenuAdapter mMenuAdapter = new MenuAdapter(this, menuModelList, itemHeight);
            menu_list_recycler.setAdapter(mMenuAdapter);

            mMenuAdapter.setMenuListener(new MenuAdapter.MenuListener() {
                @Override
                public void onContentClick(int position) {
                    // Tapping an entry collapses the panel back to the menu button and loads that
                    // entry's URL in the same WebView.
                    aceMenu.setVisibility(View.VISIBLE);
                    menuLayout.setVisibility(View.GONE);
                    webview.loadUrl(menuModelList.get(position).getUrl());
                }
            });
            closeMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aceMenu.setVisibility(View.VISIBLE);
                    menuLayout.setVisibility(View.GONE);
                }
            });
        } else {
            // Both the content area and the menu button are hidden, so menu_list_recycler stays
            // null and the layout listener does not open the panel.
            ll_content.setVisibility(View.GONE);
            aceMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the shared browser defaults first, then this screen's own settings, download
     * handling and page client.
     */
    private void initWebView() {
        // 初始化webview自定义配置
        BrowserSetting.initWebView(webview);
        WebSettings webSettings = webview.getSettings();
        // Content and file URLs are turned off, while DOM storage and geolocation are turned on;
        // geolocation prompts go through MyChromeWebClient.
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // Downloads are not fetched inside the app; download hands the URL to another activity.
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                download(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });

        webview.setWebViewClient(new BrowserSetting.MWebViewClient(mContext) {
            // 页面加载完成时回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Passes on to onPageLoadingFinished, which relies on an earlier error callback
                // for the same load having already set ERROR_CODE.
                onPageLoadingFinished(view, url);
            }

            //低版本中回调
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //高版本使用 webview6.0以上特征api
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                //记录错误码
                ERROR_CODE = errorCode;
                //出错后隐藏webview 同时显示出错提示
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) { //域名解析失败、连接失败或超时
                    // Failures whose URL contains any of these substrings are ignored and the page
                    // stays visible; matching is case-sensitive, hence the separate checks for two
                    // spellings.
                    if (failingUrl.contains("fbevents")) {
                        return;
                    }
                    if (failingUrl.contains("twitter")) {
                        return;
                    }
                    if (failingUrl.contains("Twitter")) {
                        return;
                    }
                    if (failingUrl.contains("facebook")) {
                        return;
                    }
                    // Posted to the message queue instead of run at once, so the WebView is hidden
                    // after the current callback returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.GONE);
                            vNetException.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            //webview6.0以上使用的方法
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Unlike the older overload, which records every error, this one records
                // ERROR_CODE only for main-frame failures.
                if (!request.isForMainFrame()) {
                    return;
                }
                {
                    // Subresource failures returned above, so only a failing main page reaches
                    // the host filter below.
                    int Code = error.getErrorCode();
                    ERROR_CODE = Code;
                    //出错后隐藏webview 同时显示出错提示
                    if (Code == ERROR_HOST_LOOKUP || Code == ERROR_CONNECT || Code == ERROR_TIMEOUT) { //域名解析失败、连接失败或超时
                        // Same case-sensitive substring filter as the older overload.
                        if (request.getUrl().toString().contains("fbevents")) {
                            return;
                        }
                        if (request.getUrl().toString().contains("facebook")) {
                            return;
                        }
                        if (request.getUrl().toString().contains("twitter")) {
                            return;
                        }
                        if (request.getUrl().toString().contains("Twitter")) {
                            return;
                        }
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("diditaxi://")) {
                    if (PackageManagerUtil.isAppInstalled(H5SeminarActivity.this, "com.sdu.didi.psnger")) {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.sdu.didi.psnger"));
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            MyToast.showShort("Please download didi");
                        } else {
                            MyToast.showShort("请先下载安装滴滴出行");
                        }
                    }
                    return true;
                }
                if (url.contains("ehiselfdriving://")) {
                    if (PackageManagerUtil.isAppInstalled(H5SeminarActivity.this, "com.ehai")) {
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
                return false;
            }

        });
    }

    @OnClick({R.id.tool_bar_btn_back, R.id.iv_close})
    public void onViewClicked(View view) {
        // The back arrow walks the WebView history first and closes the screen only when no
        // history is left; the close icon always finishes.
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * JS点击回调监听  第二个参数，JS中用的，关联的以window对象为起始的调用链
     */
    public class ClickJSDetial {
        @JavascriptInterface
        public void loadData(final String memebersrc) {
        }
    }

    /**
     *  全屏播放配置
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // A second fullscreen request while one is already showing is refused by telling its
        // callback the view is hidden.
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        // The video view is wrapped in a black holder laid over the whole decor view; then the
        // status bar is hidden and the WebView made invisible underneath.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Kept so hideCustomView can notify the same callback when leaving fullscreen.
        this.customViewCallback = customViewCallback;
        webview.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // Returns early when no fullscreen view is showing, so repeated calls do nothing.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView's callback is told only after the holder is removed and the references are
        // cleared.
        customViewCallback.onCustomViewHidden();
        webview.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Touches that no child handles are consumed here rather than passed to the views beneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Non-null only while fullscreen video is shown, and holds the video view inside it.
     */
    private FrameLayout fullscreenContainer;// 视频全屏播放控件
    /**
     * Non-null marks fullscreen as active; showCustomView and onBackPressed test it.
     */
    private View customView;
    /**
     * Shared match-parent params, reused for both the video view and its holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public class MyChromeWebClient extends WebChromeClient {
        // 配置权限 （在WebChromeClinet中实现）
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The dialog answers the callback on OK, on Cancel and on dismissal; the last
            // argument, false, means the answer is not kept for later requests.
            String message = LanguageUtils.isEnglish()
                    ? String.format("Allow %s to access your location?", origin)
                    : String.format("是否允许 %s 获取您的位置信息？", origin);
            new AlertDialog.Builder(H5SeminarActivity.this)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        /**
         * 更新进度条
         * @param view
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again if it was hidden, so a new
            // load after a finished one brings it back.
            if (newProgress == 100) {
                webview.progressbar.setVisibility(View.GONE);
            } else {
                if (webview.progressbar.getVisibility() == View.GONE) {
                    webview.progressbar.setVisibility(View.VISIBLE);
                }
                webview.progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            LogUtil.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
            mUploadMessage = uploadMsg;
            takePhoto();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            LogUtil.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
            mUploadMessage = valueCallback;
            H5SeminarActivity.this.takePhoto();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            LogUtil.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadMessage = valueCallback;
            H5SeminarActivity.this.takePhoto();
        }

        // Android 5.0 及以上的文件选择回调
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            LogUtil.d(TAG, "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadCallbackAboveL = filePathCallback;
            H5SeminarActivity.this.takePhoto();
            // Returning true tells the WebView that filePathCallback will be answered later, which
            // takePhoto's result handler does on both success and failure.
            return true;
        }

        /**
         * 设置应用标题
         *
         * @param web
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView web, String title) {
            super.onReceivedTitle(web, title);
            //1.在在html里设置标题  2.在app里拿到标题
            String titles = web.getTitle();
            if (!TextUtils.isEmpty(titles)) {
                tvTitle.setText(titles);
            } else {
                tvTitle.setText(TextUtils.isEmpty(titleStr) ? "" : titleStr);
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }

    /**
     * 切换全屏时状态栏的显示与隐藏
     *
     * @param show
     */
    private void setStatusBarVisibility(boolean show) {
        // setFlags, with FLAG_FULLSCREEN as the mask, sets that flag when hiding the bar and
        // clears it when showing, leaving other window flags unchanged.
        int flag = show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 页面加载完成之后的回调
     *
     * @param view
     * @param url
     */
    protected void onPageLoadingFinished(WebView view, String url) {
        // An error callback runs before onPageFinished for the same load, so a non-zero code keeps
        // the error overlay shown; resetting it lets the next clean load restore the page.
        if (ERROR_CODE == 0) {//如果返回的是这个常量，哪就说明没有错误返回
            mErrorView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);//那么把这个出错页面隐藏~同时显示出webview
            vNetException.setVisibility(View.GONE);
        } else {
            ERROR_CODE = 0;//反之，哪就依然显示出错误页面
        }
    }

    /**
     * 把选中的文件交给文件选择回调
     *
     * @param uri
     */
    private void onActivityResultAboveL(Uri uri) {
        // Wraps the single picked file in a one-element array, then clears the field so a later
        // chooser starts fresh.
        Uri[] results = new Uri[]{uri};
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * Opens the picker with both pending callbacks and answers them in its result handler. On
     * success with a path, only one callback gets the file, and the array callback takes
     * precedence. On cancel, failure or an empty path, both are answered with null and cleared, so
     * the WebView is not left waiting.
     */
    private void takePhoto() {
        PhotoPickerDialog.show(getSupportFragmentManager(),
                (success, filePaths) -> {
                    PhotoPickerDialog.dismissAll();
                    //处理onShowFileChooser回调
                    if (success && !TextUtils.isEmpty(filePaths)) {
                        //真正的 filePathCallback 的逻辑
                        Uri uri = Uri.fromFile(new File(filePaths));
                        //处理onShowFileChooser回调
                        if (mUploadCallbackAboveL != null) {
                            onActivityResultAboveL(uri);
                        } else if (mUploadMessage != null) {
                            //处理openFileChooser回调
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        }
                    } else {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            // On cancel or failure the array callback receives null.
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                    }
                }, mUploadMessage, mUploadCallbackAboveL);
    }

    private void download(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used: it becomes the data of a browsable view intent, and another app
        // decides how to open it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        final Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        startActivity(intent);
    }

    /**
     * 点击Menu展开数据
     */
    @OnClick(R.id.aceMenu)
    public void onAceMenuListener() {
        // Swaps the collapsed menu button for the expanded panel; the close button and item click
        // set up in init swap them back.
        aceMenu.setVisibility(View.GONE);
        menuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 点击返回键
     */
    @Override
    public void onBackPressed() {
        // Leaving fullscreen takes precedence over page history. The page goes back only when
        // no view is fullscreen.
        if (customView != null) {
            hideCustomView();
        } else if (webview.canGoBack()) {
            webview.goBack();//返回上一页面
        } else {
            finish();//关闭页面
        }
    }
}
