/*
 * Hosts the activity pages in the shared web container and answers calls from them through a
 * JavaScript bridge. onCreate marks the URL as opened in the app and adds extra query parameters
 * before loading it: the signed-in user's QR code and the seminar id if a user is found, and the
 * Base64 active session if one is cached. Through the bridge the page can add or remove a calendar
 * reminder, ask the user to pick a photo, and save an image to the gallery. Photo results and save
 * outcomes go back to the page through its setPicture function. Pull-to-refresh reloads the page,
 * and back steps through the WebView history before finishing.
 */
package com.huawei.hc2016.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.seminar.DoingClickBean;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.bean.web.HtmlCloseEntity;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.Base64;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.CalendarReminderUtils;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.PhotoPickerDialog;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容管理页面
 */
public class DoingActivity extends BaseHtmlActivity implements OnRefreshListener {
    /**
     * Overwritten by the "type" extra in onCreate; the value "mine" selects the statistics tag and
     * stops onStop from posting the home event.
     */
    private String type = "";
    /**
     * Overwritten by the "url" extra, then extended with the query parameters below before
     * loading.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String tile) {
                super.onReceivedTitle(view, tile);
                // For example, a title of "index.html" is shown as blank text, while any title
                // without "html" is shown as is.
                final String title = (TextUtils.isEmpty(tile) || tile.contains("html")) ? "" : tile;//防止显示出.html
                // Posting to the main looper sets the title in a later main-thread message, not
                // inside the callback.
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                tvTitle.setText(title);
                            }
                        }
                );

            }
        });
        refreshLayout.setOnRefreshListener(this);
        webview.getSettings().setAllowFileAccess(false); //禁止WebView访问本地文件
        webview.getSettings().setAllowContentAccess(false);//禁止WebView访问内容提供器数据
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // The separator depends on whether a query already exists: "a/b" becomes "a/b?tc=app" and
        // "a/b?x=1" becomes "a/b?x=1&tc=app".
        if (!url.contains("?")) {
            url = url + "?tc=" + "app";
        } else {
            url = url + "&tc=" + "app";
        }
        // The user is looked up by the session cached under "sess" plus the seminar id. If no user
        // matches, no parameters are added; a database error is only logged, so the page still
        // loads.
        try {
            UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                    .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                    .unique();

            if (userModel != null) {
                // tc is always present by this point, so & is the correct separator.
                url = url + "&q=" +userModel.getQrCode() + "&id=" + AppCache.get("Seminar_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(AppCache.get("activeSession"+AppCache.get("Seminar_id")))) {
            // The cached active session is turned into bytes with the default charset and
            // Base64-encoded before being appended as sess.
            String encodedSession = Base64.encodeBytes(AppCache.get("activeSession"+AppCache.get("Seminar_id")).getBytes());
            url = url + "&sess=" + encodedSession;
        }
        webview.loadUrl(url);
        ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        if(type.equals("mine")){
            setTagUmeng(String.format(Macro.Doing_H5_Mine_Page,AppCache.get("Seminar_id")),true);
        }else{
            setTagUmeng(String.format(Macro.Doing_H5_Page,AppCache.get("Seminar_id")),true);
        }
        super.onResume();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent closeWebEvent) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes as soon as the reload starts, not when the page finishes
        // loading.
        webview.reload();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    //点击前台会出现的弹框，更换图片（点击拍照或从相册获取）
    private void changeAvatar() {
        // The callback gets whether a picture was chosen and its file path. Either way the page's
        // setPicture receives type "0", with the Base64 JPEG under date on success and an empty
        // date otherwise.
        PhotoPickerDialog.show(getSupportFragmentManager(), (state, imagePath) -> {
            PhotoPickerDialog.dismissAll();
            LogUtil.d("cai","--------changeAvatar----------");
            if (state && !TextUtils.isEmpty(imagePath)) {
                PhotoPickerDialog.dismissAll();
                // decodeFile returns null for an unreadable file, and bitmapToBase64 then returns
                // null for the date value.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                String str = bitmapToBase64(bitmap);
                Map<String, String> jsMap = new HashMap<>();
                jsMap.put("type", "0");//0 选取图片状态
                jsMap.put("date", str);
                webview.loadUrl("javascript:"+"setPicture("+(new Gson().toJson(jsMap))+")");
            } else {
                Map<String, String> jsMap = new HashMap<>();
                jsMap.put("type", "0");//0 选取图片状态
                jsMap.put("date", "");
                webview.loadUrl("javascript:"+"setPicture("+(new Gson().toJson(jsMap))+")");
            }
        });
    }
    /**
     * Data URL header removed from images the page sends to savePicture.
     */
    private final String pngPrefix = "data:image/png;base64,";

