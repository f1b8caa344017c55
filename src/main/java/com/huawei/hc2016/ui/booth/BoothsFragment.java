/*
 * Shows the current seminar's booths, read one page at a time from the local database, with name
 * search and category filtering. When the view is created, it downloads the pavilion map, the
 * category list and the booth list for the seminar stored under "Seminar_id" and writes them to
 * the database. The booth download replaces that seminar's rows and then reloads the list. Every
 * page shown comes from getAllBoothModel, filtered by the search text and by categoryIds, which
 * the filter screen returns through onActivityResult together with header titles. updateRefresh
 * and pull-to-refresh restart at page zero and replace boothData, while load-more appends the next
 * page using the key captured at the last reset.
 */
package com.huawei.hc2016.ui.booth;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.booth.BoothAdapter;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.booth.BoothMapModel;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.bean.category.CategoryModel;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 展位列表
 */
public class BoothsFragment extends BaseFragment {
    public static final String TAG = "BoothsFragment";
    @BindView(R.id.txt_booth_booth)
    TextView txtBoothBooth;
    @BindView(R.id.txt_booth_area)
    TextView txtBoothArea;
    @BindView(R.id.txt_booth_hall)
    TextView txtBoothHall;
    @BindView(R.id.rg_search_bar)
    LinearLayout rgSearchBar;
    @BindView(R.id.booth_et_search)
    ClearEditText boothEtSearch;

    BoothAdapter mAdapter;
    /**
     * Rows on screen, handed to the adapter when it is created; every change below edits this same
     * list in place and then calls notifyDataSetChanged.
     */
    private List<BoothModel> boothData = new ArrayList<>();
    @BindView(R.id.rv_booth)
    RecyclerView rvBooth;
    @BindView(R.id.tv_title)
    LinearLayout llOffview;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * This is a page index, not a row count: getAllBoothModel skips offset * pageSize rows, so
     * page 2 starts at row 40.
     */
    int offset = 0;
    int pageSize = 20;
    // The search key of the list shown, which load-more pages keep.
    private String listKey = "";
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;

    @BindView(R.id.btn_booth_map)
    ImageView boothMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        // Binding must come before ImmersionBar and initView, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        //给Fragment通知栏添加合适高度的paddingTop
        ImmersionBar.setTitleBar(getActivity(), llOffview);

        // The three downloads only start here and their results arrive later through callbacks;
        // the booth download's callbacks reach mAdapter and the views through updateRefresh.
        getMapModel();
        getCategoryList();
        getBoothList();
        initView();

