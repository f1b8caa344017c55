/*
 * Runs the search screen for the seminar whose id is cached under "Seminar_id". Past keywords are
 * read from the local database and shown as history tags. Hot-search tags come from the launching
 * intent, or else from a static JSON file, with the search API as fallback. A recommended-sessions
 * list is rebuilt from local tables on every onStart. Submitting a keyword, whether from the
 * search button, a tag tap or the keyboard action, passes it to SearchResultFragment, swaps the
 * scroll view for that fragment and stores the keyword as history. The recommendation helpers
 * share the subSeminarIds field: recommendData fills it before getRecommendation and getInterest
 * read it.
 */
package com.huawei.hc2016.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.search.HotSearchBean;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.SearchModel;
import com.huawei.hc2016.bean.search.SearchModelDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.InputWacher;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.recommend.RecommenderSeminarUtils;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_history_hot)
    TextView tvHistoryHot;
    @BindView(R.id.tag_hot)
    TagFlowLayout tagHot;


    private LayoutInflater mInflater;
    /**
     * Holds the history rows shown as tags, newest first. initHistoryTag replaces this list, and
     * addHistoryToDb scans it for duplicates, so it must be reloaded after every insert or delete.
     */
    private List<SearchModel> historyData = new ArrayList<>();
    /**
     * Points to the fragment declared in the layout. initView looks it up by id; until then it is
     * null, which is why onBackPressed checks it.
     */
    private SearchResultFragment searchResultFrg;

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.ll_offview)
    LinearLayout llOffview;
    @BindView(R.id.nestde_view)
    NestedScrollView nestedView;


    @BindView(R.id.recommend_ll)
    LinearLayout recommendLl;


    @BindView(R.id.tv_name_recommend)
    TextView tvNameRecommend;
    @BindView(R.id.tv_no_recommend)
    TextView tvNoRecommend;
    @BindView(R.id.line_name_recommend)
    View lineNameRecommend;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.line_split)
    View lineSplit;

    private SeminarAdapter recommendSeminarAdapter;
    /**
     * The adapter is built over this exact list instance, so upData refills it in place instead of
     * assigning a new list.
     */
    private List<Seminar2Bean> recommendSeminarModels = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before the init calls below, because each of them touches bound views.
        ButterKnife.bind(this);
        mInflater = LayoutInflater.from(this);
        ImmersionBar.setTitleBar(this, llOffview);
        initFont();
        // Builds the recommend adapter here so that the upData call from onStart, which runs after
        // onCreate, has an adapter to notify.
        initRecommend();
        initHistoryTag();

        // A non-empty array from the caller is used directly and no network request is made; a
        // null or empty array triggers the static-file fetch.
        String[] hotList = getIntent().getStringArrayExtra("hotList");
        if (hotList != null && hotList.length != 0) {
            initHotTag(Arrays.asList(hotList));
        } else {
            getStaticHotSearch();
        }
        // Runs last: it hides the result fragment and attaches the keyboard and text listeners.
        initView();
    }

    @Override
    protected void onResume() {
        // Analytics page tag built from the Macro format string and the current seminar id.
        setTagUmeng(String.format(Macro.Main_Search_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initFont() {
        FontUtils.setBZFont(etSearch, btnCancel, tvHistory, tvHistoryHot,
                tvNameRecommend, tvNoRecommend);
    }

    private void initHistoryTag() {
        // Only rows for the current seminar are loaded, ordered by Time descending, so the newest
        // keyword comes first.
        historyData = DBManager.getDao().getSearchModelDao().queryBuilder().
                where(SearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .orderDesc(SearchModelDao.Properties.Time).list();
        llHistory.setVisibility(historyData.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on each reload. The click listener below reads the historyData
        // field at click time, so its positions match this adapter.
        tagHistory.setAdapter(new TagAdapter<SearchModel>(historyData) {
            @Override
            public View getView(FlowLayout parent, int position, SearchModel model) {
                View v = mInflater.inflate(R.layout.item_sminar_search, tagHistory, false);
                TextView tv = v.findViewById(R.id.txt_interest_name);
                tv.setText(model.getSearchContent());
                return v;
            }
        });
        tagHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                etSearch.setText(historyData.get(position).getSearchContent());
                // Triggers the search button's click, which ButterKnife routes to onSearch, so tag
                // taps follow the same path as typed searches.
                btnSearch.callOnClick();
                return false;
            }
        });
    }

    //初始化热门搜索标签
    private void initHotTag(HotSearchModel hotSearchModel) {
        // A null model, which is possible when no hot-search row exists, leaves the hot tags
        // untouched.
        if (hotSearchModel == null) {
            return;
        }
        // Picks the English or Chinese list according to LanguageUtils.isEnglish().
        List<String> hotList = LanguageUtils.isEnglish() ?
                hotSearchModel.getNameEn() : hotSearchModel.getNameCn();
        initHotTag(hotList);
    }

    private void initHotTag(final List<String> strings) {

        long time = System.currentTimeMillis();
        // Drops empty names so that blank tags are not shown. For example, splitting "a,,b" on
        // commas gives ["a", "", "b"], which becomes ["a", "b"].
        final List<String> validTags = new ArrayList<>();
        for (String name : strings) {
            if (!TextUtils.isEmpty(name)) {
                validTags.add(name);
            }
        }
        tagHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Indexes validTags, not the incoming list, so the position lines up with the
                // filtered adapter.
                etSearch.setText(validTags.get(position));
                btnSearch.callOnClick();
                return false;
            }
        });
        tagHot.setAdapter(new TagAdapter<String>(validTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View v = mInflater.inflate(R.layout.item_sminar_search, tagHot, false);
                TextView tv = v.findViewById(R.id.txt_interest_name);
                tv.setText(s);
                return v;
            }
        });
        // Integer division by 1000 reports whole seconds, so any run under one second logs 0.
        LogUtil.e("perf1111111111", "setAdapter============" + (System.currentTimeMillis() - time) / 1000);
    }


    private void initView() {
        // Recommendations are shown only when LoginPopDialog.CheckLoginOnly() returns true.
        if (LoginPopDialog.CheckLoginOnly()) {
            recommendLl.setVisibility(View.VISIBLE);
        } else {
            recommendLl.setVisibility(View.GONE);
        }
        searchResultFrg = (SearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.search_result_frag);
        // The screen starts with the fragment hidden and the history/hot scroll view visible.
        switchFragment(searchResultFrg, false);
        etSearch.addTextChangedListener(new InputWacher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only an empty field switches back to the tag view. Non-empty edits do not show
                // results until the keyword is submitted.
                if (TextUtils.isEmpty(s)) {
                    switchFragment(searchResultFrg, false);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the send, done and search IME actions, or a hardware Enter key-down. The
                // event is null for soft-keyboard actions, so it is checked before it is read.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null &&
                        KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    KeyboardUtils.hideKeyboard(SearchActivity.this);
                    etSearch.clearFocus();
                    String keyWord = etSearch.getText().toString();
                    // These steps mirror onSearch: an empty keyword only hides the keyboard.
                    if (!TextUtils.isEmpty(keyWord)) {
                        searchResultFrg.upDate(keyWord);
                        switchFragment(searchResultFrg, true);
                        addHistoryToDb(keyWord);
                    }
                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs.
                return false;
            }
        });
    }

    private void addHistoryToDb(String keyWord) {
        // Skips the insert when an identical string, compared case-sensitively with equals, is
        // already in this seminar's loaded history.
        for (SearchModel model : historyData) {
            if (model.getSearchContent().equals(keyWord)) {
                return;
            }
        }
        SearchModel model = new SearchModel();
        model.setSearchContent(keyWord);
        Long time = System.currentTimeMillis();
        model.setSeminarId(AppCache.get("Seminar_id"));
        model.setTime(time);
        // The search id joins the seminar id string and the millisecond time; for example, seminar
        // "7" at time 1000 gives "71000".
        model.setSearchId(AppCache.get("Seminar_id") + time);
        DBManager.getDao().getSearchModelDao().insert(model);
        // Reloads from the database so that the new keyword appears first and historyData includes
        // it for later duplicate checks.
        initHistoryTag();
    }

    //接接口获取热门标签
    private void getHotSearch() {
        // Fallback source for hot tags, reached only from getStaticHotSearch's failure paths. The
        // request carries both the tenant id and the seminar id.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("seminarId", AppCache.get("Seminar_id"));
        RetrofitApi.ApiService().getGlobalSearchLog(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<HotSearchBean>>() {
                    @Override
                    public void accept(BaseModel<HotSearchBean> hotSearchBeanBaseModel) {

                        LogUtil.e("hot111", GsonUtils.toJson(hotSearchBeanBaseModel.getBody().getContent()));
                        HotSearchModel hotSearchModel = new HotSearchModel();
                        hotSearchModel.setSeminarId(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarId());
                        // The comma-separated popular-search strings become lists for each
                        // language; initHotTag later removes empty entries.
                        hotSearchModel.setNameCn(Arrays.asList(hotSearchBeanBaseModel.getBody().getContent().getValues().getPopularSearch().split(",")));
                        hotSearchModel.setNameEn(Arrays.asList(hotSearchBeanBaseModel.getBody().getContent().getValues().getPopularSearchEn().split(",")));
                        hotSearchModel.setPartner(hotSearchBeanBaseModel.getBody().getContent().getValues().getPartner());
                        hotSearchModel.setPartnerEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getPartnerEn());
                        hotSearchModel.setNewsId(hotSearchBeanBaseModel.getBody().getContent().getValues().getNewsId());
                        hotSearchModel.setNewsIdEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getNewsIdEn());
                        hotSearchModel.setParticipationGuide(hotSearchBeanBaseModel.getBody().getContent().getValues().getParticipationGuide());
                        hotSearchModel.setParticipationGuideEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getParticipationGuideEn());
                        hotSearchModel.setSeminarIntro(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarIntro());
                        hotSearchModel.setSeminarIntroEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarIntroEn());
                        // insertOrReplaceInTx overwrites any existing row with the same key, so
                        // only the latest fetched values are kept.
                        DBManager.getDao().getHotSearchModelDao().insertOrReplaceInTx(hotSearchModel);
                        initHotTag(hotSearchModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors here are only logged. If the static file also failed, the hot
                        // tags stay empty.
                        LogUtil.d("net", "----------------:" + t);
                    }
                });
    }

    //访问静态文件获取热门标签
    private void getStaticHotSearch() {

        // The URL is built from the tenant and seminar ids, with an "r" parameter set to the
        // current milliseconds, which makes each request URL unique.
        RetrofitApi.StaticJson().getGlobalSearchLog("https://static-api.example/" + AppCache.get("Tenant_id") + "/seminar/" + AppCache.get("Seminar_id") + "/info.json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<HotSearchBean>>() {
                    @Override
                    public void accept(BaseModel<HotSearchBean> hotSearchBeanBaseModel) {
                        // Any exception while mapping the body, such as a NullPointerException
                        // from a missing body or field, falls back to the API call.
                        try {
                            LogUtil.e("hot111", GsonUtils.toJson(hotSearchBeanBaseModel.getBody().getContent()));
                            HotSearchModel hotSearchModel = new HotSearchModel();
                            hotSearchModel.setSeminarId(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarId());
                            hotSearchModel.setNameCn(Arrays.asList(hotSearchBeanBaseModel.getBody().getContent().getValues().getPopularSearch().split(",")));
                            hotSearchModel.setNameEn(Arrays.asList(hotSearchBeanBaseModel.getBody().getContent().getValues().getPopularSearchEn().split(",")));
                            hotSearchModel.setPartner(hotSearchBeanBaseModel.getBody().getContent().getValues().getPartner());
                            hotSearchModel.setPartnerEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getPartnerEn());
                            hotSearchModel.setNewsId(hotSearchBeanBaseModel.getBody().getContent().getValues().getNewsId());
                            hotSearchModel.setNewsIdEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getNewsIdEn());
                            hotSearchModel.setParticipationGuide(hotSearchBeanBaseModel.getBody().getContent().getValues().getParticipationGuide());
                            hotSearchModel.setParticipationGuideEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getParticipationGuideEn());
                            hotSearchModel.setSeminarIntro(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarIntro());
                            hotSearchModel.setSeminarIntroEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarIntroEn());
                            DBManager.getDao().getHotSearchModelDao().insertOrReplaceInTx(hotSearchModel);
                            initHotTag(hotSearchModel);
                        } catch (Exception e) {
                            getHotSearch();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.d("net", "----------------:" + t);
                        // A network or parse failure of the static file also falls back to the
                        // API.
                        getHotSearch();
                    }
                });
    }


    @OnClick(R.id.btn_search)
    public void onSearch() {
        KeyboardUtils.hideKeyboard(this);
        etSearch.clearFocus();
        String keyWord = etSearch.getText().toString();
        // An empty keyword still hides the keyboard and clears focus, but nothing is searched or
        // stored.
        if (!TextUtils.isEmpty(keyWord)) {
            searchResultFrg.upDate(keyWord);
            switchFragment(searchResultFrg, true);
            addHistoryToDb(keyWord);
        }

    }

    @OnClick(R.id.iv_clear_history)
    public void onClearHistory() {
        // deleteAll removes every SearchModel row in the table, for all seminars, not only the
        // current one.
        DBManager.getDao().getSearchModelDao().deleteAll();
        initHistoryTag();
    }

    @Override
    public void onBackPressed() {
        // While results are visible, Back returns to the tag view instead of closing the activity.
        if (null != searchResultFrg && searchResultFrg.isVisible()) {
            switchFragment(searchResultFrg, false);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void close() {
        // Clearing the text fires the watcher, which already calls switchFragment(false) before
        // onBackPressed runs.
        etSearch.setText(null);
        onBackPressed();
    }

    /**
     * The fragment and nestedView are toggled in opposite directions, so exactly one of them is
     * visible.
     */
    protected void switchFragment(Fragment fragment, boolean show) {
        // commit() schedules the show or hide, while the scroll view's visibility changes
        // immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (show) {
            transaction.show(fragment);
            nestedView.setVisibility(View.GONE);
        } else {
            transaction.hide(fragment);
            nestedView.setVisibility(View.VISIBLE);
        }
        transaction.commit();
    }


    /**
     * 推荐会议列表
     */
    private void initRecommend() {
        // Vertical list with a 0.5 divider and no line after the last item. The adapter is backed
        // by recommendSeminarModels.
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvRecommend.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0)
                .setHasEndLine(false));
        recommendSeminarAdapter = new SeminarAdapter(mContext, recommendSeminarModels, true, true);
        rvRecommend.setAdapter(recommendSeminarAdapter);

        // This first empty-text state depends on RecommenderSeminarUtils; upData later sets it
        // again from the list that is actually built.
        if (RecommenderSeminarUtils.getRecommendSearchModels().isEmpty()) {
            tvNoRecommend.setVisibility(View.VISIBLE);
        } else {
            tvNoRecommend.setVisibility(View.GONE);
        }
    }

    public void upData() {
        recommendSeminarModels.clear();
        recommendSeminarModels.addAll(recommendData());
        // Sorts in ascending start time; for example, sessions starting at 300 and 100 end up
        // ordered 100, 300.
        Collections.sort(recommendSeminarModels, new Comparator<Seminar2Bean>() {
            @Override
            public int compare(Seminar2Bean o1, Seminar2Bean o2) {
                return o1.getStartTime().intValue() - o2.getStartTime().intValue();
            }
        });
        recommendSeminarAdapter.notifyDataChanged();
        // The empty hint shows whenever no recommendation could be built.
        tvNoRecommend.setVisibility(recommendSeminarModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns up to count sessions of this seminar, latest start first. It is used when the
     * seminar status is "finished".
     */
    private List<Seminar2Bean> getRecommendationEnd(int count) {
        QueryBuilder<Seminar2Bean> queryBuilder = DBManager.getDao().getSeminar2BeanDao().queryBuilder();
        queryBuilder.where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        queryBuilder.orderDesc(Seminar2BeanDao.Properties.StartTime);
        queryBuilder.limit(count);
        return queryBuilder.list();
    }

    /**
     * 获取推荐会议
     *
     * @return
     */
    private List<Seminar2Bean> recommendData() {
        // This local list shadows the field of the same name; the caller copies it into the field.
        List<Seminar2Bean> recommendSeminarModels = new ArrayList<>();
        //获取预订的会议室信息
        List<UserModel> userModels =
                DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
        // The field is reset first, then filled from the first user row whose Session matches the
        // cached value under "sess" plus the seminar id. getRecommendation and getInterest read it
        // afterwards.
        subSeminarIds = new ArrayList<>();
        if (userModels != null && userModels.size() > 0) {
            subSeminarIds = userModels.get(0).getSubSeminarIds();
            LogUtil.e("预定", GsonUtils.toJson(subSeminarIds));
        }

        StartSeminar startSeminar = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
        // For a finished seminar, the two latest sessions are returned. If none exist, the code
        // falls through to the normal rules.
        if (startSeminar != null && startSeminar.getStatus().equals("finished")) {
            List<Seminar2Bean> end = getRecommendationEnd(2);
            if (end != null && end.size() > 0) {
                recommendSeminarModels.addAll(end);
                return recommendSeminarModels;
            }
        }
        List<Seminar2Bean> seminarModels = getRecommendation();

        // The flagged results are accepted only when the first row exists and has a non-empty
        // name; otherwise the interest path is taken.
        if (seminarModels != null && seminarModels.size() > 0 && seminarModels.get(0) != null && !TextUtils.isEmpty(seminarModels.get(0).getName())) {
                recommendSeminarModels.addAll(seminarModels);
                //推荐数量小于2 ，补充与第一条推荐的记录同类型的其他会议 或时间最近的会议
                if (recommendSeminarModels.size() < 2) {
                    // Passing the first result's id excludes it from the fill. For example, with
                    // one flagged session, getInterest(1, its id) supplies the second.
                    List<Seminar2Bean> interest = getInterest(2 - recommendSeminarModels.size(), recommendSeminarModels.get(0).getSubSeminarId());
                    if (interest != null) {
                        recommendSeminarModels.addAll(interest);
                    }
                }
        } else {
            //按照兴趣/没预定或未选择兴趣 获取会议
            List<Seminar2Bean> interest = getInterest(2, 0);
            if (interest != null) {
                recommendSeminarModels.addAll(interest);
            }
        }
        return recommendSeminarModels;
    }


    /**
     * 第一个推荐条件
     *
     * @return
     */
    private List<Seminar2Bean> getRecommendation() {
        // Looks for upcoming sessions of this seminar whose recommend field contains the marker
        // text and that are not already booked, takes the earliest start first and keeps at most
        // two.
        List<Seminar2Bean> Recommendation = new ArrayList<>();
        // getSubSeminarIds() on the user row may leave this field null, and the notIn condition
        // below needs a list.
        if (subSeminarIds == null) {
            subSeminarIds = new ArrayList<>();
        }
        QueryBuilder<Seminar2Bean> queryBuilder = DBManager.getDao().getSeminar2BeanDao().queryBuilder();
        try {
            // If building the conditions throws, queryBuilder keeps its last assigned value and is
            // still queried below.
            queryBuilder = queryBuilder.where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))
                    , Seminar2BeanDao.Properties.M_RecommendToMinisite.like("%推荐到“推荐”模块%")
                    ,Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds)
                    ,Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()));
            queryBuilder = queryBuilder.orderAsc(Seminar2BeanDao.Properties.StartTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (queryBuilder != null) {
            Recommendation = queryBuilder.limit(2).list();
        }
        return Recommendation;
    }

    //用户的预订数据
    List<String> subSeminarIds = new ArrayList<>();

    /**
     * 获取同类型的
     *
     * @param count
     * @return
     */
    private List<Seminar2Bean> getInterest(int count, long subSeminarId) {
        if (subSeminarIds == null) {
            subSeminarIds = new ArrayList<>();
        }
        List<Seminar2Bean> userInterest = new ArrayList<>();
        // unique() expects at most one user row with this session value.
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        //取到的兴趣
        List<String> interests = new ArrayList<>();
        List<Seminar2Bean> unusedSeminars = new ArrayList<>();
        Seminar2Bean unusedSeminar = new Seminar2Bean();
        if (userModel != null) {
            interests.addAll(LanguageUtils.isEnglish() ? userModel.getInterestEn() : userModel.getInterest());
        }
        //没有选择兴趣时 使用已预定会议的兴趣
        if (interests.isEmpty() || interests.size() == 0) {
            if (null != subSeminarIds && subSeminarIds.size() > 0) {
                List<Seminar2Bean> seminarBean = DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")), Seminar2BeanDao.Properties.SubSeminarId.in(subSeminarIds)).list();
                if (!seminarBean.isEmpty() && seminarBean.size() > 0) {
                    interests = new ArrayList<>();
                    for (int j = 0; j < seminarBean.size(); j++) {
                        interests.addAll(LanguageUtils.isEnglish() ? seminarBean.get(j).getM_interestEn() : seminarBean.get(j).getM_interest());
                    }
                }
            }
        }
        // LinkedHashSet removes duplicates but keeps first-seen order; for example, [AI, Cloud,
        // AI] becomes [AI, Cloud].
        Set set = new LinkedHashSet();
        set.addAll(interests);
        interests.clear();
        interests.addAll(set);
        //已选兴趣不为空
        if (interests.size() > 0) {
            List<Seminar2Bean> interest1 = new ArrayList<>();
            List<Seminar2Bean> aa = new ArrayList<>();
            for (int s = 0; s < interests.size(); s++) {
                // Each non-empty interest runs its own LIKE substring query, so a session matching
                // k interests appears k times in interest1.
                if (!TextUtils.isEmpty(interests.get(s))) {
                    interest1.addAll(LanguageUtils.isEnglish() ?
                            //根据兴趣查到对应的会议数据
                            DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                            Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                            Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId),
                                            Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                                            Seminar2BeanDao.Properties.M_interestEn.like("%" + interests.get(s) + "%"))
                                    .list() :
                            //根据兴趣查到对应的会议数据
                            DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                            Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                            Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId),
                                            Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                                            Seminar2BeanDao.Properties.M_interest.like("%" + interests.get(s) + "%"))
                                    .list());
                }
            }
            // 统计sunid
            if (interest1.size() > 0) {
                //对应的数量
                Map<Long, Integer> map = new HashMap<>();
                // Counts how often each sub-seminar id appears. A session that matched three
                // interests gets a count of 3.
                for (Seminar2Bean seminar2Bean : interest1) {
                    if (map.containsKey(seminar2Bean.getSubSeminarId())) {
                        map.put(seminar2Bean.getSubSeminarId(), map.get(seminar2Bean.getSubSeminarId()) + 1);
                    } else {
                        map.put(seminar2Bean.getSubSeminarId(), 1);
                    }
                }
                aa.clear();
                List<Map.Entry<Long, Integer>> list = new ArrayList(map.entrySet());
                // Sorts ascending by count, so the best matches sit at the end of the list. Ties
                // keep the HashMap's iteration order, because the sort is stable.
                Collections.sort(list, new Comparator<Map.Entry<Long, Integer>>() {
                    @Override
                    public int compare(Map.Entry<Long, Integer> o1,
                                       Map.Entry<Long, Integer> o2) {
                        return o1.getValue().compareTo(o2.getValue());
                    }
                });
                // A count of 1 takes the last entry. A count of 2 takes the last two, or only one
                // when there is a single candidate. These lookups filter by SubSeminarId alone.
                if (count == 1) {
                    if (list.size() > 0) {
                        userInterest.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 1).getKey())).unique());
                    }
                }
                if (count == 2) {
                    if (list.size() == 1) {
                        userInterest.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 1).getKey())).unique());
                    } else if (list.size() >= 2) {
                        userInterest.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 1).getKey())).unique());
                        userInterest.add(DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SubSeminarId.eq(list.get(list.size() - 2).getKey())).unique());
                    }
                }
                // 数量已满足就返回
                if (userInterest.size() == count) {
                    return userInterest;
                }
                // The parameter is overwritten with the picked id, so the fill query below cannot
                // return that session again.
                if (userInterest.size() > 0) {
                    subSeminarId = userInterest.get(0).getSubSeminarId().longValue();
                }
                aa.clear();
                interest1.clear();
                // Fills the remaining slots with the earliest upcoming unbooked sessions. For
                // example, with count 2 and one pick, the limit is 1.
                interest1.addAll(
                        DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                        Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                        Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId),
                                        Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds))
                                .orderAsc(Seminar2BeanDao.Properties.StartTime)
                                .limit(count - userInterest.size())
                                .list());

                //未开始的会议为空 说明会议已经结束
                if (interest1 != null && interest1.size() > 0) {
                    userInterest.addAll(interest1);
                } else {
                    // Having no upcoming sessions means the seminar is over. The fill then takes
                    // the latest sessions regardless of time or booking, excluding only
                    // subSeminarId.
                    interest1.clear();
                    //此处同时处理 如果两个会议都已结束 的处理
                    interest1.addAll(
                            DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                                    .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                            Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId))
                                    .orderDesc(Seminar2BeanDao.Properties.StartTime)
                                    .limit(count - userInterest.size())
                                    .list());
                    if (interest1 != null && interest1.size() > 0) {
                        userInterest.addAll(interest1);
                    }
                }
                return userInterest;
            }
            // Reached when interests exist but none matched any session. The method then uses the
            // same time-based fallback as the no-interest branch.
            userInterest.clear();
            //获取最早的一个未开始的会议
            List<Seminar2Bean> nearest = new ArrayList<>();
            nearest.addAll(
                    DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                    Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                                    Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId))
                            .orderAsc(Seminar2BeanDao.Properties.StartTime)
                            .limit(count)
                            .list());
            // Returns as soon as enough upcoming sessions are found; otherwise the first one is
            // excluded from the next query.
            if (nearest.size() == count) {
                return nearest;
            }
            if (nearest.size() > 0) {
                subSeminarId = nearest.get(0).getSubSeminarId().longValue();
            }
            //获取最近的会议
            nearest.addAll(
                    DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId))
                            .orderDesc(Seminar2BeanDao.Properties.StartTime)
                            .limit(count - nearest.size())
                            .list());

            return nearest;
        } else {
            //未选到对应数据 取时间最近的会议
            userInterest.clear();
            List<Seminar2Bean> interest1 = new ArrayList<>();
            interest1.addAll(
                    DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.StartTime.gt(DateUtils.getNewDateTime10()),
                                    Seminar2BeanDao.Properties.SubSeminarId.notIn(subSeminarIds),
                                    Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId))
                            .orderAsc(Seminar2BeanDao.Properties.StartTime)
                            .limit(count)
                            .list());
            if (interest1.size() == count) {
                return interest1;
            }
            if (interest1.size() > 0) {
                subSeminarId = interest1.get(0).getSubSeminarId().longValue();
            }
            //获取最近的会议
            interest1.addAll(
                    DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                            .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                    Seminar2BeanDao.Properties.SubSeminarId.notEq(subSeminarId))
                            .orderDesc(Seminar2BeanDao.Properties.StartTime)
                            .limit(count - interest1.size())
                            .list());
            return interest1;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the recommendations each time the activity starts, so changes to bookings or
        // interests in the database are shown.
        upData();
    }

}
