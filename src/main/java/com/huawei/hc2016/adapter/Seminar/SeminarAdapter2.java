/*
 * Lists sub-seminar sessions in a RecyclerView and lets a logged-in user favourite each one or
 * reserve a place, which is mirrored as a device calendar event. The favourite and reservation ids
 * are held in collectModels and calendarSeminar. updata() loads them from the local UserModel row,
 * and each bind reads them to tick the checkbox or choose the calendar icon. A click sends a
 * request first. When it succeeds, the adapter fetches the id list again from the server, writes
 * it to the UserModel row and calls updata(), so the cached lists follow the database rather than
 * the click. The seminar id, tenant id and session values all come from AppCache.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SeminarAdapter2 extends RecyclerView.Adapter<SeminarAdapter2.ViewHolder> {

    /**
     * The constructors replace this list with the caller's list, so the adapter and the caller
     * share it and getItemCount follows whatever the caller changes.
     */
    private List<Seminar2Bean> seminarModels = new ArrayList<>();

    /**
     * Ids of favourited sub-seminars, stored as strings and filled only by updata().
     */
    private List<String> collectModels = new ArrayList<>();

    /**
     * Ids of reserved sub-seminars, stored as strings and filled only by updata(). checkCalendar
     * reads them to pick the icon and to decide between create and delete.
     */
    private List<String> calendarSeminar = new ArrayList<>();

    private Context context;

    /**
     * Set through setCanCollect. ViewHolder reads it on creation, so it must be set before the
     * first holders are made or they keep the default layout.
     */
    private boolean canCollect;

    private boolean reloadData = true;

    /**
     * Read once in each constructor, so a language change does not reach this adapter until a new
     * one is built.
     */
    private boolean isEnglish;

    /**
     * A value of 0 turns the status badge off in onBindViewHolder, and setSystemTime is the only
     * other way it is set.
     */
    private long systemTime;

    /**
     * When true, the time range goes into tvDate and the date into tvDateTime; when false they are
     * the other way round.
     */
    private boolean isDate = false;
    /**
     * Only 1 shows the favourite checkbox, and only when canCollect is true.
     */
    private int showCollectBtn = 1;

    public SeminarAdapter2(Context context, List<Seminar2Bean> seminarModels) {
        this.context = context;
        this.seminarModels = seminarModels;
        // The id lists are loaded before the first bind so that checkboxes and icons start in the
        // stored state.
        updata();
        isEnglish = LanguageUtils.isEnglish();
    }

    public SeminarAdapter2(Context context, List<Seminar2Bean> seminarModels, boolean isDate) {
        this.context = context;
        this.seminarModels = seminarModels;
        this.isDate = isDate;
        updata();
        isEnglish = LanguageUtils.isEnglish();
    }

    public SeminarAdapter2(Context context, List<Seminar2Bean> seminarModels, boolean isDate, int showCollectBtn) {
        this.context = context;
        this.showCollectBtn = showCollectBtn;
        this.seminarModels = seminarModels;
        this.isDate = isDate;
        updata();
        isEnglish = LanguageUtils.isEnglish();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder constructor reads canCollect and showCollectBtn at this point, so both must
        // already be set.
        return new ViewHolder((LayoutInflater.from(context).inflate(R.layout.has2019_item_my_agenda, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MeetingConfigDao meetingConfigDao = DBManager.getDao().getMeetingConfigDao();
        MeetingConfig meetingConfig = meetingConfigDao.queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
        final Seminar2Bean seminarModel = seminarModels.get(position);
        try {
            String meetingType = "", sbName = "", sbHotel = "", sbDate = "", sbTime = "";
            try {
                // A null or empty type list throws, which is logged, and the type text then stays
                // empty.
                meetingType = isEnglish ? seminarModel.getM_meetingTypeEn().get(0) : seminarModel.getM_meetingTypeCn().get(0);
            } catch (Exception e) {
                LogUtil.e("dev", "议程列表会议类型是null--ID是:" + seminarModel.getSubSeminarId());
            }
            sbName = isEnglish ? seminarModel.getM_SubSeminarEn() : seminarModel.getName();
            sbHotel = isEnglish ? seminarModel.getM_SubSeminarAddressEn() : seminarModel.getHotel();
            if (isEnglish) {
                sbDate = DateUtils.WordSimpleDateFormat(seminarModel.getStartTime());
            } else {
                sbDate = DateUtils.timeslash(seminarModel.getStartTime());
            }
            // Start and end are each formatted as hour and minute and joined with a dash, giving a
            // text such as 09:00-10:30.
            sbTime += DateUtils.timeHourMinute(seminarModel.getStartTime()) + "-" + DateUtils.timeHourMinute(seminarModel.getEndTime());

            holder.tvMeetingType.setText((meetingType.toUpperCase()));

            if (isDate) {
                holder.tvDate.setText(sbTime);
                holder.tvDateTime.setText(sbDate);
            } else {
                holder.tvDate.setText(sbDate);
                holder.tvDateTime.setText(sbTime);
            }

            holder.tvName.setText(sbName);
            holder.tvAddress.setText(sbHotel);
            // The seminar-level check further down can still hide the button that this line shows.
            if (seminarModel.getCanReserve().equals("1")) {
                holder.btnCalendar.setVisibility(View.VISIBLE);
            } else {
                holder.btnCalendar.setVisibility(View.GONE);
            }
            // When canCollect is false the checkbox is never updated, and a recycled holder keeps
            // whatever state it last had.
            if (canCollect) {
                holder.cbCollect.setChecked(checkFavourite(seminarModel));
            }

            // A seminar-wide value of 0 hides the calendar button for every row, whatever the
            // row's own canReserve says.
            if (meetingConfig.getCanReserve() == 0) {
                holder.btnCalendar.setVisibility(View.GONE);
            } else {
                if (seminarModel.getCanReserve().equals("1")) {
                    holder.btnCalendar.setVisibility(View.VISIBLE);

                    if (canCollect) {
                        if (checkCalendar(seminarModel)) {
                            holder.btnCalendar.setImageResource(R.mipmap.has2019_ic_calendar_blue_select);
                        } else {
                            holder.btnCalendar.setImageResource(R.mipmap.has2019_ic_calendar_gray);
                        }
                    }
                } else {
                    holder.btnCalendar.setVisibility(View.GONE);
                }
            }
            // The three range checks below each stand alone. With start 100 and end 200, a
            // systemTime of 50 gives Upcoming, 150 or 200 gives Ongoing, and 250 gives Ended.
            if (systemTime != 0) {
                //即将开始，小于开始时间
                if (systemTime < seminarModel.getStartTime()) {
                    holder.tvMeetingStatus.setText(context.getString(R.string.Upcoming));
                    holder.tvMeetingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_e09889));
                    holder.tvMeetingStatus.setBackgroundResource(R.drawable.has2019_bg_seminar_upcoming);
                }
                //进行中，大于开始时间，并且小于结束时间

                if (systemTime >= seminarModel.getStartTime() && systemTime <= seminarModel.getEndTime()) {
                    holder.tvMeetingStatus.setText(context.getString(R.string.Ongoing));
                    holder.tvMeetingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_cf896a));
                    holder.tvMeetingStatus.setBackgroundResource(R.drawable.has2019_bg_seminar_ongoing);
                }
                //已结束，大于结束时间
                if (systemTime > seminarModel.getEndTime()) {
                    holder.tvMeetingStatus.setText(context.getString(R.string.Ended));
                    holder.tvMeetingStatus.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                    holder.tvMeetingStatus.setBackgroundResource(R.drawable.has2019_bg_seminar_ended);
                }
            }

        } catch (Exception e) {
            LogUtil.e("SeminarAdapter2", "onBindViewHolder: " + e.getMessage());
        }


        //收藏
        holder.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click guard is keyed on the sub-seminar id, so fast taps on different
                // rows are not blocked by one another.
                if (!ButtonUtils.isFastDoubleClick(seminarModel.getSubSeminarId().intValue())) {
                    if (LoginPopDialog.CheckLogin(context, false)) {
                        if (!holder.cbCollect.isChecked()) {
                            // The toast is shown before the request finishes and is based only on
                            // the new checkbox state.
                            MyToast.showLong(context, context.getResources().getString(R.string.un_collect_success));
                        } else {
                            MyToast.showLong(context, context.getResources().getString(R.string.collect_success));
                        }
                        collectionAgenda(seminarModel);
                    } else {
                        // When login fails, the checkbox is toggled back so that it matches the
                        // unchanged favourite state.
                        if (holder.cbCollect.isChecked()) {
                            holder.cbCollect.setChecked(false);
                        } else {
                            holder.cbCollect.setChecked(true);
                        }
                    }
                }
            }
        });
        holder.btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {

                    if (LoginPopDialog.CheckLogin(context, false)) {
                        // Only the selected flag flips here. The icon image changes only after a
                        // later bind reads the refreshed calendarSeminar.
                        if (holder.btnCalendar.isSelected()) {
                            holder.btnCalendar.setSelected(false);
                        } else {
                            holder.btnCalendar.setSelected(true);
                        }
                        reservations(seminarModel);
                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    Intent intent = new Intent(context, SeminarDetialActivity.class);
                    // The detail screen receives the sub-seminar id as a string extra under the
                    // key "seminar".
                    intent.putExtra("seminar", String.valueOf(seminarModel.getSubSeminarId()));
                    context.startActivity(intent);
                }
            }
        });

        // This runs last so that it overrides any visibility set above and hides both actions when
        // the cached login type equals this marker value.
        if (AppCache.get("login_type", "").equals("无需登录")) {
            holder.btnCalendar.setVisibility(View.GONE);
            holder.cbCollect.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan that compares the string form of the id, so an id of 17 matches the entry "17".
     */
    private boolean checkFavourite(Seminar2Bean seminarModel2) {
        for (String string : collectModels) {
            if (string.equals(String.valueOf(seminarModel2.getSubSeminarId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same string comparison as checkFavourite, against the reservation ids.
     */
    private boolean checkCalendar(Seminar2Bean seminarModel) {
        for (String string : calendarSeminar) {
            if (string.equals(String.valueOf(seminarModel.getSubSeminarId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both lists are cleared first, so a missing user row or null lists leave them empty rather
     * than stale. This method does not redraw the list; notifyDataChanged does that.
     */
    private void updata() {
        collectModels.clear();
        calendarSeminar.clear();
        UserModelDao userModelDao = DBManager.getDao().getUserModelDao();
        // The user row is keyed by a contact id cached per seminar. With Seminar_id 42, the lookup
        // key is "user_id42".
        UserModel userModel = userModelDao.queryBuilder().where(UserModelDao.Properties.ContactId.eq(AppCache.get("user_id" + AppCache.get("Seminar_id")))).unique();
        if (userModel != null) {
            if (userModel.getMyCollectionAgendaList() != null) {
                collectModels.addAll(userModel.getMyCollectionAgendaList());
            }
            if (userModel.getSubSeminarIds() != null) {
                calendarSeminar.addAll(userModel.getSubSeminarIds());
            }
        }

    }

    /**
     * Reserved rows go through the delete endpoint and other rows through the create endpoint, and
     * both are sent the same parameter map.
     */
    private void reservations(Seminar2Bean seminarModel) {
        Map<String, Object> deleteTenantUser = new HashMap<>();
        deleteTenantUser.put("seminarId", AppCache.get("Seminar_id"));
        deleteTenantUser.put("subSeminarId", seminarModel.getSubSeminarId());
        deleteTenantUser.put("tenantId", AppCache.get("Tenant_id"));
        deleteTenantUser.put("globalUserId", "-1");
        deleteTenantUser.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));

        // The time checks stop the request before any network call. The first covers a session in
        // progress, the second a session that has ended, and the third the gap between
        // reserveEndTime and the start.
        if (checkCalendar(seminarModel)) {
            if (DateUtils.getNewDateTime10() > seminarModel.getStartTime() && DateUtils.getNewDateTime10() < seminarModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel));
                return;
            }
            if (DateUtils.getNewDateTime10() > seminarModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                return;
            }
            if (DateUtils.getNewDateTime10() > seminarModel.getReserveEndTime() && DateUtils.getNewDateTime10() < seminarModel.getStartTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel15));
                return;
            }
            RetrofitApi.ApiService().subseminarDelete(deleteTenantUser)
                    .compose(RxSchedulers.io_main())
                    .subscribe(
                            new BaseSubscriber<BaseModelNoContext2>() {
                                @Override
                                public void accept(BaseModelNoContext2 baseModelNoContext) {
                                    // Result 0 is success. A few known codes map to their own
                                    // messages, and any other code shows the generic error.
                                    switch (baseModelNoContext.getBody().getResult()) {
                                        case 0:
                                            MyToast.showLong(context, context.getResources().getString(R.string.cancel_calendar_success));
                                            LogUtil.e("subseminarDelete", GsonUtils.toJson(baseModelNoContext.getBody().getContent()));
                                            // After a successful delete, the calendar event is
                                            // removed by title and the reservation ids are fetched
                                            // again.
                                            addCalendarReminder(seminarModel, false);
                                            getIdList();
                                            break;
                                        case 130002:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel002));
                                            break;
                                        case 130003:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel15));
                                            break;
                                        case 130024:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel));
                                            break;
                                        case 130025:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                                            break;
                                        default:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveErrorInfo));
                                            break;
                                    }
                                }
                            }
                    );
        } else {
            if (DateUtils.getNewDateTime10() > seminarModel.getStartTime() && DateUtils.getNewDateTime10() < seminarModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel));
                return;
            }
            if (DateUtils.getNewDateTime10() > seminarModel.getEndTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                return;
            }
            // This mirrors the delete branch, except that the booking-window case uses the message
            // for creating a reservation.
            if (DateUtils.getNewDateTime10() > seminarModel.getReserveEndTime() && DateUtils.getNewDateTime10() < seminarModel.getStartTime()) {
                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin15));
                return;
            }
            RetrofitApi.ApiService().subseminarCreate(deleteTenantUser)
                    .compose(RxSchedulers.io_main())
                    .subscribe(
                            new BaseSubscriber<BaseModelNoContext2>() {
                                @Override
                                public void accept(BaseModelNoContext2 baseModelNoContext) {
                                    switch (baseModelNoContext.getBody().getResult()) {
                                        case 0:
                                            MyToast.showLong(context, context.getResources().getString(R.string.add_calendar_success));
                                            LogUtil.e("subseminarCreate", GsonUtils.toJson(baseModelNoContext.getBody().getContent()));
                                            addCalendarReminder(seminarModel, true);
                                            getIdList();
                                            break;
                                        case 130002:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveBeginCancel002));
                                            break;
                                        case 130003: //不在预约时间内
                                            // The server code is refined here by the local clock,
                                            // so the toast can tell an ongoing or ended session
                                            // apart from a closed booking window.
                                            if (DateUtils.getNewDateTime10() > seminarModel.getStartTime() && DateUtils.getNewDateTime10() < seminarModel.getEndTime()) {
                                                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin));
                                            } else if (DateUtils.getNewDateTime10() > seminarModel.getEndTime()) {
                                                MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
                                            } else {
                                                MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin15));
                                            }
                                            break;
                                        case 130004:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveFull));
                                            break;
                                        case 130023:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflict));
                                            break;
                                        case 130024:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveBegin));
                                            break;
                                        case 130025:
                                            MyToast.showLong(context, context.getResources().getString(R.string.ReserveConflictEND));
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
     * context must be a FragmentActivity, because the cast below fails for any other Context. The
     * method is synchronized on the adapter, but the permission request finishes asynchronously.
     */
    private synchronized void addCalendarReminder(Seminar2Bean seminarModel, boolean enable) {
        new RxPermissions((FragmentActivity) context)
                .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(permission -> {
                    if (permission.granted) {
                        boolean isEnglish = LanguageUtils.isEnglish();
                    String title = isEnglish?seminarModel.getM_SubSeminarEn():seminarModel.getName();
                    if (enable) {
                        StartSeminarDao startSeminarDao = DBManager.getDao().getStartSeminarDao();
                        // The StartSeminar row for the current Seminar_id; without one the
                        // description below is empty.
                        StartSeminar startSeminar = startSeminarDao.queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).build().unique();


                            String hotel = isEnglish?seminarModel.getM_SubSeminarAddressEn():seminarModel.getHotel();
                        // The description is the seminar name and its English name on two lines,
                        // or empty when there is no StartSeminar row.
                        String description = startSeminar == null ? "" : startSeminar.getName() + "\n" + startSeminar.getNameEn();
                        try {
                            // Errors from adding the event are logged and not shown to the user,
                            // because the reservation itself has already succeeded.
                            CalendarReminderUtils.addCalendarEvent(context, title, hotel, description, seminarModel.getStartTime(), seminarModel.getEndTime());
                        } catch (Exception e) {
                            LogUtil.e("添加日历:" + e);
                        }
                    } else {
                        // Deletion matches on the title alone, in the language active now, which
                        // is used again to find the event.
                        CalendarReminderUtils.deleteCalendarEvent(context, title);
                    }
                } else {
                    if (!permission.shouldShowRequestPermissionRationale) {
                        // 用户选择了"不再询问"
                    } else {
                        //用户拒绝该权限
                    }
                }
                });
    }


    /**
     * Fetches the full list of reserved ids after each create or delete, so the local cache
     * matches the server and not the click.
     */
    private void getIdList() {
        Map<String, Object> tenantUser = new HashMap<>();
        tenantUser.put("seminarId", AppCache.get("Seminar_id"));
        tenantUser.put("tenantId", AppCache.get("Tenant_id"));
        tenantUser.put("globalUserId", "-1");
        tenantUser.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getIdList(tenantUser)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<SubSeminarIds>>() {
                    @Override
                    public void accept(BaseModel<SubSeminarIds> subSeminarIds) {
                        LogUtil.e("getIdList", GsonUtils.toJson(subSeminarIds.getBody().getContent()));
                        UserModelDao userModelDao = DBManager.getDao().getUserModelDao();
                        // Only the first UserModel whose session matches is updated. When no row
                        // matches, the ids are not stored and updata() reads the old values.
                        List<UserModel> userModelList = userModelDao.queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
                        if (userModelList != null) {
                            if (userModelList.size() > 0) {
                                userModelList.get(0).setSubSeminarIds(subSeminarIds.getBody().getContent().getItems());
                                DBManager.getDao().getUserModelDao().insertOrReplace(userModelList.get(0));
                            }
                        }
                        UpDateModel update = new UpDateModel();
                        update.setTAG("refreshData");
                        // Other screens that subscribe to this tag are told to refresh. This
                        // adapter itself is redrawn only through notifyDataChanged.
                        EventBus.getDefault().post(update);

                        updata();
                    }
                });
    }


    /**
     * Fetches the full favourites list after a toggle and writes it into the UserModel row for the
     * current session.
     */
    private void myCollectionAgendaList() {
        Map<String, Object> collectionAgenda = new HashMap<>();
        collectionAgenda.put("seminarId", AppCache.get("Seminar_id"));
        collectionAgenda.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        collectionAgenda.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myCollectionAgendaList(collectionAgenda)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
                    @Override
                    public void accept(BaseModel<List<String>> stringList) {

                        LogUtil.e("myCollectionAgendaList", GsonUtils.toJson(stringList.getBody().getContent()));

                        // Null content leaves the stored list as it was, but updata() still runs
                        // and reloads from the database.
                        if (stringList.getBody().getContent() != null) {
                            UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                            if (userModel != null) {
                                userModel.setMyCollectionAgendaList(stringList.getBody().getContent());
                                DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                            }
                        }
                        updata();
                    }
                });
    }

    private void collectionAgenda(Seminar2Bean seminarModel2) {
        Map<String, Object> collectionAgenda = new HashMap<>();
        collectionAgenda.put("seminarId", AppCache.get("Seminar_id"));
        collectionAgenda.put("subSeminarId", seminarModel2.getSubSeminarId());
        collectionAgenda.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        // The status comes from the cached state before the click. An id already in collectModels
        // sends 0, and any other id sends 1.
        collectionAgenda.put("status", checkFavourite(seminarModel2) ? 0 : 1);
        collectionAgenda.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().collectionAgenda(collectionAgenda)
                .compose(RxSchedulers.io_main())
                .subscribe(
                        new BaseSubscriber<BaseModel<Object>>() {
                            @Override
                            public void accept(BaseModel<Object> stringBaseModel) {
                                //收藏
                                LogUtil.e("collectionAgenda", GsonUtils.toJson(stringBaseModel.getBody().getContent()));

                                // The result code is not checked. A full favourites refresh
                                // follows every response delivered here.
                                myCollectionAgendaList();

                            }
                        });
    }


    @Override
    public int getItemCount() {
        return seminarModels.size();
    }

    public void setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
    }

    /**
     * Reloads both id lists from the database and then redraws every row, so checkboxes and icons
     * pick up the stored state.
     */
    public void notifyDataChanged() {
        updata();
        LogUtil.e("数据刷新", "收藏：" + GsonUtils.toJson(collectModels) + "###关注：" + GsonUtils.toJson(calendarSeminar));
        notifyDataSetChanged();
    }

    public void setReloadData(boolean reloadData) {
        this.reloadData = reloadData;
    }

    /**
     * Pass a nonzero timestamp, in the same units as the bean's start and end times, to turn on
     * the status badge.
     */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * canCollect and showCollectBtn are read once here. Holders created earlier keep their
     * original visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.cb_collect)
        CheckBox cbCollect;
        @BindView(R.id.img_calendar)
        ImageView btnCalendar;
        @BindView(R.id.ic_arrow_right)
        ImageView icArrow;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Visibility is set only when canCollect is true, so with it false the layout's own
            // visibility stays in place.
            if (canCollect) {
                icArrow.setVisibility(View.GONE);
                // The favourite checkbox is shown only when showCollectBtn is 1, and the calendar
                // button is always shown here, though onBindViewHolder may hide it again.
                cbCollect.setVisibility(showCollectBtn == 1 ? View.VISIBLE : View.GONE);
                btnCalendar.setVisibility(View.VISIBLE);
            }

            // Fonts are applied once per holder. Because holders are reused, they do not need to
            // be set again on each bind.
            FontUtils.setCuFont(tvDateTime, tvMeetingType, tvName);
            FontUtils.setXiFont(tvDate, tvAddress);
            FontUtils.setBZFont(tvMeetingStatus);
        }
    }
}