        return view;
    }

    @Override
    public void onResume() {
        // The page tag joins Macro.Booth_List_Page with the current seminar id, so the tag differs
        // per seminar.
        setTagUmeng(String.format(Macro.Booth_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void getMapModel() {
        // The current time in the r parameter makes each request URL distinct, so a response
        // cached for an earlier URL is not matched.
        RetrofitApi.StaticJson()
            .getBoothMapModel("https://static.event-app.example/booth/" + AppCache.get("Seminar_id")+ "/pavilion.json?r="+ System.currentTimeMillis())
            .compose(RxSchedulers.<Object>io_main())
            .subscribe(new BaseSubscriber<Object>(getContext()) {
                @Override
                public void accept(Object o) {
                    // A null response stores nothing; otherwise the response is re-serialized to
                    // JSON and saved as body1 with the seminar id, and insertOrReplace overwrites
                    // any row with the same key.
                    if (o != null){
                        LogUtil.e("getBoothMapModel",new Gson().toJson(o));
                        BoothMapModel boothMapModel = new BoothMapModel();
                        boothMapModel.setBody1(new Gson().toJson(o));
                        boothMapModel.setSeminarId(AppCache.get("Seminar_id"));
                        DBManager.getDao().getBoothMapModelDao().insertOrReplace(boothMapModel);
                    }

                }
            });
    }


    private void getCategoryList() {
        RetrofitApi.StaticJson()
                .getCategoryList("https://static.event-app.example/booth/" + AppCache.get("Seminar_id")+ "/category-list.json?r="+ System.currentTimeMillis())
                .compose(RxSchedulers.<List<CategoryModel>>io_main())
                .subscribe(new BaseSubscriber<List<CategoryModel>>() {
                    @Override
                    public void accept(List<CategoryModel> in) {
                        try {
                            // Categories are upserted without clearing the table first, so
                            // categories missing from the download remain; an exception here is
                            // swallowed and the list is not reloaded.
                            DBManager.getDao().getCategoryModelDao().insertOrReplaceInTx(in);
                        }catch (Exception e){

                        }

                    }
                });
    }

    private void getBoothList() {
        RetrofitApi.StaticJson()
                .getBoothList("https://static.event-app.example/booth/" + AppCache.get("Seminar_id")+ "/booth-list.json?r="+ System.currentTimeMillis())
                .compose(RxSchedulers.<List<BoothModel>>io_main())
                .subscribe(new BaseSubscriber<List<BoothModel>>() {
                    @Override
                    public void accept(List<BoothModel> in) {
                        // Deletes every stored booth of the current seminar before inserting, so
                        // booths dropped from the download disappear while rows of other seminars
                        // stay.
                        DBManager.getDao().getBoothModelDao().deleteInTx(DBManager.getDao().getBoothModelDao().queryBuilder().where(BoothModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).list());
                        // Each downloaded booth is stamped with the seminar id, because both the
                        // delete above and getAllBoothModel select rows by it.
                        for (int i = 0; i < in.size(); i++) {
                            in.get(i).setSeminarId(AppCache.get("Seminar_id"));
                        }
                        DBManager.getDao().getBoothModelDao().insertOrReplaceInTx(in);
                        // Reloads the first page from the rows just written.
                        updateRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the list is still rebuilt from the rows the database already
                        // holds, so a failed download shows the last stored booths.
                        updateRefresh();
                        LogUtil.e("1111111", t.getMessage());
                    }
                });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Reapplied each time the fragment becomes visible, so the status bar style is
            // restored whenever this fragment is shown again.
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }


    /**
     * 初始化View
     */
    private void initView() {
        // Restores the header labels when a filter result is already held; with an empty titleList
        // the layout's default labels stay.
        if (titleList != null && titleList.size() > 0) {
            setTagTitle();
        }

        //ClearEditText控件事件监听（回车检索事件）
        boothEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Send, done and search IME actions, or a hardware Enter key-down, trigger a
                // search; the Enter key-up fails the ACTION_DOWN test, so one press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {


                    //隐藏软键盘
                    KeyboardUtils.hideKeyboard(getActivity());

                    boothEtSearch.clearFocus();
                    // An empty box does not search here; clearing the text reloads the list
                    // through OnTextChanged instead.
                    if (!TextUtils.isEmpty(boothEtSearch.getText().toString())) {
                        updateRefresh();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });
        rvBooth.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBooth.addItemDecoration(new LineItemDecoration(mContext, 1.0F, R.color.color_default_line, 0));
        mAdapter = new BoothAdapter(mContext, boothData);
        rvBooth.setAdapter(mAdapter);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh captures the search text into listKey, so later load-more pages
                // use the same key even if the box is edited in between.
                offset = 0;
                boothData.clear();
                listKey = boothEtSearch.getText().toString();
                List<BoothModel> boothModels = getAllBoothModel(listKey, categoryIds, offset, pageSize);
                boothData.addAll(boothModels);
                showEmpty();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; with pageSize 20, the first load-more (offset 1) reads
                // rows 20 to 39 and appends them to the rows already shown.
                offset++;
                List<BoothModel> boothModels = getAllBoothModel(listKey, categoryIds, offset, pageSize);
                boothData.addAll(boothModels);
                showEmpty();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel upDateModel) {
        // Only updates tagged Booths reload the list, and ThreadMode.MAIN delivers the event on
        // the main thread that updateRefresh's view calls need.
        if ("Booths".equals(upDateModel.getTAG())) {
            updateRefresh();
        }
    }

    /**
     * Static, and driven only by its arguments plus the cached seminar id, so it reads the
     * database without touching this fragment's state.
     */
    public static List<BoothModel> getAllBoothModel(String key, List<String> categoryIds, int offset, int pageSize) {
        QueryBuilder<BoothModel> queryBuilder = DBManager.getDao().getBoothModelDao().queryBuilder().where(BoothModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        // With a key, greenDAO joins each where with AND, so a row must match the current
        // language's name column and also one of the two name columns. For example, key "hall" in
        // English requires NameEn LIKE '%hall%'.
        if (!TextUtils.isEmpty(key)) {
            if (LanguageUtils.isEnglish()) {
                queryBuilder.where(BoothModelDao.Properties.NameEn.like("%" + key + "%"));
            } else {
                queryBuilder.where(BoothModelDao.Properties.NameCn.like("%" + key + "%"));
            }
            queryBuilder.whereOr(BoothModelDao.Properties.NameCn.like("%" + key + "%"),
                    BoothModelDao.Properties.NameEn.like("%" + key + "%"));
        }
        // Page 0 with pageSize 20 gives offset 0 and limit 20, and page 1 gives offset 20; the
        // category condition added after this still applies, because the query is built only at
        // list().
        queryBuilder.offset(offset * pageSize)
            .limit(pageSize);
        // A null or empty categoryIds adds no category filter, which is the state until the filter
        // screen first returns.
        if (categoryIds != null && categoryIds.size() > 0) {
            queryBuilder.where(BoothModelDao.Properties.BoothCategory.in(categoryIds));
        }
        return queryBuilder.list();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first time the fragment is shown, the list is filled from whatever the database
        // already holds, without waiting for the booth download.
        updateRefresh();

    }

    @OnTextChanged(R.id.booth_et_search)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        // Only an emptied or whitespace-only box reloads the list, restoring the unfiltered rows;
        // typing non-empty text waits for an explicit search.
        if (s.toString().trim().isEmpty()) {
            updateRefresh();
        }
    }

    /**
     * Resets to page 0, takes the current text as listKey and replaces the rows shown. It is
     * called from network callbacks, EventBus events and UI events, and its try block discards any
     * exception.
     */
    private void updateRefresh(){
        try {
            offset = 0;
            listKey = boothEtSearch.getText().toString();
            List<BoothModel> boothModels = getAllBoothModel(listKey, categoryIds, offset, pageSize);
            // The query runs before the list is cleared, so if the query throws, the catch skips
            // the rest and the old rows stay on screen.
            boothData.clear();
            boothData.addAll(boothModels);
            showEmpty();
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
        }catch (Exception e){

        }

    }

    @OnClick({R.id.booth_btn_search, R.id.iv_booth_filter, R.id.rg_search_bar,R.id.btn_booth_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.booth_btn_search:
                //隐藏软键盘
                KeyboardUtils.hideKeyboard(getContext(), boothEtSearch);
                boothEtSearch.clearFocus();
                if (!TextUtils.isEmpty(boothEtSearch.getText().toString())) {
                    updateRefresh();
                }
                break;
            case R.id.rg_search_bar:
            case R.id.iv_booth_filter:
                // Opening is skipped when ButtonUtils.isFastDoubleClick reports a repeat tap, so
                // one tap opens one filter screen.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), BoothFilerActivity.class);
                    // Sends the current selection, which is null until a filter result arrives;
                    // the new selection comes back in onActivityResult under FILTER_REQUESTCODE.
                    intent.putExtra("categoryIdList", categoryIds);
                    startActivityForResult(intent, FILTER_REQUESTCODE);
                }
                break;
            case R.id.btn_booth_map:
                startActivity(new Intent(getActivity(), BoothMapActivity.class));
                break;
        }
    }


    private void showEmpty() {
        // A non-empty search box selects the no-result text and icon, otherwise the no-content
        // ones; the message becomes visible only when boothData is empty.
        boolean searching = boothEtSearch != null && !TextUtils.isEmpty(boothEtSearch.getText());
        tvNoResult.setText(searching ? R.string.No_result : R.string.No_content);
        tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, searching ? R.mipmap.ic_no_content
            : R.mipmap.ic_dont_content, 0, 0);
        if (tvNoResult != null) {
            tvNoResult.setVisibility(boothData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; the Unbinder throws if it is unbound a second time.
        unbinder.unbind();
    }

    private Unbinder unbinder;
    /**
     * Category ids chosen on the filter screen; null until that screen first returns a result.
     */
    public ArrayList<String> categoryIds;
    static final int FILTER_REQUESTCODE = 123;
    /**
     * Header labels from the filter screen, in hall, area, booth order.
     */
    List<String> titleList = new ArrayList<>();

    private void setTagTitle() {
        // One title sets the hall label, two also set the area label, and three set all three; any
        // other size leaves the labels unchanged.
        switch (titleList.size()) {
            case 1:
                txtBoothHall.setText(titleList.get(0));
                break;
            case 2:
                txtBoothHall.setText(titleList.get(0));
                txtBoothArea.setText(titleList.get(1));
                break;
            case 3:

                String moreString = mContext.getString(R.string.booth_filter_more);
                String hallString = titleList.get(0);
                String areaString = titleList.get(1);
                String boothString = titleList.get(2);

                // When all three titles equal the "more" string, each label becomes its default
                // name followed by that string in full-width parentheses, such as the default hall
                // name（more）.
                if (moreString.equals(hallString) && moreString.equals(areaString) && moreString.equals(boothString)) {
                    hallString = getResources().getString(R.string.default_booth_hall) +"（"+moreString+"）";
                    areaString = getResources().getString(R.string.default_booth_area) +"（"+moreString+"）";
                    boothString = getResources().getString(R.string.default_booth_booth) +"（"+moreString+"）";
                }

                txtBoothHall.setText(hallString);
                txtBoothArea.setText(areaString);
                txtBoothBooth.setText(boothString);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves titles, categories and the list unchanged.
        if (requestCode == FILTER_REQUESTCODE && resultCode == Activity.RESULT_OK) {
            titleList = data.getStringArrayListExtra("titleList");
            setTagTitle();

            // The new category ids take effect in the updateRefresh below, which restarts at page
            // 0.
            categoryIds = data.getStringArrayListExtra("categoryIdList");

            for (String s :  categoryIds){
                LogUtil.e("s",s);
            }
            updateRefresh();
        }
    }
}
