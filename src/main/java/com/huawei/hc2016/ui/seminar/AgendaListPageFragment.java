/*
 * Shows one day's seminar agenda grouped by meeting-type category, with each group expandable in a
 * vertical list. initView reads the fragment arguments, wires the RecyclerView to a
 * SeminarPageAdapter that shares agendaPageBeans, and starts the first load. getFilterData runs
 * getDateSeminarModels on MyApp.executorService. That method builds a greenDAO query from the
 * seminar id, date, language, time window, search key and the static screening state in
 * SeminarAgendaPageFragment. setDate then runs the query, groups the rows by the names in
 * Macro.items and hands them to the UI thread, which refills the list and toggles the no-result
 * view. A SearchEvent reruns the same path with the new key, and tapping a group flips its
 * showList flag in the shared Macro.items.
 */
package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarPageAdapter;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.SearchEvent;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.seminar.AgendaPageBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.AgendaListPopDialog;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class AgendaListPageFragment extends BaseFragment{

    public static final String TAG = "SeminarFragment";


    @BindView(R.id.rv_agenda)
    RecyclerView rvAgenda;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    /**
     * Holds the "title" argument; "ALL" disables the date condition, and any other value must
     * equal StartData, or StartDataEn in English.
     */
    private String dateType = "";
    /**
     * Set only by onSearchEvent; while null or empty no search condition is added, and a non-empty
     * key also switches the empty view to the "no result" variant.
     */
    private String searchKey;
    private SeminarPageAdapter seminarAdapter;
    private long startTime;

    private Unbinder unbinder;
    /**
     * This list is shared with seminarAdapter. setDate builds the new groups on the worker thread,
     * then refills this list and notifies the adapter on the UI thread.
     */
    List<AgendaPageBean> agendaPageBeans = new ArrayList<>();
    /**
     * Written on the worker thread in setDate and read on the UI thread in showNoResult, which
     * runs inside the posted Runnable after the value is set.
     */
    private boolean isShowNoResult = true;
    private boolean isMove = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.has2019_fragment_second, container, false);

        // Binding has to come before initView, because initView dereferences rvAgenda at once.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onResume() {
        setTagUmeng(null,false);
        super.onResume();
    }

    /**
     * Arguments must be set. Without a "title" argument dateType is null, and dateType.equals in
     * getDateSeminarModels throws.
     */
    private void initView() {
        Bundle bundle = getArguments();
        dateType = bundle.getString("title");
        startTime = bundle.getLong("startTime");

        // Each item decoration draws a 10-unit color_ededed separator between rows.
        rvAgenda.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvAgenda.addItemDecoration(new LineItemDecoration(mContext, 10, R.color.color_ededed, 0));
        seminarAdapter = new SeminarPageAdapter(mContext,agendaPageBeans);
        rvAgenda.setAdapter(seminarAdapter);
        // With a zero change duration, notifyItemChanged rebinds the row in place without a
        // crossfade, so a tapped group opens or closes at once.
        rvAgenda.getItemAnimator().setChangeDuration(0);
        // This callback allows only up and down flags and never moves data; its long-press hook
        // opens a dialog instead.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvAgenda);

        // A tap flips showList on every Macro.items entry whose name equals the tapped group's
        // name, so duplicate names flip together. Example: tapping position 2 named "X" turns each
        // "X" entry from true to false or from false to true. Only that one row is then rebound.
        seminarAdapter.setiOnListener(new IOnListener() {
            @Override
            public void onListener(int position) {
                if(!isMove){
                    for(int j=0;j<Macro.items.size();j++){
                        if(Macro.items.get(j).getName().equals(agendaPageBeans.get(position).getName())){
                            if(Macro.items.get(j).isShowList()){
                                Macro.items.get(j).setShowList(false);
                            }else {
                                Macro.items.get(j).setShowList(true);
                            }
                        }
                    }
                    seminarAdapter.setRefresh(false);
                    seminarAdapter.notifyItemChanged(position);
                }
            }
        });

        // The first load passes isRefresh=false; later loads take the flag from the SearchEvent
        // offset.
        getFilterData(false);

    }

    /**
     * 置换全部状态
     */
    private void setListAllChange(){
        for(int i=0;i<Macro.items.size();i++){
            if(Macro.items.get(i).isShowList()){
                Macro.items.get(i).setShowList(false);
            }
        }

        seminarAdapter.notifyDataChanged(false);
    }

    /**
     * Runs on the worker thread. An empty result clears the list and shows the no-result view.
     */
    private void setDate(QueryBuilder<Seminar2Bean> qb,boolean isRefresh){
        // The query runs on the calling thread, which is the executor thread when reached through
        // getFilterData.
        List<Seminar2Bean>  listContacts = qb.list();
        if(listContacts.size()==0){
            isShowNoResult = true;
        }
        List<AgendaPageBean> newBeans = new ArrayList<>();
        if(listContacts.size()>0){
            // Groups follow the order of Macro.items, which AgendaSortActivity rewrites. A row
            // joins the group whose name equals the first entry of its meeting-type list (Cn or En
            // by language). Rows with a null or empty list, or matching no name, are dropped.
            // Example: items [A, B] and rows typed A, B, A give groups A(2), B(1).
            for(int i=0;i<Macro.items.size();i++){
                List<Seminar2Bean> ids=new ArrayList<>();
                for(int j=0;j<listContacts.size();j++){
                    // Runs only when the query returned rows, clearing the flag of category i
                    // before it is grouped.
                    Macro.items.get(i).setShowList(false);
                    if(LanguageUtils.isEnglish()){
                        if(listContacts.get(j).getM_meetingTypeEn()!=null&&listContacts.get(j).getM_meetingTypeEn().size()>0){
                            String s =  listContacts.get(j).getM_meetingTypeEn().get(0);
                            if(s.equals(Macro.items.get(i).getName())){
                                ids.add(listContacts.get(j));
                            }
                        }
                    }else {
                        if(listContacts.get(j).getM_meetingTypeCn()!=null&&listContacts.get(j).getM_meetingTypeCn().size()>0){
                            String s =  listContacts.get(j).getM_meetingTypeCn().get(0);
                            if(s.equals(Macro.items.get(i).getName())){
                                ids.add(listContacts.get(j));
                            }
                        }
                    }
                }

                if(ids.size()>0){
                    // The first entry of Macro.items is marked shown whenever category i has at
                    // least one row.
                    Macro.items.get(0).setShowList(true);
                    AgendaPageBean agendaPageBean = new AgendaPageBean(Macro.items.get(i).getName(), ids);
                    newBeans.add(agendaPageBean);
                }

            }
        }

        // This follows the raw row count, not the number of groups built in newBeans.
        if(listContacts.size()>0){
            isShowNoResult = false;
        }else {
            isShowNoResult = true;
        }

        // newBeans is built entirely off the UI thread and swapped into the adapter's shared list
        // in one step on the UI thread. The adapter therefore never sees a half-filled list, and
        // views are only touched on the main thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                agendaPageBeans.clear();
                agendaPageBeans.addAll(newBeans);
                Log.d("cai","=====================:"+agendaPageBeans.size());
                // rvAgenda is null once onDestroyView has unbound the views, so a query that
                // finishes late skips the adapter update.
                if (rvAgenda != null) {
                    if (seminarAdapter == null) {
                        seminarAdapter = new SeminarPageAdapter(mContext,agendaPageBeans);
                    } else {
                        seminarAdapter.notifyDataChanged(isRefresh);
                    }
                }
                showNoResult();
            }
        });
    }

    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only vertical drag is allowed, and the swipe flags are 0, so onSwiped is never
            // triggered.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning true without touching agendaPageBeans leaves the data order unchanged;
            // reordering is done in AgendaSortActivity.
            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        /**
         * Dragging is not done here; a long press offers to open the sort page instead.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            AgendaListPopDialog.showDialog(AgendaListPageFragment.this.getContext(), R.string.agenda_sort_text, new AgendaListPopDialog.MyDialogListener() {
                @Override
                public void onDialogLeft() {
                    Intent i = new Intent(getContext(), AgendaSortActivity.class);
                    startActivity(i);
                }

                @Override
                public void onDialogRight() {

                }
            });

            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

    /**
     * Does nothing once tvNoResult has been unbound.
     */
    private void showNoResult() {
        if (tvNoResult != null) {
            if (isShowNoResult) {
                tvNoResult.setVisibility(View.VISIBLE);
                // The "no result" text and icon are used when a search key is set or when is81 was
                // set by a screening condition in getDateSeminarModels. Otherwise the "no content"
                // pair is shown.
                boolean flag = !TextUtils.isEmpty(searchKey) || AppCache.getBoolean("is81", false);
                tvNoResult.setText(flag ? R.string.No_result : R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, flag ? R.mipmap.ic_no_content : R.mipmap.ic_dont_content, 0, 0);

                rvAgenda.setVisibility(View.GONE);
                // The toast appears at most once per arming of the static flag; a non-empty result
                // also clears it.
                if (SeminarAgendaPageFragment.showNoMatchToast) {
                    MyToast.showShort(getContext(), getString(R.string.screen_not_date));
                    SeminarAgendaPageFragment.showNoMatchToast = false;
                }
            } else {
                SeminarAgendaPageFragment.showNoMatchToast = false;
                tvNoResult.setVisibility(View.GONE);
                rvAgenda.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 过滤数据
     */
    private void getFilterData(boolean isRefresh) {
        // Keeps the database query off the UI thread; the result comes back through setDate's
        // runOnUiThread.
        MyApp.executorService.submit(new Runnable() {
            @Override
            public void run() {
                getDateSeminarModels(isRefresh);
            }
        });
    }

    /**
     * Seminar时间数据
     */
    private void getDateSeminarModels(boolean isRefresh) {
        boolean isEn = LanguageUtils.isEnglish();
        // is81 is reset before each query and set to true only when a screening item other than
        // "ALL" adds a condition below.
        AppCache.save("is81", false);

        // Each where call is ANDed with the previous ones, starting from the current Seminar_id
        // kept in AppCache.
        QueryBuilder<Seminar2Bean> qb = DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        qb.where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"));
                    if (!dateType.equals("ALL")) {
                        if (isEn) {
                            qb.where(Seminar2BeanDao.Properties.StartDataEn.eq(dateType));
                        } else {
                            qb.where(Seminar2BeanDao.Properties.StartData.eq(dateType));
                        }
                    }
        // The M_showOnApp value that is excluded depends on the language, so each language hides a
        // different set of rows.
        if (isEn) {
                        qb.where(Seminar2BeanDao.Properties.M_showOnApp.notEq("中文"));
        }else {
                        qb.where(Seminar2BeanDao.Properties.M_showOnApp.notEq("英文"));
        }
                    qb.where(Seminar2BeanDao.Properties.M_showOnApp.notEq("不显示"));
                    // greenDAO's between compiles to SQL BETWEEN, so both the startDate and
                    // endDate bounds are included.
                    qb.where(Seminar2BeanDao.Properties.TimeInt.between(SeminarAgendaPageFragment.startDate,SeminarAgendaPageFragment.endDate));

                    qb.orderAsc(Seminar2BeanDao.Properties.StartTime);
                    // whereOr ORs the listed columns together as one condition, ANDed with
                    // everything before it. Example: the key "cloud" becomes the pattern '%cloud%'
                    // and matches it anywhere in those columns.
                    if (!TextUtils.isEmpty(searchKey)) {//加搜索
                        String like = '%'+searchKey+'%';
                        if (isEn) {
                            qb = qb.whereOr(Seminar2BeanDao.Properties.M_SubSeminarEn.like(like), Seminar2BeanDao.Properties.M_SubSeminarAddressEn.like(like));
                        } else {
                            qb = qb.whereOr(Seminar2BeanDao.Properties.Name.like(like),Seminar2BeanDao.Properties.NamePY.like(like), Seminar2BeanDao.Properties.Hotel.like(like),Seminar2BeanDao.Properties.HotelPY.like(like)
                            );
                        }
        }

        // Each screening field group becomes one OR of "<column> like ?" conditions, and the
        // groups are ANDed together. Example: selected X and Y in one group give (col like '%X%'
        // OR col like '%Y%').
        if (SeminarAgendaPageFragment.screeningBean != null) {
            if (isEn && SeminarAgendaPageFragment.screeningBean.getEn() != null) {
                List<WhereCondition> listWhere = new ArrayList<>();
                for (int i = 0; i < SeminarAgendaPageFragment.screeningBean.getEn().size(); i++) {
                    listWhere.clear();
                    for (ItemsBean item : SeminarAgendaPageFragment.screeningBean.getEn().get(i).getItems()) {
                        if (item.isSelect()) {
                            if (item.getName().equals("ALL")) {
                                // A selected "ALL" item ends the scan of this group, so only
                                // selections listed before it add conditions.
                                break;
                            }
                            listWhere.add(new WhereCondition.StringCondition(
                                    AppUtils.convert(SeminarAgendaPageFragment.screeningBean.getEn().get(i).getFieldName()) + " like ?",
                                    "%" + item.getName() + "%"
                            ));
                            AppCache.save("is81", true);
                        }
                    }
                    if (listWhere.size() > 0) {
                        // greenDAO's whereOr takes two leading conditions, so listWhere.get(0) is
                        // passed twice to cover a single selection; repeated terms in an OR do not
                        // change the result.
                        qb.whereOr(listWhere.get(0), listWhere.get(0), listWhere.toArray(new WhereCondition[listWhere.size()]));
                    }
                }
                setDate(qb,isRefresh);
            } else if (SeminarAgendaPageFragment.screeningBean.getZh() != null) {
                List<WhereCondition> listWhere = new ArrayList<>();
                for (int i = 0; i < SeminarAgendaPageFragment.screeningBean.getZh().size(); i++) {
                    listWhere.clear();
                    for (ItemsBean item : SeminarAgendaPageFragment.screeningBean.getZh().get(i).getItems()) {
                        if (item.isSelect()) {
                            if (item.getName().equals("ALL")) {
                                break;
                            }
                            listWhere.add(new WhereCondition.StringCondition(
                                    AppUtils.convert(SeminarAgendaPageFragment.screeningBean.getZh().get(i).getFieldName()) + " like ?",
                                    "%" + item.getName() + "%"
                            ));
                            AppCache.save("is81", true);
                        }
                    }
                    if (listWhere.size() > 0) {
                        qb.whereOr(listWhere.get(0), listWhere.get(0), listWhere.toArray(new WhereCondition[listWhere.size()]));
                    }
                }
                setDate(qb,isRefresh);
            }
        } else {
            setDate(qb,isRefresh);
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        // The key is stored before requerying, because getDateSeminarModels reads the field on the
        // worker thread.
        searchKey = event.searchKey;

        // An offset of 1000 reloads with isRefresh=false; any other offset passes true through to
        // seminarAdapter.notifyDataChanged.
        if(event.offset==1000){
            getFilterData(false);
        }else {
            getFilterData(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls rvAgenda and tvNoResult, which is why setDate and showNoResult check
        // them for null.
        unbinder.unbind();
        super.onDestroyView();
    }
}
