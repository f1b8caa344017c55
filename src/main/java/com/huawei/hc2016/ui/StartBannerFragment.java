/*
 * Shows a carousel of meeting banners and acts on taps. Banners arrive as MeetingConfig events on
 * the main thread. initData picks the getEn or getZh list according to LanguageUtils.isEnglish,
 * adds one entry when the list is empty, and turns on looping, swiping and 5-second auto-turn only
 * for more than one page. A tap maps the bean's type string to an action: open its URL in
 * BrowserActivity; switch seminar by looking it up in the local database and caching its login and
 * image settings; or post a SeminarMenu with its module key on EventBus.
 */
package com.huawei.hc2016.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.HomeBannerAdapter;
import com.huawei.hc2016.bean.BannerModel2;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartBannerFragment extends BaseFragment implements OnItemClickListener {
    public static final String TAG = "ChildBannerFragment";
    @BindView(R.id.home_banner_show)
    ConvenientBanner homeBannerShow;
    @BindView(R.id.home_banner_view)
    ConstraintLayout homeBannerView;
    /**
     * Replaced as a whole in initData; onItemClick indexes this list by page position, so it must
     * be the same list passed to setPages.
     */
    private List<BannerModel2.Bean> bannerData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_full_white_banner, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        // Turns off page reporting before the base onResume checks the tag.
        setTagUmeng(null, false);
        super.onResume();
    }


    private void initView() {
        // Indicator drawables for the unselected and selected dot, in that order.
        homeBannerShow.setPageIndicator(new int[]{R.mipmap.bg_banner_unselect, R.mipmap.bg_banner_select});
        homeBannerShow.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(int position) {
        BannerModel2.Bean bean = bannerData.get(position);
        int bannerAction;
        // A null type becomes "" because a switch on a null String throws; it then falls to the
        // default and the tap does nothing.
        String type = bean.type == null ? "" : bean.type;
        // "1" opens a URL, "2" switches seminar, "3" posts a menu key, and any other type is
        // ignored. Example: type "2" gives bannerAction 1, which calls changeMeeting.
        switch (type) {
            case "1":
                bannerAction = 0;
                break;
            case "2":
                bannerAction = 1;
                break;
            case "3":
                bannerAction = 2;
                break;
            default:
                bannerAction = -1;
                break;
        }
        switch (bannerAction) {
            case 0:
                Intent intent = new Intent(mContext, BrowserActivity.class);
                String url = bean.getUrl();
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case 1:
                // The id is turned into a string for the database query.
                changeMeeting("" + bean.getSelectedSeminarId());
                break;
            case 2:
                SeminarMenu menu = new SeminarMenu();
                menu.setKey(bean.getModule());
                // Handled by whichever subscriber takes SeminarMenu events.
                EventBus.getDefault().post(menu);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(MeetingConfig mc) {
        // A null config is ignored and the current banners are left in place.
        if (mc != null) {
            initData(mc.bannerList);
        }
    }

    private void changeMeeting(String seminarId) {
        // unique gives the single matching row or null; with no row the tap does nothing.
        StartSeminar d = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(seminarId)).unique();
        if (d != null) {
            // Values are cached before the activity starts so SeminarActivity can read them.
            AppCache.save("login_url", d.getCustomLoginUrl());
            AppCache.save("login_type", d.getLoginPlatform());
            AppCache.save("Seminar_id", "" + d.getSeminarId());
            //kv
            AppCache.save("seminar_kv_url", LanguageUtils.isEnglish() ? d.getKvImgEn() : d.getKvImg());
            // With CLEAR_TOP, if SeminarActivity is already in the stack, the activities above it
            // are finished.
            startActivity(new Intent(mContext, SeminarActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("seminarId", d.getSeminarId()));
        }
    }


    public void initData(BannerModel2 bannerModel) {
        LogUtil.e(TAG, "initData: " + GsonUtils.toJson(bannerModel));
        if (bannerModel != null) {
            // Sets the indicator and click listener again before new pages are set.
            initView();
            if (LanguageUtils.isEnglish()) {
                bannerData = bannerModel.getEn();
            } else {
                bannerData = bannerModel.getZh();
            }
            if (bannerData == null) {
                bannerData = new ArrayList<>();
            }
            // Makes sure at least one page exists by adding one bean with an image string set.
            if (homeBannerShow == null || bannerData.size() <= 0) {
                BannerModel2.Bean b = new BannerModel2.Bean();
                b.setImg("123");
                bannerData.add(b);
            }
            homeBannerShow.setPages(new HomeBannerAdapter(), bannerData);
            // Example: one page disables looping and swiping; three pages loop, can be swiped and
            // auto-turn every 5000 ms.
            if (bannerData.size() <= 1) {
                homeBannerShow.setCanLoop(false);
                homeBannerShow.setManualPageable(false);
            } else {
                homeBannerShow.setCanLoop(true);
                homeBannerShow.setManualPageable(true);
                homeBannerShow.startTurning(5000L);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Stops auto-turning so it does not go on after the view is gone.
        if (homeBannerShow != null && homeBannerShow.isTurning()) {
            homeBannerShow.stopTurning();
        }
        super.onDestroyView();
    }

}
