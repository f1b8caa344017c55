/*
 * Shows a seminar's image banner from the meeting configuration and turns a tap on a page into
 * navigation. When a MeetingConfig arrives on the main thread, upDate hands its bannerList to
 * initData. initData picks the English or Chinese list, copies it into bannerData and gives that
 * same list to the ConvenientBanner, so onItemClick can index a tapped position straight into
 * bannerData. An empty or missing list becomes one placeholder page that neither loops nor swipes.
 * A tap checks the login session, logs an analytics event, then opens a browser or the intro
 * screen, or posts a tab key on the EventBus.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.HomeBannerAdapter;
import com.huawei.hc2016.bean.BannerModel2;
import com.huawei.hc2016.bean.BannerModel2.Bean;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.ui.web.SeminarIntroActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildBannerFragment extends BaseFragment implements OnItemClickListener {
    public static final String TAG = ChildBannerFragment.class.getSimpleName();

    private View view;

    @BindView(R.id.home_banner_show)
    ConvenientBanner homeBannerShow;
    @BindView(R.id.home_banner_view)
    ConstraintLayout homeBannerView;

    /**
     * Each initData call replaces this list rather than clearing it, and the same instance is
     * handed to setPages, so tapped positions stay in step with it.
     */
    private List<Bean> bannerData = new ArrayList<>();//banner的图片的集合

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_full_white_banner, container, false);
        ButterKnife.bind(this, view);
        // initView runs after binding because it uses homeBannerShow.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    /**
     * Sets the indicator images, routes page taps to onItemClick and shows the banner; any
     * exception is swallowed, which leaves the banner as it was.
     */
    private void initView() {
        try {
            //自定义指示器图片
            homeBannerShow.setPageIndicator(new int[]{R.mipmap.bg_banner_unselect, R.mipmap.bg_banner_select});
            homeBannerShow.setOnItemClickListener(this);
            homeBannerShow.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onItemClick(int position) {
        // Returns early when ButtonUtils reports a fast repeat tap, keyed by the page position.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        Bean bean = bannerData.get(position);

        // A bean with no type does nothing: no login check and no analytics event.
        if (TextUtils.isEmpty(bean.type)) {
            return;
        }

        // The session is cached under "sess" plus the seminar id, so seminar id 42 gives key
        // sess42; an empty value means not logged in.
        String sess = AppCache.get("sess" + AppCache.get("Seminar_id"));

        // Only needLogin "1" requires a session; without one the login dialog opens and the tap
        // ends before analytics.
        if (bean.getNeedLogin().equals("1")) {
            if (TextUtils.isEmpty(sess)) {
                LoginPopDialog.CheckLogin(getContext(), false);
                return;
            }
        }

        Map<String, Object> map = new HashMap<>();
        // The analytics url records "null" for an empty url. Otherwise it records the url as is,
        // without the session. The browser intent below gets the url without the session too.
        if (TextUtils.isEmpty(bean.getUrl())) {
            map.put("url", "null");
        } else {
            map.put("url", bean.getUrl());
        }
        map.put("会议id", AppCache.get("Seminar_id"));

        MobclickAgent.onEventObject(mContext, Macro.Home_Banner_Top, map);

        // Types other than 1, 2 and 3 do nothing here, so only the analytics event is sent.
        switch (bean.type) {
            case "1"://URL
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("url", bean.getUrl());
                    startActivity(intent);
                }
                break;
            case "2"://简介
                startActivity(new Intent(mContext, SeminarIntroActivity.class));
                break;
            case "3"://tab
                SeminarMenu menu = new SeminarMenu();
                // The module key is posted as a SeminarMenu event on the default EventBus; this
                // fragment has no subscriber for it.
                menu.setKey(bean.getModule());
                EventBus.getDefault().post(menu);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(MeetingConfig meetingConfig) {
        if (meetingConfig != null) {
            initData(meetingConfig.bannerList);
        }
    }

    /**
     * 根据会议配置初始化banner，无数据时显示占位图
     */
    public void initData(BannerModel2 model) {
        bannerData = new ArrayList<>();

        // A null model gives a single placeholder page with looping off, and returns before
        // initView and before swiping or auto-turning are set.
        if (model == null) {
            Bean bean = new Bean();
            bean.setImg("123");
            bannerData.add(bean);
            homeBannerShow.setPages(new HomeBannerAdapter(), bannerData);
            homeBannerShow.setCanLoop(false);

            return;
        }

        // Reapplies the indicator, click listener and visibility before the new pages are set.
        initView();

        if (LanguageUtils.isEnglish()) {
            bannerData = model.getEn();
        } else {
            bannerData = model.getZh();
        }

        // Either language list may be null. An empty list is used so the size checks below work;
        // otherwise the config's own list is copied, so a placeholder added below stays out of it.
        if (bannerData == null) {
            bannerData = new ArrayList<>();
        } else {
            bannerData = new ArrayList<>(bannerData);
        }

        // A missing banner view also gets the placeholder added, but the method then returns below
        // without showing it.
        if (homeBannerShow == null || bannerData.size() <= 0) {
            Bean bean = new Bean();
            bean.setImg("123");
            bannerData.add(bean);
        }

        if (homeBannerShow == null) {
            return;
        }

        homeBannerShow.setPages(new HomeBannerAdapter(), bannerData);

        // One page turns looping and swiping off; three pages, for example, loop, can be swiped
        // and auto-turn every 5000 ms.
        if (bannerData.size() <= 1) {
            homeBannerShow.setCanLoop(false);
            homeBannerShow.setManualPageable(false);
        } else {
            homeBannerShow.setCanLoop(true);
            homeBannerShow.setManualPageable(true);
            homeBannerShow.startTurning(5000);
        }

    }

    @Override
    public void onDestroyView() {
        // Stops auto-turning before the view is destroyed, so paging does not continue afterwards.
        if (homeBannerShow != null && homeBannerShow.isTurning()) {
            homeBannerShow.stopTurning();
        }
        super.onDestroyView();
    }
}
