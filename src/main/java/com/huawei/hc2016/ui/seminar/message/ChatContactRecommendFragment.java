/*
 * Shows a searchable, paged list of seminar contacts plus a recommend list, inside a
 * pull-to-refresh layout. initView sets up both lists and the refresh callbacks, then loads the
 * first page. Each reload path goes through refreshData: the refresh gesture, the IME search
 * action, the search button, clearing the text and clearEdit. refreshData checks login before
 * getContactList asks for a page. onLoadMore requests further pages using the adapter's item count
 * as the offset, until that count reaches the total cached from the first page. EventBus follow
 * events update the follow flag of a matching contact in either list.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.ChatAttentionContactRecyclerAdapter;
import com.huawei.hc2016.bean.FollowUpDateModel;
import com.huawei.hc2016.bean.message.ContactListModel;
import com.huawei.hc2016.bean.message.ContactModel;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatContactRecommendFragment extends BaseFragment implements OnRefreshListener,
     OnLoadMoreListener{

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recommend_label)
    TextView recommendLabel;
    @BindView(R.id.contact_recommend_recycler)
    RecyclerView contactRecommendRecycler;
    @BindView(R.id.all_label)
    TextView allLabel;
    @BindView(R.id.contact_all_recycler)
    RecyclerView contactAllRecycler;
    @BindView(R.id.contact_refresh)
    SmartRefreshLayout mContactRefreshLayout;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    private Unbinder unbinder;

    public ChatContactRecommendFragment() {
    }

    public static ChatContactRecommendFragment newInstance() {
        ChatContactRecommendFragment contactRecommendFragment = new ChatContactRecommendFragment();
        return contactRecommendFragment;
    }
    /**
     * The all-contacts adapter gets every page from getContactList; the recommend adapter is
     * changed here only by onFollowUpDateModelEvent.
     */
    ChatAttentionContactRecyclerAdapter mChatRecommendContactRecyclerAdapter, mChatAllContactRecyclerAdapter;
    /**
     * Holds the keyword of the last successful first-page load, so load-more pages keep matching
     * the list on screen even if the search box has since been edited.
     */
    private String mListKeyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.has2019_fragment_contact_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);


        initView();
        return view;
    }

    @Override
    public void onResume() {
        // The tag for this page is the Macro format string filled with the current seminar id from
        // AppCache; it is reported before the base class resumes.
        String seminar_id = AppCache.get("Seminar_id");
        String format = String.format(Macro.HAS_Contact_All_List_Page, seminar_id);
        setTagUmeng(format, true);
        super.onResume();
    }

    private void initView() {
        contactAllRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactAllRecycler.addItemDecoration(new LineItemDecoration(mContext, 1.0F, 0));
        mChatAllContactRecyclerAdapter = new ChatAttentionContactRecyclerAdapter(getContext());
        contactAllRecycler.setAdapter(mChatAllContactRecyclerAdapter);


        contactRecommendRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactRecommendRecycler.addItemDecoration(new LineItemDecoration(mContext, 1.0F, 0));
        mChatRecommendContactRecyclerAdapter = new ChatAttentionContactRecyclerAdapter(getActivity());
        contactRecommendRecycler.setAdapter(mChatRecommendContactRecyclerAdapter);

        mContactRefreshLayout.setOnRefreshListener(this);
        mContactRefreshLayout.setOnLoadMoreListener(this);
        // The first load runs as a fresh first page, before any listener on the search box can
        // fire.
        refreshData(mContactRefreshLayout, false);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send, done and search actions, or a hardware Enter key on its
                // key-down event only, so one press does not trigger twice.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event
                        .getAction())) {
                    // 处理事件
                    KeyboardUtils.hideKeyboard(getActivity());
                    etSearch.clearFocus();
                    String toString = etSearch.getText().toString();
                    // An empty query does nothing here; clearing the box already reloads the full
                    // list through OnTextChanged.
                    if (!TextUtils.isEmpty(toString)) {
                        refreshData(mContactRefreshLayout, false);
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * When the login check fails, both the refresh and load-more indicators are stopped, so no
     * spinner is left running. Otherwise it always asks for the first page at offset 0.
     */
    private void refreshData(@NonNull RefreshLayout refreshLayout, boolean isLoadMore) {
        if (!LoginPopDialog.CheckLoginOnly()){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        getContactList(refreshLayout,false,0);
    }

    private void getContactList(final RefreshLayout refreshLayout, final boolean isLoadMore, int start) {
        // A load-more request reuses the stored keyword; a first-page request reads the current
        // text of the search box.
        String keyword =  isLoadMore ? mListKeyword : etSearch.getText().toString();
        Map map = new HashMap<String, Object>();
        // Session and user id are stored in AppCache under keys that end with the seminar id. For
        // example, seminar "12" reads "sess12" and "user_id12".
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        map.put("start", start);
        // Pages are 20 items long; start is the offset, so the third page asks for start 40.
        map.put("num", 20);
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        // Turns a null or empty keyword into "", so the request always carries a keyword entry.
        if (TextUtils.isEmpty(keyword))
            keyword = "";
        map.put("keyword", keyword);
        // A final copy is needed because the callback captures it; the callback stores it only
        // after a first page has loaded.
        final String requestKeyword = keyword;

        // The call goes through RxSchedulers.io_main, and its result arrives in accept or onError.
        RetrofitApi.ApiService().getHas2019ContactList(map).compose(RxSchedulers. <BaseModel<ContactListModel>>io_main()).subscribe(new BaseSubscriber<BaseModel<ContactListModel>>() {

            @Override
            public void accept(BaseModel<ContactListModel> mHead) {
                ContactListModel items = mHead.getBody().getContent();
                // Recreates and attaches the adapter if it is missing, so the code below can
                // append to it.
                if (mChatAllContactRecyclerAdapter == null) {
                    mChatAllContactRecyclerAdapter = new ChatAttentionContactRecyclerAdapter(getContext());
                    contactAllRecycler.setAdapter(mChatAllContactRecyclerAdapter);
                }
                // A first page replaces the list, caches the total that onLoadMore checks and
                // records the keyword; a later page is appended instead.
                if (!isLoadMore) {
                    mChatAllContactRecyclerAdapter.setList(items.getItems());
                    AppCache.save("has2019_contact_total", items.getTotal());
                    mListKeyword = requestKeyword;
                } else {
                    mChatAllContactRecyclerAdapter.addList(items.getItems());
                }

                // Both finish calls are made because the same callback serves refresh and
                // load-more.
                if (null != refreshLayout) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                }
                // Butter Knife's unbind sets these view fields to null, so this check keeps a
                // response that arrives after onDestroyView from touching views.
                if (tvNoResult != null){
                    // With text in the search box an empty list shows the no-result message and
                    // icon; otherwise it shows the no-content pair. The label is visible only when
                    // the adapter's list is empty.
                    boolean isSearch = etSearch != null && !TextUtils.isEmpty(etSearch.getText());
                    tvNoResult.setText(isSearch ? R.string.No_result : R.string.No_content);
                    tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, isSearch ? R.mipmap.ic_no_content : R.mipmap.ic_dont_content, 0, 0);
                    tvNoResult.setVisibility(mChatAllContactRecyclerAdapter.getList().isEmpty()?View.VISIBLE:View.GONE);
                }
            }

                @Override
            public void onError(Throwable mThrowable) {
                super.onError(mThrowable);

                    // Only the indicator of the operation that failed is finished, chosen by
                    // isLoadMore.
                    if (!isLoadMore) {
                        if (null != refreshLayout)
                            refreshLayout.finishRefresh();
                    } else {
                        if (null != refreshLayout)
                            refreshLayout.finishLoadMore();

                }
            }
        });
    }

    /**
     * Runs on every text change but reloads only when the trimmed text is empty. So deleting the
     * last character, or leaving only spaces, brings back the unfiltered list.
     */
    @OnTextChanged(R.id.et_search)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        String toString = s.toString().trim();
        if (toString.isEmpty()) {
            refreshData(mContactRefreshLayout, false);
        }
    }

    /**
     * Does nothing when the box is already empty; otherwise it empties the box and reloads the
     * first page.
     */
    public void clearEdit() {
        String string = etSearch.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            etSearch.setText("");
            refreshData(mContactRefreshLayout, false);
        }
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked(View view) {
        // btn_search is the only id bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_search:
                KeyboardUtils.hideKeyboard(getActivity());
                etSearch.clearFocus();
                String toString = etSearch.getText().toString();
                if (!TextUtils.isEmpty(toString)) {
                    refreshData(mContactRefreshLayout, false);
                }
                break;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!LoginPopDialog.CheckLoginOnly()){
            refreshLayout.finishLoadMore();
            return;
        }
        // Example: with a total of 45 and 40 items loaded, the next request starts at 40; once 45
        // are loaded, the indicator is finished and no request is made.
        int total = AppCache.getInt("has2019_contact_total");
        if (mChatAllContactRecyclerAdapter.getItemCount() == total) {
            refreshLayout.finishLoadMore();
            return;
        }
        // A request is sent only while fewer items are loaded than the total.
        if (mChatAllContactRecyclerAdapter.getItemCount() < total) {
            getContactList(refreshLayout, true, mChatAllContactRecyclerAdapter.getItemCount());
        }


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(refreshLayout, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDateModelEvent(FollowUpDateModel event) {
        // A probe carrying only the contact id; contains and indexOf find the match through
        // ContactModel.equals.
        ContactModel contactModel = new ContactModel();
        contactModel.setContactId(event.userId);
        List<ContactModel> list = mChatRecommendContactRecyclerAdapter.getList();
        if (null != list && list.size() > 0 && list.contains(contactModel)) {
            // The boolean is stored as its string form, "true" or "false".
            list.get(list.indexOf(contactModel)).setFollow(event.isFollow+"");
            mChatRecommendContactRecyclerAdapter.notifyDataSetChanged();
        }
        List<ContactModel> listAll = mChatAllContactRecyclerAdapter.getList();
        if (null != listAll && listAll.size() > 0 && listAll.contains(contactModel)) {
            listAll.get(listAll.indexOf(contactModel)).setFollow(event.isFollow+"");
            mChatAllContactRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView; it clears the bound view fields and removes the
        // listeners the binding added.
        unbinder.unbind();
    }
}
