/*
 * Shows one session's detail page from a hosted web page in the WebView and keeps the page's
 * reserve, collect and guest-favourite buttons in step with the user record stored in the local
 * database. Each onStart or refresh event rebuilds the page address from the session id in the
 * intent, the current event id in AppCache and the stored MeetingConfig. When a load finishes,
 * initData reads the collected and reserved id lists and calls page script functions to set each
 * button. Taps come back through the ClickJSDetial bridge. Reserve and collect taps go to the
 * server, and on success the lists are fetched again, stored into UserModel and pushed back into
 * the page. Most lookups and requests are keyed on AppCache "Seminar_id" plus per-event "user_id"
 * and "sess" keys, so those must be set before this screen opens.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.FavoriteModel;
import com.huawei.hc2016.bean.GuestModel;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.event.PageRefreshEvent;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.SubSeminarIds;
import com.huawei.hc2016.bean.web.HtmlCloseEntity;
import com.huawei.hc2016.db.BaseDateDB;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext2;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.CalendarReminderUtils;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeminarDetialActivity extends BaseHtmlActivity implements OnRefreshListener {
    /**
     * Sub-session id from the "seminar" intent extra. It is the id appended to the page address,
     * the Seminar2Bean lookup key and the subSeminarId in every request. onCreate replaces the ""
     * start value with the extra, which can be null.
     */
    private String seminarID = "";
    /**
     * Looked up again on every initWeb. It stays null when the session is not stored locally; the
     * title and the local time checks in reservations are then skipped.
     */
    private Seminar2Bean seminarModel;
    /**
     * Only the exact value "Keynote" selects the keynote page; null, empty or any other value uses
     * the seminar page.
     */
    private String type = "";
    //已经加入收藏的产品列表
    private List<String> allCollectSeminarModels = new ArrayList<>();
    //已经加入日历的产品列表
    private List<String> calendarSeminar = new ArrayList<>();
    /**
     * Refilled by setWebDate on each call; only the guest ids are sent to the page.
     */
    private List<GuestModel> allCollectGuestModels;
    private boolean isSend = true;
    /**
     * Bridge methods are called by the WebView off the main thread, so scheduleSeminar and
     * favorite post their work through this main-looper handler before showing dialogs or asking
     * for permissions.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title stays blank until initWeb fills it from the session's meeting type.
        tvTitle.setText("");

        seminarID = getIntent().getStringExtra("seminar");
        type = getIntent().getStringExtra("type");

        // An empty id only shows a toast; the screen stays open and initWeb still loads the page
        // with an empty id.
        if (TextUtils.isEmpty(seminarID)) {
            MyToast.show(this, "未找到议程", 1);
        }


        // Pull-to-refresh goes to onRefresh below.
        refreshLayout.setOnRefreshListener(this);
        LogUtil.e("xue1111", seminarID);
        ivClose.setVisibility(View.VISIBLE);
        LanguageUtils.set(this, LanguageUtils.isEnglish(), false);

    }

    @Override
    protected void onResume() {
        // Tags the page view with the agenda-detail page name, formatted with the current event
        // id.
        setTagUmeng(String.format(Macro.Agenda_Detail_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Finishes this screen whenever a CloseWebEvent is posted, on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }


    /**
     * Loads a freshly built address at once, then reloads it after a one-second pause. The pause
     * runs on a throwaway thread so the main thread is not blocked, and the reload is handed back
     * to the UI thread because WebView calls must run there. refreshData also subscribes to
     * PageRefreshEvent, so both handlers run for each such event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWeb(PageRefreshEvent event) {
        initWeb();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // An interruption is only logged; the reload below still runs.
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.reload();
                    }
                });
            }
        }.start();
    }

    /**
     * Reloads the current address, which keeps the same r value, and ends the spinner right away
     * instead of waiting for the load to finish.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initWeb();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the whole screen rather than stepping back through the WebView's history;
        // super still handles the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWeb() {
        // unique() yields null when no stored session has this sub-session id, which leaves the
        // title untouched.
        seminarModel = DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SubSeminarId.eq(seminarID)).unique();
        MeetingConfig runsCn = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
        // A notification can open an event's session before that event's config is stored: no
        // booking button then, and the collect button shown, as the recommended list does.
        if (runsCn == null) {
            runsCn = new MeetingConfig();
            runsCn.setShowCollectBtn(1);
        }

        if (seminarModel != null) {
            pageTitle = "";
            // The title is the first meeting type, upper-cased in English. If the type list is
            // null or empty, the exception is swallowed and the title stays "". For example, an
            // English list of ["forum"] gives "FORUM".
            try {
                pageTitle = LanguageUtils.isEnglish() ? seminarModel.getM_meetingTypeEn().get(0).toUpperCase() : seminarModel.getM_meetingTypeCn().get(0);
            } catch (Exception e) {
            }
            tvTitle.setText(pageTitle);
        }
        // Both paths end in "=", so seminarID is appended directly as the value of the query
        // parameter.
        String sDetialSeminar = !TextUtils.isEmpty(type) && type.equals("Keynote") ? "/Keynote.html?seminarId=" : "/seminar.html?subSeminarId=";
        // File and content access are switched off before any page is loaded.
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        // The bridge is registered again on every initWeb call under the same script name,
        // "huawei_web", that the page calls.
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // The "" default keeps the equals check below from failing when no login type is cached.
        String login_type = AppCache.get("login_type", "");
        // The address carries the language segment and the page path with the session id. It adds
        // r set to the current milliseconds plus "a", so each load has a distinct address. It also
        // carries the event id and canReserve from the config. isShowBtn is "0" only when the
        // cached login type is "无需登录", otherwise "1". showCollectBtn comes from the config, or is
        // 1 when no config was stored.
        String url = "https://app.events.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + sDetialSeminar + seminarID + "&r=" + System.currentTimeMillis() + "a" +
                "&seminarId=" + AppCache.get("Seminar_id") +
                "&canReserve=" + runsCn.getCanReserve() + "&isShowBtn=" + (login_type.equals("无需登录") ? "0" : "1") + "&showCollectBtn=" + runsCn.getShowCollectBtn();
        webview.loadUrl(url);
    }

    /**
     * Button state is pushed only after a load has finished, including reloads, because the script
     * functions do not exist in the page before then.
     */
    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
        initData();
    }

    private void initData() {
        // Both lists are cleared first so that repeated loads do not pile up duplicate ids.
        allCollectSeminarModels.clear();
        calendarSeminar.clear();
        // The user row is found by the contact id cached under "user_id" plus the event id. With
        // no row, both lists stay empty and every button is cleared.
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.ContactId.eq(AppCache.get("user_id" + AppCache.get("Seminar_id")))).unique();
        if (userModel != null) {
            if (userModel.getMyCollectionAgendaList() != null)
                allCollectSeminarModels.addAll(userModel.getMyCollectionAgendaList());
            if (userModel.getSubSeminarIds() != null) {
                calendarSeminar.addAll(userModel.getSubSeminarIds());
            }
        }
        // checkFavourite searches the reserved ids (calendarSeminar) and drives the scheduled
        // button. Either button is set only when the user is also logged in; otherwise it is
        // cleared.
        if (checkFavourite() && LoginPopDialog.CheckLoginOnly()) {
            webview.loadUrl("javascript:setScheduledSeminar()");
        } else {
            webview.loadUrl("javascript:clearScheduledSeminar()");
        }
        // checkCalendar searches the collected ids and drives the favorite button.
        if (checkCalendar() && LoginPopDialog.CheckLoginOnly()) {
            webview.loadUrl("javascript:setFavoriteSeminar()");
        } else {
            webview.loadUrl("javascript:clearFavoriteSeminar()");
        }
        // Guest favourites are pushed after the two session buttons on every load.
        setWebDate();
    }

    private void setWebDate() {
        // Collects the guest ids and sends them as one JSON array argument. Two collected guests
        // give a two-element array; none gives "setFavoriteGuests([])".
        ArrayList arrayList = new ArrayList<>();
        allCollectGuestModels = BaseDateDB.getAllCollectGuest();
        for (GuestModel guest : allCollectGuestModels) {
            arrayList.add(guest.getGuestId());
        }
        webview.loadUrl("javascript:setFavoriteGuests(" + new Gson().toJson(arrayList) + ")");
    }


    /**
     * Acts only when logged in. The reload ends in onPageLoadingFinished, which runs initData
     * again with the stored lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PageRefreshEvent event) {
        if (LoginPopDialog.CheckLoginOnly()) {
            setWebDate();
            webview.reload();
        }
    }


    /**
     * Returns true when the exact session id string is among the reserved sub-session ids. An
     * empty list returns false.
     */
    private boolean checkFavourite() {
        boolean isCollect = false;
        for (String str : calendarSeminar) {
            if (str.equals(String.valueOf(seminarID))) {
                isCollect = true;
                break;
            }
        }

        return isCollect;
    }

    /**
     * Returns true when the exact session id string is among the collected agenda ids. The result
     * picks the toggle direction in favorites and the toast text after it.
     */
    private boolean checkCalendar() {
        boolean isSchedule = false;
        for (String str : allCollectSeminarModels) {
            if (str.equals(String.valueOf(seminarID))) {
                isSchedule = true;
                break;
            }
        }
        LogUtil.e("111", "checkCalendar: ");
        return isSchedule;
    }

    private void favorites() {
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("subSeminarId", seminarID);
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        // Toggles the collection: status 0 is sent when the session is currently collected, and 1
        // otherwise.
        map.put("status", checkCalendar() ? 0 : 1);
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().collectionAgenda(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<Object>>() {

                    @Override
                    public void accept(BaseModel<Object> baseModelBaseModel) {
                        // Starts a second request whose handler stores the new list and reruns
                        // initData.
                        myCollectionAgendaList();
                        LogUtil.e("collectionAgenda", GsonUtils.toJson(baseModelBaseModel.getBody().getContent()));

                        // This check runs before the refetch above can answer, because that answer
                        // is also delivered on the main thread after this method returns. It
                        // therefore still sees the old state: a session that was collected shows
                        // un_collect_success.
                        MyToast.showLong(mContext, getResources().getString(checkCalendar() ? R.string.un_collect_success : R.string.collect_success));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                    }
                });
    }

    //预约
    private void reservations() {
        // The same request map serves both directions. globalUserId is always "-1". A session
        // already among the reserved ids is cancelled; any other session is reserved. Each
        // direction first runs a local time guard when the session model is present.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("subSeminarId", seminarID);
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        if (checkFavourite()) {


            //是否已经结束
            if (seminarModel != null) {
                // The checks run in order: inside the session, after its end, then between the
                // reservation deadline and the start. Each one stops the request with a message.
                // With start 1000, end 2000, reserve end 900 and now 950, only the third check
                // matches. A now exactly equal to start or end matches none, because all
                // comparisons are strict, so the request is sent.
                if (DateUtils.getNewDateTime10() > seminarModel.getStartTime() && DateUtils.getNewDateTime10() < seminarModel.getEndTime()) {
                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBeginCancel));
                    return;
                } else if (DateUtils.getNewDateTime10() > seminarModel.getEndTime()) {
                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveConflictEND));
                    return;
                } else if (DateUtils.getNewDateTime10() > seminarModel.getReserveEndTime() && DateUtils.getNewDateTime10() < seminarModel.getStartTime()) {
                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBeginCancel15));
                    return;
                }
            }

            RetrofitApi.ApiService().subseminarDelete(map)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseSubscriber<BaseModelNoContext2>() {

                        @Override
                        public void accept(BaseModelNoContext2 baseModelBaseModel) {
                            // On result 0, the device calendar entry for the session is removed
                            // and the reserved ids are fetched again. That fetch stores them and
                            // reruns initData. Any other result only shows a message.
                            switch (baseModelBaseModel.getBody().getResult()) {
                                case 0:
                                    MyToast.showLong(mContext, getResources().getString(R.string.cancel_calendar_success));
                                    LogUtil.e("subseminarDelete", GsonUtils.toJson(baseModelBaseModel.getBody().getContent()));
                                    addCalendarReminder(false);
                                    getIdList();
                                    break;
                                /*
                                 * 活动已结束
                                 * **/
                                case 130025:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveConflictEND));
                                    break;
                                /*
                                 * 活动正在进行,无法取消预约
                                 * **/
                                case 130024:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBeginCancel));
                                    break;
                                case 130002:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBeginCancel002));
                                    break;
                                case 130003:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBeginCancel15));
                                    break;
                                /*
                                 * 其他错误状态
                                 * **/
                                default:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveErrorInfo));
                                    break;

                            }

                            isSend = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        protected void netException(String msg) {
                            super.netException(msg);
                        }
                    });
        } else {
            //是否已经结束
            if (seminarModel != null) {
                // The same time order as the cancel path, with the reserve-side messages.
                if (DateUtils.getNewDateTime10() > seminarModel.getStartTime() && DateUtils.getNewDateTime10() < seminarModel.getEndTime()) {
                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBegin));
                    return;
                } else if (DateUtils.getNewDateTime10() > seminarModel.getEndTime()) {
                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveConflictEND));
                    return;
                } else if (DateUtils.getNewDateTime10() > seminarModel.getReserveEndTime() && DateUtils.getNewDateTime10() < seminarModel.getStartTime()) {
                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBegin15));
                    return;
                }
            }
            RetrofitApi.ApiService().subseminarCreate(map)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseSubscriber<BaseModelNoContext2>() {


                        @Override
                        public void accept(BaseModelNoContext2 baseModelBaseModel) {
                            // On result 0, a calendar entry is added and the reserved ids are
                            // fetched again. initData also runs at once, still on the old lists,
                            // until getIdList answers and runs it again.
                            switch (baseModelBaseModel.getBody().getResult()) {
                                case 0:
                                    MyToast.showLong(mContext, getResources().getString(R.string.add_calendar_success));
                                    LogUtil.e("subseminarCreate", GsonUtils.toJson(baseModelBaseModel.getBody().getContent()));
                                    addCalendarReminder(true);
                                    getIdList();
                                    initData();
                                    break;
                                case 130003:
                                    // For this result, the message is picked again from the local
                                    // time, in the same order as the pre-request guard. Any
                                    // remaining case shows ReserveBegin15.
                                    if (DateUtils.getNewDateTime10() > seminarModel.getStartTime() && DateUtils.getNewDateTime10() < seminarModel.getEndTime()) {
                                        MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBegin));
                                        break;
                                    } else if (DateUtils.getNewDateTime10() > seminarModel.getEndTime()) {
                                        MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveConflictEND));
                                        break;
                                    } else {
                                        MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBegin15));
                                    }
                                    break;


                                case 130002:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBeginCancel002));
                                    break;
                                case 130024:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveBegin));
                                    break;
                                /*
                                 * 辅会议已结束
                                 * **/
                                case 130025:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveConflictEND));
                                    break;
                                /*
                                 * 活动无位置
                                 * **/
                                case 130004:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveFull));
                                    break;
                                case 130023:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveConflict));
                                    break;
                                /*
                                 * 其他错误信息
                                 * **/
                                default:
                                    MyToast.showLong(mContext, mContext.getResources().getString(R.string.ReserveErrorInfo));
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        protected void netException(String msg) {
                            super.netException(msg);
                        }
                    });
        }
    }


    /**
     * Asks for calendar read and write together; the combined result is granted only when both are
     * granted. A refusal does nothing. Add and delete derive the title the same way, because
     * delete is given only the title.
     */
    private synchronized void addCalendarReminder(boolean isAdd) {
        new RxPermissions(this)
                //请求读写日历权限
                .requestEachCombined(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已授予权限。
                        if (seminarModel != null) {

                            boolean isEnglish = LanguageUtils.isEnglish();
                            //tittle
                            String tittle = isEnglish ? seminarModel.getM_SubSeminarEn() : seminarModel.getName();
                            if (isAdd) {
                                // The event row supplies the description, which is its name and
                                // English name on two lines. The description is "" when no row is
                                // stored.
                                StartSeminar seminarBeanDaos = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).build().unique();
                                String location = isEnglish ? seminarModel.getM_SubSeminarAddressEn() : seminarModel.getHotel();


                                //描述
                                String describe = seminarBeanDaos == null ? "" : seminarBeanDaos.getName() + "\n" + seminarBeanDaos.getNameEn();

                                // A failure to add the entry is logged and not rethrown, so the
                                // reservation success toast already shown stands.
                                try {
                                    CalendarReminderUtils.addCalendarEvent(this, tittle, location, describe, seminarModel.getStartTime(), seminarModel.getEndTime());
                                } catch (Exception e) {
                                    LogUtil.e("添加日历:" + e);
                                }
                            } else {
                                CalendarReminderUtils.deleteCalendarEvent(this, tittle);
                            }
                        }
                    } else {
                        // 用户拒绝了该权限
                        boolean shouldShowRationale = permission.shouldShowRequestPermissionRationale;
                    }
                });
    }

    /**
     * 获取个人收藏议程
     */
    private void myCollectionAgendaList() {
        // Fetches the collected agenda ids. This lookup finds the user row by the cached session,
        // not by contact id as initData does. Null content leaves the database unchanged. initData
        // runs after every successful answer either way.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myCollectionAgendaList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
                    @Override
                    public void accept(BaseModel<List<String>> baseModelBaseModel) {
                        LogUtil.e("myCollectionAgendaList", GsonUtils.toJson(baseModelBaseModel.getBody().getContent()));
                        if (baseModelBaseModel.getBody().getContent() != null) {
                            UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                            if (userModel != null) {
                                userModel.setMyCollectionAgendaList(baseModelBaseModel.getBody().getContent());
                                DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                            }
                        }
                        initData();
                    }
                });
    }

    //获取参会人已经预约的会议
    private void getIdList() {
        // Fetches the ids of the sessions the attendee has reserved. They are written into the
        // first user row matching the cached session, and then initData pushes the new button
        // state.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getIdList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<SubSeminarIds>>() {


                    @Override
                    public void accept(BaseModel<SubSeminarIds> baseModelBaseModel) {
                        LogUtil.e("getIdList", GsonUtils.toJson(baseModelBaseModel.getBody().getContent()));
                        List<UserModel> userModelDaoList = DBManager.getDao().getUserModelDao().queryBuilder().
                                where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
                        if (userModelDaoList != null && userModelDaoList.size() > 0) {
                            userModelDaoList.get(0).setSubSeminarIds(baseModelBaseModel.getBody().getContent().getItems());
                            DBManager.getDao().getUserModelDao().insertOrReplace(userModelDaoList.get(0));
                        }
                        initData();
                    }
                });
    }

    @OnClick(2131362145)
    public void onCloseListener() {
        // Closes through the event bus rather than calling finish directly, so every subscriber of
        // HtmlCloseEntity receives it, this screen's htmlCloseEntity included.
        EventBus.getDefault().post(new HtmlCloseEntity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlCloseEntity(HtmlCloseEntity htmlCloseEntity) {
        finish();
    }

    /**
     * Methods the page script calls through the "huawei_web" name. Each receives a string body.
     */
    public class ClickJSDetial {
        @JavascriptInterface
        public void download(String body) {
            // Shows the body text itself as a short toast.
            Toast.makeText(mContext, body, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void scheduleSeminar(String body) {
            // Ignores the body. On the main thread it checks login, which may prompt, then drops
            // rapid repeat taps, then asks for calendar permissions. Only after a grant does it
            // reserve or cancel through reservations.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (LoginPopDialog.CheckLogin(SeminarDetialActivity.this, false)) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            new RxPermissions(SeminarDetialActivity.this)
                                    //请求读写日历权限
                                    .requestEachCombined(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
                                    .subscribe(permission -> {
                                        if (permission.granted) {
                                            reservations();
                                            // 用户已授予权限。
                                        } else {
                                            // 用户拒绝了该权限
                                            boolean shouldShowRationale = permission.shouldShowRequestPermissionRationale;
                                        }
                                    });
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void favorite(String body) {
            // Ignores the body. Login is checked first, then repeat taps are dropped before
            // favorites toggles the collection.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (LoginPopDialog.CheckLogin(SeminarDetialActivity.this, false)) {
                        if (!ButtonUtils.isFastDoubleClick())
                            favorites();
                    }
                }
            });
        }

        @JavascriptInterface
        public void view(String body) {
            // Runs on the bridge thread, not through the handler, and drops rapid repeat taps.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // The body is JSON read into FavoriteModel. Type "guest" opens the guest screen and
            // type "live" opens a browser. Any other type does nothing.
            FavoriteModel favoriteModel = new Gson().fromJson(body, FavoriteModel.class);
            if ("guest".equals(favoriteModel.getType())) {
                Intent intent = new Intent(mContext, GuestDetialActivity.class);
                intent.putExtra("guestid", favoriteModel.getId() + "");
                startActivity(intent);
            } else if ("live".equals(favoriteModel.getType())) {
                String login_type = AppCache.get("login_type", "");
                String id = favoriteModel.getId();
                // In the no-login mode, the live id is opened as an address without any login
                // check.
                if ("无需登录".equals(login_type)) {
                    startActivity(new Intent(mContext, BrowserActivity.class).putExtra("url", favoriteModel.getId()));
                } else {
                    if (LoginPopDialog.CheckLogin(SeminarDetialActivity.this, false)) {
                        // Only for that one event id, and only when the address already has a
                        // query, is the contact id appended. For example, "live?room=1" becomes
                        // "live?room=1&contactId=" followed by the cached user id.
                        if (id.contains("?") && AppCache.get("Seminar_id").equals("2102241996268584")) {
                            id += "&contactId=" + AppCache.get("user_id" + AppCache.get("Seminar_id"));
                        }
                        startActivity(new Intent(mContext, BrowserActivity.class).putExtra("url", id));
                    }
                }
            }
        }
    }
}
