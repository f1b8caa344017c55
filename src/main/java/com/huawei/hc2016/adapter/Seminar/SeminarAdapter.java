/*
 * Binds a list of Seminar2Bean agenda entries to recycler rows. Each row shows a type, name,
 * place, date, time range and a status label worked out against a reference time. Collected and
 * calendar-reserved ids are cached in two lists by updata from the current user's local UserModel
 * row, and checkFavourite and checkCalendar test rows against those lists. Tapping the collect box
 * or the calendar icon sends a request built from AppCache values; on success the code refetches
 * the matching id list, stores it on the UserModel, posts a refreshData event and reloads the
 * caches. A successful reservation change also adds or removes a device calendar event once
 * permission is granted, and tapping a row opens the detail screen for its sub-seminar id.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.SubSeminarIds;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext2;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.CalendarReminderUtils;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zxy.tiny.common.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 议程Adapter
 */
public class SeminarAdapter extends RecyclerView.Adapter<SeminarAdapter.ViewHolder> {

    /**
     * Used for inflation, strings, toasts and starting activities. addCalendarReminder casts it to
     * FragmentActivity, so reservation changes need an activity context.
     */
    private Context context;
    /**
     * The row data. The constructors keep the caller's list itself rather than a copy, so the
     * caller's later changes show after a notify call.
     */
    private List<Seminar2Bean> seminarModels = new ArrayList<>();
    /**
     * Sub-seminar ids the user has collected, kept as strings and refilled by updata.
     */
    private List<String> collectModels = new ArrayList<>();
    /**
     * Sub-seminar ids the user has reserved in the calendar, kept as strings and refilled by
     * updata.
     */
    private List<String> calendarSeminar = new ArrayList<>();

    /**
     * Read when a ViewHolder is created as well as at bind time, so set it through
     * setCanCollect before the list is shown.
     */
    private boolean canCollect;
    /**
     * The reference time for the status label. A value of 0 means unset; the first bind then
     * stores the device clock in milliseconds, and later binds reuse that value.
     */
    private long systemTime;
    /**
     * When true, rows show the status label, the agenda layout and the my-time view. When false,
     * all three are hidden.
     */
    private boolean isTypeShow = false;
    private boolean reloadData = true;
    /**
     * The language is read once per adapter, so rows bound later keep the language that was active
     * at construction.
     */
    private boolean isEnglish;
    /**
     * This only matters when isTypeShow is true, where it hides the status label for search
     * results.
     */
    private boolean isSearch;

    /**
     * Each constructor stores the list and language and then fills the id caches from the
     * database, so every row's collect and calendar state is known before the first bind. Here
     * entities must not be null, because its size is logged.
     */
    public SeminarAdapter(Context context, List<Seminar2Bean> entities) {
        this.context = context;
        this.seminarModels = entities;
        LogUtil.e("xue111111", "SeminarAdapter: " + entities.size());
        isEnglish = LanguageUtils.isEnglish();
        updata();
    }

    /**
     * Same as the first constructor but also sets isTypeShow; isSearch stays false.
     */
    public SeminarAdapter(Context context, List<Seminar2Bean> entities, boolean isTypeShow) {
        this.context = context;
        this.isTypeShow = isTypeShow;
        this.seminarModels = entities;
        isEnglish = LanguageUtils.isEnglish();
        updata();
    }

