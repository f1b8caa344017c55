/*
 * Shows seminars from the local greenDAO table in three lists, ongoing ("meeting"), upcoming
 * ("willStart") and ended ("finished"), and opens one when its row is tapped. refreshList is the
 * one place that queries the table and fills the three adapters. It runs on an IME send or Enter
 * in the search box, on a search-icon tap with text, when the box is emptied, and from any outside
 * caller. Each query is the default listing, a lookup of one seminar by id when the text holds
 * "*#*#", or a name and address substring search, each also filtered by display language. A tapped
 * row goes through changeMeeting, which checks entry permission and then opens a web page screen
 * or the native seminar screen.
 */
package com.huawei.hc2016.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.StartSeminarAdapter;
import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.seminar.H5SeminarActivity;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class StartSeminarFragment extends BaseFragment {

    @BindView(R.id.startRecycler)
    RecyclerView startRecycler;
    @BindView(R.id.tv_start_status)
    TextView tvStartStatus;
    @BindView(R.id.unstartRecycler)
    RecyclerView unstartRecycler;
    @BindView(R.id.tv_unstart_status)
    TextView tvUnstartStatus;
    @BindView(R.id.endRecycler)
    RecyclerView endRecycler;
    @BindView(R.id.tv_end_status)
    TextView tvEndStatus;
    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.tv_no_result_rl)
    RelativeLayout tvNoResultRl;
    @BindView(R.id.startLayout)
    View startLayout;
    @BindView(R.id.endLayout)
    View endLayout;
    @BindView(R.id.unstartLayout)
    View unstartLayout;
    Unbinder unbinder;


    private List<StartSeminar> mSeminars = new ArrayList<>();
    /**
     * Created in initView; refreshList uses all three without null checks, so it may only run
     * after onCreateView.
     */
    StartSeminarAdapter startHomeAdapter;
    StartSeminarAdapter unStartHomeAdapter;
    StartSeminarAdapter endHomeAdapter;
    /**
     * Fetched once per fragment instance and kept when the view is recreated.
     */
    DaoSession daoSession;


    /**
     * Rebuilds the three sections for a query string, which must be non-null. When clear is true
     * the box is emptied first, and that setText fires OnTextChanged, which itself runs
     * refreshList(false, "") before this call goes on with the given search. Every query below
     * ANDs its where conditions together with the single OR group made by each whereOr call, as
     * greenDAO's QueryBuilder does.
     */
    public void refreshList(boolean clear, String search) {
        if (clear && searchEt != null) {
            searchEt.setText("");
        }
        // Newlines are stripped so text carrying an Enter keystroke still matches; only plaintext
        // is used from here on.
        String plaintext = search.replace("\n", "");
        KeyboardUtils.hideKeyboard(getActivity());
        final List<StartSeminar> meeting = new ArrayList<>();
        final List<StartSeminar> willStart = new ArrayList<>();
        final List<StartSeminar> finished = new ArrayList<>();
        final String graystatus;
        // "-1" marks that no test id was given; any other value selects the lookup-by-id branch
        // below.
        String isGraySeminarId = "-1";
        boolean english = LanguageUtils.isEnglish();
        // 是否是灰度测试环境
        if (!TextUtils.isEmpty(plaintext) && plaintext.contains("*#*#")){
            // Example: "*#*#1024" gives the id "1024", the text after the four-character marker,
            // and graystatus "发布中"; any other text, empty included, gives "完成". Exactly "*#*#"
            // yields an empty id, which still differs from "-1" and so still takes the id branch.
            isGraySeminarId = plaintext.substring(4,plaintext.length());
            graystatus = "发布中";
        }else {
            graystatus = "完成";
        }
        List<WhereCondition> list = new ArrayList<>();
        list.add(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus));

        // 为空
        if (TextUtils.isEmpty(plaintext)) {
            // Empty query: for each status, lists rows with the chosen gray status whose language
            // is "双语" or the current UI language ("英文" or "中文"). These three queries set no order,
            // so rows arrive in database order.
            meeting.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                    .where(StartSeminarDao.Properties.Status.eq("meeting"))
                    .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                    .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"),english?
                            StartSeminarDao.Properties.SeminarLanguage.eq("英文")
                            :StartSeminarDao.Properties.SeminarLanguage.eq("中文")
                    ).list());
            willStart.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                    .where(StartSeminarDao.Properties.Status.eq("willStart"))
                    .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                    .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"),english?
                            StartSeminarDao.Properties.SeminarLanguage.eq("英文")
                            :StartSeminarDao.Properties.SeminarLanguage.eq("中文")
                    ).list());
            finished.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                    .where(StartSeminarDao.Properties.Status.eq("finished"))
                    .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                    .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), english?StartSeminarDao.Properties.SeminarLanguage.eq("英文"):StartSeminarDao.Properties.SeminarLanguage.eq("中文")).list());
        }else if (!isGraySeminarId.equals("-1")){
            // Test lookup: matches the id from the marker text with no gray-status filter, so the
            // seminar is listed whatever its GrayPushStatus. Ongoing and upcoming rows are sorted
            // by start time, ended ones are not.
            list.add(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId));
            if (LanguageUtils.isEnglish()) {
                meeting.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("meeting"))
                        .where(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("英文"))
                        .orderAsc(StartSeminarDao.Properties.StartTime).list());
                willStart.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("willStart"))
                        .where(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId))
                        .orderAsc(StartSeminarDao.Properties.StartTime)
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("英文")).list());
                finished.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("finished")).where(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId)).whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("英文")).list());
            } else {
                meeting.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("meeting"))
                        .where(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("中文"))
                        .orderAsc(StartSeminarDao.Properties.StartTime).list());
                willStart.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("willStart"))
                        .where(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId)).orderAsc(StartSeminarDao.Properties.StartTime)
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("中文")).list());
                finished.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("finished"))
                        .where(StartSeminarDao.Properties.SeminarId.eq(isGraySeminarId))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("中文")).list());
            }
        }else {
            // 搜索
            if (LanguageUtils.isEnglish()) {
                // Text search: a row matches when the query appears anywhere in its English
                // address or English name, and SQLite's LIKE ignores ASCII letter case. For
                // example, "cloud" matches a NameEn of "Cloud Summit". Where orderAsc sits among
                // the where calls does not change the query.
                meeting.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("meeting"))
                        .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                        .whereOr(StartSeminarDao.Properties.AddressEn.like("%" + plaintext + "%"), StartSeminarDao.Properties.NameEn.like("%" + plaintext + "%"))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("英文"))
                        .orderAsc(StartSeminarDao.Properties.StartTime).list());
                willStart.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("willStart"))
                        .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                        .whereOr(StartSeminarDao.Properties.AddressEn.like("%" + plaintext + "%"), StartSeminarDao.Properties.NameEn.like("%" + plaintext + "%"))
                        .orderAsc(StartSeminarDao.Properties.StartTime)
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("英文")).list());
                finished.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("finished"))
                        .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                        .whereOr(StartSeminarDao.Properties.AddressEn.like("%" + plaintext + "%"), StartSeminarDao.Properties.NameEn.like("%" + plaintext + "%"))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("英文")).list());
            } else {
                // The same three queries against the Chinese name and address columns, with
                // language "双语" or "中文".
                meeting.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("meeting"))
                        .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                        .whereOr(StartSeminarDao.Properties.Address.like("%" + plaintext + "%"), StartSeminarDao.Properties.Name.like("%" + plaintext + "%"))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("中文"))
                        .orderAsc(StartSeminarDao.Properties.StartTime).list());
                willStart.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("willStart"))
                        .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                        .whereOr(StartSeminarDao.Properties.Address.like("%" + plaintext + "%"), StartSeminarDao.Properties.Name.like("%" + plaintext + "%")).orderAsc(StartSeminarDao.Properties.StartTime)
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("中文")).list());
                finished.addAll(DBManager.getDao().getStartSeminarDao().queryBuilder()
                        .where(StartSeminarDao.Properties.Status.eq("finished"))
                        .where(StartSeminarDao.Properties.GrayPushStatus.eq(graystatus))
                        .whereOr(StartSeminarDao.Properties.Address.like("%" + plaintext + "%"), StartSeminarDao.Properties.Name.like("%" + plaintext + "%"))
                        .whereOr(StartSeminarDao.Properties.SeminarLanguage.eq("双语"), StartSeminarDao.Properties.SeminarLanguage.eq("中文")).list());
            }
        }

        // An empty section is hidden and its adapter keeps its old rows; only a non-empty result
        // replaces the adapter's list and redraws it.
        if (meeting.isEmpty()) {
            startLayout.setVisibility(View.GONE);
        } else {
            startLayout.setVisibility(View.VISIBLE);
            startHomeAdapter.setList(meeting);
            startHomeAdapter.notifyDataSetChanged();
        }

        if (willStart.isEmpty()) {
            unstartLayout.setVisibility(View.GONE);
        } else {
            unstartLayout.setVisibility(View.VISIBLE);
            unStartHomeAdapter.setList(willStart);
            unStartHomeAdapter.notifyDataSetChanged();
        }

        if (finished.isEmpty()) {
            endLayout.setVisibility(View.GONE);
        } else {
            endLayout.setVisibility(View.VISIBLE);
            endHomeAdapter.setList(finished);
            endHomeAdapter.notifyDataSetChanged();
        }

        // With no match in any section the no-result panel is shown. Any match hides it, so an
        // earlier no-result state does not linger.
        if (meeting.isEmpty() && willStart.isEmpty() && finished.isEmpty()) {
            endLayout.setVisibility(View.GONE);
            unstartLayout.setVisibility(View.GONE);
            startLayout.setVisibility(View.GONE);
            tvNoResultRl.setVisibility(View.VISIBLE);
        } else {
            tvNoResultRl.setVisibility(View.GONE);
        }
    }

    /**
     * Fires on every edit but acts only when the box becomes empty, reloading the default listing
     * with that empty text; typing alone never searches.
     */
    @OnTextChanged(R.id.search_et)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            refreshList(false, searchEt.getText().toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_seminar, container, false);
        // Binding must come before initView, which uses the bound recyclers and search box; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (daoSession == null) {
            daoSession = DBManager.getInstance(getContext()).getDaoSession();
        }
        initView();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    /**
     * Sets up each of the three lists the same way: a vertical LinearLayoutManager, a
     * LineItemDecoration in color_default_line_2, an adapter built with its own mode constant, and
     * a row listener that calls changeMeeting. No rows load here; the adapters stay empty until
     * refreshList runs.
     */
    private void initView() {
        //进行中会议
        startRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        startRecycler.addItemDecoration(new LineItemDecoration(mContext, 1, R.color.color_default_line_2, 0));
        startHomeAdapter = new StartSeminarAdapter(getContext(), StartSeminarAdapter.start);
        startRecycler.setAdapter(startHomeAdapter);
        startHomeAdapter.setSeminarListener(new StartSeminarAdapter.SeminarListener() {
            @Override
            public void onContentClick(int position, StartSeminar mStartSeminars) {
                changeMeeting(mStartSeminars);
            }
        });
        //即将开始
        unstartRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        unstartRecycler.addItemDecoration(new LineItemDecoration(mContext, 1, R.color.color_default_line_2, 0));
        unStartHomeAdapter = new StartSeminarAdapter(getContext(), StartSeminarAdapter.enStart);
        unstartRecycler.setAdapter(unStartHomeAdapter);
        unStartHomeAdapter.setSeminarListener(new StartSeminarAdapter.SeminarListener() {
            @Override
            public void onContentClick(int position, StartSeminar mStartSeminars) {
                changeMeeting(mStartSeminars);
            }
        });
        //已结束会议
        endRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        endRecycler.addItemDecoration(new LineItemDecoration(mContext, 1, R.color.color_default_line_2, 0));
        endHomeAdapter = new StartSeminarAdapter(getContext(), StartSeminarAdapter.end);
        endHomeAdapter.setSeminarListener(new StartSeminarAdapter.SeminarListener() {
            @Override
            public void onContentClick(int position, StartSeminar mStartSeminars) {
                changeMeeting(mStartSeminars);
            }
        });
        endRecycler.setAdapter(endHomeAdapter);
        // Searches from the keyboard on the IME send action or an Enter key event. The event is
        // null for plain IME actions, hence the null check.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String seach = searchEt.getText().toString();
                    refreshList(false, seach);
                    KeyboardUtils.hideKeyboard(getActivity());
                    searchEt.clearFocus();
                    // Returning true consumes the action so the default editor handling does not
                    // also run; clearing focus drops the cursor from the box after the search.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens a tapped seminar, ignoring the tap when ButtonUtils reports a fast repeat click.
     * getAllowEnter must be non-null, since equals is called on it.
     */
    private void changeMeeting(StartSeminar mStartSeminar) {
        if (!ButtonUtils.isFastDoubleClick()) {
            boolean english = LanguageUtils.isEnglish();
            // Entry is refused unless the flag equals "允许", except while the search box holds the
            // "*#*#" test marker, which lets any listed seminar open. A refusal shows the
            // seminar's own message in the current language and opens nothing.
            if (!mStartSeminar.getAllowEnter().equals("允许") && !searchEt.getText().toString().contains("*#*#")){
                if (english){
                    MyToast.showLong(getContext(), mStartSeminar.getNoAllowEnterMsgEn());
                }else {
                    MyToast.showLong(getContext(), mStartSeminar.getNoAllowEnterMsg());
                }
                return;
            }
            // 判断是Native 还是 H5
            if ("1".equals(mStartSeminar.getIsH5())) {
                // 当前语言环境，使用英语，取英文字段
                String openAsH5Url = english?mStartSeminar.getOpenAsH5UrlEn():mStartSeminar.getOpenAsH5Url();
                // 作为H5打开
                startActivity(new Intent(mContext, H5SeminarActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("title",english?mStartSeminar.getNameEn():mStartSeminar.getName()).putExtra("url",openAsH5Url));
                // The web page path returns here, so none of the AppCache values below are written
                // for it. The literal-first "1".equals above treats a null isH5 as native. Both
                // launches use FLAG_ACTIVITY_CLEAR_TOP, so if the target screen is already in the
                // task, the screens above it are removed.
                return;
            }
            // 作为native打开
            startActivity(new Intent(mContext, SeminarActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("seminarId", mStartSeminar.getSeminarId()));
            // These cache writes follow only the native launch. Seminar_id and Tenant_id are
            // stored as text by concatenating with an empty string, and the key-visual image
            // chosen follows the UI language.
            AppCache.save("login_url",mStartSeminar.getCustomLoginUrl());
            AppCache.save("login_type",mStartSeminar.getLoginPlatform());
            AppCache.save("Seminar_id",""+mStartSeminar.getSeminarId());
            AppCache.save("Tenant_id",""+mStartSeminar.getTenantId());
            AppCache.save("seminar_kv_url",(english?mStartSeminar.getKvImgEn():mStartSeminar.getKvImg()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. refreshList touches them without checks, so it must not
        // run after this until onCreateView binds again.
        this.unbinder.unbind();
    }

    @OnClick(R.id.search_iv)
    public void onViewClicked() {
        // Searches only with non-empty text; an emptied box has already reloaded the default
        // listing through OnTextChanged.
        if (!TextUtils.isEmpty(searchEt.getText().toString())) {
            refreshList(false, searchEt.getText().toString());
        }
    }
}
