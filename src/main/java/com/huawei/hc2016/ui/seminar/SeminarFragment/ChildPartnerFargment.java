/*
 * Shows the current seminar's partners in a ConvenientBanner, with a text that shows the category
 * name of the selected partner. onCreateView binds the views, installs the page listener and calls
 * upData. upData loads the partners for the cached seminar id from the local database into
 * partnerModels, sets looping and auto-turn, and installs the item-click handler. The page
 * listener, the item-click handler and the section click all read partnerModels by banner
 * position. Tapping a partner opens its detail page, and tapping the section posts a "partner"
 * SeminarMenu on the default EventBus.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.HomePartnerAdapter;
import com.huawei.hc2016.bean.PartnerBean;
import com.huawei.hc2016.bean.PartnerBeanDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.web.PartnerDetialActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//首页合作伙伴
public class ChildPartnerFargment extends BaseFragment {
    public static final String TAG = "ChildPartnerFargment";
    Unbinder unbinder;
    /**
     * Replaced on each upData call and indexed by banner position in every handler.
     */
    private List<PartnerBean> partnerModels;
    private HomePartnerAdapter homePartnerAdapter;

    @BindView(R.id.banner_home_partner_logo)
    ConvenientBanner bannerPartnerLogo;
    @BindView(R.id.iv_partner_des)
    TextView ivPartnerDes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.has2019_fragment_home_partner, container, false);
        unbinder = ButterKnife.bind(this, view);
        FontUtils.setXiFont(ivPartnerDes);
        initView();
        upData();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null,false);
        super.onResume();
    }

    private void initView() {
        homePartnerAdapter = new HomePartnerAdapter();
        // This listener is installed before upData gives the banner any pages.
        bannerPartnerLogo.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (partnerModels != null && partnerModels.size() > 0) {
                    String name = partnerModels.get(position).getCategoryName();
                    // Each space becomes a line break. For example, "Cloud Partner" is shown on
                    // two lines.
                    name = name.replaceAll(" ", "\n");
                    ivPartnerDes.setText(name);
                }
            }
        });
    }

    public void upData() {
        partnerModels = DBManager.getDao().getPartnerBeanDao().queryBuilder()
                .where(PartnerBeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .list();
        // Returns before touching the banner if the query yields null or the view is already
        // unbound. Both checks leave any previous pages in place.
        if (partnerModels == null) {
            return;
        }
        if (bannerPartnerLogo == null) {
            return;
        }
        // The value passed to startTurning depends on the count: 3000 when there is more than one
        // partner, and 99999999 otherwise.
        long time = 99999999;
        if (partnerModels.size() > 1) {
            time = 3000;
            bannerPartnerLogo.setCanLoop(true);
            bannerPartnerLogo.setManualPageable(true);
        } else {
            bannerPartnerLogo.setCanLoop(false);
            bannerPartnerLogo.setManualPageable(true);
            // With a single partner, the description is set here directly instead of from a page
            // change. With no partners, the text is left unchanged.
            if (partnerModels != null && partnerModels.size() > 0) {
                String name = partnerModels.get(0).getCategoryName();
                name = name.replaceAll(" ", "\n");
                ivPartnerDes.setText(name);
            }
        }
        bannerPartnerLogo.setPages(homePartnerAdapter, partnerModels).setOnItemClickListener(position -> {
            if (!ButtonUtils.isFastDoubleClick(position)) {
                // The user is looked up at tap time, so the canChat value matches the session
                // cached at that moment.
                UserModel users = DBManager.getDao().getUserModelDao().queryBuilder()
                        .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                        .unique();

                String partnerId = partnerModels.get(position).getArticleId();
                Intent intent = new Intent(mContext, PartnerDetialActivity.class);
                intent.putExtra("partnerId", partnerId);
                // The canChat extra is added only when a user row exists and its canChat is
                // non-null.
                if (users != null) {
                    if (users.getCanChat() != null) {
                        intent.putExtra("canChat", users.getCanChat());
                    }
                }
                startActivity(intent);
            }
        }).startTurning(time);
    }

    @Override
    public void onDestroyView() {
        // bannerPartnerLogo is still bound here. It is stopped before unbind sets it to null.
        if (bannerPartnerLogo.isTurning()) {
            bannerPartnerLogo.stopTurning();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.lt_partner)
    public void onClick() {
        if(!ButtonUtils.isFastDoubleClick(R.id.lt_partner)) {
            SeminarMenu menu = new SeminarMenu();
            menu.setKey("partner");
            if (partnerModels != null && partnerModels.size() > 0) {
                // The banner's current item is used as an index into partnerModels to take the
                // category id. When the list is empty, no type is set.
                menu.setTypeH5(partnerModels.get(bannerPartnerLogo.getCurrentItem()).getCategoryId());
            }
            EventBus.getDefault().post(menu);
        }
    }
}
