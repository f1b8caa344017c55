/*
 * Shows a searchable, paged list of the current seminar's guests read from the local database,
 * inside a pull-to-refresh layout with a header menu popup. A refresh resets offset to 0 and
 * clears guestList, and a load-more increments offset. Refreshes come from onResume, the search
 * button, a keyboard action, clearing the search text or the network-error view. Both paths go
 * through updateRefresh, which queries one page of pageSize rows and appends it to the list the
 * adapter was built with. Two network loaders replace the stored guest rows marked SubSeminarId
 * "-1", and the static-file loader falls back to the API loader when it fails. A main-thread
 * EventBus handler redraws the menu icon's unread marker.
 */
package com.huawei.hc2016.ui.agenda;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.GuestRecyclerAdapter;
import com.huawei.hc2016.bean.event.HomePopWindowEvent;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.InputWacher;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.NetExceptionView;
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
import org.greenrobot.greendao.query.QueryBuilder;

public class GuestFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.tool_bar_btn_ok)
    TextView toolBarBtnOk;
    @BindView(R.id.iv_home_action_more)
    ImageView ivHomeActionMore;
    @BindView(R.id.tool_bar_btn_search)
    ImageView toolBarBtnSearch;
    @BindView(R.id.attention_guest_et_search)
    ClearEditText attentionGuestEtSearch;
    @BindView(R.id.attention_guest_btn_search)
    ImageView attentionGuestBtnSearch;
    @BindView(R.id.attention_guest_recycler)
    RecyclerView attentionGuestRecycler;
    @BindView(R.id.attention_guest_view_offset)
    LinearLayout attentionGuestViewOffset;
    @BindView(R.id.v_pop_line)
    View vPopLine;
    @BindView(R.id.rl_off_view)
    RelativeLayout rlOffView;
    @BindView(R.id.attention_guest_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private HomePopWindow homePopWindow;
    /**
     * The adapter is built with this list object and is then only notified, so the list is cleared
     * and appended in place and never reassigned.
     */
    List<GuestsBean> guestList = new ArrayList<>();
    private GuestRecyclerAdapter guestRecyclerAdapter;
    /**
     * Zero-based page index, not a row offset; getGuestData multiplies it by pageSize.
     */
    int offset = 0;
    /**
     * The search text used for page 0; later pages reuse it, so text typed since the last refresh
     * cannot mix two searches in one list.
     */
    private String listKey = "";
    /**
     * Rows fetched per page, both as the query limit and as the step of the row offset.
     */
    int pageSize = 20;


    /**
     * Inflates and binds the layout, sets the title by language and then runs initView, which
     * performs the first load.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_agenda, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), attentionGuestViewOffset);
        toolBarTvTitle.setText(R.string.Speakers);
        if (LanguageUtils.isEnglish()) {
            toolBarTvTitle.setText("Speakers");
        } else {
            toolBarTvTitle.setText("演讲嘉宾");
        }
        initView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The page tag is recorded before super.onResume, and every return to the screen reloads from
     * page 0.
     */
    @Override
    public void onResume() {
        setTagUmeng(Macro.Guest_List_Page, true);
        super.onResume();
        // onRefresh does not read its parameter, so null here still refreshes through the
        // refreshLayout field.
        onRefresh(null);
    }

    /**
     * Value 2 only redraws the icon from the cached Macro.isNewsMsg flag. Any other value recounts
     * through AppUtils.getMessageHXCount, stores the result in that flag and then redraws. Both
     * paths end by posting the update event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgRed(Integer messIs) {
        if (messIs == 2) {
            if (Macro.isNewsMsg) {
                ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean_red));
            } else {
                ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean));
            }
        } else {
            if (AppUtils.getMessageHXCount() > 0) {
                Macro.isNewsMsg = true;
                ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean_red));


            } else {
                Macro.isNewsMsg = false;
                ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean));

            }
        }
        // Posted sticky so a subscriber that registers later still receives this latest update
        // request.
        HomePopWindowEvent event = new HomePopWindowEvent(new ArrayList<>());
        event.setUpdate(true);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Order matters here: the adapter is attached before the closing onRefresh, so the first page
     * lands in a list the adapter already shows.
     */
    private void initView() {
        FontUtils.setCuFont(toolBarTvTitle);
        FontUtils.setBZFont(attentionGuestEtSearch);
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh(refreshLayout);
            }
        });
        homePopWindow = HomePopWindow.getInstance(mContext);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        attentionGuestRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        attentionGuestRecycler.addItemDecoration(new LineItemDecoration(mContext, 1.0F, R.color.color_default_line, 0).setHasEndLine(false));
        guestRecyclerAdapter = new GuestRecyclerAdapter(getContext(), guestList);
        attentionGuestRecycler.setHasFixedSize(true);
        attentionGuestRecycler.setAdapter(guestRecyclerAdapter);
        attentionGuestRecycler.setNestedScrollingEnabled(false);
        // The watcher queries only when the text becomes empty, restoring the full list; other
        // typing runs no query until a keyboard action or the search button.
        attentionGuestEtSearch.addTextChangedListener(new InputWacher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                attentionGuestEtSearch.onFocusChange(attentionGuestEtSearch, true);

                if (TextUtils.isEmpty(s)) {
                    onRefresh(refreshLayout);
                }
            }


        });
        attentionGuestEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts Send, Done or Search actions, or a hardware Enter key-down; event is
                // null for IME actions, so it is checked before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideKeyboard(getActivity());
                    attentionGuestEtSearch.clearFocus();
                    String content = attentionGuestEtSearch.getText().toString();
                    onRefresh(refreshLayout);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        // First load of page 0 with the current search text.
        onRefresh(refreshLayout);


    }

    /**
     * Builds the page that offset points to and appends it. Callers set offset first: onRefresh
     * resets it to 0 and clears the list, and onLoadMore increments it.
     */
    private void updateRefresh() {
        String content = attentionGuestEtSearch.getText().toString();
        // A load-more page keeps the search key of the list it extends.
        if (offset == 0) {
            listKey = content;
        }
        List<GuestsBean> resultList = getGuestData(listKey);
        // With offset 2 and pageSize 20, rows 40 to 59 join the 40 already shown; an empty page
        // adds nothing.
        guestList.addAll(resultList);


        // initView already creates the adapter, so normally the existing one is only told to
        // redraw the shared list.
        if (guestRecyclerAdapter == null) {
            guestRecyclerAdapter = new GuestRecyclerAdapter(getContext(), guestList);
            attentionGuestRecycler.setAdapter(guestRecyclerAdapter);
        } else {
            guestRecyclerAdapter.notifyDataChanged();


        }
        // Runs after the append so the empty-state check sees the combined list.
        showNoResult();
        // Both finish calls run whichever gesture started the load, so both a refresh spinner and
        // a load-more spinner stop.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Queries one page of guests for the seminar id cached in AppCache, limited to rows whose
     * SubSeminarId is "-1", the marker the network loaders set. The query runs synchronously on
     * the calling thread.
     */
    public List<GuestsBean> getGuestData(String str) {

        QueryBuilder<GuestsBean> queryBuilder = DBManager.getDao().getGuestsBeanDao()
                .queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1"), GuestsBeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        // An empty or null search string skips the filter and returns every guest of the seminar,
        // page by page.
        if (!TextUtils.isEmpty(str)) {
            if (LanguageUtils.isEnglish()) {
                // greenDAO ANDs this OR group with the two conditions above, so a guest must
                // belong to the seminar and match in at least one of name, duty, enterprise or
                // intro; each pattern is a substring match.
                queryBuilder = queryBuilder.whereOr(GuestsBeanDao.Properties.NameEn.like("%" + str + "%")
                        , GuestsBeanDao.Properties.DutyEn.like("%" + str + "%")
                        , GuestsBeanDao.Properties.EnterpriseEn.like("%" + str + "%")
                        , GuestsBeanDao.Properties.IntroEn.like("%" + str + "%"));
            } else {
                queryBuilder = queryBuilder.whereOr(GuestsBeanDao.Properties.Name.like("%" + str + "%")
                        , GuestsBeanDao.Properties.Duty.like("%" + str + "%")
                        , GuestsBeanDao.Properties.Enterprise.like("%" + str + "%")
                        , GuestsBeanDao.Properties.Intro.like("%" + str + "%"));
            }
        }

        // Example: offset 2 with pageSize 20 skips 40 rows and returns at most 20.
        queryBuilder.offset(offset * pageSize).limit(pageSize);
        // English sorts by the English name; otherwise the list sorts by the pinyin column the
        // loaders fill, so Chinese names sort alphabetically.
        if (LanguageUtils.isEnglish()) {
            queryBuilder.orderAsc(GuestsBeanDao.Properties.NameEn);
        } else {
            queryBuilder.orderAsc(GuestsBeanDao.Properties.NameCnPinyin);
        }
        return queryBuilder.list();
    }

    /**
     * Fetches the seminar's guests from the API using the seminar and tenant ids from AppCache,
     * then replaces the stored rows marked "-1" with the response.
     */
    public void getGuestList() {
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        RetrofitApi.ApiService().getSeminarGuestList(map)
                .compose(RxSchedulers.<BaseModel<List<GuestsBean>>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<GuestsBean>>>() {


                    @Override
                    public void accept(BaseModel<List<GuestsBean>> listBaseModel) {
                        LogUtil.e("xue1111", GsonUtils.toJson(listBaseModel.getBody().getContent()));

                        List<GuestsBean> guestsBeans = listBaseModel.getBody().getContent();
                        // The delete filters on SubSeminarId alone, so it clears these rows for
                        // every seminar id. It runs before the null and size check, so an empty
                        // response also leaves no rows.
                        DBManager.getDao().getGuestsBeanDao().deleteInTx(DBManager.getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1")).list());
                        if (guestsBeans != null && guestsBeans.size() > 0) {
                            for (int i = 0; i < guestsBeans.size(); i++) {
                                // The id joins the guest id and the seminar id as strings, so the
                                // same guest gets a separate row in each seminar.
                                guestsBeans.get(i).setId(guestsBeans.get(i).getSeminarGuestId() + AppCache.get("Seminar_id"));
                                guestsBeans.get(i).setSubSeminarId("-1");
                                // Falls back to the raw name when no pinyin is returned, so a
                                // named guest always has a sort value.
                                String pingyin = DBManager.getPingYin(guestsBeans.get(i).getName());
                                guestsBeans.get(i).setNameCnPinyin(TextUtils.isEmpty(pingyin) ? guestsBeans.get(i).getName() : pingyin);
                            }
                            // Insert-or-replace means a repeated id overwrites the earlier row
                            // instead of failing the transaction.
                            DBManager.getDao().getGuestsBeanDao().insertOrReplaceInTx(guestsBeans);
                        }
                        // The callback can arrive after onDestroyView has nulled the bound views,
                        // hence the null check.
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }


                    }

                    // A failure stops the refresh spinner and shows the error view, whose click
                    // runs onRefresh again.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });

    }

    //查询演讲嘉宾静态接口
    public void getStaticGuestList() {
        // Builds the static-file URL from the tenant and seminar ids and appends the current time
        // as the r parameter, so each request URL is distinct.
        RetrofitApi.StaticJson().getSeminarGuestList(new StringBuilder().append("https://static.example/").append(AppCache.get("Tenant_id")).append("/seminar/").append(AppCache.get("Seminar_id")).append("/guest.json?r=").append(System.currentTimeMillis()).toString())
                .compose(RxSchedulers.<BaseModel<List<GuestsBean>>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<GuestsBean>>>() {


                    @Override
                    public void accept(BaseModel<List<GuestsBean>> listBaseModel) {
                        // Any exception while reading or storing the response, such as a null
                        // body, falls back to the API loader.
                        try {
                            LogUtil.e("xue1111", GsonUtils.toJson(listBaseModel.getBody().getContent()));

                            List<GuestsBean> guestsBeans = listBaseModel.getBody().getContent();
                            DBManager.getDao().getGuestsBeanDao().deleteInTx(DBManager.getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1")).list());
                            if (guestsBeans != null && guestsBeans.size() > 0) {
                                for (int i = 0; i < guestsBeans.size(); i++) {
                                    guestsBeans.get(i).setId(guestsBeans.get(i).getSeminarGuestId() + AppCache.get("Seminar_id"));
                                    guestsBeans.get(i).setSubSeminarId("-1");
                                    String pingyin = DBManager.getPingYin(guestsBeans.get(i).getName());
                                    guestsBeans.get(i).setNameCnPinyin(TextUtils.isEmpty(pingyin) ? guestsBeans.get(i).getName() : pingyin);
                                }
                                DBManager.getDao().getGuestsBeanDao().insertOrReplaceInTx(guestsBeans);
                            }
                            if (vNetException != null) {
                                vNetException.dismiss();
                            }

                        } catch (Exception e) {
                            getGuestList();
                        }


                    }

                    // A failed static request also falls back to getGuestList.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getGuestList();
                    }
                });

    }

    /**
     * With an empty list it shows the empty-state text and hides the refresh layout. With search
     * text present it uses the no-result message and icon; otherwise it uses the no-content pair.
     */
    private void showNoResult() {
        if (tvNoResult != null) {
            if (guestList.isEmpty()) {
                tvNoResult.setVisibility(View.VISIBLE);
                boolean hasSearch = !TextUtils.isEmpty(attentionGuestEtSearch.getText().toString());
                tvNoResult.setText(hasSearch ? R.string.No_result : R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, hasSearch ? R.mipmap.ic_no_content : R.mipmap.ic_dont_content, 0, 0);
                refreshLayout.setVisibility(View.GONE);
            } else {
                tvNoResult.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * One handler serves three ids: back goes to the activity, the menu icon toggles the popup
     * under the header, and search hides the keyboard and refreshes.
     */
    @OnClick({R.id.iv_home_action_more, R.id.iv_home_action_back, R.id.attention_guest_btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_action_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_home_action_more:
                // Fetched again here if the instance from initView is missing.
                if (homePopWindow == null) {
                    homePopWindow = HomePopWindow.getInstance(mContext);
                }
                if (homePopWindow.isShowing()) {
                    homePopWindow.dismiss();
                } else {
                    homePopWindow.showAsDropDown(attentionGuestViewOffset);
                }
                break;
            case R.id.attention_guest_btn_search:
                KeyboardUtils.hideKeyboard(getActivity());
                attentionGuestEtSearch.clearFocus();
                onRefresh(refreshLayout);
                break;
        }
    }

    /**
     * unbind nulls the bound views, which is why later callbacks check them for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * offset is advanced before the query and stays advanced even when the page comes back empty.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset++;
        updateRefresh();
    }

    /**
     * The reset and clear must come before updateRefresh, which reads offset and appends to the
     * list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        guestList.clear();
        updateRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPageIndex(final SeminarMenu seminarMenu) {
    }

}
