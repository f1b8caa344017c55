/*
 * Hosts three search-result pages, for agenda, guest and booth, in a ViewPager whose tabs are
 * titled from string resources. When built, each page is first looked up among the fragments the
 * child FragmentManager restored. A new page is created only if none is found, so the three fields
 * point at the fragments actually attached. upDate sends a search key to all three pages and shows
 * the first tab. It needs onCreateView to have run first, because that is where the page fields
 * are set.
 */
package com.huawei.hc2016.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.search.fragment.SearchAgendaFragment;
import com.huawei.hc2016.ui.search.fragment.SearchGuestFragment;
import com.huawei.hc2016.ui.search.fragment.SearchShowStandFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {
    @BindView(R.id.result_viewPager)
    SetTouchScrollViewPager resultViewPager;
    @BindView(R.id.second_tab)
    TabLayout secondTab;
    private SearchAgendaFragment searchAgendaFrag;
    private SearchGuestFragment searchGuestFrag;
    private SearchShowStandFragment searchBooth;

    public static final String TAG = "BoothsFragment";
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(String.format(Macro.Home_Search_Result_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initView() {
        List<Fragment> tabFragmentList = new ArrayList<>();
        Fragment page = findPage(0);
        // After recreation the restored fragment is reused; on a first start findPage returns
        // null, and instanceof then selects a new instance.
        tabFragmentList.add(searchAgendaFrag = page instanceof SearchAgendaFragment ? (SearchAgendaFragment) page : SearchAgendaFragment.newInstance());
        page = findPage(1);
        tabFragmentList.add(searchGuestFrag = page instanceof SearchGuestFragment ? (SearchGuestFragment) page : new SearchGuestFragment());
        page = findPage(2);
        tabFragmentList.add(searchBooth = page instanceof SearchShowStandFragment ? (SearchShowStandFragment) page : SearchShowStandFragment.newInstance());
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add(getResources().getString(R.string.search_title_plan));
        tabTitleList.add(getResources().getString(R.string.search_title_guest));
        tabTitleList.add(getResources().getString(R.string.booth_main));
        //实例化ViewPager适配器
        resultViewPager.setAdapter(new FragmentPagerAdapter(
                getChildFragmentManager()) {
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
        //绑定ViewPager与TabLayout
        secondTab.setTabMode(TabLayout.MODE_FIXED);
        // The tab labels come from getPageTitle through this binding.
        secondTab.setupWithViewPager(resultViewPager);
    }

    private Fragment findPage(int position) {
        // Builds the "android:switcher:<pagerId>:<position>" tag under which FragmentPagerAdapter
        // adds its pages, so the pager id must already be bound.
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + resultViewPager.getId() + ":" + position);
    }


    public void upDate(String key) {
        // Jumps to the agenda tab without animation, then every page gets the same key, whatever
        // tab was showing.
        resultViewPager.setCurrentItem(0, false);
        searchAgendaFrag.upDate(key);
        searchGuestFrag.upDate(key);
        searchBooth.upDate(key);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder nulls the two view fields; upDate called after this point would reach a null
        // pager.
        unbinder.unbind();
    }
}
