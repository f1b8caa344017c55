/*
 * Lists the current user's collected sub-agendas for the current seminar and lets the user filter
 * them with a search bar. The collected ID list is fetched from the server in onCreate, on every
 * onResume, on pull-to-refresh and on retry, and is stored on the UserModel row that matches the
 * current session. Each time the fetch succeeds, and whenever the search text changes, upDate
 * re-runs a local database query and swaps in a fresh adapter over the shared list. The seminar
 * id, and the user and session values keyed by that id, are read from AppCache. The searchKey
 * field carries the active filter between these calls.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.CloseActivityEvent;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 我的收藏议程Activity
 */
public class MineCollectionActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.mine_collection_view_offset)
    LinearLayout mineCollectionViewOffset;
    @BindView(R.id.mine_collection_rl_title)
    RelativeLayout mineCollectionRlTitle;
    @BindView(R.id.mine_collection_search_et_search)
    ClearEditText mineCollectionSearchEtSearch;
    @BindView(R.id.mine_collection_rl_search)
    RelativeLayout mineCollectionRlSearch;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.mine_collection_title_btn_back)
    ImageView mineCollectionTitleBtnBack;
    @BindView(R.id.mine_collection_title_btn_search)
    ImageView mineCollectionTitleBtnSearch;
    @BindView(R.id.mine_collection_search_btn_search)
    ImageView mineCollectionSearchBtnSearch;
    @BindView(R.id.mine_collection_search_btn_cancel)
    TextView mineCollectionSearchBtnCancel;
    @BindView(R.id.mine_cllection_rv)
    RecyclerView mineCollectionRv;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.mine_cllection_refreshLayout)
    SmartRefreshLayout mineCollectionRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The same list instance is handed to every adapter; upDate clears and refills it in place
     * rather than replacing it.
     */
    private List<Seminar2Bean> seminarModelList = new ArrayList<Seminar2Bean>();
    private SeminarAdapter seminarAdapter;
    /**
     * Last filter passed to upDate; null or empty means no text filter. Both getDateSeminarModels
     * and showNoResult read it.
     */
    private String searchKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collection);
        // Must run before any use of the bound view fields, since initView and the font calls
        // below rely on them.
        ButterKnife.bind(this);
        FontUtils.setCuFont(tvTitle);
        FontUtils.setBZFont(tvNoResult);
        ImmersionBar.setTitleBar(this, mineCollectionViewOffset);
        initView();
    }
    /**
     * Finishes this screen whenever a CloseActivityEvent is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(CloseActivityEvent event) {
        finish();
    }

    /**
     * Requests the collected sub-agenda IDs using the seminar id, a contact id stored under
     * "user_id" plus the seminar id, and a session stored under "sess" plus the seminar id. On
     * success it persists the list and reloads the screen; on network failure it only shows the
     * error view and stops the refresh spinner, leaving the displayed list unchanged.
     */
    private void myCollectionAgendaList() {
        Map map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myCollectionAgendaList(map).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
            @Override
            public void accept(BaseModel<List<String>> hcBaseModel) {
                LogUtil.e("myCollectionAgendaList", GsonUtils.toJson(hcBaseModel.getBody().getContent()));
                // A null content list leaves the stored collection list as it was; any other list,
                // even an empty one, replaces it.
                if (hcBaseModel.getBody().getContent() != null) {
                    // Finds the user row by the same session key used in the request. If there is
                    // no row, nothing is persisted, but upDate below still runs against whatever
                    // the database holds.
                    UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                            .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                    if (userModel != null) {
                        userModel.setMyCollectionAgendaList(hcBaseModel.getBody().getContent());
                        DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                    }
                }
                // Reapplies the current searchKey so a refresh keeps the active filter; upDate
                // also ends the pull-to-refresh animation.
                upDate(searchKey);
                // Null-checked because the binding's unbind clears these fields and the response
                // can arrive afterwards.
                if (vNetException != null) {
                    vNetException.dismiss();
                }
            }


            @Override
            protected void netException(String message) {
                super.netException(message);
                if (vNetException != null) {
                    vNetException.show();
                }
                if (mineCollectionRefreshLayout != null) {
                    mineCollectionRefreshLayout.finishRefresh();
                }
            }
        });
    }


    private void initView() {
        // Tapping the network error view retries the fetch.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCollectionAgendaList();
            }
        });
        // A pull gesture calls onRefresh, which refetches; the spinner is stopped by upDate or
        // netException.
        mineCollectionRefreshLayout.setOnRefreshListener(this);
        mineCollectionRv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mineCollectionRv.addItemDecoration(itemDecoration);
        // Initial adapter over the empty shared list; upDate later replaces it with one built with
        // a third argument of true.
        seminarAdapter = new SeminarAdapter(this, seminarModelList);
        mineCollectionRv.setAdapter(seminarAdapter);
        // Gives the adapter the current time in milliseconds, captured once during setup.
        seminarAdapter.setSystemTime(System.currentTimeMillis());
        mineCollectionSearchEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search, done or send IME actions, or a hardware Enter key-down. The
                // event is null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    KeyboardUtils.hideKeyboard(MineCollectionActivity.this);
                    mineCollectionSearchEtSearch.clearFocus();
                    // Shadows the field; upDate stores the value. Empty text is ignored here
                    // because clearing the field is handled by OnTextChanged.
                    String searchKey = mineCollectionSearchEtSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchKey)) {
                        upDate(searchKey);
                    }
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        // First fetch during setup; onResume fetches again when the screen first appears.
        myCollectionAgendaList();
    }

    @OnClick({R.id.mine_collection_title_btn_back, R.id.mine_collection_title_btn_search, R.id.mine_collection_search_btn_search, R.id.mine_collection_search_btn_cancel})
    public void onViewClicked(View view) {
        // Back closes the screen, the title search icon opens the search bar, the search button
        // runs the same search as the keyboard action, and cancel closes the bar and resets the
        // list.
        switch (view.getId()) {
            case R.id.mine_collection_title_btn_back:
                finish();
                break;
            case R.id.mine_collection_title_btn_search:
                showSearch();
                break;
            case R.id.mine_collection_search_btn_search:
                KeyboardUtils.hideKeyboard(MineCollectionActivity.this);
                mineCollectionSearchEtSearch.clearFocus();
                String searchKey = mineCollectionSearchEtSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    upDate(searchKey);
                }
                break;
            case R.id.mine_collection_search_btn_cancel:
                hideSearch();
                break;
            default:
        }
    }

    /**
     * Resets to the unfiltered list once the text is empty or whitespace only; for example "  "
     * trims to "" and calls upDate(""). Non-empty text is filtered only on an explicit search.
     */
    @OnTextChanged(value = R.id.mine_collection_search_et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().isEmpty()) {
            upDate("");
        }
    }

    /**
     * 更新数据
     *
     * @param searchKey 搜索内容
     */
    public void upDate(String searchKey) {
        this.searchKey = searchKey;
        seminarModelList.clear();
        seminarModelList.addAll(getDateSeminarModels());
        showNoResult();
        seminarAdapter = new SeminarAdapter(mContext, seminarModelList, true);
        mineCollectionRv.setAdapter(seminarAdapter);
        //还原刷新状态
        if (mineCollectionRefreshLayout != null) {
            mineCollectionRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onResume() {
        // Tags the page for analytics with the seminar id formatted into the page pattern, then
        // refetches each time the screen returns to the foreground.
        setTagUmeng(String.format(Macro.Collection_Agenda_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
        myCollectionAgendaList();
    }

    /**
     * 显示无搜索结果
     */
    private void showNoResult() {
        // For an empty list, the text and icon depend on whether a search is active: key "abc"
        // shows No_result with ic_no_content, while an empty key shows No_content with
        // ic_dont_content.
        if (tvNoResult != null) {
            if (seminarModelList.isEmpty()) {
                tvNoResult.setVisibility(View.VISIBLE);
                boolean haveSearch = !TextUtils.isEmpty(searchKey);
                tvNoResult.setText(haveSearch ? R.string.No_result : R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, haveSearch ? R.mipmap.ic_no_content : R.mipmap.ic_dont_content, 0, 0);
                mineCollectionRv.setVisibility(View.GONE);
            } else {
                tvNoResult.setVisibility(View.GONE);
                mineCollectionRv.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 获取搜索出来的子议程
     */
    private List<Seminar2Bean> getDateSeminarModels() {
        // Builds a query over this seminar's sub-agendas in ascending start time. If a user row
        // exists for the session, the query is restricted to the collected SubSeminarIds; with no
        // user row, no collection filter is applied and every sub-agenda of the seminar is
        // returned.
        boolean isEN = LanguageUtils.isEnglish();
        QueryBuilder<Seminar2Bean> queryBuilder = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .orderAsc(Seminar2BeanDao.Properties.StartTime);
        List<UserModel> userList = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
        if (userList != null && userList.size() > 0) {
            // Only the first matching user row is used.
            List<String> sMyCollectionAgendaList = userList.get(0).getMyCollectionAgendaList();
            List<String> myCollectionAgendaList;
            if (sMyCollectionAgendaList == null) {
                myCollectionAgendaList = new ArrayList<>();
            } else {
                myCollectionAgendaList = sMyCollectionAgendaList;
            }
            queryBuilder = queryBuilder.where(Seminar2BeanDao.Properties.SubSeminarId.in(myCollectionAgendaList));
        }
        // Wraps the key for a substring LIKE, so "cloud" becomes "%cloud%". greenDAO ANDs this OR
        // group with the earlier seminar and collection conditions. English mode matches the two
        // English fields; otherwise it matches name, hotel and their PY variants.
        if (!TextUtils.isEmpty(searchKey)) {
            String searchValue = "%" + searchKey + "%";
            if (isEN) {
                queryBuilder = queryBuilder.whereOr(Seminar2BeanDao.Properties.M_SubSeminarEn.like(searchValue),
                        Seminar2BeanDao.Properties.M_SubSeminarAddressEn.like(searchValue));
            } else {
                queryBuilder = queryBuilder.whereOr(Seminar2BeanDao.Properties.Name.like(searchValue),
                        Seminar2BeanDao.Properties.Hotel.like(searchValue),
                        Seminar2BeanDao.Properties.NamePY.like(searchValue),
                        Seminar2BeanDao.Properties.HotelPY.like(searchValue));
            }
        }
        // Runs the query. Results come back in start-time order.
        return queryBuilder.list();
    }

    /**
     * Swaps the title bar for the search bar.
     */
    private void showSearch() {
        mineCollectionRlTitle.setVisibility(View.GONE);
        mineCollectionRlSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the text to "" fires OnTextChanged, which already calls upDate(""); the explicit
     * call below then queries once more.
     */
    private void hideSearch() {
        mineCollectionRlSearch.setVisibility(View.GONE);
        mineCollectionRlTitle.setVisibility(View.VISIBLE);
        mineCollectionSearchEtSearch.setText("");
        upDate("");
    }

    /**
     * Exposes the network error view to callers outside this class.
     */
    public NetExceptionView getvNetException() {
        return vNetException;
    }


    /**
     * Pull-to-refresh simply refetches the collection list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        myCollectionAgendaList();
    }
}
