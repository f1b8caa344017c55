/*
 * Shows guest search results for the current seminar. As in the agenda search, ButterKnife binds
 * the views, and initView gives the adapter the guestList instance. upDate(name) runs a greenDAO
 * query that keeps only top-level guests of the cached seminar (SubSeminarId "-1"). It matches the
 * keyword against name, duty, enterprise and intro columns chosen by UI language and sorts by a
 * name column, then refills guestList in place and redraws. An EventBus handler redraws the
 * current rows on the main thread.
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
import com.huawei.hc2016.adapter.GuestRecyclerAdapter;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 搜索fragment
 */

public class SearchGuestFragment extends BaseFragment {
    /**
     * 本页面的tag
     */
    public static final String TAG = "BoothsFragment";
    /**
     * ButterKnife assigns these in onCreateView and unbind in onDestroyView sets them to null.
     */
    @BindView(R.id.guest_recycler)
    RecyclerView guestRecycler;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    private Unbinder unbinder;
    private GuestRecyclerAdapter guestRecyclerAdapter;
    /**
     * The adapter holds this list, and upDate clears and refills it rather than assigning a new
     * one.
     */
    private List<GuestsBean> guestList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest, container, false);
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
        // The default LinearLayoutManager gives a vertical, non-reversed list.
        guestRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        guestRecyclerAdapter = new GuestRecyclerAdapter(getActivity(), guestList);
        guestRecycler.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0).setHasEndLine(true));
        guestRecycler.setAdapter(guestRecyclerAdapter);
        // The hint is visible on first creation unless upDate already filled guestList.
        tvNoResult.setVisibility(guestList.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /**
     * 对外提供更新搜索结果的方法
     *
     * @param name 查询的keyword
     */
    public void upDate(String name) {
        guestList.clear();
        // A LIKE substring pattern, so "li" becomes "%li%".
        String pinyinName = "%" + name + "%";
        QueryBuilder<GuestsBean> guestsBuilder = DBManager.getDao().getGuestsBeanDao().queryBuilder();
        // The two conditions in where are ANDed: only guests with SubSeminarId "-1" that belong to
        // the seminar id cached in AppCache.
        guestsBuilder = guestsBuilder.where(GuestsBeanDao.Properties.SubSeminarId.eq("-1"), GuestsBeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")));
        // A guest matches if any one of the four language-specific columns contains the keyword.
        // For example, "%li%" matches "li" anywhere in the English name or intro.
        if (LanguageUtils.isEnglish()) {
            guestsBuilder = guestsBuilder.whereOr(GuestsBeanDao.Properties.NameEn.like(pinyinName),
                    GuestsBeanDao.Properties.DutyEn.like(pinyinName),
                    GuestsBeanDao.Properties.EnterpriseEn.like(pinyinName),
                    GuestsBeanDao.Properties.IntroEn.like(pinyinName));
        } else {
            guestsBuilder = guestsBuilder.whereOr(GuestsBeanDao.Properties.Name.like(pinyinName),
                    GuestsBeanDao.Properties.Duty.like(pinyinName),
                    GuestsBeanDao.Properties.Enterprise.like(pinyinName),
                    GuestsBeanDao.Properties.Intro.like(pinyinName));
        }
        // English mode sorts by NameEn and other modes by NameCnPinyin, so Chinese names come out
        // in pinyin order.
        List<GuestsBean> guestsBeanList = guestsBuilder.orderAsc(LanguageUtils.isEnglish() ? GuestsBeanDao.Properties.NameEn : GuestsBeanDao.Properties.NameCnPinyin).list();
        guestList.addAll(guestsBeanList);
        // The null checks let upDate run while the view or adapter does not exist.
        if (guestRecyclerAdapter != null) {
            guestRecyclerAdapter.notifyDataChanged();
        }
        if (tvNoResult != null)
            tvNoResult.setVisibility(guestList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel upDateModel) {
        // Redraws rows from the current guestList on the main thread without querying again.
        guestRecyclerAdapter.notifyDataChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. A second unbind on the same binder throws.
        unbinder.unbind();
    }
}
