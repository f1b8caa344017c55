/*
 * Shows the user's agenda for the seminar whose id is cached under "Seminar_id" as a tabbed pager
 * with one MineAgendaOneFragment per day. initView reads that seminar's start and end times from
 * the database and turns them into day titles, in English or in the default form. Each fragment
 * gets its title as its "date" argument. Nothing is filtered here. The keyboard action and the
 * search button (when the text is non-empty), a blanked text field, closing the search bar and an
 * UpDateModel event all lead to upDate, which posts a SearchEvent on the default EventBus for its
 * subscribers to handle. The toolbar title row and the search row share one slot, and showSearch
 * and hideSearch swap them.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.SearchEvent;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.TimeModel;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.event.CloseActivityEvent;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAgendaActivity extends BaseActivity {


    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.tool_bar_btn_search)
    ImageView toolBarBtnSearch;
    @BindView(R.id.mine_agenda_view_offset)
    LinearLayout llOffview;
    @BindView(R.id.mine_agenda_rl_title)
    RelativeLayout mineAgendaRlTitle;
    @BindView(R.id.mine_agenda_tab)
    TabLayout mineAgendaTab;
    @BindView(R.id.mine_agenda_viewPager)
    SetTouchScrollViewPager mineAgendaViewPager;
    @BindView(R.id.mine_agenda_rl_search)
    RelativeLayout mineAgendaRlSearch;
    @BindView(R.id.mine_agenda_search_et_search)
    ClearEditText mineAgendaSearchEtSearch;
    @BindView(R.id.mine_agenda_search_btn_search)
    ImageView mineAgendaSearchBtnSearch;
    @BindView(R.id.mine_agenda_search_btn_cancel)
    TextView mineAgendaSearchBtnCancel;
    @BindView(R.id.white_view_tab)
    View whiteViewTab;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    private List<Fragment> tabFragmentList;
    private List<String> tabTitleList;
    /**
     * Reassigned on every loop pass in initView, so after setup it refers only to the fragment for
     * the last day.
     */
    private MineAgendaOneFragment mineAgendaOneFragment;
    /**
     * Both stay 0 when no stored seminar matches the cached id, and that range is then passed to
     * DateUtils as is.
     */
    long startTime = Long.valueOf(0);
    long endTime = Long.valueOf(0);
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_agenda);
        // Binding must follow setContentView, because the binding looks up every view in the
        // window's decor view and fails on any id that is missing.
        ButterKnife.bind(this);
        FontUtils.setCuFont(toolBarTvTitle);
        toolBarTvTitle.setText(R.string.mine_agenda);
        toolBarBtnSearch.setVisibility(View.VISIBLE);
        ImmersionBar.setTitleBar(this, llOffview);
        initView();
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.My_Agenda_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(CloseActivityEvent event) {
        finish();
    }

    private void initView() {
        tabTitleList = new ArrayList<>();
        // Looks up the seminar by the cached id. If there are several matches, only the first
        // supplies the day range.
        List<StartSeminar> seminarList = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).build().list();
        if (seminarList.size() > 0) {
            startTime = Long.valueOf(seminarList.get(0).getStartTime());
            endTime = Long.valueOf(seminarList.get(0).getEndTime());
        }
        // Each title is also the fragment's "date" argument, so a tab label and its page always
        // use the same string.
        if (LanguageUtils.isEnglish()) {
            tabTitleList.addAll(DateUtils.getTotalNumberOfDaysEN(startTime, endTime));
        } else {
            tabTitleList.addAll(DateUtils.getTotalNumberOfDays(startTime, endTime));
        }
        tabFragmentList = new ArrayList<>();
        // One fragment per title at the same index, which keeps getItem and getPageTitle aligned.
        for (int i = 0; i < tabTitleList.size(); i++) {
            mineAgendaOneFragment = new MineAgendaOneFragment();
            Bundle bundle = new Bundle();
            bundle.putString("date", tabTitleList.get(i));
            mineAgendaOneFragment.setArguments(bundle);
            tabFragmentList.add(mineAgendaOneFragment);
        }
        // Five or fewer days give fixed tabs and more give scrolling tabs. For example, 3 days
        // gives fixed tabs with whiteViewTab hidden, a single day hides the indicator and shows
        // whiteViewTab, and 7 days scrolls and leaves whiteViewTab as the layout set it.
        if (tabTitleList.size() <= 5) {
            mineAgendaTab.setTabMode(TabLayout.MODE_FIXED);
            if (tabTitleList.size() == 1) {
                mineAgendaTab.setSelectedTabIndicatorHeight(0);
                whiteViewTab.setVisibility(View.VISIBLE);
            } else {
                whiteViewTab.setVisibility(View.GONE);
            }
        } else {
            mineAgendaTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // On a standard ViewPager, a limit below 1 is raised to 1, so the pages next to the
        // current one are still kept alive.
        mineAgendaViewPager.setOffscreenPageLimit(0);
        mineAgendaViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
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
        });

        // Builds the tabs from the adapter's getPageTitle, so the adapter must be set before this
        // call.
        mineAgendaTab.setupWithViewPager(mineAgendaViewPager);
        mineAgendaSearchEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当actionId == XX_SEND、XX_DONE 或者 XX_SEARCH时都触发
                // 或者event.getKeyCode == ENTER 且 event.getAction == ACTION_DOWN时也触发
                // 注意，这是一定要判断event != null。因为在某些输入法上会返回null。
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    KeyboardUtils.hideKeyboard(MineAgendaActivity.this);
                    mineAgendaSearchEtSearch.clearFocus();
                    String search = mineAgendaSearchEtSearch.getText().toString();
                    // Empty text posts nothing here. Clearing the search is handled by
                    // OnTextChanged instead.
                    if (!TextUtils.isEmpty(search)) {
                        upDate(search);
                    }
                }
                return false;
            }
        });
    }

    @OnTextChanged(R.id.mine_agenda_search_et_search)
    public void OnTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
        // Typing never searches live. Only text that becomes blank after trimming (for example,
        // all spaces) posts an empty search to reset the results.
        String keyword = text.toString().trim();
        if (keyword.isEmpty()) {
            upDate("");
        }
    }

    @OnClick({R.id.tool_bar_btn_back, R.id.tool_bar_btn_search, R.id.mine_agenda_search_btn_cancel, R.id.mine_agenda_search_btn_search})
    public void onViewClicked(View view) {
        // Bound to four clickable views, each routed here by id.
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                finish();
                break;
            case R.id.tool_bar_btn_search:
                showSearch();
                break;
            // Mirrors the keyboard-action handler: it hides the keyboard and posts only non-empty
            // text. upDate then repeats the hide and clear-focus steps.
            case R.id.mine_agenda_search_btn_search:
                KeyboardUtils.hideKeyboard(MineAgendaActivity.this);
                mineAgendaSearchEtSearch.clearFocus();
                String search = mineAgendaSearchEtSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    upDate(search);
                }
                break;
            case R.id.mine_agenda_search_btn_cancel:
                hideSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Every search path ends here. The keyword is posted unchanged, so an empty string acts as the
     * reset signal, and the second SearchEvent argument is always 0.
     */
    public void upDate(String search) {
        KeyboardUtils.hideKeyboard(MineAgendaActivity.this);
        mineAgendaSearchEtSearch.clearFocus();
        SearchEvent searchEvent = new SearchEvent(search, 0);
        EventBus.getDefault().post(searchEvent);
    }

    private void showSearch() {
        mineAgendaRlTitle.setVisibility(View.GONE);
        mineAgendaRlSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the title row and empties the field, so the pages are reset to an unfiltered
     * search.
     */
    private void hideSearch() {
        mineAgendaRlSearch.setVisibility(View.GONE);
        mineAgendaRlTitle.setVisibility(View.VISIBLE);
        mineAgendaSearchEtSearch.setText("");
        upDate("");
    }

    /**
     * Lets code outside the activity reach the network-error view.
     */
    public NetExceptionView getvNetException() {
        return vNetException;
    }

    /**
     * Reposts the current text so that subscribers refresh with the same filter. For example,
     * "cloud" posts SearchEvent("cloud", 0) and an empty field posts SearchEvent("", 0). The text
     * is not trimmed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel upDateModel) {
        String search = mineAgendaSearchEtSearch.getText().toString();
        if (!TextUtils.isEmpty(search)) {
            upDate(search);
        } else {
            upDate("");
        }
    }

    public void onDataUpdate(TimeModel timeModel) {

    }


}
