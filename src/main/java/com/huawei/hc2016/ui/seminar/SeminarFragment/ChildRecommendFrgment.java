/*
 * Shows up to two recommended sessions of the current seminar in a vertical list and tells other
 * subscribers which sub-seminar ids are on display. onCreateView binds the views and builds the
 * adapter, then upData gives recommendData to AsyncTaskUtil as a task. Its success callback
 * refills the list, sorts it by start time, posts a RecommendIds event and toggles the empty-state
 * text. recommendData first loads the user's booked ids into the field subSeminarIds, and
 * getRecommendation and getInterest read that field to skip sessions already booked. All session
 * queries drop rows whose M_showOnApp value rules them out for the current app language or marks
 * them "不显示".
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter2;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.bean.seminar.RecommendIds;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AsyncTaskUtil;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.GradientTextView;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class ChildRecommendFrgment extends BaseFragment {
    public static final String TAG = ChildRecommendFrgment.class.getSimpleName();
    @BindView(R.id.tv1)
    GradientTextView tv1;
    @BindView(R.id.tv_no_recommend)
    TextView tvNoRecommend;
    @BindView(R.id.rv_seminar_recommend)
    RecyclerView rvSeminarRecommend;
    @BindView(R.id.childRecommend)
    View childRecommend;
    private View rootView;

    private Map<String, Integer> recommendIDNum = new HashMap<>();
    private SeminarAdapter2 recommendSeminarAdapter;

    /**
     * The adapter is built with this list in initView. success refills it in place with clear and
     * addAll rather than assigning a new list, then notifies the adapter.
     */
    private List<Seminar2Bean> recommendSeminarModels = new ArrayList<>();
    /**
     * Holds the booked sub-seminar ids of the current user. recommendData rebuilds it on each
     * refresh, and getRecommendation and getInterest then use it in notIn and in filters. Both of
     * those methods swap a null for an empty list before use, and an empty list excludes nothing.
     */
    List<String> subSeminarIds = new ArrayList<>();
    Unbinder unbinder;
    /**
     * When this is set and its status equals "finished", recommendData shows the last sessions of
     * the seminar instead of upcoming picks.
     */
    StartSeminar startSeminar;

    /**
     * Binding must come before FontUtils and initView because both use the bound views. initView
     * creates the adapter before upData starts the first load, so the success callback has an
     * adapter to notify. Later reloads can also come through onDataUpdate.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_recommend_seminar, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        FontUtils.setBZFont(tv1);
        initView();
        upData();

        return rootView;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    private void initView() {
        // Looks up the display settings row whose id equals the cached seminar id. Only the first
        // match is used.
        List<MeetingConfig> meetingConfigList = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).build().list();
        int showCollect = 1;//是否显示日程收藏按钮  0不显示 1显示
        if (meetingConfigList != null && meetingConfigList.size() > 0) {
            showCollect = meetingConfigList.get(0).getShowCollectBtn();
        } else {
            if (AppCache.get("Seminar_id").equals("2102241996268584")) {
                showCollect = 0;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSeminarRecommend.setLayoutManager(layoutManager);
        rvSeminarRecommend.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0));
        // The adapter is created once per view and receives showCollect as worked out above. Later
        // refreshes only change the contents of recommendSeminarModels.
        recommendSeminarAdapter = new SeminarAdapter2(mContext, recommendSeminarModels, true, showCollect);
        recommendSeminarAdapter.setCanCollect(true);
        recommendSeminarAdapter.setReloadData(false);
        rvSeminarRecommend.setAdapter(recommendSeminarAdapter);
    }

    /**
     * Reloads the recommendations when an UpDateModel tagged ChildMySeminarFrgmentUpdataFalse is
     * delivered on the main thread. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel upDateModel) {
        if (upDateModel.getTAG().equals("ChildMySeminarFrgmentUpdataFalse")) {
            upData();

        }
    }

    @OnClick(R.id.childRecommend)
    public void onViewClicked() {
    }


    /**
     * recommendData is the task, and its result is applied in success. fail does nothing, so the
     * list and views keep their previous state.
     */
    public synchronized void upData() {
        AsyncTaskUtil.custom(new AsyncTaskUtil.Task<List<Seminar2Bean>>() {
            @Override
            public List<Seminar2Bean> run() {


                return recommendData();
            }
        }, new AsyncTaskUtil.TaskCallback<List<Seminar2Bean>>() {
            @Override
            public void success(List<Seminar2Bean> recommendSeminarModels1) {
                // Refilling keeps the same list object that was handed to the adapter.
                recommendSeminarModels.clear();
                recommendSeminarModels.addAll(recommendSeminarModels1);
                // Sorts ascending by the int value of each start time. For starts 300 and 100 the
                // difference is 200, which is positive, so the session at 100 comes first.
                Collections.sort(recommendSeminarModels, new Comparator<Seminar2Bean>() {
                    @Override
                    public int compare(Seminar2Bean o1, Seminar2Bean o2) {
                        return o1.getStartTime().intValue() - o2.getStartTime().intValue();
                    }
                });
                // Ids are posted as strings in the sorted display order. An empty id list is still
                // posted when nothing is recommended, so subscribers hear about that case too.
                RecommendIds recommendIds = new RecommendIds();
                List<String> ids = new ArrayList<>();
                if (recommendSeminarModels.size() > 0) {
                    for (int i = 0; i < recommendSeminarModels.size(); i++) {
                        ids.add(String.valueOf(recommendSeminarModels.get(i).getSubSeminarId()));
                    }
                }

                recommendIds.setSubIds(ids);
                EventBus.getDefault().post(recommendIds);
                LogUtil.e("当前推荐", recommendSeminarModels.size() + "");
                if (recommendSeminarAdapter != null) {
                    recommendSeminarAdapter.notifyDataChanged();
                }
                // The callback can arrive after onDestroyView, when ButterKnife's unbind has
                // cleared the bound views, so the view is checked for null first.
                if (tvNoRecommend != null) {
                    // The empty-state text is visible only when the list has no sessions.
                    tvNoRecommend.setVisibility(recommendSeminarModels.isEmpty() ? View.VISIBLE : View.GONE);
                }

            }

            @Override
            public void fail() {

            }
        });
    }

    //推荐列表内容
    private List<Seminar2Bean> recommendData() {
        // Returns at most two sessions. If the seminar is finished and has sessions, those are the
        // last ones. Otherwise it uses the flagged recommendations, topped up with interest-based
        // picks, or interest-based picks alone when there is no valid recommendation.
        List<Seminar2Bean> seminar2BeanList = new ArrayList<>();
        // The user row is matched by the session value cached under "sess" followed by the seminar
        // id. The first match supplies the booked ids.
        List<UserModel> userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
        // Reset on each call so ids from an earlier refresh do not stay in the filters.
        // getSubSeminarIds may still put null here, and the pickers replace that later.
        subSeminarIds = new ArrayList<>();
        if (userModel != null && userModel.size() > 0) {
            subSeminarIds = userModel.get(0).getSubSeminarIds();   //用户预定的ID

            LogUtil.e("预定", GsonUtils.toJson(subSeminarIds));
        }
        //结束
        if (startSeminar != null) {
            if (startSeminar.getStatus().equals("finished")) {
                //会程已结束时只显示最后的日程
                List<Seminar2Bean> seminar2BeanList1 = getRecommendationEnd(2);
                // If the finished seminar has no visible sessions, control falls through to the
                // normal recommendation path below.
                if(seminar2BeanList1!=null&&seminar2BeanList1.size()>0){
                    seminar2BeanList.addAll(seminar2BeanList1);
                    return  seminar2BeanList;
                }


            }
        }

        //推荐
        List<Seminar2Bean> seminar2BeanList1 = getRecommendation();
        // The first row must be non-null and have a non-empty name to count as a recommendation.
        // Otherwise the whole result is dropped and two interest picks are asked for instead.
        if (seminar2BeanList1!=null&&seminar2BeanList1.size()>0&&seminar2BeanList1.get(0)!=null&&!TextUtils.isEmpty(seminar2BeanList1.get(0).getName())) {

            seminar2BeanList.addAll(seminar2BeanList1);
            if (seminar2BeanList.size() < 2) {
                // For example, one flagged session with id 7 leads to getInterest(1, 7), so
                // session 7 is kept out of the extra pick.
                List<Seminar2Bean> seminar2BeanList2 = getInterest(2 - seminar2BeanList.size(), seminar2BeanList.get(0).getSubSeminarId());
                if(seminar2BeanList2!=null){
                    seminar2BeanList.addAll(seminar2BeanList2);
                }
            }
        } else {
            // lastId 0 excludes only a session whose id is 0.
            List<Seminar2Bean> seminar2BeanList23 = getInterest(2, 0L);
            if (seminar2BeanList23 != null) {
                seminar2BeanList.addAll(seminar2BeanList23);
            }

        }

        return seminar2BeanList;
    }

    //获取推荐数据
    private List<Seminar2Bean> getRecommendation() {
        // subSeminarIds is used in the notIn filter below, so null is replaced with an empty list,
        // which excludes nothing.
        if (subSeminarIds == null) {
            subSeminarIds = new ArrayList<>();
        }
        List<Seminar2Bean> seminar2BeanList = new ArrayList<>();
        QueryBuilder<Seminar2Bean> seminar2BeanQueryBuilder = DBManager.getDao().getSeminar2BeanDao().queryBuilder();
        seminar2BeanQueryBuilder.list();
        // If building the filters throws, the exception is swallowed, the assignment is skipped
        // and the limit-2 query below still runs.
        try {
            // Keeps sessions of this seminar that start later than DateUtils.getNewDateTime10(),
            // whose recommend field contains the marker text, that the user has not booked, and
            // that are visible in the current language, earliest start first.
            seminar2BeanQueryBuilder = seminar2BeanQueryBuilder.where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                    Seminar2BeanDao.Properties.M_RecommendToMinisite.like("%推荐到“推荐”模块%"),//m_recommend_to_minisite
                    Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds)
                    , Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderAsc(Seminar2BeanDao.Properties.StartTime);
        } catch (Exception e) {
        }
        if (seminar2BeanQueryBuilder != null) {
            // At most two rows are returned: the earliest matches.
            return seminar2BeanQueryBuilder.limit(2).list();
        } else {
            return seminar2BeanList;
        }
    }

    //兴趣推荐
    private List<Seminar2Bean> getInterest(int countLimit, long lastId) {
        // countLimit is how many sessions are wanted and lastId is one sub-seminar id to leave
        // out. The caller passes 1 or 2.
        if (subSeminarIds == null) {
            subSeminarIds = new ArrayList<>();
        }
        List<Seminar2Bean> seminar2BeanList = new ArrayList<>();
        Seminar2Bean seminar2BeanInterest = new Seminar2Bean();
        // greenDAO's unique() returns null when no row matches and throws when several rows match.
        // The query in recommendData uses list() and takes the first row instead.
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();

        List<String> interests = new ArrayList<>();
        List<String> recodeString = new ArrayList<>();
        if (userModel != null) {
            // Interest tags come from the user's English or default list, depending on the app
            // language.
            interests.addAll(LanguageUtils.isEnglish() ? userModel.getInterestEn() : userModel.getInterest());
        }
        if (interests.isEmpty() || interests.size() == 0) {
            // With no user tags, the tags of the booked sessions are collected instead. For
            // example, booked ids 3 and 4 bring in the interest tags of sessions 3 and 4, and any
            // repeats are removed by the set below.
            if (subSeminarIds != null && subSeminarIds.size() > 0) {
                List<Seminar2Bean> seminar2BeanList22 = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.SubSeminarId.in(subSeminarIds))
                        .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                        .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                        .list();
                if (seminar2BeanList22 != null && seminar2BeanList22.size() > 0) {
                    interests = new ArrayList<>();
                    for (int i = 0; i < seminar2BeanList22.size(); i++) {
                        interests.addAll(LanguageUtils.isEnglish() ? seminar2BeanList22.get(i).getM_interestEn() : seminar2BeanList22.get(i).getM_interest());

                    }
                }
            }
        }
        // LinkedHashSet removes duplicate tags and keeps first-seen order. A repeated tag would
        // otherwise run its query twice and double the counts below.
        Set set = new LinkedHashSet();
        set.addAll(interests);
        interests.clear();
        interests.addAll(set);
        if (interests.size() > 0) {
            List<Seminar2Bean> seminar2BeanList22 = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < interests.size(); i++) {
                // Empty or null tags are skipped, since the pattern "%" + "" + "%" would match
                // every row with a non-null field.
                if (!TextUtils.isEmpty(interests.get(i))) {

                    // One query runs for each tag, on the English or the default interest field. A
                    // session matching k tags is added k times, and the counting below relies on
                    // that.
                    if (LanguageUtils.isEnglish()) {
                        seminar2BeanList22.addAll(DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId),
                                Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                                Seminar2BeanDao.Properties.M_interestEn.like("%" + interests.get(i) + "%"))
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .list()
                        );
                    } else {
                        seminar2BeanList22.addAll(DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId),
                                Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                                Seminar2BeanDao.Properties.M_interest.like("%" + interests.get(i) + "%"))
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .list()
                        );
                    }


                }

            }
            // If no session matched any tag, this block is skipped and the earliest-upcoming path
            // after it runs.
            if (seminar2BeanList22.size() > 0) {
                // Counts how many tags each session id matched. For example, with tags A and B,
                // where session 10 matches both and session 11 matches only A, the map is {10=2,
                // 11=1}.
                Map<Long, Integer> valueSet = new HashMap<>();
                for (Seminar2Bean seminar2Bean : seminar2BeanList22) {
                    if (valueSet.containsKey(seminar2Bean.getSubSeminarId())) {
                        valueSet.put(seminar2Bean.getSubSeminarId(), valueSet.get(seminar2Bean.getSubSeminarId()) + 1);
                    } else {
                        valueSet.put(seminar2Bean.getSubSeminarId(), 1);
                    }
                }
                ids.clear();
                List<Map.Entry<Long, Integer>> list = new ArrayList<Map.Entry<Long, Integer>>(valueSet.entrySet());
                // Sorts ascending by count, so the best matches sit at the end. The example sorts
                // to [11, 10], and a single pick takes 10. Equal counts keep the HashMap iteration
                // order, because the sort is stable.
                Collections.sort(list, new Comparator<Map.Entry<Long, Integer>>() {
                    @Override
                    public int compare(Map.Entry<Long, Integer> o1, Map.Entry<Long, Integer> o2) {
                        return (o1.getValue()).compareTo(o2.getValue());


                    }
                });

                // Only a countLimit of 1 or 2 picks ranked sessions; any other value adds nothing
                // here and goes straight to the filling step.
                if(countLimit==1&&list.size()>0){
                    // The chosen session is fetched again by id with only the visibility filters
                    // applied.
                    seminar2BeanList.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                            .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                            .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                            .where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 1).getKey())).unique());
                }
                if (countLimit == 2) {
                    if (list.size() == 1) {
                        seminar2BeanList.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 1).getKey())).unique());

                    } else if (list.size() >= 2){
                        // Takes the two highest counts, best match first.
                        seminar2BeanList.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 1).getKey())).unique());

                        seminar2BeanList.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 2).getKey())).unique());
                    }

                }

                // If fewer than countLimit sessions were picked, the gap is filled below.
                if (seminar2BeanList.size() == countLimit) {
                    return seminar2BeanList;
                } else {
                    if (seminar2BeanList.size() > 0) {
                        // lastId becomes the first pick, so the fill query cannot return it again.
                        lastId = seminar2BeanList.get(0).getSubSeminarId();
                    }
                    ids.clear();
                    //过滤掉已经在预定中的
                    List<Seminar2Bean> seminar2BeanList2d = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                    Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId),
                                    Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds))
                            .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                            .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                            .orderAsc(Seminar2BeanDao.Properties.StartTime)
                            .limit(countLimit - seminar2BeanList.size()).list();

                    // Upcoming, unbooked sessions are used when any exist.
                    if (seminar2BeanList2d != null && seminar2BeanList2d.size() > 0) {
                        seminar2BeanList.addAll(seminar2BeanList2d);
                    } else {
                        seminar2BeanList2d.clear();
                        // If no upcoming unbooked session is left, this takes any session of this
                        // seminar except lastId, latest start first, with no time or booking
                        // filter.
                        seminar2BeanList2d = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),

                                        Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId))
                                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                                .orderDesc(Seminar2BeanDao.Properties.StartTime)
                                .limit(countLimit - seminar2BeanList.size()).list();
                        if (seminar2BeanList2d != null && seminar2BeanList2d.size() > 0) {
                            seminar2BeanList.addAll(seminar2BeanList2d);
                        }
                    }
                    return seminar2BeanList;
                }
            }
            // Reached when the tags matched no session. It then runs the same earliest-upcoming
            // step and latest-first fill as the no-tag branch below.
            seminar2BeanList.clear();


            //推荐方式：更具首个排序 正序排 时间最近的一场 取最早预定之外的日程
            List<Seminar2Bean> seminar2BeanList2a = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                            Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                            Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                            Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderAsc(Seminar2BeanDao.Properties.StartTime)
                    .limit(countLimit).list();
            // limit(countLimit) caps the query, so equality means the batch is already full.
            if (seminar2BeanList2a.size() == countLimit) {

                return seminar2BeanList2a;
            }
            // For example, with countLimit 2 and one upcoming session (id 5) found, lastId becomes
            // 5 and one more session is taken from the latest-first query excluding 5.
            if (seminar2BeanList2a.size() > 0) {
                lastId = seminar2BeanList2a.get(0).getSubSeminarId();
            }
            // Only the shortfall is requested. With countLimit 2 and nothing found, lastId keeps
            // the caller's value and the two latest sessions other than it are taken, whether past
            // or booked.
            seminar2BeanList2a.addAll(DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                            Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderDesc(Seminar2BeanDao.Properties.StartTime)
                    .limit(countLimit - seminar2BeanList2a.size()).list());
            return seminar2BeanList2a;
        } else {
            //没有兴趣标签时进行
            seminar2BeanList.clear();


            //推荐方式：更具首个排序 正序排 时间最近的一场 取最早预定之外的日程
            List<Seminar2Bean> seminar2BeanList2a = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                            Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                            Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                            Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderAsc(Seminar2BeanDao.Properties.StartTime)
                    .limit(countLimit).list();
            // Follows the same steps as the path after the tag queries. A full batch is returned;
            // otherwise the first session found becomes lastId for the latest-first fill.
            if (seminar2BeanList2a.size() == countLimit) {

                return seminar2BeanList2a;
            }
            if (seminar2BeanList2a.size() > 0) {
                lastId = seminar2BeanList2a.get(0).getSubSeminarId();
            }
            // This fill ignores start time and booked ids, so it can add past or booked sessions
            // when upcoming ones run short.
            seminar2BeanList2a.addAll(DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                            Seminar2BeanDao.Properties.SubSeminarId.notEq(lastId))
                    .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                    .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                    .orderDesc(Seminar2BeanDao.Properties.StartTime)
                    .limit(countLimit - seminar2BeanList2a.size()).list());


            return seminar2BeanList2a;
        }
    }

    //结束时显示一下数据
    private List<Seminar2Bean> getRecommendationEnd(int i) {
        // Returns the i sessions of this seminar with the latest start times, visible in the
        // current language, with no time or booking filter. recommendData asks for 2.
        return DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .where(LanguageUtils.isEnglish() ? Seminar2BeanDao.Properties.M_showOnApp.notEq("中文") : Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"))
                .where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"))
                .orderDesc(Seminar2BeanDao.Properties.StartTime)
                .limit(i)
                .list();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the ButterKnife-bound fields, which is why the async success callback
        // checks tvNoRecommend for null.
        unbinder.unbind();
    }
}
