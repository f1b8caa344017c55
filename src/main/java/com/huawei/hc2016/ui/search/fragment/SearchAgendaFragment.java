/*
 * Shows seminar agenda search results for the current seminar in a list, with a "no result" text
 * when nothing matches. onCreateView binds the views through ButterKnife, and initView hands the
 * seminarModels list to the adapter. upDate(name) queries the local greenDAO database, refills
 * that same list in place and then asks the adapter to redraw. The two EventBus handlers redraw
 * the existing rows on the main thread without querying again. upDate checks for null views and
 * adapter, so it can be called before the view exists or after it is destroyed.
 */
package com.huawei.hc2016.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter;
import com.huawei.hc2016.db.bean.Has2019CollectStatusReq;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 搜索日程页面
 */

public class SearchAgendaFragment extends BaseFragment {
    /**
     * 本类的Tag
     */
    public static final String TAG = "MeetingFragment";
    /**
     * ButterKnife assigns these in onCreateView, and unbind in onDestroyView sets them back to
     * null.
     */
    @BindView(R.id.search_agenda_recycler)
    RecyclerView searchAgendaRecycler;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    private Unbinder unbinder;
    /**
     * Stays null until initView runs, which is why upDate checks it before notifying.
     */
    private SeminarAdapter seminarAdapter;

    /**
     * 数据源，根据这个数据更新rv
     */
    private CopyOnWriteArrayList<Seminar2Bean> seminarModels = new CopyOnWriteArrayList<>();

    /**
     * 本类成为activity获取实例的途径
     *
     * @return 本类实例
     */
    public static SearchAgendaFragment newInstance() {
        return new SearchAgendaFragment();
    }

    /**
     * 添加界面bindView,并对数据进行初始化
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_search_agenda, container, false);
        // The Unbinder is kept so onDestroyView can release exactly these bindings.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 重置umeng统计的tag,每次过来显示的时候进行重置
     */
    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    private void initView() {
        searchAgendaRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        searchAgendaRecycler.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0).setHasEndLine(true));
        // The adapter receives the seminarModels instance itself, and upDate only clears and
        // refills that list and never assigns a new one.
        seminarAdapter = new SeminarAdapter(mContext, seminarModels, true, true);
        searchAgendaRecycler.setAdapter(seminarAdapter);
        // If upDate has already filled the list before the view existed, the hint is hidden at
        // once; otherwise the empty list shows it.
        tvNoResult.setVisibility(seminarModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 对外提供更新搜索结果的方法
     *
     * @param name 查询的keyword
     */
    public void upDate(String name) {
        // Clearing first means a search with no hits ends with an empty list, and the no-result
        // text is shown.
        seminarModels.clear();
        // The keyword is wrapped for a SQL LIKE substring match, so "hall" becomes "%hall%". Any %
        // or _ typed by the user also acts as a wildcard.
        String pinyinName = "%" + name + "%";
        boolean isEnglishVersion = LanguageUtils.isEnglish();
        List<Seminar2Bean> seminarModelList;

        // Only rows whose SeminarId equals the "Seminar_id" value cached in AppCache are searched,
        // sorted by StartTime ascending.
        QueryBuilder<Seminar2Bean> queryBuilder = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .orderAsc(Seminar2BeanDao.Properties.StartTime);

        // whereOr adds (A OR B), which greenDAO ANDs with the seminar condition. English mode
        // matches the English sub-seminar name and address, and other modes match Name or Hotel.
        if (isEnglishVersion) {
            queryBuilder = queryBuilder.whereOr(Seminar2BeanDao.Properties.M_SubSeminarEn.like(pinyinName), Seminar2BeanDao.Properties.M_SubSeminarAddressEn.like(pinyinName));
        } else {
            queryBuilder = queryBuilder.whereOr(Seminar2BeanDao.Properties.Name.like(pinyinName), Seminar2BeanDao.Properties.Hotel.like(pinyinName));
        }
        seminarModelList = queryBuilder.list();


        // Results are added only when the query returns a non-empty list. Otherwise the list stays
        // cleared.
        if (seminarModelList != null && seminarModelList.size() > 0) {
            seminarModels.addAll(seminarModelList);
        }

        // Both view steps check for null because upDate may run while no view is bound.
        if (tvNoResult != null)
            tvNoResult.setVisibility(seminarModels.isEmpty() ? View.VISIBLE : View.GONE);

        if (seminarAdapter != null) {
            seminarAdapter.notifyDataChanged();
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. After a favourite status change, the
     * rows already loaded are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectStatusChanged(Has2019CollectStatusReq collectStatusReq) {
        seminarAdapter.notifyDataChanged();
    }

    /**
     * 刷新rv的方法
     *
     * @param upDateModel 提示刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel upDateModel) {
        // Redraws the rows already loaded with the current list contents and does not run the
        // search again.
        seminarAdapter.notifyDataChanged();
    }

    /**
     * 销毁绑定的view
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. A second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
