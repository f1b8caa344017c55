/*
 * Shows booth search results for the current seminar. ButterKnife binds the views, and initView
 * gives a BoothAdapter the boothModels instance. upDate(key) queries greenDAO for booths of the
 * cached seminar whose Chinese or English name contains the key, refills boothModels in place and
 * redraws. The ShowStandListener callbacks here only show the clicked index in a toast.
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
import com.huawei.hc2016.adapter.ShowStandRecyclerAdapter;
import com.huawei.hc2016.adapter.booth.BoothAdapter;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchShowStandFragment extends BaseFragment implements ShowStandRecyclerAdapter.ShowStandListener {
    /**
     * 本类的TAG
     */
    public static final String TAG = "BoothsFragment";
    @BindView(R.id.show_stand_recycler)
    RecyclerView showStandRecycler;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    private Unbinder unbinder;
    /**
     * Stays null until initView, which is why upDate checks it.
     */
    private BoothAdapter boothAdapter;
    /**
     * Shared with the adapter and refilled in place by upDate.
     */
    private List<BoothModel> boothModels = new ArrayList<>();

    /**
     * 获取实例的路径
     *
     * @return 本类实例
     */
    public static SearchShowStandFragment newInstance() {
        return new SearchShowStandFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_stand, container, false);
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
        showStandRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        showStandRecycler.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0).setHasEndLine(true));
        boothAdapter = new BoothAdapter(mContext, boothModels);
        showStandRecycler.setAdapter(boothAdapter);
        // The hint is visible on first creation unless upDate already filled the list.
        tvNoResult.setVisibility(boothModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新搜索结果的方法
     *
     * @param key 查询的keyword
     */
    public void upDate(String key) {
        boothModels.clear();
        // Restricts results to the seminar id cached in AppCache.
        QueryBuilder<BoothModel> boothsBuilder = DBManager.getDao().getBoothModelDao().queryBuilder().where(BoothModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        // Both NameCn and NameEn are searched whatever the UI language. With key "A1", the pattern
        // "%A1%" hits either column, and the order is left to the database because no ordering is
        // set.
        List<BoothModel> list = boothsBuilder.whereOr(BoothModelDao.Properties.NameCn.like("%" + key + "%"),
                BoothModelDao.Properties.NameEn.like("%" + key + "%"
                )).list();
        boothModels.addAll(list);
        if (boothAdapter != null) {
            // Uses RecyclerView's notifyDataSetChanged, so every visible row is rebound.
            boothAdapter.notifyDataSetChanged();
        }
        // The null check covers calls made while no view is bound.
        if (null != tvNoResult) {
            tvNoResult.setVisibility(boothModels.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 展位列表内容点击事件
     *
     * @param position 数据在数据集的索引
     */
    @Override
    public void onContentClick(int position) {
        // Shows only the index as text, so a click on position 3 shows "3".
        MyToast.showShort(position + "");
    }

    /**
     * 展位列表内容收藏点击事件
     *
     * @param position 数据在数据集的索引
     */
    @Override
    public void onCollectionClick(int position) {
        // Also shows only the index; no favourite state is changed here.
        MyToast.showShort(position + "");

    }

    /**
     * 销毁时需要解绑
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
