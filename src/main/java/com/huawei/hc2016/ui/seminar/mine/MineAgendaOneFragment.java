/*
 * Shows the signed-in user's registered agenda entries for one date tab, read from the local
 * database. On resume, pull-to-refresh or a retry tap, getRegisterAgendaList asks the server for
 * the user's registered sub-seminar ids and stores them on the session's UserModel row. It then
 * runs getFilterData as a fresh load. That method runs getDateSeminarModels on an io thread and
 * fills seminarModelList on the main thread. EventBus search, filter and time events reset offset
 * and repeat only the local query, using the shared searchKey, dateType, offset and screeningBean.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter;
import com.huawei.hc2016.bean.SearchEvent;
import com.huawei.hc2016.bean.SearchFilterEvent;
import com.huawei.hc2016.bean.TimeModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.SubSeminarIds;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class MineAgendaOneFragment extends BaseFragment implements OnRefreshListener {

    public static final String TAG = "MineAgendaOneFragment";
    @BindView(R.id.mine_agenda_refreshLayout)
    SmartRefreshLayout mineAgendaRefreshLayout;
    @BindView(R.id.mine_agenda_recycler)
    RecyclerView mineAgendaRecycler;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    private Unbinder unbinder;

    private View view;
    /**
     * Backing list for every SeminarAdapter this fragment creates; a fresh load clears it before
     * adding, and a load-more appends to it.
     */
    private List<Seminar2Bean> seminarModelList = new ArrayList<>();

    private SeminarAdapter seminarAdapter;
    /**
     * Null until a SearchEvent arrives; when non-empty it adds LIKE filters to the query and
     * switches the empty-state text to No_result.
     */
    private String searchKey;
    /**
     * Page index rather than a row count: the query skips offset * pageSize rows, so offset 2 with
     * pageSize 10 skips 20 rows. Every event handler resets it to 0.
     */
    int offset = 0;
    int pageSize = 10;

    /**
     * When getEn() on this bean returns null, getDateSeminarModels skips meeting-type filtering
     * entirely.
     */
    private ScreeningBean screeningBean = new ScreeningBean();
    /**
     * Set from the "date" argument in initView; "ALL" keeps entries on every date, and any other
     * value must equal an entry's formatted start date exactly.
     */
    String dateType = "";
    long startTime;
    long endTime;

    /**
     * Takes no arguments itself, but initView reads a "date" argument, so callers must attach a
     * Bundle with that key before the view is created.
     */
    public static MineAgendaOneFragment newInstance() {

        return new MineAgendaOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mine_agenda, container, false);
        // Binding must happen before initView, which uses the bound views; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Sends the seminar id, tenant id, a fixed globalUserId of "-1" and the session token to the
     * server. On success it saves the returned ids and then runs the local query as a fresh load.
     * On network failure it stops the refresh spinner and shows the exception view.
     */
    private void getRegisterAgendaList(RefreshLayout layout) {

        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        // The session key is "sess" plus the seminar id, the same key getDateSeminarModels uses to
        // find the user row, so both methods read the same UserModel.
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));

        RetrofitApi.ApiService()
                .getIdList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<SubSeminarIds>>() {
                    @Override
                    public void accept(BaseModel<SubSeminarIds> subSeminarIdsBaseModel) {
                        LogUtil.e("getIdList", GsonUtils.toJson(subSeminarIdsBaseModel.getBody().getContent()));
                        // Only the first UserModel matching the session is updated; if none
                        // exists, nothing is stored, and the local query will not restrict results
                        // by sub-seminar id.
                        List<UserModel> list = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
                        if (list != null && list.size() > 0) {
                            list.get(0).setSubSeminarIds(subSeminarIdsBaseModel.getBody().getContent().getItems());
                            DBManager.getDao().getUserModelDao().insertOrReplace(list.get(0));
                        }

                        // Passing false makes accept clear the old list and finish the refresh
                        // spinner before adding new rows.
                        getFilterData(startTime, endTime, false);
                        // Views are nulled by unbind after onDestroyView, while a request may
                        // still complete later, hence the null checks.
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                    }

                    @Override
                    protected void netException(String errorMsg) {
                        super.netException(errorMsg);
                        // The spinner must be stopped here because getFilterData, which normally
                        // finishes it, is not reached on failure.
                        if (mineAgendaRefreshLayout != null) {
                            mineAgendaRefreshLayout.finishRefresh();
                        }
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });

    }

    private void initView() {
        // Retry repeats the whole server fetch, not only the local query.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegisterAgendaList(null);
            }
        });
        Bundle bundle = getArguments();
        // getArguments() must return a Bundle here; if it is null this line throws.
        dateType = bundle.getString("date");

        mineAgendaRefreshLayout.setOnRefreshListener(this);
        mineAgendaRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        LineItemDecoration decoration = new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0).setHasEndLine(true);
        mineAgendaRecycler.addItemDecoration(decoration);
        seminarAdapter = new SeminarAdapter(mContext, seminarModelList, true);
        mineAgendaRecycler.setAdapter(seminarAdapter);
        seminarAdapter.setSystemTime(System.currentTimeMillis());

    }

    @Override
    public void onResume() {
        this.setTagUmeng(null, false);
        super.onResume();
        // The fragment fetches again on every resume, so registrations made on other screens
        // appear when the user returns.
        getRegisterAgendaList(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        getRegisterAgendaList(refreshLayout);

    }

    /**
     * When the list is empty, it hides the refresh layout and shows a placeholder, whose text and
     * icon depend on whether a search key is set. While hidden, pull-to-refresh is unavailable
     * until onResume or an event reloads the list.
     */
    private void showNoResult() {
        if (tvNoResult != null) {
            if (seminarModelList.isEmpty()) {
                tvNoResult.setVisibility(View.VISIBLE);
                boolean isSearch = !TextUtils.isEmpty(searchKey);
                tvNoResult.setText(isSearch ? R.string.No_result : R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, isSearch ? R.mipmap.ic_no_content : R.mipmap.ic_dont_content, 0, 0);
                mineAgendaRefreshLayout.setVisibility(View.GONE);

            } else {
                tvNoResult.setVisibility(View.GONE);
                mineAgendaRefreshLayout.setVisibility(View.VISIBLE);

            }
        }

    }

    private void getFilterData(final long startTime, final long endTime, boolean isLoadMore) {

        // The just value only starts the chain: map runs the database query on the io scheduler,
        // and accept handles the list on the main thread through io_main.
        Flowable.just(startTime)
                .map(l -> getDateSeminarModels())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<List<Seminar2Bean>>() {
                    @Override
                    public void accept(List<Seminar2Bean> baseModel) {
                        // A fresh load replaces the list, while load-more appends to what is
                        // already shown.
                        if (!isLoadMore) {
                            seminarModelList.clear();
                            if (mineAgendaRefreshLayout != null) {
                                mineAgendaRefreshLayout.finishRefresh();
                            }
                        }
                        seminarModelList.addAll(baseModel);
                        if (mineAgendaRecycler != null) {
                            // A new adapter is set instead of notifying the old one; the recycler
                            // null check guards against results arriving after the view is
                            // destroyed.
                            seminarAdapter = new SeminarAdapter(mContext, seminarModelList, true);
                            mineAgendaRecycler.setAdapter(seminarAdapter);
                        }

                        // seminarAdapter is non-null here because initView always creates one
                        // before any load can finish.
                        seminarAdapter.setSystemTime(System.currentTimeMillis());
                        if (tvNoResult != null) {
                            tvNoResult.setVisibility(seminarModelList.isEmpty() ? View.VISIBLE : View.GONE);
                            showNoResult();
                        }
                    }
                });

    }

    /**
     * Builds the query in stages: seminar id, registered sub-seminar ids, search text, then
     * paging. It then filters in memory by date tab and by selected meeting types.
     */
    private List<Seminar2Bean> getDateSeminarModels() {
        boolean isEnglish = LanguageUtils.isEnglish();
        // Base query: every row of the current seminar, ordered by start time ascending.
        QueryBuilder<Seminar2Bean> queryAll =
                DBManager
                        .getDao()
                        .getSeminar2BeanDao()
                        .queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                        .orderAsc(Seminar2BeanDao.Properties.StartTime);


        List<UserModel> list = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
        // The sub-seminar restriction applies only when a user row for the session exists.
        if (list != null && list.size() > 0) {
            List<String> subSeminarIds = list.get(0).getSubSeminarIds();
            LogUtil.e("xue11111111", GsonUtils.toJson(subSeminarIds));
            queryAll = queryAll.where(Seminar2BeanDao.Properties.SubSeminarId.in(subSeminarIds));
        }

        // The key is wrapped in % for a contains match. English matches the English title or
        // address, and other languages match name, hotel or their PY columns. The OR group is
        // ANDed with the earlier conditions.
        if (!TextUtils.isEmpty(searchKey)) {
            String name = "%" + searchKey + "%";
            if (isEnglish) {
                queryAll = queryAll.whereOr(Seminar2BeanDao.Properties.M_SubSeminarEn.like(name), Seminar2BeanDao.Properties.M_SubSeminarAddressEn.like(name));
            } else {
                queryAll = queryAll.whereOr(Seminar2BeanDao.Properties.Name.like(name), Seminar2BeanDao.Properties.Hotel.like(name), Seminar2BeanDao.Properties.NamePY.like(name), Seminar2BeanDao.Properties.HotelPY.like(name));
            }
        }

        //分页
        queryAll = queryAll.offset(offset * pageSize).limit(pageSize);
        // Date filtering runs after paging, so a page can hold fewer than pageSize entries: if 10
        // rows are fetched and 3 fall on the chosen date, only 3 are kept.
        List<Seminar2Bean> beanList = new ArrayList<>();
        for (int i = 0; i < queryAll.list().size(); i++) {
            if (!dateType.equals("ALL")) {
                // startTime is in seconds, so it is multiplied by 1000 to get milliseconds, then
                // formatted with the language's slash format for comparison with dateType.
                String dataTime = isEnglish ? DateUtils.timeslashEN(queryAll.list().get(i).getStartTime() * 1000L) : DateUtils.timeslash(queryAll.list().get(i).getStartTime() * 1000L);
                if (dataTime.equals(dateType)) {
                    beanList.add(queryAll.list().get(i));
                }
            } else {
                beanList.add(queryAll.list().get(i));
            }
        }

        List<Seminar2Bean> dateSeminarModels = new ArrayList<>();

        // With no screening data, the date-filtered list is returned unchanged.
        if (screeningBean == null || screeningBean.getEn() == null) {
            dateSeminarModels.addAll(beanList);
        } else {
            if (isEnglish) {
                for (int i = 0; i < screeningBean.getEn().size(); i++) {
                    List<ItemsBean> itemsBeans = screeningBean.getEn().get(i).getItems();
                    for (ItemsBean itemsBean : itemsBeans) {
                        if (itemsBean.isSelect()) {
                            if (!itemsBean.getName().equals("ALL")) {
                                if (beanList.get(i).getM_meetingTypeCn().get(0).equals(itemsBean.getName())) {
                                    dateSeminarModels.add(beanList.get(i));

                                }
                                queryAll = queryAll.where(Seminar2BeanDao.Properties.M_meetingTypeEn.like("%" + itemsBean.getName() + "%"));

                            }
                        }
                    }

                }

            } else {
                // For each selected non-"ALL" item, entries whose first Chinese meeting type
                // equals the item name are appended. Results are therefore grouped by selected
                // type: selecting A then B gives all A entries in time order, then all B entries.
                for (int i = 0; i < screeningBean.getZh().size(); i++) {
                    List<ItemsBean> itemsBeans = screeningBean.getZh().get(i).getItems();
                    for (ItemsBean itemsBean : itemsBeans) {
                        if (itemsBean.isSelect()) {
                            if (!itemsBean.getName().equals("ALL")) {
                                for (int j = 0; j < beanList.size(); j++) {
                                    if (beanList.get(j).getM_meetingTypeCn().get(0).equals(itemsBean.getName())) {
                                        dateSeminarModels.add(beanList.get(j));
                                    }
                                }

                                queryAll = queryAll.where(Seminar2BeanDao.Properties.M_meetingTypeCn.like("%" + itemsBean.getName() + "%"));
                            } else {
                                // "ALL" selected: take every remaining entry and stop filtering
                                dateSeminarModels.addAll(beanList);
                                return dateSeminarModels;
                            }


                        }
                    }

                }
            }
        }


        // If screening data exists but no item is selected, nothing is added and an empty list is
        // returned.
        return dateSeminarModels;

    }


    /**
     * Stores the new key and reloads from the first page using only the local database, with no
     * server call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent searchEvent) {
        searchKey = searchEvent.searchKey;
        offset = 0;

        getFilterData(startTime, endTime, false);

    }

    /**
     * The event's content is not read; the reload uses the current screeningBean and searchKey.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchFilterEvent searchFilterEvent) {
        offset = 0;
        getFilterData(startTime, endTime, false);

    }


    /**
     * A time update triggers the same local reload from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(TimeModel timeModel) {

        offset = 0;
        getFilterData(startTime, endTime, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the asynchronous callbacks check
        // them before use.
        unbinder.unbind();
    }


}