    @SuppressLint("NewApi")
    public static String bitmapToBase64(Bitmap bm) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bm != null) {
                baos = new ByteArrayOutputStream();
                //图片质量压缩到30%
                bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = android.util.Base64.encodeToString(bitmapBytes, android.util.Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Inserts a gallery row whose display name and description are both name, then writes the
     * bitmap into it at full JPEG quality. Returns false for a null bitmap or when opening or
     * writing the stream throws.
     */
    public boolean addPictureToAlbum(Context context, Bitmap bmp, String name) {
        if (bmp == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, name);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream output = context.getContentResolver().openOutputStream(uri);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    public class ClickJSDetial {
        @JavascriptInterface
        public void scheduleSeminar(String data) {//日历添加
            // Calls that ButtonUtils.isFastDoubleClick treats as too close together are dropped.
            if(ButtonUtils.isFastDoubleClick()){
                return;
            }
            LogUtil.d("cai","========活动预定===========:"+data);
            // isOrder 0 adds a reminder; any other value removes the reminder stored under the
            // same title.
            DoingClickBean doingClickBean = (new Gson()).fromJson(data, DoingClickBean.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (doingClickBean.getIsOrder() == 0) {
                        addCalendarReminder(true, doingClickBean);
                    } else {
                        //按添加时存入的标题删除日历
                        addCalendarReminder(false, doingClickBean);
                    }
                }
            });
        }

        @JavascriptInterface
        public void loadPicture(String data) {
            // Bridge calls arrive off the UI thread, so the picker dialog is shown through
            // runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeAvatar();
                }
            });
        }

        @JavascriptInterface
        public void savePicture(String data) {
            // If the data field is missing or the JSON is malformed, imageData stays empty and the
            // error is only logged.
            String imageData="";
            try {
                JSONObject jsonObject = new JSONObject(data);
                imageData= jsonObject.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(imageData.contains(pngPrefix)){
                imageData = imageData.replace(pngPrefix, "");
            }
            //去掉前缀data:image/png;base64,后再去掉换行符
            String base64Code =  imageData.replace("\n","");
            Bitmap icon = null;
            try {
                // Invalid Base64 throws IllegalArgumentException, which is caught here and leaves
                // icon null; addPictureToAlbum then returns false and the page is told "failure".
                byte[] decode = android.util.Base64.decode(base64Code, android.util.Base64.DEFAULT);
                icon = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Bitmap finalBitmap = icon;
            runOnUiThread(
                    new Runnable() {
                        // This field initializer runs when the Runnable is built on the bridge
                        // thread, so the gallery write happens there and only the reply to the
                        // page runs on the UI thread; the file name is the current millisecond
                        // count plus ".jpg".
                        boolean isSavePicSuccess = addPictureToAlbum(mContext, finalBitmap, new Date().getTime() + ".jpg");

                        @Override
                        public void run() {
                            Map<String, String> jsMap = new HashMap<>();
                            jsMap.put("type", "1");//1 保存图片状态
                            if (isSavePicSuccess) {
                                jsMap.put("date", "success");
                            } else {
                                jsMap.put("date", "failure");

                            }
                            webview.loadUrl("javascript:"+"setPicture("+(new Gson().toJson(jsMap))+")");

                        }
                    }
            );
        }

    }
    /**
     * Requests both calendar permissions together; requestEachCombined emits one combined result,
     * which is granted only if both permissions are granted. The event title serves as the key, so
     * removal deletes by title and two activities with the same title share one key.
     */
    private synchronized void addCalendarReminder(boolean isAdd, DoingClickBean doingClickBean) {
        //申请日历读写权限后添加或删除日历提醒
        RxPermissions rxPermission = new RxPermissions(DoingActivity.this);
        rxPermission.requestEachCombined(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR)
                .subscribe(permission -> {
                    if (permission.granted) {//同意
                        //以标题作为日历事件的key
                        String keyCode = doingClickBean.getTitle();
                        if (isAdd) {
                            StartSeminar activeSeminar = DBManager.getDao().getStartSeminarDao().queryBuilder()
                                    .where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                                    .build().unique();
                            String linkPoint = doingClickBean.getAddress();
                            // Uses an empty name when no StartSeminar row matches the cached
                            // seminar id; otherwise the English or Chinese name is chosen by app
                            // language.
                            String seminarName = activeSeminar == null ? "" : (LanguageUtils.isEnglish() ? activeSeminar.getNameEn() : activeSeminar.getName());
                            // DateUtils returns milliseconds, which are divided by 1000 before the
                            // call, so 90000 becomes 90 seconds.
                            long startMillis = DateUtils.getTimeStampByTime(doingClickBean.getCreateDate());
                            long endMillis = DateUtils.getTimeStampByTime(doingClickBean.getDeadLineDate());

                            try {
                                CalendarReminderUtils.addCalendarEvent(this, keyCode, linkPoint, seminarName,
                                        startMillis / 1000, endMillis / 1000);
                                // The success toast appears only when addCalendarEvent returns
                                // without throwing; a failure is only logged.
                                MyToast.showLong(mContext, getResources().getString(R.string.added_successfully));

                            } catch (Exception e) {
                                LogUtil.e("添加日历:" + e);
                            }

                        } else {
                            // Removal shows no toast.
                            CalendarReminderUtils.deleteCalendarEvent(this, keyCode);
                        }
                    } else {
                        LogUtil.e("无权限:");
                    }
                });
    }
    @OnClick(R.id.iv_close)
    public void onCloseListener() {
        EventBus.getDefault().post(new HtmlCloseEntity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlCloseEntity(HtmlCloseEntity htmlCloseEntity) {
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With history present and canFinished unset, back steps back in the page; otherwise back
        // finishes the activity and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            if (!canFinished) {
                webview.goBack();
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop posts a SeminarMenu keyed "home" unless the page was opened with type "mine".
        if (!type.equals("mine")) {
            SeminarMenu seminarMenu = new SeminarMenu();
            seminarMenu.setKey("home");
            EventBus.getDefault().post(seminarMenu);
        }

    }

    @Override
    protected void onPageLoadingFinished(WebView view, final String title) {

    }
}
