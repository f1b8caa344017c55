/*
 * Android fragment that lists the seminar agenda for one date tab and refreshes it on search
 * events. initView reads the tab title, sets up the RecyclerView with a SeminarAdapter over
 * seminarModels, and runs the first load. onSearchEvent stores the new search key and page offset,
 * then loads again. getFilterData runs the greenDAO query from getDateSeminarModels on
 * MyApp.executorService, then swaps the rows into seminarModels on the UI thread and shows or
 * hides the empty-state text. The query filters by cached seminar id, date tab, search key and the
 * selections in SeminarAgendaFragment.screeningBean, one page at a time.
 */
package com.huawei.hc2016.ui.seminar;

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
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.SearchEvent;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class AgendaListFragment extends BaseFragment{

    public static final String TAG   = "SeminarFragment";
    @BindView(R.id.rv_agenda)
    RecyclerView rvAgenda;
    @BindView(R.id.tv_no_result)
    TextView     tvNoResult;//无搜索结果

    /**
     * Rows currently shown; the adapter gets this list, and it is only changed inside the
     * UI-thread callback of getFilterData.
     */
    private List<Seminar2Bean> seminarModels = new ArrayList<>();
    private SeminarAdapter       seminarAdapter;
    private Unbinder             unbinder;
    private String searchKey;

    /**
     * Page index, not a row index: the row offset is offset*pageSize, so offset 2 starts at row
     * 40.
     */
    int offset=0;//从第0个开始查询
    int pageSize=20;//一次查询20条数据
    /**
     * Set from the "title" argument in initView; the value "ALL" turns off the date filter.
     */
    String dateType ="";
    long startTime;
    long endTime;
    //从数据库读到的全部数据
    List<Seminar2Bean> list = new ArrayList<Seminar2Bean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.has2019_fragment_second,container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();

    }

    private void initView() {
        Bundle arguments = getArguments();
        dateType = arguments.getString("title");

        rvAgenda.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        rvAgenda.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0));
        seminarAdapter = new SeminarAdapter(mContext, seminarModels);
        rvAgenda.setAdapter(seminarAdapter);
        seminarAdapter.setSystemTime(System.currentTimeMillis());
        getFilterData(startTime, endTime, false);
    }

    /**
     * 检索数据库
     */
    private void getFilterData(long start, long end, boolean b) {
        //创建子线程
        MyApp.executorService.submit(() -> {
            //从数据库获取数据
            List<Seminar2Bean> dateSeminarModel = getDateSeminarModels(start, end);
            // A copy, so later clearing or appending to the shared list field does not change the
            // rows this callback adds.
            List<Seminar2Bean> rows = new ArrayList<>(dateSeminarModel);
            //UI线程执行
            mContext.runOnUiThread(() -> {
                // Every call shown passes false, so the displayed rows are replaced; true would
                // append the new rows after the existing ones.
                if (!b) {
                    //清除数据集合的所有元素，使得数据集合大小变为0
                    seminarModels.clear();
                }
                //向数据集合中添加元素
                seminarModels.addAll(rows);
                // rvAgenda and tvNoResult are nulled by unbind in onDestroyView, so a query that
                // finishes after the view is gone skips the view updates.
                if (rvAgenda != null) {
                    if (seminarAdapter == null) {
                        seminarAdapter = new SeminarAdapter(mContext, seminarModels);
                    } else {
                        seminarAdapter.notifyDataChanged();
                    }
                }
                showNoResult();
            });
        });
    }

    private void showNoResult() {
        if (tvNoResult!=null){
            if (seminarModels.isEmpty()){
                tvNoResult.setVisibility(View.VISIBLE);
                // A non-empty search key, or any screening item applied in the last query, gives
                // the "No result" text and icon; otherwise it is "No content".
                boolean is81 = !TextUtils.isEmpty(searchKey)||AppCache.getBoolean("is81", false); //有筛选项时的无内容处理
                tvNoResult.setText(is81?R.string.No_result:R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0,is81?R.mipmap.ic_no_content:R.mipmap.ic_dont_content,0,0);
                rvAgenda.setVisibility(View.GONE);
            }else{
                tvNoResult.setVisibility(View.GONE);
                rvAgenda.setVisibility(View.VISIBLE);
            }
        }
    }

    private List<Seminar2Bean> getDateSeminarModels(long start, long end) {
        List<Seminar2Bean> seminarModel;
        boolean english = LanguageUtils.isEnglish();
        // Cleared before every query and set again only when a screening condition is added, so
        // showNoResult reflects the latest query.
        AppCache.save("is81",false);

        QueryBuilder queryBuilder  = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        // English and Chinese rows keep their date text in separate columns, so the tab title is
        // matched against the column for the current language.
        if (!dateType.equals("ALL")){
            if (english){
                queryBuilder.where(Seminar2BeanDao.Properties.StartDataEn.eq(dateType));
            }else {
                queryBuilder.where(Seminar2BeanDao.Properties.StartData.eq(dateType));
            }
        }
        queryBuilder.orderAsc(Seminar2BeanDao.Properties.StartTime);
        //查询的字符创不为空
        if (!TextUtils.isEmpty(searchKey)) {
            String where = "%" + searchKey + "%";
            // The key is wrapped as %key% for a substring LIKE match; English checks two English
            // columns, otherwise the four Name, NamePY, Hotel and HotelPY columns are checked.
            if (english){
                queryBuilder = queryBuilder.whereOr(Seminar2BeanDao.Properties.M_SubSeminarEn.like(where),
                        Seminar2BeanDao.Properties.M_SubSeminarAddressEn.like(where));
            }else {
                queryBuilder = queryBuilder.whereOr(Seminar2BeanDao.Properties.Name.like(where),
                        Seminar2BeanDao.Properties.NamePY.like(where),
                        Seminar2BeanDao.Properties.Hotel.like(where),
                        Seminar2BeanDao.Properties.HotelPY.like(where));
            }
        }

        //每一页显示多少条 一页的data为(pageSize*offset-pageSize*(offset+1))
        //查询第一页(0 至19) 第二页(20 至39)
        queryBuilder.offset(offset*pageSize).limit(pageSize);
        //如果是搜索页面第一页
        if (offset ==0){
            // A new search starts at page 0 and drops the accumulated rows; later pages are
            // appended, so after pages 0 and 1 the list holds up to 40 rows.
            list.clear();
        }
        //筛选项跟语言地区相关
        if (SeminarAgendaFragment.screeningBean == null || SeminarAgendaFragment.screeningBean.getZh() == null|| SeminarAgendaFragment.screeningBean.getEn() == null){
            // With no screening data for either language, only the seminar, date and search
            // conditions apply.
            list.addAll(queryBuilder.list());
        }else {
            if (english){
                ArrayList<WhereCondition> conditionArrayList = new ArrayList<WhereCondition>();
                // Each screening group contributes one OR of LIKE conditions on its field, and
                // greenDAO joins separate where/whereOr calls with AND, so rows must match some
                // selected item in every group that has selections.
                for (int i = 0; i < SeminarAgendaFragment.screeningBean.getEn().size(); i++) {
                    conditionArrayList.clear();
                    for (ItemsBean itemsBean : SeminarAgendaFragment.screeningBean.getEn().get(i).getItems()) {
                        // Each selected item adds "<field> like ?" with %name% as the bound
                        // argument; the field name goes through AppUtils.convert first.
                        if (itemsBean.isSelect()&&!itemsBean.getName().equals("ALL")){
                            conditionArrayList.add(new WhereCondition.StringCondition(
                                    AppUtils.convert(SeminarAgendaFragment.screeningBean.getEn().get(i).getFieldName()) + " like ?", "%" + itemsBean.getName() + "%"));
                            AppCache.save("is81",true);
                        }else if (itemsBean.isSelect()&&itemsBean.getName().equals("ALL")){
                            // A selected "ALL" item stops scanning this group, so only selections
                            // listed before it are used.
                            break;
                        }
                    }
                    // whereOr needs at least two conditions, so a single selection is passed as
                    // the first two arguments and again in the array.
                    if (conditionArrayList.size()>0){
                        queryBuilder.whereOr(conditionArrayList.get(0),conditionArrayList.get(0),conditionArrayList.toArray(new WhereCondition[conditionArrayList.size()]));
                    }
                }
                list.addAll(queryBuilder.list());
            }else {
                ArrayList<WhereCondition> conditionArrayList = new ArrayList<WhereCondition>();
                // Same per-group OR logic as the English branch, using the Chinese screening
                // groups.
                for (int i = 0; i < SeminarAgendaFragment.screeningBean.getZh().size(); i++) {
                    conditionArrayList.clear();
                    for (ItemsBean itemsBean : SeminarAgendaFragment.screeningBean.getZh().get(i).getItems()) {
                        if (itemsBean.isSelect()&&!itemsBean.getName().equals("ALL")){
                            conditionArrayList.add(new WhereCondition.StringCondition(
                                    AppUtils.convert(SeminarAgendaFragment.screeningBean.getZh().get(i).getFieldName()) + " like ?", "%" + itemsBean.getName() + "%"));
                            AppCache.save("is81",true);
                        }else if (itemsBean.isSelect()&&itemsBean.getName().equals("ALL")){
                            break;
                        }
                    }
                    if (conditionArrayList.size()>0){
                        queryBuilder.whereOr(conditionArrayList.get(0),conditionArrayList.get(0),conditionArrayList.toArray(new WhereCondition[conditionArrayList.size()]));
                    }
                }
                list.addAll(queryBuilder.list());
            }
        }

        // Returns the shared field itself, which is why getFilterData copies it.
        seminarModel=list;
        return seminarModel;
    }

    /**
     * Delivered on the main thread; the event's offset picks the page, and 0 restarts from the
     * first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        searchKey = event.searchKey;
        offset=event.offset;
        getFilterData(startTime, endTime, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the pending UI callbacks check before touching views.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // instance state is intentionally not saved
    }
}
