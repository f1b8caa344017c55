/*
 * Runs the seminar agenda screen: a search box, a filter button, and a tab strip with an "ALL" tab
 * plus one tab per day of the seminar, each tab backed by an AgendaListFragment in a ViewPager.
 * After binding, onCreateView calls getTime, which resolves the date range, starts the filter
 * download, and calls setDate; the first setDate call builds the tabs. Later setDate calls come
 * from tab selection, refresh and load-more, and SearchFilterEvent pushes the same update; each
 * sends a SearchEvent with the current box text and page offset to the selected tab and its
 * neighbours. Submitted text searches are posted on EventBus instead. Filter options and the
 * sub-seminar list are fetched from a static JSON URL first, fall back to the API, and are saved
 * in the local database.
 */
package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.SearchEvent;
import com.huawei.hc2016.bean.SearchFilterEvent;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.search.ScreeningBean2;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response.ItemsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.search.ScreeningActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AsyncTaskUtil;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.InputWacher;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeminarAgendaFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener{

   /**
    * Seminar bounds used to build the day tabs; getTime sets them from the arguments, then from
    * the stored StartSeminar row if one exists.
    */
   private long endTime;
    private long startTime;
    /**
     * Index 0 is "ALL", then one title per day; tabFragmentList is parallel to it, so a title and
     * its fragment share an index.
     */
    private List<String> tabTitleList;
    private List<AgendaListFragment> tabFragmentList;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Last text the user submitted; set back to "" when the box is emptied.
     */
    private String searchKey;
    /**
     * Holds only the last fragment created in initTab; the pager reads from tabFragmentList.
     */
    private AgendaListFragment agendaListFragment;

    @BindView(R.id.iv_screening)
    TextView ivScreening;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.second_tab)
    TabLayout secondTab;
    @BindView(R.id.white_view_tab)
    View whiteViewTab;
    private Unbinder unbinder;

    @BindView(R.id.second_view_offset)
    LinearLayout secondViewOffset;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Page counter sent with every SearchEvent: 0 after refresh, search or a new filter, plus one
     * per load-more.
     */
    int offset = 0;
    boolean isHttp=true;
    @BindView(R.id.mine_agenda_viewPager)
    SetTouchScrollViewPager agendaViewPager;
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;

    /**
     * Stores the times under "startTime" and "endTime", the keys getTime reads back.
     */
    public static SeminarAgendaFragment newInstance(long startTime, long endTime) {
        SeminarAgendaFragment seminarAgendaFragment = new SeminarAgendaFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        seminarAgendaFragment.setArguments(bundle);
        return seminarAgendaFragment;
    }

    /**
     * 筛选
     */
    public static ScreeningBean screeningBean;
    public static final String TAG = "SeminarAgendaFragment";
    private int oldType=-1;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_second, container, false);
        // Binding must come first, because every later step here and in getTime uses the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        FontUtils.setBZFont(etSearch);
        // onCreateView can run again on the same instance after its view is destroyed, and
        // EventBus throws if an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Retry reloads the sub-seminar list from the static URL; this is the only call to
        // getStaticSeminarData in this class.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStaticSeminarData();
            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });

        // Runs the whole setup: date range, filter download, tab creation and listeners.
        getTime();
        return view;
    }


    /**
     * 初始化Tab
     */
    private void initTab() {
        List<String> totalNumberOfDays;
        // Day titles come in an English or a Chinese format, matching the app language.
        if (LanguageUtils.isEnglish()) {
            totalNumberOfDays = DateUtils.getTotalNumberOfDaysEN(startTime, endTime);
        } else {
            totalNumberOfDays = DateUtils.getTotalNumberOfDays(startTime, endTime);
        }
        tabTitleList = new ArrayList<>();
        // "ALL" sits at index 0, so the tab at position i > 0 shows day i - 1 of the day list. For
        // example, a three-day seminar gives four titles and four fragments.
        tabTitleList.add(0, "ALL");
        for (int i = 0; i < totalNumberOfDays.size(); i++) {
            tabTitleList.add(totalNumberOfDays.get(i));
        }

        tabFragmentList = new ArrayList<>();
        //创建tabFragment
        for (int i = 0; i < tabTitleList.size(); i++) {
            agendaListFragment = new AgendaListFragment();
            Bundle bundle = new Bundle();
            // Each list fragment gets its tab title in its arguments under "title".
            bundle.putString("title", tabTitleList.get(i));
            agendaListFragment.setArguments(bundle);
            tabFragmentList.add(agendaListFragment);
        }

        // Keeps up to two pages on each side of the current page alive when they are off screen.
        agendaViewPager.setOffscreenPageLimit(2);
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
                // position, so a page gets the current search text and offset once, just before it
                // is first attached.
                AgendaListFragment item=tabFragmentList.get(position);
                item.onSearchEvent(
                        new SearchEvent(etSearch.getText().toString(), offset));
                return item;
            }


            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitleList.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed on
                // notifyDataSetChanged, so it rebuilds them.
                return POSITION_NONE;
            }
        };
        agendaViewPager.setAdapter(fragmentPagerAdapter);

        if (secondTab != null) {
            // Up to three titles use fixed tabs. Four titles are fixed only when the language is
            // not English. Anything else scrolls: a five-day seminar in English gives six titles
            // and a scrollable strip. With a single title ("ALL" alone) the indicator is hidden
            // and the white bar is shown.
            if (tabTitleList.size() <= 3) {
                secondTab.setTabMode(TabLayout.MODE_FIXED);
                if (tabTitleList.size() == 1) {
                    secondTab.setSelectedTabIndicatorHeight(0);
                    whiteViewTab.setVisibility(View.VISIBLE);

                } else {

                    whiteViewTab.setVisibility(View.GONE);
                }
            } else if ((!LanguageUtils.isEnglish()) && tabTitleList.size() == 4) {

                secondTab.setTabMode(TabLayout.MODE_FIXED);
            } else {

                secondTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // Creates one tab per page from getPageTitle and keeps tab and page selection in step.
            secondTab.setupWithViewPager(agendaViewPager);
        }

    }

    /**
     * Starts from the times passed to newInstance; a row for the current seminar in the local DB
     * overrides them.
     */
    private void getTime() {
        if (getArguments() != null) {
            // The current field value is the default, so a missing key leaves the time at 0.
            startTime = getArguments().getLong("startTime", startTime);
            endTime = getArguments().getLong("endTime", endTime);
        }
        // The match is on the seminar id in AppCache. Stored times are strings parsed with
        // Long.valueOf, which throws NumberFormatException for non-numeric text.
        List<StartSeminar> list = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).build().list();
        if (list.size() > 0) {
            startTime = Long.valueOf(list.get(0).getStartTime());
            endTime = Long.valueOf(list.get(0).getEndTime());
        }
        getStaticScreening();
        // setDate must run before initView: the adapter is still null here, so setDate builds the
        // tabs, and initView can then attach its tab listener to a strip that already has tabs.
        setDate();
        initView();
    }

    private void initView() {
        // Pads the search bar container so it sits below the status bar.
        ImmersionBar.setTitleBar(getActivity(), secondViewOffset);
        etSearch.addTextChangedListener(new InputWacher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                etSearch.onFocusChange(etSearch, true);
                // Emptying the box posts an empty search at offset 0 right away, without a submit.
                // Non-empty text waits for a submit from the keyboard or the button.
                if (TextUtils.isEmpty(s)) {
                    searchKey = "";
                    EventBus.getDefault().post(new SearchEvent(searchKey, 0));
                }
            }
        });


        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the Search, Done and Send IME actions, plus a hardware Enter key-down.
            // Returning false lets the default editor handling run as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                KeyboardUtils.hideKeyboard(getActivity());
                etSearch.clearFocus();
                searchKey = etSearch.getText().toString();
                // An empty submit posts nothing and leaves the offset as it is.
                if (!TextUtils.isEmpty(searchKey)) {
                    offset = 0;
                    EventBus.getDefault().post(new SearchEvent(searchKey, 0));
                }
            }
            return false;
        });

        secondTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab pushes the current search to that tab and its neighbours.
                setDate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This fragment handles pull-to-refresh and load-more itself, and load-more fires
        // automatically near the end of the list.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void getStaticScreening() {
        Map<String, String> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        // The URL carries the tenant and seminar ids in its path. The r parameter is the current
        // time, so no two requests share a URL and an HTTP cache cannot answer them.
        RetrofitApi.StaticJson().getScreening("https://apistatic.events.example/eventsapp/front/miniSite/search/getAgendaFilter/" + AppCache.get("Tenant_id") + "/" + AppCache.get("Seminar_id") + ".json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<ScreeningBean>>() {
                    @Override
                    public void accept(BaseModel<ScreeningBean> model) {
                        // Any exception while handling the static reply, such as a null body,
                        // falls back to getScreening. onError falls back too, while netException
                        // only shows the error view.
                        try {
                            setClassList(model.getBody().getContent());
                            Gson gson = new Gson();
                            ScreeningBean2 bean = new ScreeningBean2();
                            // The raw filter content is saved as JSON under the seminar id;
                            // insertOrReplace overwrites an earlier row with the same id.
                            bean.setId(Long.valueOf(AppCache.get("Seminar_id")));
                            bean.setContent(gson.toJson(model.getBody().getContent()));
                            DBManager.getDao().insertOrReplace(bean);
                            if (vNetException != null) {
                                vNetException.dismiss();
                            }
                        } catch (Exception e) {
                            getScreening();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.d("cai", "----获取筛选条件---:" + t.getMessage());
                        getScreening();
                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });
    }

    private void setClassList(ScreeningBean screeningBean) {
        // Looks for the category group by its display name: "Conferences" in the English list, or
        // the matching group name in the Chinese list. The items of every matching group are
        // appended to the static Macro.items, which is shared beyond this fragment.
        if (LanguageUtils.isEnglish()) {
            for (int i = 0; i < screeningBean.getEn().size(); i++) {
                if (screeningBean.getEn().get(i).getName().equals("Conferences")) {
                    Macro.items.addAll(screeningBean.getEn().get(i).getItems());
                }
            }
        } else {
            for (int i = 0; i < screeningBean.getZh().size(); i++) {
                if (screeningBean.getZh().get(i).getName().equals("会议类型")) {
                    Macro.items.addAll(screeningBean.getZh().get(i).getItems());
                }
            }
        }


    }

    private void getScreening() {
        Map<String, String> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        // API fallback for the filter options. It handles and stores the reply the same way as the
        // static path, but has no further fallback when it fails.
        RetrofitApi.ApiService().getScreening(map).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<ScreeningBean>>() {
                    @Override
                    public void accept(BaseModel<ScreeningBean> model) {
                        setClassList(model.getBody().getContent());
                        Gson gson = new Gson();
                        ScreeningBean2 bean = new ScreeningBean2();
                        bean.setId(Long.valueOf(AppCache.get("Seminar_id")));
                        bean.setContent(gson.toJson(model.getBody().getContent()));
                        DBManager.getDao().insertOrReplace(bean);
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.d("cai", "----获取筛选条件---:" + t.getMessage());
                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }

                });
    }


    private void getStaticSeminarData() {
        // Fetches the full sub-seminar list from the static URL; the r parameter again makes each
        // request URL unique.
        RetrofitApi.StaticJson().getInformationList("https://apistatic.events.example/" + AppCache.get("Tenant_id") + "/seminar/" + AppCache.get("Seminar_id") +
                "/subSeminar/listsmall.json?r=" + System.currentTimeMillis()).compose(RxSchedulers.io_bg()).subscribe(new BaseSubscriber<BaseModel<Seminar2Response>>() {

            @Override
            public void accept(BaseModel<Seminar2Response> entity) {
                try {
                    // The database write runs as an AsyncTaskUtil task. Only after it succeeds are
                    // the refresh and load-more spinners stopped and the error view hidden.
                    AsyncTaskUtil.custom(new AsyncTaskUtil.Task<Integer>() {
                        @Override
                        public Integer run() {
                            LogUtil.e("getInformationList", GsonUtils.toJson(entity.getBody().getContent()));
                            DBManager.addSubSeminarToDb(entity.getBody().getContent().items);
                            return 1;
                        }
                    }, new AsyncTaskUtil.TaskCallback<Integer>() {
                        @Override
                        public void success(Integer result) {

                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                            if (vNetException != null) {
                                vNetException.dismiss();
                            }
                        }

                        @Override
                        public void fail() {

                        }
                    });

                } catch (Exception e) {
                    // An exception while starting the task falls back to the paged API from index
                    // 0, as does onError.
                    getSeminarData2(0);
                }

                isHttp = true;
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                isHttp = true;
                getSeminarData2(0);
            }

            @Override
            protected void netException(String msg) {
                super.netException(msg);
                isHttp = true;
                if (vNetException != null) {
                    vNetException.show();
                }
            }
        });
    }

    /**
     * Pushes the current text and offset to the selected tab and to each neighbour that exists.
     * For example, with four tabs and the last one (position 3) selected, positions 2 and 3 are
     * updated. With no selection (position -1) it does nothing. While the adapter is null, it
     * builds the tabs instead.
     */
    private void setDate() {
        if(fragmentPagerAdapter != null) {
            if(secondTab.getSelectedTabPosition() < 0) {
                return;
            } else {
                if (secondTab.getSelectedTabPosition() > 0) {
                    tabFragmentList.get(secondTab.getSelectedTabPosition() - 1)
                            .onSearchEvent(
                                    new SearchEvent(etSearch.getText().toString(), offset));
                }
                tabFragmentList.get(secondTab.getSelectedTabPosition())
                        .onSearchEvent(
                                new SearchEvent(etSearch.getText().toString(), offset));
                if (secondTab.getSelectedTabPosition() < tabFragmentList.size() - 1) {
                    tabFragmentList.get(secondTab.getSelectedTabPosition() + 1)
                            .onSearchEvent(
                                    new SearchEvent(etSearch.getText().toString(), offset));
                }
            }
        }else {
            initTab();
        }

    }

    /**
     * Gathers the pages across the chained getSeminarData2 calls. It is saved once at the end, or
     * on failure, and then replaced with a new list.
     */
    List<ItemsBean> seminarData2List = new ArrayList<>();

    /**
     * Requests pages of 50 starting at index. A full page starts the next request at index + 50; a
     * shorter page ends the chain and saves everything gathered. For example, 120 items take
     * requests at 0, 50 and 100, and the last one returns 20, so 120 rows are saved together. If
     * the total is a multiple of 50, a final request returning fewer items ends the chain.
     */
    private void getSeminarData2(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("start", index);
        map.put("num", 50);
        RetrofitApi.ApiService().getInformationList(map).compose(RxSchedulers.io_bg()).subscribe(new BaseSubscriber<BaseModel<Seminar2Response>>() {
            @Override
            public void accept(BaseModel<Seminar2Response> model) {
                LogUtil.e("getInformationList", GsonUtils.toJson(model.getBody().getContent()));
                Seminar2Response data = model.getBody().getContent();
                if (data != null && data.items != null) {
                    for (int i = 0; i < data.items.size(); i++) {
                        seminarData2List.add(data.items.get(i));
                    }
                }


                if (data != null && data.items != null && data.items.size() == 50) {
                    getSeminarData2(index + 50);
                } else {
                    DBManager.addSubSeminarToDb(seminarData2List);
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                    seminarData2List = new ArrayList<>();
                    if (vNetException != null) {
                        vNetException.dismiss();
                    }
                }
                isHttp = true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isHttp = true;
                // On failure the pages already received are still saved, so a partial list reaches
                // the database.
                if (seminarData2List != null && seminarData2List.size() > 0) {
                    DBManager.addSubSeminarToDb(seminarData2List);
                    seminarData2List = new ArrayList<>();
                }
                LogUtil.d("cai", "-------------:" + e.getMessage());
            }

            @Override
            protected void netException(String msg) {
                super.netException(msg);
                isHttp = true;
                if (vNetException != null) {
                    vNetException.show();
                }
                if (seminarData2List != null && seminarData2List.size() > 0) {
                    DBManager.addSubSeminarToDb(seminarData2List);
                    seminarData2List = new ArrayList<>();
                }
            }
        });

    }

    @OnClick({R.id.iv_screening, R.id.btn_search, R.id.tool_bar_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                // In this fragment the back button only drops focus from the search box.
                etSearch.clearFocus();
                break;
            case R.id.iv_screening:
                Intent intent = new Intent(getActivity(), ScreeningActivity.class);
                // screeningBean is static, so the filter chosen here is shared by every instance
                // until onDestroyView clears it. Request code 100 tags the returned result.
                intent.putExtra("screeningBean", screeningBean);
                startActivityForResult(intent, 100);

                break;
            // Like the IME path, this starts again from the first page.
            case R.id.btn_search:
                KeyboardUtils.hideKeyboard(getActivity());
                etSearch.clearFocus();
                searchKey = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    offset = 0;
                    EventBus.getDefault().post(new SearchEvent(searchKey, offset));
                }
                break;
        }
    }

    /**
     * Handles a filter change on the main thread. It stores the new filter, restarts at offset 0,
     * and updates the same three tabs as setDate. This class subscribes only to SearchFilterEvent;
     * the SearchEvent it posts is not handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchFilterEvent searchEvent) {
        offset = 0;
        screeningBean = searchEvent.getScreeningBean();
        if (null != fragmentPagerAdapter) {

            if (secondTab.getSelectedTabPosition() > 0) {
                tabFragmentList.get(secondTab.getSelectedTabPosition() - 1)
                        .onSearchEvent(
                                new SearchEvent(etSearch.getText().toString(), offset));
            }
            tabFragmentList.get(secondTab.getSelectedTabPosition())
                    .onSearchEvent(
                            new SearchEvent(etSearch.getText().toString(), offset));
            if (secondTab.getSelectedTabPosition() < tabFragmentList.size() - 1
                    ) {
                tabFragmentList.get(secondTab.getSelectedTabPosition() + 1)
                        .onSearchEvent(
                                new SearchEvent(etSearch.getText().toString(), offset));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static filter means the next instance starts with no filter.
        unbinder.unbind();
        screeningBean = null;
    }

    @Override
    public void onResume() {
        // Records a page tag built from the seminar id before the base class resumes.
        setTagUmeng(String.format(Macro.Agenda_List_Page, AppCache.get("Seminar_id")), true);

        super.onResume();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        // Moves to the next page and pushes it to the visible tabs. The spinner is stopped at once
        // rather than waiting for the lists to load.
        offset = offset + 1;
        setDate();

        if (refresh != null)
            refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Restarts at the first page. setDate reads the box text directly, so searchKey is only
        // updated here, after the push.
        offset = 0;
        setDate();
        searchKey = etSearch.getText().toString();

        if (refresh != null)
            refresh.finishRefresh();
    }
}
