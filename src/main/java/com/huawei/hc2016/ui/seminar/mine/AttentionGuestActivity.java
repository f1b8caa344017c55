/*
 * Shows the guests the current user follows at the current seminar, with a keyword filter over
 * them. getAttentionGuestList fetches the followed guest ids from the server and stores them on
 * the local UserModel row that matches the seminar's cached session. upDate then queries the
 * locally stored guests, narrows them to those ids and to the search key, and refills guestList,
 * which the adapter shares. Pull-to-refresh, the error view's retry and UpDateModel events rerun
 * the fetch. The search button, the keyboard submit and clearing the field rerun only the local
 * query, and showNoResult then switches between the list and an empty message.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.GuestRecyclerAdapter;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.CloseActivityEvent;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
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
import com.huawei.hc2016.utils.view.LineItemDecoration;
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

public class AttentionGuestActivity extends BaseActivity implements OnRefreshListener {
    public static String ALLGuest = "ALLGuest";
    public static String AttentionGuest = "AttentionGuest";
    @BindView(R.id.attention_guest_et_search)
    ClearEditText attentionGuestEtSearch;
    @BindView(R.id.attention_guest_recycler)
    RecyclerView attentionGuestRecycler;
    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.attention_guest_view_offset)
    LinearLayout attentionGuestViewOffset;
    @BindView(R.id.attention_guest_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    private GuestRecyclerAdapter guestRecyclerAdapter;
    /**
     * Shared with the adapter built in initView; upDate clears and refills this same instance, so
     * reassigning the field would leave the adapter showing a stale list.
     */
    List<GuestsBean> guestList = new ArrayList<>();
    /**
     * Last submitted search text, reused by the fetch callback so a refresh keeps the active
     * filter; null until the first search, which upDate treats as no filter.
     */
    private String guestKey;
    private String typeGuest;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_guest);
        ButterKnife.bind(this);
        FontUtils.setBZFont(attentionGuestEtSearch);
        FontUtils.setCuFont(toolBarTvTitle);
        ImmersionBar.setTitleBar(this, attentionGuestViewOffset);
        toolBarTvTitle.setText(R.string.mine_attention);
        // Visit tag built from the seminar id cached under "Seminar_id"; onResume sends the same
        // tag again.
        String visitBody = String.format(Macro.My_Following_Page, AppCache.get("Seminar_id"));
        setTagUmeng(visitBody, true);
        typeGuest = getIntent().getStringExtra("typeGuest");
        // Must follow ButterKnife.bind because it uses the bound views; it also starts the first
        // load.
        initView();
    }

    @Override
    protected void onResume() {
        String visitBody = String.format(Macro.My_Following_Page, AppCache.get("Seminar_id"));
        setTagUmeng(visitBody, true);
        super.onResume();
    }

    /**
     * Called on the main thread for each posted CloseActivityEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(CloseActivityEvent event) {
        finish();
    }


    private void initView() {
        // Retry on the error view goes straight to the network fetch.
        vNetException.setOnClick(v -> getAttentionGuestList());
        refreshLayout.setOnRefreshListener(this);
        attentionGuestRecycler.setLayoutManager(new LinearLayoutManager(this));
        attentionGuestRecycler.addItemDecoration(new LineItemDecoration(mContext, 1, R.color.color_default_line, 0).setHasEndLine(true));

        guestRecyclerAdapter = new GuestRecyclerAdapter(this, guestList);
        attentionGuestRecycler.setAdapter(guestRecyclerAdapter);

        attentionGuestEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats Done, Search, Send, or a hardware Enter key-down as a submit; the null
                // check is needed because soft keyboards report an action id with no KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || ((event != null) && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    KeyboardUtils.hideKeyboard(AttentionGuestActivity.this);
                    attentionGuestEtSearch.clearFocus();
                    guestKey = attentionGuestEtSearch.getText().toString();
                    upDate(guestKey);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    private void initData() {

        //获取关注的嘉宾列表
        getAttentionGuestList();
    }

    /**
     * 获取关注的嘉宾列表
     */
    private void getAttentionGuestList() {
        Map<String, String> map = new HashMap<>();
        // Matches the user row by the session cached under "sess" plus the seminar id; greenDAO's
        // unique() returns null when no row matches and throws when more than one does.
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                .unique();
        // With no local user row the request is sent without contactId.
        if (userModel != null) {
            map.put("contactId", userModel.getContactId());
        }
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myFollowGuestList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
                    @Override
                    public void accept(BaseModel<List<String>> baseModel) {
                        LogUtil.e("xue1111", GsonUtils.toJson(baseModel.getBody().getContent()));
                        //加入缓存
                        if (userModel != null) {
                            // Saves the returned ids on the user row so upDate, which rereads that
                            // row from the database, filters by them.
                            userModel.setAttGusets(baseModel.getBody().getContent());
                            DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                        }
                        // Reruns the local query with the current key, so an active search
                        // survives a refresh.
                        upDate(guestKey);
                        // unbind in the view binding nulls these fields, so a response that
                        // arrives late must check them first.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure only the spinner stops; guestList keeps whatever it held
                        // before.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    protected void netException(String e) {
                        // The error view stays visible until a later successful fetch dismisses
                        // it.
                        super.netException(e);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });
    }

    /**
     * 获取嘉宾列表
     */
    private void getAttentionGuestListFromDB() {
        // Rebinds the adapter and redraws from the current guestList without querying anything.
        attentionGuestRecycler.addItemDecoration(new LineItemDecoration(mContext, 1, R.color.color_default_line, 0));
        attentionGuestRecycler.setAdapter(guestRecyclerAdapter);
        showNoResult();
        guestRecyclerAdapter.notifyDataChanged();
    }

    @OnTextChanged(R.id.attention_guest_et_search)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        // Only a blank field triggers a requery, so clearing the text restores the unfiltered
        // list, while typing alone filters nothing until a submit.
        if (s.toString().trim().isEmpty()) {
            guestKey = attentionGuestEtSearch.getText().toString();
            upDate(guestKey);
        }
    }

    @OnClick({R.id.tool_bar_btn_back, R.id.attention_guest_btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                finish();
                break;
            case R.id.attention_guest_btn_search:
                guestKey = attentionGuestEtSearch.getText().toString();
                upDate(guestKey);
                break;
        }
    }

    /**
     * Rebuilds guestList from the local database. For example, a key of "cloud" in Chinese mode
     * queries seminarId = current AND subSeminarId = "-1" AND (Name, Intro, Duty or Enterprise
     * LIKE "%cloud%"), restricted to the followed ids when a list is cached.
     */
    public void upDate(String key) {
        guestList.clear();
        // Reread on every call so it picks up ids saved by the most recent fetch.
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        // The base query covers only guests of the current seminar whose SubSeminarId is "-1".
        QueryBuilder<GuestsBean> queryBuilder = DBManager.getDao().getGuestsBeanDao().queryBuilder()
                .where(GuestsBeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                        GuestsBeanDao.Properties.SubSeminarId.eq("-1")
                );
        // A null or empty key adds no text condition.
        if (!TextUtils.isEmpty(key)) {
            // The UI language decides whether the English or the Chinese columns are searched.
            if (LanguageUtils.isEnglish()) {
                queryBuilder = queryBuilder.whereOr(GuestsBeanDao.Properties.NameEn.like("%" + key + "%"), GuestsBeanDao.Properties.IntroEn.like("%" + key + "%"), GuestsBeanDao.Properties.DutyEn.like("%" + key + "%"), GuestsBeanDao.Properties.EnterpriseEn.like("%" + key + "%"));
            } else {
                queryBuilder = queryBuilder.whereOr(GuestsBeanDao.Properties.Name.like("%" + key + "%"), GuestsBeanDao.Properties.Intro.like("%" + key + "%"), GuestsBeanDao.Properties.Duty.like("%" + key + "%"), GuestsBeanDao.Properties.Enterprise.like("%" + key + "%"));
            }
        }
        // Without a cached id list there is no id restriction and no ordering, so every matching
        // guest of the seminar is listed.
        if (userModel != null && userModel.getAttGusets() != null) {
            // Sorted by English name in English mode, otherwise by the pinyin of the Chinese name.
            queryBuilder = queryBuilder.where(GuestsBeanDao.Properties.SeminarGuestId.in(userModel.getAttGusets()))
                    .orderAsc(LanguageUtils.isEnglish() ? GuestsBeanDao.Properties.NameEn : GuestsBeanDao.Properties.NameCnPinyin);
        }
        List<GuestsBean> list = queryBuilder.list();
        guestList.addAll(list);
        showNoResult();

        // upDate is public and the adapter is only assigned in initView, so the check covers calls
        // made before that point.
        if (guestRecyclerAdapter != null) {
            guestRecyclerAdapter.notifyDataChanged();
        }
    }

    /**
     * Set the empty view
     */
    private void showNoResult() {
        // The empty message depends on whether a search is active: "no result" with a search icon
        // versus "no content".
        if (tvNoResult != null) {
            if (guestList.isEmpty()) {
                tvNoResult.setVisibility(View.VISIBLE);
                // True for any text in the field, including text made only of spaces.
                boolean searchNull = !TextUtils.isEmpty(attentionGuestEtSearch.getText().toString());
                tvNoResult.setText(searchNull ? R.string.No_result : R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, searchNull ? R.mipmap.ic_no_content : R.mipmap.ic_dont_content, 0, 0);
                // Hiding the refresh layout while empty also hides pull-to-refresh until the list
                // refills.
                refreshLayout.setVisibility(View.GONE);
            } else {
                tvNoResult.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any posted UpDateModel triggers a full refetch of the follow list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel event) {
        //获取关注的嘉宾列表
        initData();
    }


}
