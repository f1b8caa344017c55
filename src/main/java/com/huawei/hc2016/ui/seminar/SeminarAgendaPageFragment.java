/*
 * Shows a seminar's agenda as a tab strip and a ViewPager: one "ALL" tab plus one tab per day
 * between the start and end times of the current seminar's local database row, each tab an
 * AgendaListPageFragment. Search text, filter and sort events, pull-to-refresh and load-more all
 * end in setDate, which rebuilds the tabs on its first call and afterwards pushes a SearchEvent
 * with the current text and page offset to the selected tab only. Setup runs in a fixed order:
 * onCreateView binds the views, then getTime loads the times and filter items, initView wires the
 * listeners, and setDate builds the tabs. Sub-seminar data is fetched from a static JSON file. If
 * that request fails, a paged API is read 50 items at a time, and the pages are collected in
 * seminarData2List before being written to the database. The public static filter fields are reset
 * when the view is destroyed.
 */
package com.huawei.hc2016.ui.seminar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.SearchEvent;
import com.huawei.hc2016.bean.SearchFilterEvent;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.event.CloseEvent;
import com.huawei.hc2016.bean.event.SlideEnableEvent;
import com.huawei.hc2016.bean.event.SortEvent;
import com.huawei.hc2016.bean.search.ItemsBeanDao;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response.ItemsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeminarAgendaPageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = "SeminarAgendaFragment";
    /**
     * Replaced only when a SearchFilterEvent carries a non-null bean, and set back to null in
     * onDestroyView.
     */
    public static ScreeningBean screeningBean;
    /**
     * Default lower bound of the date range; onDestroyView restores it together with endDate.
     */
    public static int startDate = 0;
    public static int endDate = 999999;
    /**
     * Set to true by every filter event and never cleared in this class.
     */
    public static boolean showNoMatchToast = false;
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;//返回
    @BindView(R.id.btn_search)
    ImageView btnSearch;//搜索
    @BindView(R.id.et_search)
    ClearEditText etSearch;//输入框
    @BindView(R.id.white_view_tab)
    View whiteViewTab;
    @BindView(R.id.second_tab)
    TabLayout secondTab;
    @BindView(R.id.mine_agenda_viewPager)
    SetTouchScrollViewPager agendaViewPager;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.iv_screening)
    TextView ivScreening;
    @BindView(R.id.second_dl)
    DrawerLayout secondDl;//侧滑
    @BindView(R.id.second_fl)
    FrameLayout secondFl;
    @BindView(R.id.second_view_offset)
    LinearLayout secondViewOffset;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_pop_line)
    View vPopLine;
    private List<String> tabTitleList;
    private List<AgendaListPageFragment> tabFragmentList;
    private AgendaListPageFragment agendaListPageFragment;
    private Unbinder unbinder;
    /**
     * Page counter sent in each SearchEvent: set to 0 by refresh, filter and sort, and raised by
     * one on each load-more.
     */
    int offset = 0;//翻页
    private String searchKey;

    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Set to true at the end of every network callback in this class, whether it succeeds or
     * fails.
     */
    boolean isHttp = true;
    private int oldType = -1;
    /**
     * Stays 0, with endTime, when no StartSeminar row matches the cached seminar id; the day tabs
     * are computed from these two values.
     */
    private long startTime;
    private long endTime;
    /**
     * Collects the pages of the paged API request; once the collected items are written to the
     * database, a new empty list takes its place.
     */
    List<ItemsBean> seminarData2List = new ArrayList<>();

    /**
     * The arguments bundle is left empty; the time range the tabs use is read from the database in
     * getTime.
     */
    public static SeminarAgendaPageFragment newInstance(long startTime, long endTime) {
        Bundle args = new Bundle();
        SeminarAgendaPageFragment fragment = new SeminarAgendaPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ButterKnife unbinder kept here is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        FontUtils.setBZFont(etSearch);
        // The guard stops a second register call when the view is recreated while this instance is
        // still registered, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The retry view on the error screen asks for the static JSON again.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStaticSeminarData();
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // getTime must run after binding, because initView and setDate, which it calls, use the
        // bound views.
        getTime();
        return view;
    }

    /**
     * Tab titles are "ALL" followed by one label per day in the current language. For example, a
     * three-day seminar gives four titles and four AgendaListPageFragments, each given its title
     * and the seminar start time.
     */
    private void initTab() {
        //选项卡布局
        List<String> totalNumberOfDays;
        if (LanguageUtils.isEnglish()) {
            totalNumberOfDays = DateUtils.getTotalNumberOfDaysEN(startTime, endTime);
        } else {
            totalNumberOfDays = DateUtils.getTotalNumberOfDays(startTime, endTime);
        }
        tabTitleList = new ArrayList<>();
        tabTitleList.add(0, "ALL");
        for (int i = 0; i < totalNumberOfDays.size(); i++) {
            tabTitleList.add(totalNumberOfDays.get(i));
        }
        tabFragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitleList.size(); i++) {
            agendaListPageFragment = new AgendaListPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", tabTitleList.get(i));
            bundle.putLong("startTime", startTime);
            agendaListPageFragment.setArguments(bundle);
            tabFragmentList.add(agendaListPageFragment);
        }
        // With the limit equal to the number of tabs, the pager keeps every page alive, so each
        // tab keeps its list while the user moves between tabs.
        agendaViewPager.setOffscreenPageLimit(tabTitleList.size());
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Before the fragment is handed out, it receives the current search text and page
                // offset, so a page created later still starts with the active query.
                AgendaListPageFragment rootFragment = tabFragmentList.get(position);
                rootFragment.onSearchEvent(new SearchEvent(etSearch.getText().toString(), offset));
                return rootFragment;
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

            // POSITION_NONE makes the pager treat every page as changed when the adapter is
            // notified, so the pages are fetched again from getItem.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return FragmentPagerAdapter.POSITION_NONE;
            }
        };

        agendaViewPager.setAdapter(fragmentPagerAdapter);
        if (secondTab != null) {
            // Three or fewer titles use fixed tabs; with exactly one title the indicator is hidden
            // and the white cover view is shown. Four titles stay fixed only when the language is
            // not English. Example: a three-day seminar has four titles, so it is fixed in Chinese
            // and scrollable in English.
            if (tabTitleList.size() <= 3) {
                secondTab.setTabMode(TabLayout.MODE_FIXED);
                if (tabTitleList.size() == 1) {
                    secondTab.setSelectedTabIndicatorHeight(0);
                    whiteViewTab.setVisibility(View.VISIBLE);
                } else {
                    whiteViewTab.setVisibility(View.GONE);
                }
            } else if (!LanguageUtils.isEnglish() && tabTitleList.size() == 4) {
                secondTab.setTabMode(TabLayout.MODE_FIXED);
            } else {
                secondTab.setTabMode(TabLayout.MODE_SCROLLABLE);

            }
            // This links the tabs to the pager; it runs after setAdapter so the tab titles come
            // from getPageTitle.
            secondTab.setupWithViewPager(agendaViewPager);
        }
    }

    private void getTime() {
        // Only the first matching row is used; if there is none, the times stay unchanged.
        final List<StartSeminar> seminarList = DBManager.getDao().getStartSeminarDao().queryBuilder().
                where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).build().list();
        if (seminarList.size() > 0) {
            startTime = Long.valueOf(seminarList.get(0).getStartTime());
            endTime = Long.valueOf(seminarList.get(0).getEndTime());
        }
        // The shared Macro.items list is refilled with the items for the current seminar in the
        // current language, sorted by Order.
        Macro.items.clear();
        if (LanguageUtils.isEnglish()) {
            Macro.items.addAll(DBManager.getDao().getItemsBeanDao().queryBuilder()
                    .where(ItemsBeanDao.Properties.Id.eq(AppCache.get("Seminar_id")))
                    .where(ItemsBeanDao.Properties.IsEnglish.eq(true))
                    .orderAsc(ItemsBeanDao.Properties.Order)
                    .list());
        } else {
            Macro.items.addAll(DBManager.getDao().getItemsBeanDao().queryBuilder()
                    .where(ItemsBeanDao.Properties.Id.eq(AppCache.get("Seminar_id")))
                    .where(ItemsBeanDao.Properties.IsEnglish.eq(false))
                    .orderAsc(ItemsBeanDao.Properties.Order)
                    .list());
        }
        // The stored order values are rewritten as 0..n-1, closing any gaps; for example, orders
        // 3, 7 and 9 become 0, 1 and 2.
        for (int i = 0; i < Macro.items.size(); i++) {
            Macro.items.get(i).setOrder(i);
        }
        // initView has to come first: while the adapter is still null, setDate calls initTab, and
        // initTab uses the tabs wired here.
        initView();
        setDate();
    }

    private void initView() {

        // Offsets the title area for the immersive status bar.
        ImmersionBar.setTitleBar(getActivity(), secondViewOffset);
        // Puts the filter panel inside the side drawer's container.
        getChildFragmentManager().beginTransaction().replace(R.id.second_fl, new ScreeningFragment()).commit();
        // Clearing the text posts an empty search with offset 0 so the lists drop the old query;
        // typed text starts no search until an editor action or the search button.
        etSearch.addTextChangedListener(new InputWacher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                etSearch.onFocusChange(etSearch, true);
                if (TextUtils.isEmpty(s)) {
                    searchKey = "";
                    EventBus.getDefault().post(new SearchEvent(searchKey, 0));
                }
            }
        });
        //搜索框软软键盘搜索按钮监听
        etSearch.setOnEditorActionListener((view, keyCode, event) -> {
            // Accepts the send, done and search actions, or a hardware Enter key-down; an empty
            // key posts nothing. Returning false leaves the rest of the editor action to the
            // default handler.
            if (keyCode == EditorInfo.IME_ACTION_SEND || keyCode == EditorInfo.IME_ACTION_DONE
                    || keyCode == EditorInfo.IME_ACTION_SEARCH || event != null &&
                    KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                KeyboardUtils.hideKeyboard(getActivity());
                etSearch.clearFocus();
                searchKey = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    EventBus.getDefault().post(new SearchEvent(searchKey, 0));
                }

            }
            return false;
        });
        //选项卡切换监听
        secondTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the newly selected tab gets the current text, sent with the fixed value
                // 1000 in place of the page offset.
                AgendaListPageFragment rootFragment = tabFragmentList.get(secondTab.getSelectedTabPosition());
                rootFragment.onSearchEvent(new SearchEvent(etSearch.getText().toString(), 1000));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Opening and closing the drawer begin and end the filter-page analytics session for the
        // current seminar id.
        secondDl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                MobclickAgent.onPageStart(String.format(Macro.Agenda_Filter_Page, AppCache.get("Seminar_id")));
                MobclickAgent.onResume(mContext);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                MobclickAgent.onPageEnd(String.format(Macro.Agenda_Filter_Page, AppCache.get("Seminar_id")));
                MobclickAgent.onPause(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Load-more starts switched off; setRefreshEnable turns refresh and load-more on or off
        // together.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Any Boolean posted on the default bus reaches this method. The default thread mode runs it
     * on the posting thread.
     */
    @Subscribe
    public void setRefreshEnable(Boolean enable) {
        if (enable) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Subscribe
    public void setDrawerLayoutSlideEnable(SlideEnableEvent event) {
        // Asks the drawer's parents not to intercept the current touch sequence; the event's
        // fields are not read.
        secondDl.requestDisallowInterceptTouchEvent(true);

    }

    @Subscribe
    public void closeDrawer(CloseEvent event) {
        secondDl.closeDrawers();
    }


    private void getStaticSeminarData() {
        // The current time is added as the r query parameter, so each request has a different URL.
        RetrofitApi.StaticJson().getInformationList("https://static-api.example/" + AppCache.get("Tenant_id") + "/seminar/" + AppCache.get("Seminar_id") + "/subSeminar/listsmall.json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.io_bg())
                .subscribe(new BaseSubscriber<BaseModel<Seminar2Response>>() {
                    @Override
                    public void accept(final BaseModel<Seminar2Response> model) {
                        try {
                            // The database write runs as a background task; its callback stops the
                            // refresh and load-more indicators and hides the error view.
                            AsyncTaskUtil.custom(new AsyncTaskUtil.Task<Integer>() {
                                @Override
                                public Integer run() {
                                    //数据库操作
                                    LogUtil.e("getInformationList", GsonUtils.toJson(model.getBody().getContent()));
                                    DBManager.addSubSeminarToDb(model.getBody().getContent().items);
                                    return 1;
                                }
                            }, new AsyncTaskUtil.TaskCallback<Integer>() {
                                @Override
                                public void success(Integer result) {

                                    if (refreshLayout != null)
                                        refreshLayout.finishRefresh();
                                    if (refreshLayout != null)
                                        refreshLayout.finishLoadMore();
                                    if (vNetException != null)
                                        vNetException.dismiss();


                                }

                                @Override
                                public void fail() {

                                }
                            });
                        } catch (Exception e) {
                            // An exception while starting the task falls back to the paged API,
                            // beginning at 0.
                            getSeminarData2(0);
                        }
                        isHttp = true;
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        isHttp = true;
                        // A failed request also falls back to the paged API, beginning at 0.
                        getSeminarData2(0);

                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                        isHttp = true;
                        // A network exception shows the error view and does not fall back to the
                        // paged API.
                        if (vNetException != null)
                            vNetException.show();


                    }


                });
    }

    private void setDate() {
        if (fragmentPagerAdapter != null) {
            // A position below 0 means no tab is selected, so no tab is sent the search.
            if (secondTab.getSelectedTabPosition() < 0) return;
            AgendaListPageFragment rootFragment = tabFragmentList.get(secondTab.getSelectedTabPosition());
            rootFragment.onSearchEvent(new SearchEvent(etSearch.getText().toString(), offset));
        } else {
            initTab();

        }
    }

    //迭代获取全场议程
    private void getSeminarData2(final int start) {
        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", AppCache.get("Tenant_id"));
        params.put("seminarId", AppCache.get("Seminar_id"));
        params.put("start", start);
        params.put("num", 50);
        RetrofitApi.ApiService().getInformationList(params)
                .compose(RxSchedulers.io_bg())
                .subscribe(new BaseSubscriber<BaseModel<Seminar2Response>>() {
                    @Override
                    public void accept(final BaseModel<Seminar2Response> model) {
                        LogUtil.e("getInformationList", GsonUtils.toJson(model.getBody().getContent()));
                        Seminar2Response seminar2Response = model.getBody().getContent();
                        if (null != seminar2Response && null != seminar2Response.items) {
                            for (int i = 0; i < seminar2Response.items.size(); i++) {
                                seminarData2List.add(seminar2Response.items.get(i));
                            }
                        }
                        if (null != seminar2Response && null != seminar2Response.items) {
                            if (seminar2Response.items.size() == 50) {
                                getSeminarData2(50 + start);
                            } else {
                                DBManager.addSubSeminarToDb(seminarData2List);
                                if (refreshLayout != null)
                                    refreshLayout.finishRefresh();
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMore();
                                seminarData2List = new ArrayList<>();
                                if (vNetException != null)
                                    vNetException.dismiss();
                            }
                        } else {
                            DBManager.addSubSeminarToDb(seminarData2List);
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                            seminarData2List = new ArrayList<>();
                            if (vNetException != null)
                                vNetException.dismiss();
                        }
                        isHttp = true;
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        isHttp = true;
                        // The pages already collected are written to the database before the list
                        // is cleared, so a later page failing does not lose them; the refresh
                        // indicator is not stopped here.
                        if (seminarData2List != null && seminarData2List.size() > 0) {
                            DBManager.addSubSeminarToDb(seminarData2List);
                            seminarData2List = new ArrayList<>();
                        }
                        LogUtil.d("cai", "-------------:" + t.getMessage());

                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                        isHttp = true;
                        if (vNetException != null)
                            vNetException.show();
                        // Same partial write as in onError, after the error view is shown.
                        if (seminarData2List != null && seminarData2List.size() > 0) {
                            DBManager.addSubSeminarToDb(seminarData2List);
                            seminarData2List = new ArrayList<>();
                        }

                    }


                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The offset is raised before setDate, so the selected tab gets the next page; the
        // indicator is stopped at once instead of waiting for the data.
        offset++;
        setDate();
        if (refreshlayout != null)
            refreshlayout.finishLoadMore();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // setDate reads the text box itself, so updating searchKey after it does not change the
        // query that is sent.
        offset = 0;
        setDate();
        searchKey = etSearch.getText().toString();
        if (refreshlayout != null)
            refreshlayout.finishRefresh();
    }


    @OnClick({R.id.tool_bar_btn_back, R.id.btn_search, R.id.iv_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back only clears the search box's focus.
            case R.id.tool_bar_btn_back:
                etSearch.clearFocus();
                break;
            case R.id.btn_search:
                KeyboardUtils.hideKeyboard(getActivity());
                etSearch.clearFocus();
                searchKey = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    // Unlike the editor action, which always sends 0, the button sends the current
                    // page offset.
                    EventBus.getDefault().post(new SearchEvent(searchKey, offset));
                }
                break;
            case R.id.iv_screening:
                secondDl.openDrawer(Gravity.END);
                break;
        }
    }

    /**
     * A filter event resets paging to the first page; an event without a bean keeps the previous
     * filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchFilterEvent event) {
        showNoMatchToast = true;
        offset = 0;
        if (event.getScreeningBean() != null) {
            screeningBean = event.getScreeningBean();
        }
        setDate();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortEvent(SortEvent event) {
        // Sorting goes back to the first page and queries the selected tab again.
        offset = 0;
        setDate();

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // The analytics page name is formatted with the cached seminar id and reported before
        // super.onResume.
        String page = String.format(Macro.Agenda_List_Page, AppCache.get("Seminar_id"));
        setTagUmeng(page, true);
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The static filter state is reset so the next instance starts with no filter and the full
        // date range.
        screeningBean = null;
        startDate = 0;
        endDate = 999999;


    }

}
