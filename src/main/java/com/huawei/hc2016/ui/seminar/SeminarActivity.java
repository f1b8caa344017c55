package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.HomePopViewShow;
import com.huawei.hc2016.bean.HomePopViewShowDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.HXLoginSuccessEvent;
import com.huawei.hc2016.bean.event.MessageBottomEmunModel;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.bean.message.MessageReceivedEvent;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.bean.seminar.SeminarConfig;
import com.huawei.hc2016.bean.seminar.SeminarConfigDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.bean.seminar.SeminarMenuBean;
import com.huawei.hc2016.bean.seminar.SeminarMenuDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.agenda.GuestFragment;
import com.huawei.hc2016.ui.booth.BoothsFragment;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.ui.web.DoingActivity;
import com.huawei.hc2016.ui.web.GuideActivity;
import com.huawei.hc2016.ui.web.KeyNoteListActivity;
import com.huawei.hc2016.ui.web.NewActivity;
import com.huawei.hc2016.ui.web.PartnersActivity;
import com.huawei.hc2016.ui.web.ReviewActivity;
import com.huawei.hc2016.ui.web.SeminarIntroActivity;
import com.huawei.hc2016.ui.web.VideoActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.DialogUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.RegexUtils;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts one seminar's pages as fragments in a single container, driven by a bottom TabLayout whose
 * tabs are built from the stored menu rows. currentPage is the one piece of state that keeps the
 * fragment shown and the tab highlighted in step.
 */
public class SeminarActivity extends BaseActivity {


    @BindView(R.id.seminar_page_fl)
    FrameLayout seminarPageFl;
    @BindView(R.id.iv_home_action_more)
    ImageView ivHomeActionMore;
    @BindView(R.id.seminar_meun_tab)
    TabLayout seminarMenuTab;
    @BindView(R.id.v_pop_line)
    View vPopLine;

    @BindView(R.id.settingViewOffset)
    RelativeLayout seminarTitle;
    /**
     * Takes the values "home", "agenda", "booths", "message", "mine", "guest", "doing" and
     * "other". updateTabView(null, true) finds the tab to highlight by comparing tab tags against
     * this value.
     */
    private String currentPage = "home";
    private GuestFragment guestFragment;
    private BoothsFragment boothsFragment;

    private HomeFragment homeFragment;

    private SeminarAgendaPageFragment seminarAgendaFragment;


    private MineFragment mineFragment;
    private SeminaMessageFragment seminaMessageFragment;

