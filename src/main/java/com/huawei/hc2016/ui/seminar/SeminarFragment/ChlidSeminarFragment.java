/*
 * Fragment that fills three parts of a seminar home screen from the local greenDAO database: a
 * keynote banner, a guest strip for the keynote being shown, and a horizontal row of recommended
 * sessions. upData runs when the view is created and on each Seminar2Response event. It loads the
 * keynotes for the cached Seminar_id and passes them to upDataKeyNote, which sets up the banner;
 * banner page changes then reload the guests through upDateGuest. upDatePublicSeminar runs on each
 * RecommendIds event. It fills the row either from the manual left/right ids in MeetingConfig or,
 * through AsyncTaskUtil, from getPublicSeminar, which chains getRecommendation, getIsLeader,
 * getRecommendationEnd and getInterest with fallbacks. getPublicSeminar rewrites the shared fields
 * like1, like2 and recommendationType, and those helpers read them, so they must be called after
 * it has set them.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.HomeGuestAdapter;
import com.huawei.hc2016.adapter.Seminar.HomeKeynotesAdapter;
import com.huawei.hc2016.adapter.Seminar.HomeSeminarAdapter;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.RecommendIds;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AsyncTaskUtil;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.SizeUtils;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ChlidSeminarFragment extends BaseFragment {

    public static final String TAG = "ChlidSeminarFragment";
    Unbinder unbinder;
    /**
     * Backing list for the banner pages. The click and page listeners index into it by page
     * position, so it has to hold the same items, in the same order, that upDataKeyNote last gave
     * the banner.
     */
    public List<Seminar2Bean> keyNotesModels = new ArrayList<>();
    /**
     * Cleared and refilled in place by upDateGuest, which also builds a fresh HomeGuestAdapter
     * over it on every call.
     */
    private List<GuestsBean> guestModels = new ArrayList<GuestsBean>();
    /**
     * Backing list of the recommendation row. Updates clear and refill it, then notify
     * seminarAdapter. removeData instead replaces both the list and the adapter, and later updates
     * use the replacements because they read these fields at run time.
     */
    private List<Seminar2Bean> seminarModels = new ArrayList<Seminar2Bean>();

    @BindView(R.id.home_keynotes_show)
    ConvenientBanner bannerKeynotes;
    @BindView(R.id.rv_seminar)
    RecyclerView rvSeminar;
    @BindView(R.id.rv_guest)
    RecyclerView rvGuest;

    private HomeSeminarAdapter seminarAdapter;
    private HomeKeynotesAdapter homeKeynotesAdapter;
    private HomeGuestAdapter guestAdapter;
    /**
     * Banner auto-turn interval in milliseconds. upDataKeyNote sets it to 5000 for several
     * keynotes and to a huge value for a single one. The guest scroll listener reuses it when it
     * restarts turning.
     */
    private long startTurning = 5 * 1000;
    /**
     * Text that a seminar's M_RecommendToMinisite must contain to pass getRecommendation.
     * getPublicSeminar switches it between two values, together with like1 and like2.
     */
    private String recommendationType = "推荐到session/track";
    /**
     * like1 and like2 are the meeting-type substrings used for the first and second recommendation
     * slot. getInterest also reads them to find the "other" type for its last fallback.
     */
    private String like1 = "Session";
    private String like2 = "Track";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Binding must come before initView, because initView uses the bound banner and
        // RecyclerViews.
        View v = inflater.inflate(R.layout.has2019_fragment_home_seminar, container, false);
        unbinder = ButterKnife.bind(this, v);

        initView();
        // The response object is never read by upData; this call only triggers the first load of
        // keynotes from the database.
        upData(new Seminar2Response());

        return v;
    }

    /**
     * Does nothing before initView has created the adapter. Otherwise it empties the row by
     * swapping in a new empty list and a new adapter.
     */
    public void removeData() {
        if (seminarAdapter != null) {
            seminarModels = new ArrayList<Seminar2Bean>();
            seminarAdapter = new HomeSeminarAdapter(mContext, seminarModels);
            rvSeminar.setAdapter(seminarAdapter);
        }
    }

    private void initView() {

        // A click posts a SeminarMenu keyed "keyNote" that carries the clicked keynote's start
        // time. ButtonUtils.isFastDoubleClick(position) drops repeated quick clicks.
        bannerKeynotes.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (!ButtonUtils.isFastDoubleClick(position)) {
                    SeminarMenu menu = new SeminarMenu();
                    menu.setKey("keyNote");
                    menu.setCreateTime(keyNotesModels.get(position).getStartTime());
                    EventBus.getDefault().post(menu);
                }
            }
        });
        bannerKeynotes.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // With a single page there is no other page to select, so the guests are refreshed
                // from scroll callbacks instead. This runs a database query on every scroll
                // callback.
                if (keyNotesModels.size() == 1) {
                    upDateGuest(keyNotesModels.get(i));
                }
            }

            @Override
            public void onPageSelected(int i) {
                // The position is used directly as an index into keyNotesModels, so it must be a
                // data index, not a looped page index.
                upDateGuest(keyNotesModels.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        homeKeynotesAdapter = new HomeKeynotesAdapter();
        rvSeminar.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Items are spaced with LineItemDecoration(mContext, 10, 1). The same decoration is added
        // to the guest list below.
        rvSeminar.addItemDecoration(new LineItemDecoration(mContext, 10, 1));
        seminarAdapter = new HomeSeminarAdapter(mContext, seminarModels);
        rvSeminar.setAdapter(seminarAdapter);
        rvGuest.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvGuest.addItemDecoration(new LineItemDecoration(mContext, 10, 1));
        // A banner turn calls upDateGuest, which replaces the guest adapter. Stopping the
        // auto-turn while the guest list is being dragged or flung keeps it from being reset under
        // the user's finger. When the list goes idle, turning restarts at the current startTurning
        // interval.
        rvGuest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (bannerKeynotes != null && !bannerKeynotes.isTurning()) {
                        bannerKeynotes.startTurning(startTurning);
                    }
                } else {
                    if (bannerKeynotes != null && bannerKeynotes.isTurning()) {
                        bannerKeynotes.stopTurning();
                    }
                }
            }
        });

    }

    /**
     * Returns at most one seminar from the comma-separated sub-seminar ids. It picks the earliest
     * one starting now or later; if there is none, it picks the latest one that started at or
     * before now. Unlike the other queries here, it does not filter by SeminarId. For example,
     * "12,15" becomes the IN list ["12","15"].
     */
    private List<Seminar2Bean> getSeminarList(String subSeminarId) {
        String[] ids2 = subSeminarId.split(",");
        long time = new Date().getTime();
        long now;

        // Converts milliseconds to seconds, so StartTime is compared in seconds. For example, 5123
        // ms becomes 5.
        now = time / 1000;

        // Both queries drop rows whose M_showOnApp marks the other language ("中文" in English mode,
        // "英文" otherwise) and rows marked "不显示". A seminar starting exactly now matches this first
        // query.
        List<Seminar2Bean> seminarModels = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                .where(Seminar2BeanDao.Properties.SubSeminarId.in(ids2),
                        Seminar2BeanDao.Properties.StartTime.ge(now))
                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                        "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                .orderAsc(Seminar2BeanDao.Properties.StartTime)
                .limit(1).list();
        // No upcoming seminar was found, so the most recent past one is used instead. A result can
        // still be empty if none of the ids match.
        if (seminarModels.size() == 0) {
            seminarModels = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                    .where(Seminar2BeanDao.Properties.SubSeminarId.in(ids2),
                            Seminar2BeanDao.Properties.StartTime.le(now))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                            "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderDesc(Seminar2BeanDao.Properties.StartTime)
                    .limit(1).list();

        }
        return seminarModels;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDatePublicSeminar(RecommendIds ids) {
        // The manual path is taken only when a MeetingConfig row exists and its left id is
        // non-empty. It runs both lookups directly on the main thread.
        MeetingConfig meetingConfig1 =
                DBManager.getDao().getMeetingConfigDao().queryBuilder().unique();
        if (meetingConfig1 != null &&
                !TextUtils.isEmpty(meetingConfig1.getManualRecommendationLeft())) {
            String subId1 = meetingConfig1.getManualRecommendationLeft();
            String subId2 = meetingConfig1.getManualRecommendationRight();
            List<Seminar2Bean> seminarModels =
                    getSeminarList(subId1);
            List<Seminar2Bean> seminarModels1 =
                    getSeminarList(subId2);
            // The row changes only when both sides produce a seminar, and then always holds
            // exactly two items, left first. If either side is empty, the previous contents stay.
            if (seminarModels.size() > 0 && seminarModels1.size() > 0) {
                this.seminarModels.clear();

                this.seminarModels.add(seminarModels.get(0));
                this.seminarModels.add(seminarModels1.get(0));
                seminarAdapter.notifyDataSetChanged();
            }
            // Returning here skips the automatic selection, even when the manual lookup found
            // nothing.
            return;
        }
        // The lambda computes the list and the callback applies it. seminarModels inside the
        // callback is the field, not the lambda's locals.
        AsyncTaskUtil.custom(() -> {
            List<String> subId = new ArrayList<>();

            // When the event carries ids, its own list is passed on. getPublicSeminar may append
            // the first pick's id to that list.
            if (ids != null && ids.getSubIds() != null && ids.getSubIds().size() > 0) {

                subId = ids.getSubIds();
            }

            return getPublicSeminar(subId);
        }, new AsyncTaskUtil.TaskCallback<List<Seminar2Bean>>() {
            @Override
            public void success(List<Seminar2Bean> seminar2Beans) {
                // A null result clears the row rather than leaving stale items.
                if (seminar2Beans == null) {
                    seminar2Beans = new ArrayList<>();
                }
                seminarModels.clear();
                seminarModels.addAll(seminar2Beans);

                seminarAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail() {

            }
        });

    }

    /**
     * 过滤掉推荐的会议
     *
     * @param Ids
     * @return
     */
    private List<Seminar2Bean> getPublicSeminar(List<String> Ids) {
        // Builds up to two seminars, the first of type like1 and the second of type like2,
        // skipping any SubSeminarId in Ids. The mode comes from the StartSeminar row:
        // isCustomRmdMeet == 1 uses Summit/Session, and anything else uses Session/Track. The
        // result may hold 0, 1 or 2 items.
        List<Seminar2Bean> Arr = new ArrayList<>();
        StartSeminar seminar = DBManager.getDao().getStartSeminarDao().queryBuilder()
                .where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .unique();
        // These field writes are a side effect on the fragment. getRecommendation reads
        // recommendationType, and getInterest reads like1 and like2, so every later helper call
        // here sees this mode.
        if (seminar != null && seminar.getIsCustomRmdMeet() == 1) {//配置推荐规则
            this.recommendationType = "推荐到summit/session";
            like1 = "Summit";
            like2 = "Session";
            // The signed-in user is found through the session string cached under "sess" plus the
            // seminar id. The same lookup is repeated in getInterest.
            String session = AppCache.get("sess" + AppCache.get("Seminar_id"));
            UserModel userModel =
                    DBManager.getDao().getUserModelDao().queryBuilder()
                            .where(UserModelDao.Properties.Session.eq(session))
                            .unique();
            // A leader gets upcoming Summit seminars first, padded as getIsLeader describes.
            if (userModel != null && userModel.getIsLeader() == 1) {

                List<Seminar2Bean> seminarModel = getIsLeader(like1, 2, Ids);
                if (seminarModel != null && seminarModel.size() == 2) {

                    // getIsLeader can return an upcoming item followed by a latest-starting one,
                    // so the pair is sorted by start time ascending. For example, start times 100
                    // and 50 come out as 50, 100.
                    Collections.sort(seminarModel, new Comparator<Seminar2Bean>() {
                        @Override
                        public int compare(Seminar2Bean o1, Seminar2Bean o2) {
                            return o1.getStartTime().intValue() - o2.getStartTime().intValue();
                        }
                    });
                    return seminarModel;
                }
                // Here the second slot is a Session seminar: first an explicit recommendation,
                // then an interest match. The first pick is kept out of the fallback only through
                // otherSubId, which getInterest applies only in its final other-type query. If
                // getIsLeader returns nothing, neither branch runs and control falls through to
                // the general path below, still using the Summit/Session types.
                if (seminarModel != null && seminarModel.size() == 1) {
                    List<Seminar2Bean> seminarModels2 = getRecommendation(like2, Ids);
                    if (seminarModels2 != null && seminarModels2.size() > 0 &&
                            seminarModels2.get(0) != null &&
                            !TextUtils.isEmpty(seminarModels2.get(0).getName())) {
                        seminarModel.add(seminarModels2.get(0));
                    }
                    else {
                        Seminar2Bean interest;
                        if (seminarModel.size() > 0) {
                            interest = getInterest(like2,
                                    "" + seminarModel.get(0).getSubSeminarId(),
                                    Ids);
                        }
                        else {
                            interest = getInterest(like2, "", Ids);
                        }
                        if (interest != null) {
                            seminarModel.add(interest);
                        }
                    }
                    return seminarModel;
                }

            }
        }
        else {
            like1 = "Session";
            like2 = "Track";
            this.recommendationType = "推荐到session/track";
        }
        LogUtil.e(TAG, "getPublicSeminar: " + Ids.toString());
        // Finished event: no time filter, latest-starting first. Normally one like1 and one like2
        // are returned. If a like1 exists but no like2, two like1 are returned. If there is no
        // like1, up to two like2 are returned.
        if (seminar != null && seminar.getStatus().equals("finished")) {//大会结束
            List<Seminar2Bean> trackRecommendation = getRecommendationEnd(like1, 1, Ids);
            if (trackRecommendation != null && trackRecommendation.size() > 0) {
                Arr.addAll(trackRecommendation);
                List<Seminar2Bean> trackRecommendation2 = getRecommendationEnd(like2, 1, Ids);
                if (trackRecommendation2 != null && trackRecommendation2.size() > 0) {
                    Arr.addAll(trackRecommendation2);
                }
                else {
                    // The single like1 already added is dropped and refetched as part of the pair,
                    // so the list does not hold it twice.
                    Arr.clear();
                    List<Seminar2Bean> trackRecommendation3 =
                            getRecommendationEnd(like1, 2, Ids);
                    Arr.addAll(trackRecommendation3);
                }
            }
            else {
                List<Seminar2Bean> trackRecommendation3 = getRecommendationEnd(like2, 2, Ids);
                Arr.addAll(trackRecommendation3);
            }
            return Arr;
        }
        // Upcoming path, first slot: an explicitly recommended like1 seminar. If none is found, an
        // interest-based pick is used.
        List<Seminar2Bean> trackRecommendation = getRecommendation(like1, Ids);
        if (trackRecommendation != null && trackRecommendation.size() > 0 &&
                trackRecommendation.get(0) != null &&
                !TextUtils.isEmpty(trackRecommendation.get(0).getName())) {
            Arr.add(trackRecommendation.get(0));
        }
        else {
            Seminar2Bean interest = getInterest(like1, "", Ids);
            if (interest != null) {
                Arr.add(interest);
            }
        }
        // Adding the first pick's id to Ids keeps the second slot from showing the same seminar.
        // This changes the caller's list.
        if (Arr.size() > 0 && Arr.get(0) != null &&
                !TextUtils.isEmpty(Arr.get(0).getName())) {
            Ids.add(String.valueOf(Arr.get(0).getSubSeminarId()));
        }
        List<Seminar2Bean> trackRecommendation1 = getRecommendation(like2, Ids);
        if (trackRecommendation1 != null && trackRecommendation1.size() > 0 &&
                trackRecommendation1.get(0) != null &&
                !TextUtils.isEmpty(trackRecommendation1.get(0).getName())) {
            Arr.add(trackRecommendation1.get(0));
        }
        else {
            // The first pick's id is also passed as otherSubId, so the other-type fallback in
            // getInterest cannot return it either.
            Seminar2Bean interest;
            if (Arr.size() > 0) {
                interest = getInterest(like2, "" + Arr.get(0).getSubSeminarId(), Ids);
            }
            else {
                interest = getInterest(like2, "", Ids);
            }
            if (interest != null) {
                Arr.add(interest);
            }
        }
        LogUtil.e("xue111111", "getPublicSeminar: " + Arr.size());
        return Arr;
    }

    /**
     * 获取已结束大会的推荐会议
     *
     * @param type  会议类型
     * @param limit 获取个数
     * @param ids   不包含这些subseminar
     * @return
     */
    private List<Seminar2Bean> getRecommendationEnd(String type, int limit, List<String> ids) {
        // At most limit rows of the given type, newest start first, with no check on whether they
        // are upcoming or past. Rows are filtered by seminar id, excluded ids, the hidden marker
        // and the other-language marker.
        List<Seminar2Bean> seminarModels =
                DBManager.getDao().getSeminar2BeanDao()
                        .queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                        .orderDesc(Seminar2BeanDao.Properties.StartTime)
                        .limit(limit)
                        .list();

        return seminarModels;
    }

    /**
     * 获取当前类型最近的会议，不足时用最晚开始的会议补齐
     *
     * @param type  会议类型
     * @param limit 获取个数
     * @param ids   不包含这些subseminar
     * @return
     */
    private List<Seminar2Bean> getIsLeader(String type, int limit, List<String> ids) {
        // The empty list created here is replaced at once by the query result.
        List<Seminar2Bean> seminarModels = new ArrayList<>();
        // First, up to limit rows after DateUtils.getNewDateTime10(), earliest first.
        seminarModels =
                DBManager.getDao().getSeminar2BeanDao()
                        .queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                        .orderAsc(Seminar2BeanDao.Properties.StartTime)
                        .limit(limit)
                        .list();
        // Three outcomes: a full set is returned as is; exactly one upcoming row is padded with
        // one latest-starting row; any other count is replaced wholesale. With limit 2, the last
        // case means no upcoming row was found.
        if (seminarModels != null && seminarModels.size() == limit) {
            return seminarModels;
        }
        else if (seminarModels != null && seminarModels.size() == 1) {
            // The padding row excludes the row already found, so the two always differ. unique()
            // with limit(1) yields that row or null, and on null the result stays at one item.
            Seminar2Bean bean = DBManager.getDao().getSeminar2BeanDao()
                    .queryBuilder()
                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                            Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                            Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                            "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .where(Seminar2BeanDao.Properties.SubSeminarId.notEq(seminarModels.get(0).getSubSeminarId()))
                    .orderDesc(Seminar2BeanDao.Properties.StartTime)
                    .limit(1)
                    .unique();
            if (bean != null) {
                seminarModels.add(bean);
            }
        }
        else {
            // Latest-starting rows regardless of time, so past seminars can appear here.
            seminarModels = DBManager.getDao().getSeminar2BeanDao()
                    .queryBuilder()
                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                            Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                            Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                            "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderDesc(Seminar2BeanDao.Properties.StartTime)
                    .limit(limit)
                    .list();
        }
        return seminarModels;
    }

    /**
     * 获取当前的session ，track的最近的一场会议
     *
     * @param type
     * @return
     */
    private List<Seminar2Bean> getRecommendation(String type, List<String> ids) {
        // Every where call on the builder adds another AND condition. A seminar qualifies only if
        // it belongs to the current event, its recommendation text contains recommendationType, it
        // starts after DateUtils.getNewDateTime10(), it is not excluded, and its type matches.
        // Because recommendationType is changed by getPublicSeminar, the result depends on the
        // mode chosen there.
        QueryBuilder<Seminar2Bean> meetingModelQueryBuilder = DBManager.getDao().getSeminar2BeanDao()
                .queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                        Seminar2BeanDao.Properties.M_RecommendToMinisite.like("%" +
                                this.recommendationType + "%"),
                        Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                        Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                        Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"));
        if (LanguageUtils.isEnglish()) {
            meetingModelQueryBuilder.where(
                    Seminar2BeanDao.Properties.M_showOnApp.notEq("中文"));
        }
        else {
            meetingModelQueryBuilder.where(
                    Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"));
        }

        // Earliest qualifying start first, and at most one row, so callers only ever read index 0.
        List<Seminar2Bean> seminarModels = meetingModelQueryBuilder
                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                .orderAsc(Seminar2BeanDao.Properties.StartTime)
                .limit(1)
                .list();
        return seminarModels;
    }

    /**
     * 获取当前兴趣相符的最近的会议
     *
     * @param type        session/track
     * @param otherSubId  兜底查询时过滤掉这个会议，没有则传空串
     * @return 没有返回空
     */
    private Seminar2Bean getInterest(String type, String otherSubId, List<String> ids) {
        // Starts as an empty bean, not null. If no branch assigns a named seminar, the empty name
        // fails the check near the end and the other-type query runs.
        Seminar2Bean interestSeminar = new Seminar2Bean();
        String sessionStr = AppCache.get("sess" + AppCache.get("Seminar_id"));
        UserModel userModel =
                DBManager.getDao().getUserModelDao().queryBuilder()
                        .where(UserModelDao.Properties.Session.eq(sessionStr))
                        .unique();

        List<Seminar2Bean> seminarModels = new ArrayList<>();
        List<String> interestList = new ArrayList<>();
        // Interest labels are taken in the UI language, matching the M_interestEn or M_interest
        // column queried below.
        if (userModel != null) {
            if (LanguageUtils.isEnglish()) {
                interestList.addAll(userModel.getInterestEn());
            }
            else {
                interestList.addAll(userModel.getInterest());
            }
        }
        if (interestList.size() > 0) {
            List<Seminar2Bean> list = new ArrayList<>();
            List<Seminar2Bean> seminarModels1 = new ArrayList<>();//兴趣待选会议
            // Each non-empty interest runs its own query, and all hits go into list. A seminar
            // matching k interests therefore appears k times, which is what the counting below
            // relies on.
            for (int i = 0; i < interestList.size(); i++) {
                // Clearing the previous result matters for blank interests. They skip the query,
                // so without the clear the earlier hits would be added to list a second time. The
                // earlier hits were already copied into list, so nothing is lost.
                seminarModels.clear();
                if (!TextUtils.isEmpty(interestList.get(i))) {
                    if (LanguageUtils.isEnglish()) {
                        seminarModels =
                                DBManager.getDao().getSeminar2BeanDao()
                                        .queryBuilder()
                                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                                Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                                        .where(Seminar2BeanDao.Properties.M_interestEn.like("%" + interestList.get(i) +
                                                "%"))
                                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                        .list();
                    }
                    else {
                        seminarModels =
                                DBManager.getDao().getSeminar2BeanDao()
                                        .queryBuilder()
                                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                                Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                                        .where(Seminar2BeanDao.Properties.M_interest.like("%" + interestList.get(i) +
                                                "%"))
                                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                        .list();
                    }
                }
                list.addAll(seminarModels);
            }
            // Two or more hits: the seminar matching the most interests wins. For example,
            // interests A and B, with seminar 7 matching both and seminar 9 matching only A, give
            // list [7, 9, 7] and counts 7→2, 9→1, so 7 is chosen.
            if (list.size() > 1) {
                // 统计每个会议匹配的兴趣数
                Map<Long, Integer> li = new HashMap<>();
                for (Seminar2Bean seminarModel : list) {
                    if (li.containsKey(seminarModel.getSubSeminarId())) {
                        int i = li.get(seminarModel.getSubSeminarId()) + 1;
                        li.put(seminarModel.getSubSeminarId(), i);
                    }
                    else {
                        li.put(seminarModel.getSubSeminarId(), 1);
                    }
                }
                List<Map.Entry<Long, Integer>> list1 = new ArrayList<Map.Entry<Long, Integer>>(li
                        .entrySet());

                // Sorted by count ascending, so the last entry has the highest count. The sort is
                // stable, so ties keep the HashMap's iteration order rather than start-time order.
                Collections.sort(list1, new Comparator<Map.Entry<Long, Integer>>() {
                    public int compare(Map.Entry<Long, Integer> o1, Map.Entry<Long, Integer> o2) {
                        return o1.getValue().compareTo(o2.getValue());
                    }
                });
                if (list1.size() > 0) {
                    // The winner is reloaded by id with only the language and hidden filters;
                    // type, time and the excluded ids are not rechecked. If the reload gives null
                    // or a nameless row, that value is returned as is below, without the
                    // other-type fallback.
                    interestSeminar =
                            DBManager.getDao().getSeminar2BeanDao()
                                    .queryBuilder()
                                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                            "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                    .where(Seminar2BeanDao.Properties.SubSeminarId.eq(list1.get(list1.size() - 1).getKey()))
                                    .unique();
                    if (interestSeminar != null && !TextUtils.isEmpty(interestSeminar.getName())) {
                        return interestSeminar;
                    }
                }
                else {
                    // Reached only when no hit was counted, which two or more hits never leave:
                    // the earliest upcoming seminar of this type, or failing that, the
                    // latest-starting one.
                    seminarModels1.clear();
                    seminarModels1 =
                            DBManager.getDao().getSeminar2BeanDao()
                                    .queryBuilder()
                                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                            Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                            Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                            Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                    .orderAsc(Seminar2BeanDao.Properties.StartTime)
                                    .list();
                    if (seminarModels1 != null && seminarModels1.size() > 0) {
                        interestSeminar = seminarModels1.get(0);
                    }
                    else {
                        seminarModels1.clear();
                        seminarModels1 =
                                DBManager.getDao().getSeminar2BeanDao()
                                        .queryBuilder()
                                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                        .orderDesc(Seminar2BeanDao.Properties.StartTime)
                                        .list();
                        if (seminarModels1 != null && seminarModels1.size() > 0) {
                            interestSeminar = seminarModels1.get(0);
                        }
                    }
                }
                return interestSeminar;
            }
            else if (list.size() == 1) {
                // A single hit is returned directly, without a name check.
                return list.get(0);
            }
            else {
                // Interests are set but nothing matched. The fallbacks are the earliest upcoming
                // seminar of this type, then the latest-starting one of any time.
                interestSeminar =
                        DBManager.getDao().getSeminar2BeanDao()
                                .queryBuilder()
                                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                        Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                        Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                        Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .orderAsc(Seminar2BeanDao.Properties.StartTime)
                                .limit(1)
                                .unique();
                if (interestSeminar == null || TextUtils.isEmpty(interestSeminar.getName())) {
                    List<Seminar2Bean> seminar2Beans = DBManager.getDao().getSeminar2BeanDao()
                            .queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"),
                                    Seminar2BeanDao.Properties.SubSeminarId.notIn(ids))
                            .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                    "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                            .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                            .orderDesc(Seminar2BeanDao.Properties.StartTime)
                            .limit(1)
                            .list();
                    if (seminar2Beans != null && seminar2Beans.size() > 0) {
                        interestSeminar = seminar2Beans.get(0);
                    }
                }
            }
        }
        else {
            // No interests at all (no user, or an empty list): the same two fallbacks as when no
            // interest matches.
            interestSeminar =
                    DBManager.getDao().getSeminar2BeanDao()
                            .queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                    Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                    Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"))
                            .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                            .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                            .orderAsc(Seminar2BeanDao.Properties.StartTime)
                            .limit(1)
                            .unique();
            if (interestSeminar == null || TextUtils.isEmpty(interestSeminar.getName())) {
                List<Seminar2Bean> seminar2Beans = DBManager.getDao().getSeminar2BeanDao()
                        .queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + type + "%"),
                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids))
                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                        .orderDesc(Seminar2BeanDao.Properties.StartTime)
                        .limit(1)
                        .list();
                if (seminar2Beans != null && seminar2Beans.size() > 0) {
                    interestSeminar = seminar2Beans.get(0);
                }
            }
        }
        // A named result from any branch above ends here. Only a null or nameless result goes on
        // to the other-type query.
        if (interestSeminar != null && !TextUtils.isEmpty(interestSeminar.getName())) {
            return interestSeminar;
        }

        // The other type is like2 when type equals like1, and like1 in every other case, including
        // types that match neither.
        String otherType;
        if (type.equals(like1)) {
            otherType = like2;
        }
        else {
            otherType = like1;
        }
        // Latest-starting seminar of the other type, excluding the ids and otherSubId. The result
        // can be null when nothing matches.
        interestSeminar =
                DBManager.getDao().getSeminar2BeanDao()
                        .queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + otherType + "%"),
                                Seminar2BeanDao.Properties.SubSeminarId.notIn(ids),
                                Seminar2BeanDao.Properties.SubSeminarId.notEq(otherSubId))
                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                                "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                        .orderDesc(Seminar2BeanDao.Properties.StartTime).limit(1).unique();

        return interestSeminar;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    /**
     * Runs on the main thread from the banner callbacks and queries the database there. Each call
     * replaces the guest adapter, so the guest list's scroll position resets to the start.
     */
    public void upDateGuest(Seminar2Bean model) {
        List<GuestsBean> guests =
                DBManager.getDao().getGuestsBeanDao().queryBuilder()
                        .where(GuestsBeanDao.Properties.SubSeminarId.eq(model.getSubSeminarId()))
                        .list();
        guestModels.clear();
        if (guests.size() > 0) {
            guestModels.addAll(guests);
        }
        guestAdapter = new HomeGuestAdapter(getContext(), guestModels);
        rvGuest.setAdapter(guestAdapter);
    }

    private void upDataKeyNote(List<Seminar2Bean> Seminar2Beans) {
        keyNotesModels.clear();
        keyNotesModels.addAll(Seminar2Beans);
        LogUtil.e(TAG, "upDataKeyNote: "+Seminar2Beans.size());
        // With one keynote, looping is off and the interval becomes 9999999999999 ms, roughly 317
        // years, so the banner does not turn on its own. Manual paging stays on in both cases.
        if (keyNotesModels.size() == 1) {
            bannerKeynotes.setCanLoop(false);
            bannerKeynotes.setManualPageable(true);
            startTurning = 9999999999999L;
        }
        else {
            bannerKeynotes.setCanLoop(true);
            startTurning = 5 * 1000;
            bannerKeynotes.setManualPageable(true);
        }
        // With no keynotes, the banner is not given pages and the guest strip keeps its previous
        // contents.
        if (bannerKeynotes != null && keyNotesModels != null && keyNotesModels.size() > 0) {
            bannerKeynotes.setPages(
                    homeKeynotesAdapter, keyNotesModels).startTurning(startTurning);
            // Guests start with the first keynote, matching the page the banner shows after
            // setPages.
            upDateGuest(keyNotesModels.get(0));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Seminar2Response seminars) {
        // Views are unbound once the view is destroyed; there is nothing to update then.
        if (rvSeminar == null) {
            return;
        }
        // Macro.isSession decides whether the recommendation row is shown at all. It is rechecked
        // on every update.
        if (Macro.isSession) {
            rvSeminar.setVisibility(View.VISIBLE);
        }
        else {
            rvSeminar.setVisibility(View.GONE);
        }
        String one = "Keynote";

        List<Seminar2Bean> keynotesModels = new ArrayList<>();
        // The LIKE match also accepts rows whose type text contains Keynote anywhere. Results are
        // sorted by start time, and the banner keeps that order.
        List<Seminar2Bean> Seminar2Beans = DBManager.getDao().getSeminar2BeanDao()
                .queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                        Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + one + "%"))
                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq(
                        "中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                .orderAsc(Seminar2BeanDao.Properties.StartTime).list();
        // Keeps only rows whose first listed English type is exactly "Keynote". A row with an
        // empty or missing type list throws, which ends the loop at that row. Keynotes collected
        // before it are still shown.
        try {
            for (int k = 0; k < Seminar2Beans.size(); k++) {
                String meetingTypeEn = Seminar2Beans.get(k).getM_meetingTypeEn().get(0);
                switch (meetingTypeEn) {
                    case "Keynote":
                        keynotesModels.add(Seminar2Beans.get(k));
                        break;

                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        upDataKeyNote(keynotesModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why upData checks rvSeminar for null.
        unbinder.unbind();
    }

    /**
     * RecycleView 底部滑动条
     */

    private class HorizontalScrollBarDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            // Draws a centred 30dp gray track near the bottom of the list, plus a 6dp colored
            // thumb whose position follows the horizontal scroll.
            super.onDrawOver(c, parent, state);
            int barHeight = SizeUtils.dp2px(4);
            int barLength = SizeUtils.dp2px(30);
            int barSHeight = SizeUtils.dp2px(6);
            int offSet = SizeUtils.dp2px(9);

            // Integer division runs before the float cast. For example, a width of 1081 px and a
            // bar of 90 px give 540 - 45 = 495.
            float x = (float) (parent.getWidth() / 2 - barLength / 2);
            // Works out to the list height minus 8dp (9dp offset plus 4dp bar height, less 5dp).
            float y = (float) (parent.getHeight() - offSet - barHeight + SizeUtils.dp2px(5));

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#b5b6b6"));
            // Round caps extend each line by half the stroke width at both ends, so the drawn bar
            // is slightly longer than barLength.
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(barHeight);
            c.drawLine(x, y, (float) (x + barLength), (float) y, paint);

            int scrollRange = parent.computeHorizontalScrollRange();
            int extent = parent.computeHorizontalScrollExtent();
            int offset = parent.computeHorizontalScrollOffset();

            // The scroll distance actually available. It is zero or less when all items fit on
            // screen.
            float scrollLength = (float) (scrollRange - extent);
            if (scrollLength > 0) {
                // The thumb moves across the track length minus its own length. For example, range
                // 1000, extent 400 and offset 300 give percent 0.5, so the thumb starts 12dp in
                // along its 24dp of travel.
                float percent = offset / scrollLength;
                float mX = (float) (barLength - barSHeight) * percent;
                paint.setColor(Color.parseColor("#d89e86"));
                c.drawLine(x + mX, y, (float) (x + barSHeight + mX), y, paint);
            }
            else {
                // With nothing to scroll, the thumb color covers the whole track.
                paint.setColor(Color.parseColor("#d89e86"));
                c.drawLine(x, y, (float) (x + barLength), (float) y, paint);
            }
        }
    }

}