    /**
     * Sets both display flags. isSearch only takes effect when isTypeShow is also true.
     */
    public SeminarAdapter(Context context, List<Seminar2Bean> entities, boolean isTypeShow, boolean isSearch) {
        this.context = context;
        this.isTypeShow = isTypeShow;
        this.seminarModels = entities;
        this.isSearch = isSearch;
        isEnglish = LanguageUtils.isEnglish();
        updata();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The holder
        // constructor reads canCollect at this point.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_agenda, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position indexes the held list. The listeners below capture this bean, and because they
        // are replaced on every bind, they always act on the row currently shown.
        final Seminar2Bean seminarModel = seminarModels.get(position);
        // All display steps share one try block. Any exception is logged, the remaining display
        // steps for this row are skipped, and the click listeners below are still attached.
        try {


            // For example, isTypeShow true with isSearch true hides only the status label and
            // shows the agenda layout and my-time view. With isTypeShow false, all three are
            // hidden whatever isSearch is.
            if (isTypeShow) {
                if (isSearch){
                    holder.tvMeetingStatus.setVisibility(View.GONE);

                }else {
                    holder.tvMeetingStatus.setVisibility(View.VISIBLE);

                }
                holder.agendaLl.setVisibility(View.VISIBLE);
                holder.myTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvMeetingStatus.setVisibility(View.GONE);
                holder.agendaLl.setVisibility(View.GONE);
                holder.myTime.setVisibility(View.GONE);
            }


            String type = "";
            try {
                // A null or empty type list throws here. The catch leaves type as an empty string,
                // so the type label shows nothing instead of ending the whole display step.
                type = isEnglish ? seminarModel.getM_meetingTypeEn().get(0) : seminarModel.getM_meetingTypeCn().get(0);
            } catch (Exception e) {
                LogUtil.e("cai", "议程列表会议类型是null--ID是:" + seminarModel.getSubSeminarId());
            }
            String name = "";
            name = isEnglish ? seminarModel.getM_SubSeminarEn() : seminarModel.getName();
            String agendaAdress = isEnglish ? seminarModel.getM_SubSeminarAddressEn() : seminarModel.getHotel();
            // English rows use a word-style date and Chinese rows a slash form. The time range is
            // the start and end hour-minute text joined by a hyphen.
            String date = isEnglish ? DateUtils.WordSimpleDateFormat(seminarModel.getStartTime()) : DateUtils.timeslash(seminarModel.getStartTime());
            String dateTime = DateUtils.timeHourMinute(seminarModel.getStartTime()) + "-" + DateUtils.timeHourMinute(seminarModel.getEndTime());


            holder.tvMeetingType.setText(type.toUpperCase());
            holder.tvDate.setText(date);
            holder.tvDateTime.setText(dateTime);
            holder.tvName.setText(name);
            holder.tvAddress.setText(agendaAdress);


            // Collect and calendar states are refreshed only when canCollect is true. Otherwise a
            // recycled holder keeps what it showed before.
            if (canCollect) {

                holder.cbCollect.setChecked(checkFavourite(seminarModel));

                if (checkCalendar(seminarModel)) {
                    holder.btnCalendar.setImageResource(R.mipmap.has2019_ic_calendar_blue_select);
                } else {
                    holder.btnCalendar.setImageResource(R.mipmap.has2019_ic_calendar_gray);
                }
            }

            // The reference time is fixed by the first bind that finds it unset. All rows bound
            // afterwards compare against that same instant, not the clock at their own bind.
            if (systemTime == 0) {
                systemTime = System.currentTimeMillis();

            }
            // 开始时间前
            if (systemTime < DateUtils.timestamp2Date(seminarModel.getStartTime())) {
                holder.tvMeetingStatus.setText(context.getString(R.string.Upcoming));
                holder.tvMeetingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_e4a85a));
                holder.tvMeetingStatus.setBackgroundResource(R.drawable.bg_seminar_upcoming);
            }
            //开始与结束时间之间
            if (systemTime >= DateUtils.timestamp2Date(seminarModel.getStartTime()) && systemTime <= DateUtils.timestamp2Date(seminarModel.getEndTime())) {
                holder.tvMeetingStatus.setText(context.getString(R.string.Ongoing));
                holder.tvMeetingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_d08a6a));
                holder.tvMeetingStatus.setBackgroundResource(R.drawable.bg_seminar_ongoing);
            }
            // 结束时间之后
            if (systemTime > DateUtils.timestamp2Date(seminarModel.getEndTime())) {
                holder.tvMeetingStatus.setText(context.getString(R.string.Ended));
                holder.tvMeetingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                holder.tvMeetingStatus.setBackgroundResource(R.drawable.bg_seminar_ended);
            }

        } catch (Exception e) {
            Logger.e(e.getMessage());
            Log.d("cai", "--------------------------------------:" + e);
        }


        //收藏
        holder.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before onClick runs. This flips it back, so the tap
                // alone does not change the shown state; checkFavourite sets that state on a later
                // bind.
                holder.cbCollect.setChecked(!holder.cbCollect.isChecked());
                // The request goes out only when CheckLogin passes, and
                // ButtonUtils.isFastDoubleClick then drops rapid repeat taps.
                if (LoginPopDialog.CheckLogin(context, false)) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    collectionAgenda(seminarModel);

                }


            }
        });

        //日历
        holder.btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the collect box: a login check, then the double-click guard, before
                // reservations decides whether to create or cancel.
                if (LoginPopDialog.CheckLogin(context, false)) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    reservations(seminarModel);
                }

            }
        });
        //进入议程详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row tap has no login check. It only drops fast repeats and passes the
                // sub-seminar id as a string extra named seminar.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                    Intent intent = new Intent(context, SeminarDetialActivity.class);
                    intent.putExtra("seminar", String.valueOf(seminarModel.getSubSeminarId()));
                    context.startActivity(intent);

            }
        });
        //隐藏无需登录article日历和收藏按钮
        if (AppCache.get("login_type", "").equals("无需登录")) {
            holder.btnCalendar.setVisibility(View.GONE);
            holder.cbCollect.setVisibility(View.GONE);

        }

    }

    /**
     * 判断是否已收藏
     */
    private boolean checkFavourite(Seminar2Bean entityModel) {
        // Ids are compared as strings, and an empty list means nothing is collected. checkCalendar
        // follows the same rule.
        for (String id : collectModels) {
            if (id.equals(String.valueOf(entityModel.getSubSeminarId()))) {
                return true;

            }
        }
        return false;
    }

    /**
     * 判断是否预定日历
     */
    private boolean checkCalendar(Seminar2Bean entityModel) {
        for (String id : calendarSeminar) {
            if (id.equals(String.valueOf(entityModel.getSubSeminarId()))) {
                return true;

            }
        }
        return false;
    }

    /**
     * 预定日历
     */
    private void reservations(Seminar2Bean entityModel) {
        // The request body is shared by create and delete. sess is looked up under the key "sess"
        // followed by the current Seminar_id, and globalUserId is always sent as the string -1.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("subSeminarId", entityModel.getSubSeminarId());
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));

        // checkCalendar decides the direction: a reserved row is cancelled, and any other row is
        // reserved.
        if (checkCalendar(entityModel)) { //取消预定
            // Local time checks run before any request and return early with a toast, in this
            // order: during the meeting, after it ends, then between the reserve end time and the
            // start. For example, a time after the reserve end but before the start shows the
            // 15-minute cancel message and sends nothing.
            if (DateUtils.getNewDateTime10() > entityModel.getStartTime() && DateUtils.getNewDateTime10() < entityModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel));
                return;
            } else if (DateUtils.getNewDateTime10() > entityModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                return;
            } else if (DateUtils.getNewDateTime10() > entityModel.getReserveEndTime() && DateUtils.getNewDateTime10() < entityModel.getStartTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel15));
                return;
            }
            RetrofitApi.ApiService().subseminarDelete(map).compose(RxSchedulers.io_main())
                    .subscribe(new BaseSubscriber<BaseModelNoContext2>() {
                        @Override
                        public void accept(BaseModelNoContext2 response) {
                            // 0 is success. The listed codes map to fixed messages, and any other
                            // code gets a generic error toast and leaves the caches unchanged.
                            switch (response.getBody().getResult()) {
                                case 0:
                                    MyToast.showLong(context, context.getResources().getString(R.string.cancel_calendar_success));
                                    LogUtil.e("subseminarDelete", GsonUtils.toJson(response.getBody().getContent()));
                                    // Removes the device calendar event whose title matches this
                                    // row, then refetches the reserved ids.
                                    addCalendarReminder(entityModel, false);
                                    // Reloads reserved ids from the server so checkCalendar
                                    // reflects the change.
                                    getIdList();
                                    break;
                                case 130024: // 预定会议即将开始
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel));
                                    break;
                                case 130025: // 预定会议已结束
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                                    break;
                                case 130003: // 预定会议即将开始15分钟之内不能取消
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel15));
                                    break;
                                default:
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveErrorInfo));
                                    break;
                            }
                        }
                    });
        } else { //预定

            // The same three time checks as cancelling, but the last one uses the reserve-side
            // 15-minute message.
            if (DateUtils.getNewDateTime10() > entityModel.getStartTime() && DateUtils.getNewDateTime10() < entityModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel));
                return;
            } else if (DateUtils.getNewDateTime10() > entityModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                return;
            } else if (DateUtils.getNewDateTime10() > entityModel.getReserveEndTime() && DateUtils.getNewDateTime10() < entityModel.getStartTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin15));
                return;
            }
            RetrofitApi.ApiService().subseminarCreate(map).compose(RxSchedulers.io_main())
                    .subscribe(new BaseSubscriber<BaseModelNoContext2>() {
                        @Override
                        public void accept(BaseModelNoContext2 response) {
                            switch (response.getBody().getResult()) {
                                case 0:
                                    MyToast.showLong(context, context.getResources().getString(R.string.add_calendar_success));
                                    LogUtil.e("subseminarCreate", GsonUtils.toJson(response.getBody().getContent()));
                                    // Adds the device event before refetching the ids; the
                                    // permission prompt and the refetch run independently.
                                    addCalendarReminder(entityModel, true);
                                    getIdList();
                                    break;
                                case 130002:
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel002));
                                    break;
                                case 130003: // 该会议已过预定期限
                                    // For 130003 the message is chosen again from local time. It
                                    // falls back to the 15-minute message when the meeting is
                                    // neither in progress nor over.
                                    if (DateUtils.getNewDateTime10() > entityModel.getStartTime() && DateUtils.getNewDateTime10() < entityModel.getEndTime()) {
                                        MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin));
                                    } else if (DateUtils.getNewDateTime10() > entityModel.getEndTime()) {
                                        MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                                    } else {
                                        MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin15));
                                    }
                                    break;
                                case 130023: // 分会场预定时间冲突
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflict));
                                    break;
                                case 130024: // 预定会议即将开始
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin));
                                    break;
                                case 130025: // 预定会议已结束
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                                    break;
                                case 130004:
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveFull));
                                    break;
                                default:
                                    MyToast.showLong(context, context.getResources().getString(R.string.ReserveErrorInfo));
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * 添加日历
     */
    private synchronized void addCalendarReminder(Seminar2Bean entityModel, boolean isAdd) {
        // context must be a FragmentActivity, or this cast throws. requestEachCombined asks for
        // both calendar permissions and emits one result, which is granted only when both are
        // granted.
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.requestEachCombined(android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The language is read again here instead of using the field. The title is
                        // also the key deleteCalendarEvent uses to find the event, so adding and
                        // removing must run under the same language to match.
                        boolean isEnglish = LanguageUtils.isEnglish();
                        String title = isEnglish ? entityModel.getM_SubSeminarEn() : entityModel.getName();
                        if (isAdd) { //添加日历

                            // A StartSeminar row for the current Seminar_id gives its Chinese and
                            // English names as the event description; without one it is empty.
                            StartSeminar unique = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).build().unique();
                            String desc = "";
                            String loc = isEnglish ? entityModel.getM_SubSeminarAddressEn() : entityModel.getHotel();
                            if (unique != null) {
                                desc = unique.getName() + "\n" + unique.getNameEn();
                            }
                            try {
                                // Errors from adding the event are logged, so a failed calendar
                                // write does not end the permission callback with an exception.
                                CalendarReminderUtils.addCalendarEvent(context, title
                                        , loc
                                        , desc
                                        , entityModel.getStartTime()
                                        , entityModel.getEndTime());
                            } catch (Exception e) {
                                LogUtil.e("添加日历:" + e);
                            }

                        } else { //清除日历
                            CalendarReminderUtils.deleteCalendarEvent(context, title);
                        }
                    } else {
                        // On denial nothing is written and no message is shown.
                        boolean flag = permission.shouldShowRequestPermissionRationale;
                    }
                });
    }

    /**
     * 收藏议程
     */
    private void collectionAgenda(Seminar2Bean entityModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("subSeminarId", entityModel.getSubSeminarId());
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        // status is the target state. A row collected now sends 0 to uncollect it, and any other
        // row sends 1 to collect it.
        map.put("status", checkFavourite(entityModel) ? 0 : 1);
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));

        RetrofitApi.ApiService().collectionAgenda(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<Object>>() {
                    @Override
                    public void accept(BaseModel<Object> response) {
                        // checkFavourite still reads the cache from before this request, because
                        // myCollectionAgendaList refreshes it only afterwards. For example, if id
                        // 12 is in collectModels, status 0 is sent and un_collect_success is
                        // shown.
                        String toast = context.getResources()
                                .getString(checkFavourite(entityModel) ? R.string.un_collect_success
                                : R.string.collect_success);
                        MyToast.showLong(context, toast);
                        LogUtil.e("collectionAgenda", GsonUtils.toJson(response.getBody().getContent()));
                        myCollectionAgendaList();
                    }
                });


    }

    /**
     * 获取所有已预定的会议
     */
    private void getIdList() {

        // Same body as reservations without subSeminarId, asking for every reserved id of this
        // seminar.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getIdList(map).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<SubSeminarIds>>() {
                    @Override
                    public void accept(BaseModel<SubSeminarIds> response) {
                        LogUtil.e("getIdList", GsonUtils.toJson(response.getBody().getContent()));
                        // The ids are stored on the first user row with the current session.
                        // updata finds its row by contact id instead, so it sees these ids only
                        // when both lookups reach the same row.
                        List<UserModel> list = DBManager.getDao().getUserModelDao().queryBuilder()
                                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                                .list();
                        if (list != null && list.size() > 0) {
                            list.get(0).setSubSeminarIds(response.getBody().getContent().getItems());
                            DBManager.getDao().getUserModelDao().insertOrReplace(list.get(0));
                        }
                        // refreshData tells other subscribers to reload. updata then refills this
                        // adapter's caches, but shown rows change only when they are rebound.
                        UpDateModel upDateModel = new UpDateModel();
                        upDateModel.setTAG("refreshData");
                        EventBus.getDefault().post(upDateModel);
                        updata();
                    }
                });
    }

    /**
     * 列出用户的所有收藏议程
     */
    private void myCollectionAgendaList() {
        // Follows the same store, post and reload path as getIdList, but for collected ids; the
        // user is identified by contact id and session.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myCollectionAgendaList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
                    @Override
                    public void accept(BaseModel<List<String>> response) {
                        LogUtil.e("myCollectionAgendaList", GsonUtils.toJson(response.getBody().getContent()));

                        if (response.getBody().getContent() != null) {
                            // Written only when a user row matches the session. Null content skips
                            // the write but still triggers the refresh.
                            UserModel unique = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                                    .unique();
                            if (unique != null) {
                                unique.setMyCollectionAgendaList(response.getBody().getContent());
                                DBManager.getDao().getUserModelDao().insertOrReplace(unique);
                            }
                        }
                        UpDateModel upDateModel = new UpDateModel();
                        upDateModel.setTAG("refreshData");
                        EventBus.getDefault().post(upDateModel);
                        updata();

                    }
                });
    }
    //刷新数据
    public void notifyDataChanged() {
        // setSystemTime and setCanCollect do not notify, so call this afterwards to rebind
        // visible rows.
        notifyDataSetChanged();
    }


    private void updata() {
        // Both caches are cleared first, so a missing user row or null lists leave nothing marked
        // as collected or reserved. The row is found by the id stored under user_id followed by
        // the current Seminar_id.
        this.collectModels.clear();
        this.calendarSeminar.clear();
        UserModel first = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.ContactId.eq(AppCache.get("user_id" + AppCache.get("Seminar_id"))))
                .unique();
        if (first != null) {
            if (first.getMyCollectionAgendaList() != null) {
                collectModels.addAll(first.getMyCollectionAgendaList());

            }
            if (first.getSubSeminarIds() != null) {
                calendarSeminar.addAll(first.getSubSeminarIds());
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so it changes as soon as the caller's list changes.
        return seminarModels.size();
    }


    /**
     * Affects holders created afterwards, through the holder constructor, and the collect and
     * calendar refresh in every later bind.
     */
    public void setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
    }


    public void setReloadData(boolean reloadData) {
        this.reloadData = reloadData;

    }

    /**
     * Fixes the time that every status label compares against. Passing 0 makes the next bind take
     * the device clock.
     */
    public void setSystemTime(long systemTime) {

        this.systemTime = systemTime;


    }


    /**
     * Non-static so it can read canCollect when created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife fills these fields in the constructor below. The generated binding assigns
         * them directly, so they must stay non-private and non-final.
         */
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_meetingType)
        TextView tvMeetingType;
        @BindView(R.id.tv_meeting_status)
        TextView tvMeetingStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.my_time)
        TextView myTime;
        @BindView(R.id.cb_collect)
        CheckBox cbCollect;
        @BindView(R.id.img_calendar)
        ImageView btnCalendar;
        @BindView(R.id.ic_arrow_right)
        ImageView icArrow;
        @BindView(R.id.agenda_ll)
        LinearLayout agendaLl;

        ViewHolder(View itemView) {
            super(itemView);
            // The bind call must run first, because the visibility and font calls below use the
            // bound fields.
            ButterKnife.bind(this, itemView);
            // Only switches to the collect layout; with canCollect false these views keep their
            // layout visibility.
            if (canCollect) {
                icArrow.setVisibility(View.GONE);
                cbCollect.setVisibility(View.VISIBLE);
                btnCalendar.setVisibility(View.VISIBLE);
            }
            // Fonts are applied once per holder, not per bind, because they do not depend on row
            // data.
            FontUtils.setCuFont(tvDateTime, tvMeetingType, tvName);
            FontUtils.setXiFont(tvDate, tvAddress);
            FontUtils.setBZFont(tvMeetingStatus);
        }
    }
}