    /**
     * The order of this list is fixed: the index passed to changePage in setPageIndex means 0
     * home, 1 agenda, 2 booths, 3 message, 4 mine, 5 guest. Reordering the adds changes which page
     * each menu key opens.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * -1 means no fragment has been shown yet, so there is nothing to pause or hide.
     */
    private int oldPageIndex = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seminar);
        ButterKnife.bind(this);
        // Set to true here so the first time the user leaves the message page, its unread messages
        // get marked as read.
        Macro.activity = this;
        Macro.markMessagesReadPending = true;
        AppCache.save("app_type", 0);
        ImmersionBar.setTitleBar(this, seminarTitle);
        // Shows the home fragment before the tab listener exists. The tabs themselves only appear
        // once setBottomMenu receives the menu list.
        setPageData();

        initBottomMenu();
    }

    /**
     * Creates every page once, after removing the pages restored from a saved state. The same
     * instances are shown and hidden for the life of the activity.
     */
    private void setPageData() {
        FragmentTransaction clear = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.seminar_page_fl) {
                clear.remove(fragment);
            }
        }
        clear.commit();
        homeFragment = new HomeFragment();
        boothsFragment = new BoothsFragment();
        seminarAgendaFragment = new SeminarAgendaPageFragment();
        seminaMessageFragment = new SeminaMessageFragment();
        mineFragment = new MineFragment();
        guestFragment =new GuestFragment();

        fragmentList.add(homeFragment);
        fragmentList.add(seminarAgendaFragment);
        fragmentList.add(boothsFragment);
        fragmentList.add(seminaMessageFragment);
        fragmentList.add(mineFragment);
        fragmentList.add(guestFragment);
        changePage(0);
    }

    /**
     * Switches the visible fragment by show/hide instead of replace, so every page keeps its
     * state. Asking for the page already shown does nothing.
     */
    private void changePage(int position) {
        if (oldPageIndex == position) {
            return;
        }
        // Hiding a fragment does not pause it, so onPause is called by hand to let the outgoing
        // page react.
        if (oldPageIndex > -1) {
            fragmentList.get(oldPageIndex).onPause();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentList.get(position).isAdded()) {
            transaction.show(fragmentList.get(position));
            // Showing an already-added fragment does not resume it, so onResume is called by hand.
            // A freshly added fragment gets its lifecycle from the transaction instead.
            fragmentList.get(position).onResume();
        } else {
            transaction.add(R.id.seminar_page_fl, fragmentList.get(position)).show(fragmentList.get(position));
        }
        if (oldPageIndex != -1) {
            transaction.hide(fragmentList.get(oldPageIndex));
        }
        transaction.commit();
        // Recorded only after the commit, so the next call hides this page.
        oldPageIndex = position;
    }


    @Override
    protected void onResume() {
        setTagUmeng(null, false);
        super.onResume();

        // The locale is applied again on every resume, and the message badge is refreshed from the
        // server.
        LanguageUtils.set(this, LanguageUtils.isEnglish(), false);
        getMessageMy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppUtils.huaweiShortCut(SeminarActivity.this);
    }

    //环信登录回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(HXLoginSuccessEvent event) {
        // The bottom menu is only rebuilt after the chat login while the home page is showing. It
        // is rebuilt only when the "bottom_menu" config row is visible ("1").
        if (currentPage.equals("home")) {
            List<SeminarConfig> seminarConfigList = DBManager.getDao().getSeminarConfigDao().queryBuilder().list();
            List<SeminarMenu> seminarMenuList = DBManager.getDao().getSeminarMenuDao().queryBuilder().list();
            for (SeminarConfig seminarConfig : seminarConfigList) {
                if (seminarConfig.widgetName.equals("bottom_menu")) {
                    if (seminarConfig.getVisible().equals("1")) {
                        setBottomMenu(seminarMenuList);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Macro.isNewsMsg = false;
        // The chat session lives only as long as this activity.
        if(EMClient.getInstance().isConnected())
        {
            EMClient.getInstance().logout(true);
        }
        // Booth filter state is cleared in memory, in the cache and in the database, so the next
        // seminar starts with no category selected.
        if (boothsFragment.categoryIds != null) {
            boothsFragment.categoryIds.clear();
        }
        AppCache.save("booth_category", "");
        DBManager.getDao().getCategoryModelDao().deleteAll();
    }

    private void initBottomMenu() {
        seminarMenuTab.setTabMode(TabLayout.MODE_FIXED);//自适应填充
        seminarMenuTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A second selection within 500 ms does not navigate. The tab bar is instead
                // synced back to currentPage.
                if (!ButtonUtils.isFastDoubleClick(R.id.seminar_meun_tab, 500)) {
                    updateTabView(tab, true);
                    // The tab tag holds the menu key, so the stored menu row can be looked up from
                    // the tab alone.
                    SeminarMenu menu = DBManager.getDao().getSeminarMenuDao().queryBuilder().where(SeminarMenuDao.Properties.Key.eq(tab.getTag().toString())).unique();
                    if (menu == null || TextUtils.isEmpty(menu.getKey())) {
                        return;
                    }
                    setPageIndex(menu);
                } else {
                    LogUtil.e("cai", "一秒点击多次");
                    // A tap ignored as a double click would otherwise leave the new tab
                    // highlighted over the old page.
                    updateTabView(null, true);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtil.e("cai", "重复点击tab++++++++++++++++++++++");
                if (!ButtonUtils.isFastDoubleClick(R.id.seminar_meun_tab, 500)) {
                    // Re-tapping the selected tab navigates again only when the current page is
                    // not home. For example, after a "doing" or browser page left currentPage as
                    // "doing" or "other", the re-tap reopens the target.
                    if (!currentPage.equals("home")) {
                        updateTabView(tab, true);
                        SeminarMenu menu = DBManager.getDao().getSeminarMenuDao().queryBuilder().where(SeminarMenuDao.Properties.Key.eq(tab.getTag().toString())).unique();
                        if (currentPage.equals("doing")) {
                            currentPage = "other";
                        }
                        setPageIndex(menu);
                    }
                }
            }
        });

    }

    List<String> title;
    List<String> tag;
    List<SeminarMenuBean.ItemsBean> itemsBeanList;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void setBottomMenu(List<SeminarMenu> seminarMenuList) {
        seminarMenuTab.setVisibility(View.VISIBLE);
        title = new ArrayList<>();
        tag = new ArrayList<>();
        for (SeminarMenu menu : seminarMenuList) {
            if (menu.isBottom == 1) {
                switch (menu.getKey()) {
                    case "home":
                        title.add(getString(R.string.bottom_tag_home));
                        tag.add(menu.getKey());
                        break;
                    case "agenda":
                        title.add(getString(R.string.bottom_tag_agenda));
                        tag.add(menu.getKey());
                        break;
                    case "booths":
                        title.add(getString(R.string.bottom_tag_booths));
                        tag.add(menu.getKey());
                        break;
                    case "message":
                        title.add(getString(R.string.bottom_tag_message));
                        tag.add(menu.getKey());
                        break;
                    case "mine":
                        title.add(getString(R.string.bottom_tag_mine));
                        tag.add(menu.getKey());
                        break;
                    case "doing":
                        // Only "doing" takes its label from the menu row. The other tabs use fixed
                        // string resources.
                        title.add(LanguageUtils.isEnglish()?menu.getNameEn():menu.getName());
                        tag.add("doing");
                        break;
                }
            }
        }
        // Old tabs are dropped first, so calling this again never duplicates them.
        seminarMenuTab.removeAllTabs();
        for (int i = 0; i < title.size(); i++) {
            seminarMenuTab.addTab(seminarMenuTab.newTab()
                    .setCustomView(getTabItemView(i)).setTag(tag.get(i)));
        }
        // Every new tab starts with the home icon highlighted. When another page is current, the
        // highlight is moved to that page's tab.
        if (!currentPage.equals("home")) {
            updateTabView(null, true);
        }

    }

    /**
     * Reads title and tag at index, so both lists must be filled before this runs. The home icon
     * starts in its selected form, and every other icon starts unselected.
     */
    private View getTabItemView(int index) {
        View tabItem = LayoutInflater.from(this).inflate(R.layout.tab_meun_itme, null);
        TextView tabContent = (TextView) tabItem.findViewById(R.id.tab_content_text);
        ImageView tabImage = (ImageView) tabItem.findViewById(R.id.tab_content_image);
        tabContent.setText(title.get(index));
        switch (tag.get(index)) {
            case "home":
                tabImage.setBackgroundResource(R.mipmap.bottom_home_select);
                break;
            case "agenda":
                tabImage.setBackgroundResource(R.mipmap.bottom_agenda_not);
                break;
            case "booths":
                tabImage.setBackgroundResource(R.mipmap.bottom_booths_not);
                break;
            case "message"://消息
                // A logged-out user never shows the server unread flag. A positive chat unread
                // count below still turns the dot red, logged in or not.
                if (!LoginPopDialog.CheckLoginOnly()){
                    Macro.isNewsMsg =false;
                }
                if (Macro.isNewsMsg) {
                    tabImage.setBackgroundResource(R.mipmap.bottom_message_not_red);
                } else {
                    tabImage.setBackgroundResource(R.mipmap.bottom_message_not);
                }
               //未读消息角标
                if (AppUtils.getMessageHXCount() > 0) {
                    Macro.isNewsMsg = true;
                    tabImage.setBackgroundResource(R.mipmap.bottom_message_not_red);
                }
                break;
            case "mine":
                tabImage.setBackgroundResource(R.mipmap.bottom_mine_not);
                break;
            case "doing":
                tabImage.setBackgroundResource(R.mipmap.bottom_doing_not);
                break;
        }
        return tabItem;
    }

    /**
     * With a tab, styles only that tab, selected or unselected. With null, it first resets every
     * icon to unselected, then selects and styles the tab whose tag equals currentPage. Any
     * exception is caught and logged, so a failed restyle never leaves this method.
     */
    private synchronized void updateTabView(TabLayout.Tab tab, boolean sel) {
        try {
            if (tab == null) {//如果tab为空,则为业务调用收集，根据当前需要激活位置元素，后成为true调用，为点击tab
                for (int i = 0; i < seminarMenuTab.getTabCount(); i++) {
                    TabLayout.Tab tabs = seminarMenuTab.getTabAt(i);//Tab
                    // Any matching tab is picked up here, so a page with no tab leaves tab null.
                    if (tabs.getTag().equals(currentPage)) {
                        tab = tabs;
                    }
                    ImageView tabImage = (ImageView) tabs.getCustomView().findViewById(R.id.tab_content_image);
                    switch (tabs.getTag().toString()) {
                        case "home":
                            tabImage.setBackgroundResource(R.mipmap.bottom_home_not);
                            break;
                        case "agenda":
                            tabImage.setBackgroundResource(R.mipmap.bottom_agenda_not);
                            break;
                        case "booths":
                            tabImage.setBackgroundResource(R.mipmap.bottom_booths_not);
                            break;
                        //恢复消息的未读状态
                        case "message":
                            if (Macro.isNewsMsg) {
                                tabImage.setBackgroundResource(R.mipmap.bottom_message_not_red);
                            } else {
                                tabImage.setBackgroundResource(R.mipmap.bottom_message_not);
                            }
                            break;

                        case "mine":
                            tabImage.setBackgroundResource(R.mipmap.bottom_mine_not);
                            break;
                        case "doing":
                            tabImage.setBackgroundResource(R.mipmap.bottom_doing_not);
                            break;
                    }
                }
                // Selecting fires onTabSelected. That ends in setPageIndex, which returns at once
                // because the key already equals currentPage.
                tab.select();
            }
            ImageView tabImage = (ImageView) tab.getCustomView().findViewById(R.id.tab_content_image);
            if (sel) {//激活状态样式
                switch (tab.getTag().toString()) {
                    case "home":
                        // When home is tapped from another page, currentPage is still the old page
                        // here. The selected home icon is then set by setPageIndex's own
                        // updateTabView(null, true) call, after it sets currentPage to "home".
                        if (tab.getTag().toString().equals(currentPage)) {
                            tabImage.setBackgroundResource(R.mipmap.bottom_home_select);
                        }
                        break;
                    case "agenda":
                        tabImage.setBackgroundResource(R.mipmap.bottom_agenda_select);
                        break;
                    case "booths":
                        tabImage.setBackgroundResource(R.mipmap.bottom_booths_select);
                        break;
                    case "message"://激活状态消息页面
                        // Opening the message tab needs a login. Without one, the tab of the
                        // current page is selected again, so the bar snaps back while the page
                        // stays.
                        if (LoginPopDialog.CheckLogin(this, false)) {
                            //未读消息角标
                            if (AppUtils.getMessageHXCount() >0){
                                Macro.isNewsMsg =true;
                            }
                            if (Macro.isNewsMsg) {
                                tabImage.setBackgroundResource(R.mipmap.bottom_message_select_red);
                            } else {
                                tabImage.setBackgroundResource(R.mipmap.bottom_message_select);
                            }
                        } else {
                            try {

                                for (int i = 0; i < seminarMenuTab.getTabCount(); i++) {
                                    TabLayout.Tab tabs = seminarMenuTab.getTabAt(i);//Tab
                                    if (tabs.getTag().equals(currentPage)) {
                                        seminarMenuTab.getTabAt(i).select();
                                    }
                                }
                            }catch (Exception e){
                                LogUtil.e("case ://消息:"+e);
                            }

                            return;
                        }
                        break;
                    case "mine"://激活状态我的页面
                        // Same login rule as the message tab: logged-out users stay on the current
                        // page's tab.
                        if (LoginPopDialog.CheckLogin(this, false)) {
                            tabImage.setBackgroundResource(R.mipmap.bottom_mine_select);
                        } else {
                            for (int i = 0; i < seminarMenuTab.getTabCount(); i++) {
                                TabLayout.Tab tabs = seminarMenuTab.getTabAt(i);//Tab
                                if (tabs.getTag().equals(currentPage)) {
                                    seminarMenuTab.getTabAt(i).select();
                                }
                            }
                            return;
                        }
                        break;
                    case "doing":
                        tabImage.setBackgroundResource(R.mipmap.bottom_doing_select);
                        break;
                }
            } else {//非激活状态
                switch (tab.getTag().toString()) {
                    case "home":
                        tabImage.setBackgroundResource(R.mipmap.bottom_home_not);
                        break;
                    case "agenda":
                        tabImage.setBackgroundResource(R.mipmap.bottom_agenda_not);
                        break;
                    case "booths":
                        tabImage.setBackgroundResource(R.mipmap.bottom_booths_not);
                        break;
                    case "message":
                        if (Macro.isNewsMsg) {
                            tabImage.setBackgroundResource(R.mipmap.bottom_message_not_red);
                        } else {
                            tabImage.setBackgroundResource(R.mipmap.bottom_message_not);
                        }
                        break;
                    case "mine":
                        tabImage.setBackgroundResource(R.mipmap.bottom_mine_not);
                        break;


                    case "doing":
                        tabImage.setBackgroundResource(R.mipmap.bottom_doing_not);
                        break;
                }
            }


        } catch (Exception e) {
            LogUtil.e("---------模块切换---------:" + e);
        }
    }

    //推送事件内容跳转
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setPageIndex(SeminarMenu menu) {
        // Reaching the page already shown does nothing. This is also what stops the re-entry
        // caused by tab.select() in updateTabView.
        if (menu.getKey().equals(currentPage)) {
            return;
        }
        //离开消息页时将未读消息标记为已读
        if (currentPage.equals("message")) {
            markMessagesRead();
        }
        // Reaching any page shows the bar if the config allows it. Hiding it is left to the guest
        // page and to onBackPressed.
        SeminarConfig seminarConfig = DBManager.getDao().getSeminarConfigDao().queryBuilder().where(SeminarConfigDao.Properties.WidgetName.eq("bottom_menu")).unique();
        if (seminarConfig.getVisible().equals("1")) {
            seminarMenuTab.setVisibility(View.VISIBLE);
        }
        //校验menuKey 调用name为空 且已存在数据库对应menu
        if (TextUtils.isEmpty(menu.getName())) {
            // A menu that arrives without a name, for example from a push, is swapped for the
            // stored row with the same key, and only the sender's typeH5 and createTime (a
            // keynote's start time) are kept. If the lookup fails, the menu is used as passed.
            try {
                SeminarMenu menuKey = DBManager.getDao().getSeminarMenuDao().queryBuilder().where(SeminarMenuDao.Properties.Key.eq(menu.key)).unique();
                //保留传入的type
                String typeH5 = TextUtils.isEmpty(menu.getTypeH5()) ? "" : menu.getTypeH5();
                Long createTime = menu.getCreateTime();
                //覆盖信息
                if (menuKey != null) {
                    menu = menuKey;
                    menu.setTypeH5(typeH5);
                    menu.setCreateTime(createTime);
                }
            } catch (Exception e) {

            }

        }
        String name = "";
        if (LanguageUtils.isEnglish()) {
            name = menu.getNameEn();
        } else {
            name = menu.getName();
        }
        try {
            switch (menu.getKey()) {
                case "home":
                    // Order matters: currentPage must be set before updateTabView(null, true),
                    // which uses it to find the tab to highlight.
                    changePage(0);
                    currentPage = "home";
                    updateTabView(null, true);
                    break;
                case "agenda":
                    changePage(1);
                    currentPage = "agenda";
                    updateTabView(null, true);
                    break;
                case "guest":
                    // The guest page has no tab, so the bar is hidden while it shows. Back brings
                    // the bar back.
                    seminarMenuTab.setVisibility(View.GONE);
                    changePage(5);
                    currentPage = "guest";
                    break;
                case "attendees":
                    // The attendees page opens as its own activity, and currentPage is reset to
                    // home.
                    startActivity(new Intent(this, GuideActivity.class)
                            .putExtra("title", name));
                    changePage(0);
                    currentPage = "home";
                    updateTabView(null, true);
                    break;
                case "news":
                    startActivity(new Intent(this, NewActivity.class)
                            .putExtra("title", name));
                    break;
                case "introduction":
                    startActivity(new Intent(this, SeminarIntroActivity.class)
                            .putExtra("title", name));
                    break;
                case "booths":
                    changePage(2);
                    currentPage = "booths";
                    updateTabView(null, true);
                    break;
                case "message":
                    // Without a login nothing changes, and currentPage keeps its old value.
                    if (LoginPopDialog.CheckLogin(this, false)) {
                        Macro.isGoTo = menu.isGoto();
                        changePage(3);
                        currentPage = "message";
                        Macro.pushTo = false;
                        updateTabView(null, true);
                        Macro.markMessagesReadPending = true;
                    }

                    break;
                case "partner":
                    HomePopViewShow homePopViewShow = DBManager.getDao().getHomePopViewShowDao().queryBuilder().where(HomePopViewShowDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
                    // Opening partners sets both flags on this seminar's pop-view row, only when
                    // the red flag is not set yet.
                    if (homePopViewShow != null && !homePopViewShow.getIsShowRed()) {
                        homePopViewShow.setIsShowRed(true);
                        homePopViewShow.setIsShowView(true);
                        DBManager.getDao().getHomePopViewShowDao().insertOrReplace(homePopViewShow);
                    }

                    HotSearchModel hotSearchModel = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
                    String partnerId = "";
                    if (LanguageUtils.isEnglish()) {
                        partnerId = hotSearchModel.getPartnerEn();
                    } else {
                        partnerId = hotSearchModel.getPartner();
                    }

                    UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                    Intent intent = new Intent(mContext, PartnersActivity.class);
                    intent.putExtra("partnerId", partnerId);
                    intent.putExtra("title", name);
                    if (!TextUtils.isEmpty(menu.getTypeH5())) {
                        intent.putExtra("type", menu.getTypeH5());
                    }
                    // canChat falls back to "0" when there is no user for the stored session or
                    // the value is missing.
                    if (userModel != null && userModel.getCanChat() != null) {
                        intent.putExtra("canChat", userModel.getCanChat());
                    } else {
                        intent.putExtra("canChat", "0");
                    }

                    startActivity(intent);
                    break;
                case "review":
                    startActivity(new Intent(this, ReviewActivity.class));
                    break;
                case "doing":
                    startActivity(new Intent(this, DoingActivity.class)
                            .putExtra("type", "home")
                            .putExtra("url", LanguageUtils.isEnglish() ? menu.getUrlEn() : menu.getUrl())
                            .putExtra("title", name));
                    currentPage = "doing";
                    break;
                case "keyNote":
                    startActivity(new Intent(this, KeyNoteListActivity.class)
                            .putExtra("title", name)
                            .putExtra("startTime", menu.createTime));
                    break;
                case "video":
                    startActivity(new Intent(this, VideoActivity.class)
                            .putExtra("title", name ));
                    break;
                case "mine":
                    if (LoginPopDialog.CheckLogin(this, false)) {
                        changePage(4);
                        currentPage = "mine";
                        updateTabView(null, true);
                    }
                    break;
                case "backlist":
                    // "backlist" leaves the seminar screen entirely.
                    finish();
                    break;
                default:
                    startActivity(new Intent(this, BrowserActivity.class)
                            .putExtra("url", LanguageUtils.isEnglish() ? menu.getUrlEn() : menu.getUrl())
                            .putExtra("title", LanguageUtils.isEnglish() ? menu.getNameEn() : menu.getName())
                    );
                    // Unknown keys open as web pages. "other" makes a later tap on the same tab
                    // navigate again.
                    currentPage = "other";
                    break;
            }
        } catch (Exception e) {
            LogUtil.d("cai", "---:" + e);
        }
    }

    //推送事件，刷新消息列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessagePushModel messagePushModel) {
        getMessageMy();
    }

    //底部菜单事件，刷新消息列表并更新tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessageBottomEmunModel messagePushModel) {
        getMessageMy();
        updateTabView(null, true);
    }

    //环信接收的消息，刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecentContact(MessageReceivedEvent event) {
        getMessageMy();
    }

    //拉取个人消息列表
    private void getMessageMy() {
        // The flag is cleared first and is set again only by this response or by unread chat
        // messages. Until the response arrives, the badge reads as no news.
        Macro.isNewsMsg = false;
        Map<String, String> param = new HashMap<>();
        param.put("uuid", GetDeviceId.getDeviceId());
        param.put("seminarId", AppCache.get("Seminar_id"));
        // The session is sent only when logged in. Otherwise the request identifies the device
        // alone.
        if (LoginPopDialog.CheckLoginOnly()) {
            param.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        }
        param.put("system", "android");
        param.put("appVersion", AppUtils.getVersionName(mContext));
        RetrofitApi.ApiService().getStartMessageList(param)
                .compose(RxSchedulers.<BaseModel<List<MessageBean>>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<MessageBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void netException(String errorMsg) {
                        super.netException(errorMsg);
                    }

                    @Override
                    public void accept(BaseModel<List<MessageBean>> listBaseModel) {
                        // The login is checked again when the reply arrives. A logout in the
                        // meantime drops the response.
                        if (LoginPopDialog.CheckLoginOnly()) {
                            LogUtil.d("getStartMessageList", GsonUtils.toJson(listBaseModel.getBody().getContent()));
                            List<MessageBean> messageBeans = listBaseModel.getBody().getContent();

                            for (int i = 0; i < messageBeans.size(); i++) {
                                // Each message is tagged with the current seminar id, so the
                                // read-marking query in markMessagesRead can find it.
                                messageBeans.get(i).setMsgSeminarId(AppCache.get("Seminar_id"));
                                if (messageBeans.get(i).getStatus().equals("0")) {
                                    // Status "0" counts as unread. Read marking writes "1".
                                    Macro.isNewsMsg = true;
                                }
                            }

                            //处理环信未读
                            if (AppUtils.getMessageHXCount() > 0) {
                                Macro.isNewsMsg = true;
                            }

                            //如果是登陆过得用户，消息呈现角标
                            try {
                                if (Macro.isNewsMsg) {
                                    for (int i = 0; i < seminarMenuTab.getTabCount(); i++) {
                                        if (seminarMenuTab.getTabAt(i).getTag().equals("message")) {
                                            if (seminarMenuTab.getTabAt(i).isSelected()) {
                                                ((ImageView) seminarMenuTab.getTabAt(i).getCustomView().findViewById(R.id.tab_content_image)).setBackgroundResource(R.mipmap.bottom_message_select_red);
                                            } else {
                                                ((ImageView) seminarMenuTab.getTabAt(i).getCustomView().findViewById(R.id.tab_content_image)).setBackgroundResource(R.mipmap.bottom_message_not_red);
                                            }
                                        }
                                    }

                                } else {
                                    for (int i = 0; i < seminarMenuTab.getTabCount(); i++) {
                                        if (seminarMenuTab.getTabAt(i).getTag().equals("message")) {
                                            if (seminarMenuTab.getTabAt(i).isSelected()) {
                                                ((ImageView) seminarMenuTab.getTabAt(i).getCustomView().findViewById(R.id.tab_content_image)).setBackgroundResource(R.mipmap.bottom_message_select);
                                            } else {
                                                ((ImageView) seminarMenuTab.getTabAt(i).getCustomView().findViewById(R.id.tab_content_image)).setBackgroundResource(R.mipmap.bottom_message_not);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.e("cai", "bottom-----:" + e);
                            }


                            // Stored only after the badge update, replacing rows with the same
                            // key.
                            DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(messageBeans);
                        }

                    }
                });
    }

    private void markMessagesRead() {
        // Read marking runs at most once per visit to the message page. It is armed again when
        // the message page opens.
        if (Macro.markMessagesReadPending) {
            List<MessageBean> messageBeans = DBManager.getDao().getMessageBeanDao().queryBuilder()
                    .where(MessageBeanDao.Properties.MsgSeminarId.eq(AppCache.get("Seminar_id")), MessageBeanDao.Properties.IsDelete.notEq(true), MessageBeanDao.Properties.Status.notEq("1"))
                    .orderDesc(MessageBeanDao.Properties.SendTime).list();
            if (messageBeans.size() > 0) {
                // The ids are joined with commas and no leading comma. For example, ids 12, 15
                // and 20 become "12,15,20".
                String messageIds = "";
                for (MessageBean bean : messageBeans) {
                    bean.setStatus("1");
                    if (TextUtils.isEmpty(messageIds)) {
                        messageIds += bean.getId();
                    } else {
                        messageIds += "," + bean.getId();
                    }
                }
                // Rows are saved with status "1" before the receipt is sent, so they count as
                // read locally whatever the server answers.
                DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(messageBeans);
                sendMessageStats(messageIds);
                // The server flag is cleared, but unread chat messages still keep the red dot.
                Macro.isNewsMsg = false;
                //未读小圆点
                if (AppUtils.getMessageHXCount() >0){
                    Macro.isNewsMsg =true;
                }

            }

            Macro.markMessagesReadPending = false;
        }
    }

    //发送消息已读回执
    private void sendMessageStats(String ids) {
        Map<String, String> param = new HashMap<>();
        // Takes the comma-joined id list built in markMessagesRead.
        param.put("messagelogId", ids);
        RetrofitApi.ApiService().sendMessage(param)
                .compose(RxSchedulers.<BaseModelNoContext>io_main())
                .subscribe(new BaseSubscriber<BaseModelNoContext>() {
                    @Override
                    public void accept(BaseModelNoContext baseModelNoContext) {
                        LogUtil.d("-----------------:" + baseModelNoContext.getBody());
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // An open home popup takes the back press first.
        if (HomePopWindow.homePopWindow != null && HomePopWindow.homePopWindow.isShowing()) {
            HomePopWindow.getInstance(mContext).dismiss();
        } else {
            // Back from home closes the activity. Back from any other page returns to home.
            if (currentPage.equals("home")) {
                DialogUtils.getInstance(SeminarActivity.this).dismiss();
                finish();
            } else {
                if (currentPage.equals("message")) {
                    markMessagesRead();
                }
                // Set before changePage and updateTabView, so the home tab gets the highlight.
                currentPage = "home";
                SeminarConfig seminarConfig = DBManager.getDao().getSeminarConfigDao().queryBuilder().where(SeminarConfigDao.Properties.WidgetName.eq("bottom_menu")).unique();
                changePage(0);
                if (seminarConfig.getVisible().equals("1")) {
                    // The tab bar returns only when the "bottom_menu" config is visible. Otherwise
                    // it is hidden, for example after the guest page.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateTabView(null, true);
                            if (seminarMenuTab.getVisibility() == View.GONE) {
                                seminarMenuTab.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seminarMenuTab.setVisibility(View.GONE);
                        }
                    });
                }

            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
                resultCode, data);
        // A null result means this request was not a scan, and a cancelled scan is not RESULT_OK.
        // Both go to super.
        if (result != null && resultCode == RESULT_OK) {
            String contentFromQR = result.getContents();
            if (contentFromQR != null) {
                if (RegexUtils.isHttp(contentFromQR)) {
                    try {
                        Intent mIntent = new Intent();
                        mIntent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(contentFromQR);
                        if (contentFromQR.contains("http")) {
                            mIntent.setData(uri);
                        } else {
                            mIntent.setData(Uri.parse("http://" + contentFromQR));
                        }
                        startActivity(mIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    MyToast.showShort(R.string.Invalid_QR_code);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
