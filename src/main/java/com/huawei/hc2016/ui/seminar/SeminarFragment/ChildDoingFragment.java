/*
 * Shows the current seminar's banners in an auto-turning ConvenientBanner and acts on taps. A
 * MeetingConfig given to upDate flows into initData. initData picks the English or Chinese list by
 * LanguageUtils.isEnglish, copies it into bannerData, hands it to the banner and sets looping.
 * onItemClick reads that same bannerData by position, checks login through the session cached
 * under "sess" plus the seminar id, logs an analytics event, then opens a page or posts a menu
 * event depending on the bean's type. The banner view exists only between onCreateView and
 * onDestroyView, so initData returns early when it is null.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.HomeDoingBannerAdapter;
import com.huawei.hc2016.bean.BannerModel2;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.web.DoingActivity;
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

//首页Doing
public class ChildDoingFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.home_doing_cb)
    ConvenientBanner homeDoingCb;
    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView must only run after
     * onCreateView.
     */
    Unbinder unbinder;
    private View view;
    /**
     * The list shown by the banner and read by onItemClick. initData replaces it with a new list
     * each time rather than changing it in place, so banner positions and list indexes match.
     */
    private List<BannerModel2.Bean> bannerData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doing, container, false);
        // Binding must come before initView, which uses homeDoingCb.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null,false);
        super.onResume();
    }

    //初始化doing
    private void initView() {
        // Sets the two indicator drawables and routes item clicks to onItemClick. initData calls
        // this again on each update, so both are reapplied to the same banner.
        try {
            homeDoingCb.setPageIndicator(new int[]{
                    R.mipmap.bg_banner_unselect, R.mipmap.bg_banner_select});
            homeDoingCb.setOnItemClickListener(this);
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is stopped here, before unbind sets homeDoingCb to null.
        if (homeDoingCb != null) {
            if (homeDoingCb.isTurning()) {
                homeDoingCb.stopTurning();
            }
        }
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int position) {
        // The tap is acted on only when ButtonUtils.isFastDoubleClick returns false for this
        // position.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            final BannerModel2.Bean bean = bannerData.get(position);
            if (TextUtils.isEmpty(bean.getType())){
                return;
            }
            // The session is cached per seminar; for a seminar id of "42" the key is "sess42". An
            // empty value is read as not logged in.
            String s = AppCache.get("sess" + AppCache.get("Seminar_id"));
            // Only beans whose needLogin is exactly "1" need a session. Without one, the login
            // dialog is shown and nothing is logged or opened.
            if (bean.getNeedLogin().equals("1")&&TextUtils.isEmpty(s)){
                LoginPopDialog.CheckLogin(getContext(),false);
                return;
            }
            Map map = new HashMap();
            // The analytics url is the literal "null" when the bean has none, otherwise the url
            // as is, without the session.
            if (TextUtils.isEmpty(bean.getUrl())){
                map.put("url", "null");
            }else{
                map.put("url", bean.getUrl());
            }
            map.put("会议id", AppCache.get("Seminar_id"));
            // The event is sent before the switch, so a tap on a bean of any type that passed the
            // checks above is recorded, even one the switch ignores.
            MobclickAgent.onEventObject(mContext, Macro.Home_Banner_Doing, map);
            // "1" opens DoingActivity with the url and only when a url exists, "2" opens the
            // seminar intro, and "3" posts a SeminarMenu keyed by the bean's module on the default
            // EventBus. Any other type does nothing here.
            switch (bean.getType()) {
                case "1":
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        Intent intent = new Intent(mContext, DoingActivity.class);
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("type", "home");
                        startActivity(intent);
                    }
                    break;
                case "2":
                    startActivity(new Intent(mContext, SeminarIntroActivity.class));
                    break;
                case "3":
                    SeminarMenu menu = new SeminarMenu();
                    menu.setKey(bean.getModule());
                    EventBus.getDefault().post(menu);
                    break;
            }
        }
    }

    /**
     * A null config is ignored and the banner keeps its current pages.
     */
    public void upDate(MeetingConfig config) {
        if (config != null) {
            initData(config.doingBannerList);
        }
    }

    public void initData(BannerModel2 doingBannerListBeans) {
        // A new list, not clear(): the last list may be a config's own, which clear() would empty for a later upDate.
        bannerData = new ArrayList<>();
        if (doingBannerListBeans != null) {
            BannerModel2 doingBannerListBean = doingBannerListBeans;
            initView();
            if (LanguageUtils.isEnglish()) {
                // bannerData is copied from the bean's own list below, so an image-only bean added
                // below does not go into that list.
                bannerData = doingBannerListBean.getEn();
            } else {
                bannerData = doingBannerListBean.getZh();
            }
            if (bannerData == null) {
                bannerData = new ArrayList<>();
            } else {
                bannerData = new ArrayList<>(bannerData);
            }
            // When the view is gone or the list is empty, a single image-only bean is added. For
            // an empty list this gives a banner of one page.
            if (homeDoingCb == null || bannerData.size() <= 0) {
                BannerModel2.Bean bean = new BannerModel2.Bean();
                bean.setImg("123");
                bannerData.add(bean);
            }
        // With no view the list is still replaced, but no pages are set.
        if (null == homeDoingCb){
            return;
        }
            homeDoingCb.setPages(new HomeDoingBannerAdapter(), bannerData);
            // The case is chosen by size. For 0 or 1 items, for example the single image-only
            // bean, looping and manual paging are turned off. For 3 items, both are turned on and
            // auto-turning starts with 5000.
            if (bannerData.size() <= 1) {
                homeDoingCb.setCanLoop(false);
                homeDoingCb.setManualPageable(false);
            } else {
                homeDoingCb.setCanLoop(true);
                homeDoingCb.setManualPageable(true);
                homeDoingCb.startTurning(5000);
            }
        } else {
            // With no banner data the new, empty list gets one image-only bean and looping is turned
            // off. Manual paging and any running auto-turn are left as they were.
            BannerModel2.Bean bean = new BannerModel2.Bean();
            bean.setImg("123");
            bannerData.add(bean);
            if (homeDoingCb == null) {
                return;
            }
            homeDoingCb.setPages(new HomeDoingBannerAdapter(), bannerData);
            homeDoingCb.setCanLoop(false);
        }
    }


}
