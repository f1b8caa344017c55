/*
 * Builds the seminar home screen: it hosts seven child fragments in fixed containers, fetches the
 * meeting configuration, and uses that configuration to show or hide those containers. It then
 * starts a chain of requests that refresh the local database through DBManager's DAOs with
 * sub-seminars, guests, booths, screening filters, hot-search settings and partners. Sub-seminars,
 * guests, screening filters and partners are first read from static JSON files, and the API
 * endpoint is used when that read fails or its handler throws. Alongside this, it signs the user
 * into the EMClient chat service, reloads the message list, and keeps the menu icon's red dot in
 * step through EventBus events and the Macro flags. Pull-to-refresh, PageRefreshEvent, LogoutEvent
 * and an UpDateModel tagged refreshData all restart the chain at getSeminarSetting(true).
 */
package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.HomePopViewShow;
import com.huawei.hc2016.bean.PartnerBean;
import com.huawei.hc2016.bean.PartnerBeanDao;
import com.huawei.hc2016.bean.PartnerReq;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.bean.event.BaseEvent;
import com.huawei.hc2016.bean.event.HXLoginSuccessEvent;
import com.huawei.hc2016.bean.event.HomePopWindowEvent;
import com.huawei.hc2016.bean.event.LoginSuccessEvent;
import com.huawei.hc2016.bean.event.LogoutEvent;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.bean.event.PageRefreshEvent;
import com.huawei.hc2016.bean.event.UserKickedOffEvent;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageReceivedEvent;
import com.huawei.hc2016.bean.search.HotSearchBean;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.bean.search.ItemsBeanDao;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.search.ScreeningBean2;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response.ItemsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.bean.seminar.SeminarConfig;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.bean.seminar.SeminarMenuDao;
import com.huawei.hc2016.bean.seminar.SubSeminarIds;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.search.SearchActivity;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChildBannerFragment;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChildCurrentDownFragment;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChildDoingFragment;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChildMySeminarFrgment;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChildPartnerFargment;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChildRecommendFrgment;
import com.huawei.hc2016.ui.seminar.SeminarFragment.ChlidSeminarFragment;
import com.huawei.hc2016.ui.web.QuestionnaireListActivity;
import com.huawei.hc2016.utils.AESUtils;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.AsyncTaskUtil;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.AvatarUtil;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 *   首页
 */

public class HomeFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Serves two roles: ImmersionBar pads it for the status bar in onCreateView, and it is the
     * anchor below which homePopWindow drops down.
     */
    @BindView(R.id.homeViewOffset)
    RelativeLayout homeViewOffset;
    /**
     * Pull-to-refresh container. Every network callback that can end a refresh checks it for null
     * before calling finishRefresh, so a late response does not touch a missing view.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Questionnaire entry button. It is shown only to a logged-in user whose cached HotSearchModel
     * has a non-empty questionnaire value for the current language; onStart and getHotSearch both
     * apply this rule.
     */
    @BindView(R.id.home_fab)
    LinearLayout homeFab;
    @BindView(R.id.home_fragment)
    LinearLayout homeFragment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.home_btn_search)
    ImageView homeBtnSearch;
    /**
     * Menu icon that toggles homePopWindow. Its drawable switches between seminar_menu and
     * seminar_menu_red to act as the unread red dot.
     */
    @BindView(R.id.iv_home_action_more)
    ImageView iv_home_action_more;
    /**
     * Prompt image shown by setPopViewShow. It carries the English or Chinese picture and fades
     * out six seconds after it appears.
     */
    @BindView(R.id.iv_home_pop_iv_zh)
    ImageView iv_home_pop_iv_zh;
    @BindView(R.id.home_banner_frag)
    FrameLayout homeBannerFrag;//头顶公告栏
    @BindView(R.id.home_currentDown_frag)
    FrameLayout homeCurrentDownFrag;
    @BindView(R.id.home_partner_frag)
    FrameLayout homePartnerFrag;//合作伙伴
    @BindView(R.id.home_seminar_frag)
    FrameLayout homeSeminarFrag;//论坛环节
    @BindView(R.id.my_seminar_frag)
    FrameLayout mySeminarFrag;//我的日程
    @BindView(R.id.recommend_frag)
    FrameLayout recommendFrag;//RecyclerView
    /**
     * Container for the button strip. Its visibility follows the "doingBanner" entry of the
     * meeting config.
     */
    @BindView(R.id.doing_frag)
    FrameLayout doingFrag; // 按钮
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Error banner. Failed network calls show it and successful responses dismiss it. Tapping it
     * reruns getSeminarSetting(true), which restarts the whole loading chain.
     */
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.v_pop_line)
    View vPopLine;

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    public View view;

    private Unbinder unbinder;
    private PromptDialog promptDialog;
    /**
     * Obtained lazily in onStart from HomePopWindow.getInstance. Event handlers that arrive before
     * that first onStart see null, and setPageIndex and initOrder skip their popup work in that
     * case.
     */
    private HomePopWindow homePopWindow;
    /**
     * Hot-search terms for the current language, filled by getHotSearch. They are passed to
     * SearchActivity as the "hotList" extra, and only when the list is non-empty.
     */
    private List<String> hotSearchList;
    /**
     * Cleared and refilled from the custom fields of each getHotSearch response.
     */
    private List<HotSearchBean.CustomFieldsBean> customFieldsBeanList = new ArrayList<>();
    /**
     * Guard that stops loginHuanXin from starting a second chat login while one is still pending.
     * It is set just before EMClient.login and reset in both the success and the error callback.
     */
    private boolean isToLoginHX = false;

    /*子fragment  */
    private ChlidSeminarFragment seminarFragment;
    private ChildBannerFragment bannerFragment;
    private ChildCurrentDownFragment downFragment;
    private ChildPartnerFargment partnerFragment;
    private ChildRecommendFrgment recommendFragment;
    private ChildMySeminarFrgment mySeminarFragment;
    private ChildDoingFragment childDoingFragment; // 按钮

    /**
     * Mirrors the "partner_chat" config entry. setPageRed and getMessageMy only show the red menu
     * icon or the prompt image when this is true.
     */
    private boolean isShowPartnerChat = false;

    /**
     * Cleared to an empty string, together with lastLoginPwd, after each successful chat login.
     * The same empty value is written under the two preference keys below.
     */
    private String lastLoginUser = null;
    private String lastLoginPwd = null;
    /**
     * Default SharedPreferences keys that clearLastLoginUser and clearLastLoginPwd overwrite with
     * an empty string.
     */
    private static final String PREF_KEY_LOGIN_USER = "easemob" +
            ".chat.loginuser";
    private static final String PREF_KEY_LOGIN_PWD = "easemob" +
            ".chat.loginpwd";

    /**
     * Log tag for this fragment's LogUtil calls.
     */
    public static final String TAG = "HomeFragment";
    /**
     * Collects items across the recursive getSeminarData2 pages so the whole set can be written to
     * the database once. The last page, onError and netException paths write it and then replace
     * it with a new list.
     */
    List<ItemsBean> seminarData2List = new ArrayList<>();

    /**
     * A MessagePushModel event means a push arrived, so the message list and the red dot are
     * reloaded through getMessageMy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessagePushModel messagePushModel) {
        getMessageMy();
    }

    /**
     * A received chat message can change the unread count, so the message list and the red-dot
     * state are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecentContact(MessageReceivedEvent messageReceivedEvent) {
        getMessageMy();
    }


    /**
     * The order of steps matters here: views are bound before initView uses them, and the loading
     * dialog is shown before the requests start. The dialog is dismissed by the handler two
     * seconds after partners are stored, by a static partner error, or in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Adds status-bar height padding to homeViewOffset so the title row sits below the system
        // bar.
        ImmersionBar.setTitleBar(getActivity(), homeViewOffset);
        initView();
        // Resets the global mark-read flag each time the home view is created.
        Macro.markMessagesReadPending = false;
        promptDialog = new PromptDialog(getActivity());
        promptDialog.showLoading(getString(R.string.app_loading));
        // Reports the visit to the server. The response and any error are ignored, so nothing
        // later waits on it.
        toSeminar();
        // Passing true makes the config callback persist the config and start the static data
        // chain.
        getSeminarSetting(true);


        return view;
    }


    /*初始化各控件*/
    private void initView() {
        // Applies the app's heavy font to the title and the light font to tv1.
        FontUtils.setCuFont(tvTitle);
        FontUtils.setXiFont(tv1);
        // Retry on the error banner repeats the full load, not just the call that failed.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSeminarSetting(true);
            }
        });
        // Pull-to-refresh events arrive at onRefresh of this fragment.
        refreshLayout.setOnRefreshListener(this);

        /*对fragment进行初始化  $ 开始 */
        downFragment = new ChildCurrentDownFragment();
        bannerFragment = new ChildBannerFragment();
        seminarFragment = new ChlidSeminarFragment();
        mySeminarFragment = new ChildMySeminarFrgment();
        recommendFragment = new ChildRecommendFrgment();
        partnerFragment = new ChildPartnerFargment();
        childDoingFragment = new ChildDoingFragment();   // 按钮

        // Each child goes into its own container in a separate transaction. initOrder later only
        // hides or shows the containers, so a hidden child stays attached and keeps receiving
        // calls such as upData.
        getChildFragmentManager().beginTransaction().replace(R.id.home_banner_frag, bannerFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.home_currentDown_frag, downFragment).commit();

        getChildFragmentManager().beginTransaction().replace(R.id.recommend_frag, recommendFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.home_partner_frag, partnerFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.home_seminar_frag, seminarFragment).commit();

        getChildFragmentManager().beginTransaction().replace(R.id.my_seminar_frag, mySeminarFragment).commit();
        // 按钮
        getChildFragmentManager().beginTransaction().replace(R.id.doing_frag, childDoingFragment).commit();

        /*对fragment进行初始化  $结束 */
    }


    /**
     * 初始化排列顺序
     */
    private void initOrder(MeetingConfig config) {

        // The menu is posted as a sticky event, so a subscriber that registers later still
        // receives the latest menu. This only happens once homePopWindow exists, which means after
        // the first onStart.
        if (config.menu != null && homePopWindow != null) {//如果不是为null...通过事件投递来传递
            EventBus.getDefault().postSticky(new HomePopWindowEvent(config.menu));
        }
        // 发送事件，改变按钮
        EventBus.getDefault().post(config);

        /*
         *  bannerFragment;  公告栏
         *  seminarFragment; 论坛环节
         *  downFragment;
         *  mySeminarFragment;
         *  recommendFragment;
         *  partnerFragment; 合作伙伴
         *  childDoingFragment; // 按钮
         * */
        if (config.config != null && config.config.size() > 0) {

            //判断按钮的显示
            for (int i = 0; i < config.config.size(); i++) {
                // Each config entry is matched by widgetName. A visible value of "0" hides the
                // target and any other value shows it; for example, {widgetName:"live",
                // visible:"0"} sets homeCurrentDownFrag to GONE. Entries are applied in list
                // order, so a later duplicate overrides an earlier one, and unknown names are
                // ignored. An exception here reaches the catch in getSeminarSetting's accept,
                // which logs it and ends the refresh.
                switch (config.config.get(i).widgetName) {
                    case "banner":
                        if (config.config.get(i).visible.equals("0")) {
                            homeBannerFrag.setVisibility(View.GONE);
                        } else {
                            homeBannerFrag.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "live":
                        if (config.config.get(i).visible.equals("0")) {
                            homeCurrentDownFrag.setVisibility(View.GONE);
                        } else {
                            homeCurrentDownFrag.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "session":
                        if (config.config.get(i).visible.equals("0")) {
                            // "session" and "favourites" change no view here. They only set Macro
                            // flags that other screens read.
                            Macro.isSession = false;
                        } else {
                            Macro.isSession = true;
                        }
                        break;
                    case "favourites":
                        if (config.config.get(i).visible.equals("0")) {
                            Macro.isFavourites = false;
                        } else {
                            Macro.isFavourites = true;
                        }
                        break;
                    case "partners":
                        if (config.config.get(i).visible.equals("0")) {
                            homePartnerFrag.setVisibility(View.GONE);
                        } else {
                            homePartnerFrag.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "reserve":
                        if (config.config.get(i).visible.equals("0")) {
                            mySeminarFrag.setVisibility(View.GONE);
                        } else {
                            mySeminarFrag.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "recommendations":
                        if (config.config.get(i).visible.equals("0")) {
                            recommendFrag.setVisibility(View.GONE);
                        } else {
                            recommendFrag.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "partner_chat":

                        // Besides recording the partner-chat flag, a visible entry hands the whole
                        // config to childDoingFragment. A hidden entry does not call it.
                        if (config.config.get(i).visible.equals("0")) {
                            isShowPartnerChat = false;
                        } else {
                            isShowPartnerChat = true;
                            childDoingFragment.upDate(config);
                        }

                        break;
                    case "doingBanner":
                        // A visible doingBanner shows the button container and hands the config to
                        // childDoingFragment. When partner_chat is also visible, upDate runs twice
                        // with the same config.
                        if (config.config.get(i).visible.equals("0")) {
                            doingFrag.setVisibility(View.GONE);
                        } else {
                            doingFrag.setVisibility(View.VISIBLE);
                            childDoingFragment.upDate(config);
                        }
                    default:
                        break;
                }
            }

        }
    }


    /**
     * 当前Fragment是否可见
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        // Each time the home page becomes visible the status bar is switched to dark icons, since
        // other pages may have changed it.
        super.onFragmentVisibleChange(isVisibleToUser);
        if (isVisibleToUser) {
            ImmersionBar.with(getActivity()).statusBarDarkFont(true, 1.0f).init();
        }
    }

    /*------onEvent*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setPageIndex(SeminarMenu seminarMenu) {
        // Sticky SeminarMenu events, usually a pick from the popup menu, close the popup first.
        // When the event asks for a fresh login, the login dialog is opened and downFragment's
        // onStart is called directly so it reloads for the new state.
        if (homePopWindow == null) return;
        LogUtil.e(TAG, "setPageIndex: " + homePopWindow.isShowing());
        if (homePopWindow.isShowing()) {
            homePopWindow.dismiss();
        }
        if (seminarMenu.getIsReLogin()) {
            LoginPopDialog.CheckLogin(getActivity(), true);
            downFragment.onStart();
        }
    }

    @OnClick({R.id.home_btn_search, R.id.iv_home_action_more})
    public void onViewClicked(View view) {
        // Search is guarded by ButtonUtils.isFastDoubleClick so quick repeated taps open only one
        // SearchActivity. The more button toggles the popup, which drops down under
        // homeViewOffset.
        switch (view.getId()) {
            case R.id.home_btn_search:
                if (!ButtonUtils.isFastDoubleClick(R.id.home_btn_search)) {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    if (hotSearchList != null && hotSearchList.size() > 0) {
                        intent.putExtra("hotList", hotSearchList.toArray(new String[hotSearchList.size()]));
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_home_action_more:
                LogUtil.e(TAG, "onViewClicked: " + homePopWindow.isShowing());
                if (homePopWindow.isShowing()) {
                    homePopWindow.dismiss();
                } else {
                    homePopWindow.showAsDropDown(homeViewOffset);
                }
                break;
        }
    }
    /*------onEvent*/

    @Override
    public void onStart() {
        // Runs on every return to the page, so the questionnaire button and the popup state are
        // re-evaluated each time.
        super.onStart();


        // Re-committing mySeminarFragment on every start for a logged-in user replaces any earlier
        // instance in the container.
        if (LoginPopDialog.CheckLoginOnly()) {

            getChildFragmentManager().beginTransaction().replace(R.id.my_seminar_frag, mySeminarFragment).commit();

            //通过接口返回控制问卷入口的显示
            HotSearchModel hotSearchModel = DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
            // With no cached HotSearchModel the value stays empty, which hides the button.
            String questionNaire = "";
            if (hotSearchModel != null) {
                questionNaire = LanguageUtils.isEnglish() ? hotSearchModel.getQuestionNaireEn() : hotSearchModel.getQuestionNaire();
            }
            if (TextUtils.isEmpty(questionNaire)) {
                homeFab.setVisibility(View.GONE);
            } else {
                homeFab.setVisibility(View.VISIBLE);
            }
        } else {

            homeFab.setVisibility(View.GONE);
        }
        // The popup is created only once. Any popup left open from before is closed so the page
        // starts without it.
        if (homePopWindow == null) {
            homePopWindow = HomePopWindow.getInstance(mContext);
        }
        if (homePopWindow.isShowing()) {
            homePopWindow.dismiss();
        }
    }

    /**
     * Builds the visit report: a logged-in user sends the stored session under "s", and a guest
     * sends an empty string. The seminar id, device id and app version complete the map.
     */
    private void toSeminar() {
        Map<String, Object> map = new HashMap<>();

        if (!LoginPopDialog.CheckLoginOnly()) {
            map.put("s", "");
        } else {
            map.put("s", AppCache.get("sess" + AppCache.get("Seminar_id")));
        }
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("uuid", GetDeviceId.getDeviceId());
        map.put("appVersion", AppUtils.getVersionName(getActivity()));
        RetrofitApi.ApiService().toSeminar(map)
                .compose(RxSchedulers.io_main()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {


            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onResume() {
        // The analytics page tag embeds the seminar id through the Macro.Main_Page format. A chat
        // login is attempted on each resume, but loginHuanXin returns at once if already connected
        // or already logging in.
        setTagUmeng(String.format(Macro.Main_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
        loginHuanXin(new LoginSuccessEvent());
        if (LoginPopDialog.CheckLoginOnly()) {
            // Only logged-in users reload messages here. setPageRed then refreshes the red dot
            // from the counts already known.
            getMessageMy();
        }
        AppUtils.huaweiShortCut(getActivity());
        setPageRed();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Records a HomePopViewShow row keyed by the seminar id, with isShowRed false and isShowView
     * true. It then shows the language-specific prompt image above the other views.
     */
    private void setPopViewShow() {
        HomePopViewShow homePopViewShow = new HomePopViewShow();
        homePopViewShow.setId(AppCache.get("Seminar_id") + "");
        homePopViewShow.setIsShowRed(false);
        homePopViewShow.setIsShowView(true);
        DBManager.getDao().insertOrReplace(homePopViewShow);
        iv_home_pop_iv_zh.setVisibility(View.VISIBLE);
        iv_home_pop_iv_zh.bringToFront();
        if (LanguageUtils.isEnglish()) {
            iv_home_pop_iv_zh.setImageResource(R.mipmap.home_pop_iv_en);
        } else {
            iv_home_pop_iv_zh.setImageResource(R.mipmap.home_pop_iv_zh);
        }
        // After 6000 ms the prompt fades over 1000 ms, so it stays on screen for about seven
        // seconds in total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setHideAnimation(iv_home_pop_iv_zh, 1000);
            }
        }, 6000);
    }

    /**
     * Returns without action for a null view or a negative duration. setFillAfter keeps the view
     * transparent until onAnimationEnd sets it to GONE, so it does not flash back to full opacity.
     */
    public void setHideAnimation(final View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }

        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        aa.setDuration(duration);
        aa.setFillAfter(true);
        aa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(aa);
    }

    /**
     * 页面刷新
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull-to-refresh reloads everything from the meeting config onward. The refresh spinner
        // is stopped by whichever callback finishes first.
        getSeminarSetting(true);
    }

    /**
     * 接受刷新事件
     * 投屏等
     *
     * @param pageRefreshModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PageRefreshEvent pageRefreshModel) {
        // Refresh requests from elsewhere, such as screen casting, reuse the same full reload.
        getSeminarSetting(true);
    }


    /**
     * Also called directly from onResume with a fresh event. The two guards keep it from repeating
     * work while connected or while a login is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginHuanXin(LoginSuccessEvent loginSuccessEvent) {
        if (EMClient.getInstance().isConnected()) {
            return;
        }
        if (isToLoginHX) {
            return;
        }
        UserModelDao dao = DBManager.getDao().getUserModelDao();
        // The user row is found by the session stored under "sess" plus the seminar id, so a guest
        // with no stored session finds no row and nothing happens.
        UserModel userModel = dao.queryBuilder().where(UserModelDao.Properties.Session.
                eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        // A canChat value of "0" ends the attempt, so users without chat rights never log in.
        if (userModel != null && userModel.getCanChat().equals("0")) {
            if (EMClient.getInstance().isConnected()) {
                EMClient.getInstance().logout(true);
            }
            return;
        }
        // Login needs both stored chat credentials. The password is stored encrypted and is
        // decrypted with AESUtils using the device id as the key, so it only decrypts on the
        // device that stored it.
        if (userModel != null && !TextUtils.isEmpty(userModel.getEaseMobUserName()) && !TextUtils.isEmpty(userModel.getEaseMobPassword())) {
            // Copies the display data into AvatarUtil's static fields before login for the chat UI
            // to use.
            AvatarUtil.avatar = userModel.getAvatar();
            AvatarUtil.userName = userModel.getName();
            AvatarUtil.partnerName = userModel.getPartnerName();
            // Set before the asynchronous login so that a second call during the wait returns at
            // the guard.
            isToLoginHX = true;
            EMClient.getInstance().login(userModel.getEaseMobUserName(), AESUtils.decrypt(userModel.getEaseMobPassword(), GetDeviceId.getDeviceId()), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    LogUtil.e("huanxin", "环信登录成功");
                    // Groups and conversations are loaded once connected, so unread counts are
                    // available to AppUtils.getMessageHXCount.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EventBus.getDefault().post(new HXLoginSuccessEvent());
                    // The red-dot update goes through the fragment's handler, so it runs on the
                    // thread whose looper that handler was bound to when the fragment was created.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setPageRed();
                        }
                    });
                    isToLoginHX = false;
                    // After login, the collection list is fetched again and the cached chat
                    // credentials in preferences are blanked.
                    myCollectionAgendaList();
                    clearLastLoginUser();
                    clearLastLoginPwd();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    LogUtil.e("huanxin", "aaaaaaaaaa  环信错误码：" + code + "; 信息：" + message);
                    // Clearing the flag lets the next onResume or LoginSuccessEvent try again.
                    isToLoginHX = false;
                }
            });
        }
    }

    /**
     * * 清空环信账号缓存
     */
    void clearLastLoginUser() {
        // The field and the preference are both set to an empty string. commit writes
        // synchronously, and any exception is only printed.
        try {
            lastLoginUser = "";
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_KEY_LOGIN_USER, lastLoginUser);
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * * 清空环信密码缓存
     */
    void clearLastLoginPwd() {
        try {
            // Same as clearLastLoginUser, but for the password key. It takes the preferences from
            // getActivity instead of mContext.
            lastLoginPwd = "";
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_KEY_LOGIN_PWD, lastLoginPwd);
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @描述 菜单栏红点
     */
    private void setPageRed() {
        // Posts a sticky HomePopWindowEvent with an empty menu list and the update flag set. A
        // subscriber can then tell a red-dot refresh apart from a new menu.
        HomePopWindowEvent event = new HomePopWindowEvent(new ArrayList<SeminarMenu>());
        event.setUpdate(true);
        EventBus.getDefault().postSticky(event);


        // Unread chat messages turn on the global flag. This method only sets it to true;
        // getMessageMy is where it is reset.
        if (AppUtils.getMessageHXCount() > 0) {
            //有未读的信息，通知小红点
            Macro.isNewsMsg = true;
        }

        try {
            // When there are news, the icon follows the "message" menu row. Otherwise the red icon
            // is chosen from the HomePopViewShow state: with no row and partner chat shown, the
            // prompt is shown and the icon is red; a row with isShowRed false gives a red icon;
            // anything else gives the plain icon.
            if (Macro.isNewsMsg) {
                if (isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setMeunRed();
                        }
                    });
                }
            } else {
                if (isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            HomePopViewShow homePopViewShow = AppUtils.getHomePopRed();
                            if (homePopViewShow == null) {
                                if (isShowPartnerChat) {
                                    setPopViewShow();
                                }
                                if (isAdded() && isShowPartnerChat) {
                                    iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                                } else {
                                    iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                                }
                            } else if (homePopViewShow != null && !homePopViewShow.getIsShowRed()) {
                                if (isAdded()) {
                                    iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                                }
                            } else {
                                iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                            }
                        }
                    });
                }
            }
            // A second pass applies only to users with canChat "1". It reddens the icon when the
            // stored row still has isShowRed false. Any exception in this block, including one
            // from a missing user row, is caught and logged below.
            UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
            if (userModel.getCanChat().equals("1")) {
                HomePopViewShow homePopViewShow = AppUtils.getHomePopRed();
                if (homePopViewShow != null && !homePopViewShow.getIsShowRed()) {
                    if (isAdded() && isShowPartnerChat) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setMeunRed();
                            }
                        });

                    }
                } else {
                    iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                }


            }
        } catch (Exception e) {
            LogUtil.d("cai", "loginHuanXin:" + e);
        }

    }

    private void setMeunRed() {
        // Reads the "message" entry of the stored menu. It only ever sets the red icon, so
        // returning to the plain icon is left to the callers.
        SeminarMenu menu = DBManager.getDao().getSeminarMenuDao().queryBuilder().where(SeminarMenuDao.Properties.Key.eq("message")).unique();
        if (menu.getIsShow().equals("1")) {
            iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userKickedOff(UserKickedOffEvent userKickedOffEvent) {
        // After a kick-off the red dot is recomputed and the icon forced to plain, and
        // downFragment restarts through its onStart.
        setPageRed();
        iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
        downFragment.onStart();
    }

    /**
     * 获取会议配置接口
     */
    private void getSeminarSetting(final boolean isToHttp) {
        // A guest sends an empty sess, and a logged-in user sends the session stored for the
        // current seminar.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        if (!LoginPopDialog.CheckLoginOnly()) {
            map.put("sess", "");
        } else {
            map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        }
        RetrofitApi.ApiService().getMeetingConfig(map)
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<MeetingConfig>>() {
            @Override
            public void accept(BaseModel<MeetingConfig> meetingConfigBaseModel) {
                try {
                    // Every step up to the end of this try block can throw on a malformed body.
                    // The catch only logs the error and stops the refresh spinner, so the error
                    // banner stays in its previous state.
                    MeetingConfig meetingConfig = meetingConfigBaseModel.getBody().getContent();
                    List<SeminarConfig> configList = meetingConfig.config;
                    List<SeminarMenu> seminarMenuList = meetingConfig.menu;
                    // The nested doing-config object is flattened to JSON so it can be saved in
                    // the config row.
                    meetingConfig.setDoingConfigJson(new Gson().toJson(meetingConfig.getMe_doingConfig()));
                    // Only while Macro.pushTo is false is the menu list posted, and only when the
                    // "bottom_menu" entry has visible "1".
                    if (!Macro.pushTo) {
                        for (SeminarConfig config : configList) {
                            if (config.widgetName.equals("bottom_menu")) {
                                if (config.getVisible().equals("1")) {
                                    EventBus.getDefault().post(seminarMenuList);
                                    Macro.pushTo = false;
                                }
                            }
                        }
                    }

                    // The config row takes the seminar id as its key. Because all rows are deleted
                    // first, the table holds only the current seminar's config afterwards.
                    meetingConfig.setId(AppCache.get("Seminar_id"));
                    if (isToHttp) {
                        DBManager.getDao().getMeetingConfigDao().deleteAll();
                        DBManager.getDao().getMeetingConfigDao().insertOrReplace(meetingConfig);
                        DBManager.getDao().getSeminarConfigDao().insertOrReplaceInTx(configList);
                        DBManager.getDao().getSeminarMenuDao().insertOrReplaceInTx(seminarMenuList);
                    }
                    // The chat salt is cached encrypted with the device id, and only when the
                    // server sends a non-empty value.
                    if (!TextUtils.isEmpty(meetingConfig.hcHxSalt)) {
                        AppCache.save("hcHxSalt", AESUtils.encrypt(meetingConfig.hcHxSalt, GetDeviceId.getDeviceId()));
                    }
                    // Visibility is applied even when isToHttp is false, so a call with false
                    // changes the layout without writing to the database.
                    initOrder(meetingConfig);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    if (vNetException != null) {
                        vNetException.dismiss();
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onNext(BaseModel<MeetingConfig> meetingConfigBaseModel) {
                // After the base handling, a call with isToHttp true starts the four follow-up
                // loads. Each loads on its own, with its own fallback where one exists.
                super.onNext(meetingConfigBaseModel);
                if (isToHttp) {
                    getStaticScreening();
                    getBoothList();
                    getStaticSeminarData();
                    getStaticGuestList();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void netException(String errorMsg) {
                // A network failure shows the error banner, and tapping it repeats this call.
                super.netException(errorMsg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (vNetException != null) {
                    vNetException.show();
                }
            }
        });

    }

    @Subscribe()
    public void update(LogoutEvent event) {
        onRefresh(refreshLayout);
    }

    /**
     * API fallback for the guest list, used when the static guest file fails.
     */
    public void getGuestList() {
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));

        RetrofitApi.ApiService().getSeminarGuestList(map).
                compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<List<GuestsBean>>>() {
            @Override
            public void accept(final BaseModel<List<GuestsBean>> entity) {

                //维护本地数据库
                AsyncTaskUtil.custom(new AsyncTaskUtil.Task<Integer>() {
                    @Override
                    public Integer run() {

                        List<GuestsBean> list = entity.getBody().getContent();
                        // Guests stored with SubSeminarId "-1" are the seminar-wide list. They are
                        // deleted and written again as a set, which leaves guest rows for other
                        // sub-seminar ids alone.
                        DBManager.getDao().getGuestsBeanDao().deleteInTx(DBManager.getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1")).list());
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // The row id joins the guest id and the seminar id; for example,
                                // guest "g7" in seminar "12" gets the id "g712". A name with no
                                // pinyin keeps the name itself as its sort key.
                                list.get(i).setId(list.get(i).getSeminarGuestId() + AppCache.get("Seminar_id"));
                                list.get(i).setSubSeminarId("-1");
                                String pinYin = DBManager.getPingYin(list.get(i).getName());
                                list.get(i).setNameCnPinyin(TextUtils.isEmpty(pinYin) ? list.get(i).getName() : pinYin);
                            }
                            DBManager.getDao().getGuestsBeanDao().insertOrReplaceInTx(list);
                        }

                        return 1;
                    }
                }, new AsyncTaskUtil.TaskCallback<Integer>() {
                    @Override
                    public void success(Integer integer) {
                    }

                    @Override
                    public void fail() {
                    }
                });

                // Dismissed as soon as the response is parsed, without waiting for the database
                // task to finish.
                if (vNetException != null) {
                    vNetException.dismiss();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (vNetException != null) {
                    vNetException.show();
                }
            }

        });
    }

    public void getStaticGuestList() {
        // The r parameter carries the current time, so each request URL is different and no cached
        // copy of the file is served.
        String url = "https://apistatic.events.example/" + AppCache.get("Tenant_id") + "/seminar/" + AppCache.get("Seminar_id") + "/guest.json?r=" + System.currentTimeMillis();

        RetrofitApi.StaticJson().getSeminarGuestList(url).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<GuestsBean>>>() {
                    @Override
                    public void accept(final BaseModel<List<GuestsBean>> entity) {

                        try {
                            //维护本地数据库
                            AsyncTaskUtil.custom(new AsyncTaskUtil.Task<Integer>() {
                                @Override
                                public Integer run() {
                                    List<GuestsBean> list = entity.getBody().getContent();
                                    DBManager.getDao().getGuestsBeanDao().deleteInTx(DBManager.getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1")).list());
                                    if (list != null && list.size() > 0) {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setId(list.get(i).getSeminarGuestId() + AppCache.get("Seminar_id"));
                                            list.get(i).setSubSeminarId("-1");
                                            String pinYin = DBManager.getPingYin(list.get(i).getName());
                                            list.get(i).setNameCnPinyin(TextUtils.isEmpty(pinYin) ? list.get(i).getName() : pinYin);
                                        }
                                        DBManager.getDao().getGuestsBeanDao().insertOrReplaceInTx(list);
                                    }

                                    return 1;
                                }
                            }, new AsyncTaskUtil.TaskCallback<Integer>() {
                                @Override
                                public void success(Integer integer) {
                                }

                                @Override
                                public void fail() {
                                }
                            });

                            if (vNetException != null) {
                                vNetException.dismiss();
                            }
                        } catch (Exception e) {
                            // If the static data cannot be handled here, the API version is
                            // requested instead.
                            getGuestList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //静态数据获取失败，再走网络接口获取
                        getGuestList();
                    }

                });
    }

    /**
     * 分页获取分会列表
     */
    private void getSeminarData2(final String tenantId, final int start) {
        // Requests one page of up to 50 sub-seminars, with agenda and reserve count expanded.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", tenantId);
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("start", start);
        map.put("num", 50);
        List<String> expandInfoList = new ArrayList<>();
        expandInfoList.add("agenda");
        expandInfoList.add("reserveCount");
        map.put("expandInfo", expandInfoList);
        RetrofitApi.ApiService().getInformationList(map).
                compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<Seminar2Response>>() {
            @Override
            public void accept(final BaseModel<Seminar2Response> entity) {
                AsyncTaskUtil.custom(new AsyncTaskUtil.Task<Seminar2Response>() {
                    @Override
                    public Seminar2Response run() {
                        // Each page is added to seminarData2List. A full page of 50 asks for the
                        // next one, and a shorter page writes the whole collected list once and
                        // starts a new list. For 120 items the calls use start 0, 50 and 100 and
                        // then write 120 rows. For exactly 100 items a third, empty page at start
                        // 100 ends the run.
                        Seminar2Response response = entity.getBody().getContent();
                        if (response != null && response.items != null) {
                            for (int i = 0; i < response.items.size(); i++) {
                                seminarData2List.add(response.items.get(i));
                            }
                        }
                        if (response != null && response.items != null && response.items.size() == 50) {
                            // Returning null makes success skip, so only the final page's callback
                            // posts the result and starts the follow-up calls.
                            getSeminarData2(tenantId, start + 50);
                            return null;
                        }
                        DBManager.addSubSeminarToDb(seminarData2List);
                        seminarData2List = new ArrayList<>();
                        return response;
                    }
                }, new AsyncTaskUtil.TaskCallback<Seminar2Response>() {
                    @Override
                    public void success(Seminar2Response result) {
                        if (result == null) return;
                        // The posted Seminar2Response holds only the last page's items, while the
                        // database holds all of them.
                        EventBus.getDefault().post(result);
                        getStaticHotSearch();
                        // Guests hide the my-schedule container and refresh recommendations
                        // directly. Logged-in users go through getIdList, which reloads the user's
                        // ids and collections first.
                        if (!LoginPopDialog.CheckLoginOnly()) {
                            mySeminarFrag.setVisibility(View.GONE);
                            recommendFragment.upData();
                        } else {
                            getIdList();
                        }
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });
            }

            @Override
            public void onNext(BaseModel<Seminar2Response> seminar2ResponseBaseModel) {
                super.onNext(seminar2ResponseBaseModel);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On error, the pages collected so far are still written so that they are not
                // lost. The follow-up steps run as they would after success, and here login is
                // judged by whether a stored session is empty.
                if (seminarData2List != null && seminarData2List.size() > 0) {
                    DBManager.addSubSeminarToDb(seminarData2List);
                    seminarData2List = new ArrayList<>();
                }

                getStaticHotSearch();
                if (TextUtils.isEmpty(AppCache.get("sess" + AppCache.get("Seminar_id")))) {
                    mySeminarFrag.setVisibility(View.GONE);
                    recommendFragment.upData();
                } else {
                    getIdList();
                }

            }

            @Override
            protected void netException(String errorMsg) {
                // Network failure shows the banner and flushes any collected pages, but does not
                // run the follow-up steps.
                super.netException(errorMsg);
                if (vNetException != null) {
                    vNetException.show();
                }
                if (seminarData2List != null && seminarData2List.size() > 0) {
                    DBManager.addSubSeminarToDb(seminarData2List);
                    seminarData2List = new ArrayList<>();
                }
            }
        });
    }

    /**
     * 静态获取分会列表
     */
    private void getStaticSeminarData() {
        // Reads the compact static sub-seminar list in one request. Failure falls back to paged
        // API reads that start at 0.
        final String tenantId = AppCache.get("Tenant_id");
        String url = "https://apistatic.events.example/" + tenantId + "/seminar/" + AppCache.get("Seminar_id") + "/subSeminar/listsmall.json?r=" + System.currentTimeMillis();
        RetrofitApi.StaticJson().getInformationList(url).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<Seminar2Response>>() {
                    @Override
                    public void accept(final BaseModel<Seminar2Response> entity) {
                        try {

                            AsyncTaskUtil.custom(new AsyncTaskUtil.Task<Integer>() {
                                @Override
                                public Integer run() {
                                    // The items are written, and the content is posted, from
                                    // inside the AsyncTaskUtil task.
                                    DBManager.addSubSeminarToDb(entity.getBody().getContent().items);
                                    EventBus.getDefault().post(entity.getBody().getContent());
                                    return 1;
                                }
                            }, new AsyncTaskUtil.TaskCallback<Integer>() {
                                @Override
                                public void success(Integer integer) {

                                    if (!LoginPopDialog.CheckLoginOnly()) {
                                        mySeminarFrag.setVisibility(View.GONE);
                                        recommendFragment.upData();
                                    } else {
                                        getIdList();
                                    }

                                }

                                @Override
                                public void fail() {

                                }
                            });


                            if (vNetException != null) {
                                vNetException.dismiss();
                            }


                        } catch (Exception e) {
                            // Any exception while handling the static body restarts the load
                            // through the paged API.
                            getSeminarData2(tenantId, 0);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<Seminar2Response> seminar2ResponseBaseModel) {
                        // Hot search, and through it the partner list, are started whenever a
                        // static response arrives, whether or not it parses.
                        super.onNext(seminar2ResponseBaseModel);
                        getStaticHotSearch();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //静态数据获取失败，再走网络接口获取
                        getSeminarData2(tenantId, 0);

                    }

                    @Override
                    protected void netException(String errorMsg) {
                        super.netException(errorMsg);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }

                });
    }

    /**
     * 静态合作伙伴
     */
    private void getStaticPartnerList() {
        // The partner category comes from the cached HotSearchModel for the current language. It
        // is "-1" when no model is stored.
        HotSearchModel hotSearchModel = DBManager.getDao().getHotSearchModelDao()
                .queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
        String partner = "-1";
        if (hotSearchModel != null) {
            partner = LanguageUtils.isEnglish() ? hotSearchModel.getPartnerEn() : hotSearchModel.getPartner();
        }
        String url = "https://apistatic.events.example/eventsapp/front/miniSite/meeting/getArticleList/" + AppCache.get("Tenant_id") + "/" + partner + "/info.json?r=" + System.currentTimeMillis();


        RetrofitApi.StaticJson().getPartnerList(url).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<PartnerReq>>() {
                    @Override
                    public void accept(BaseModel<PartnerReq> entity) {
                        try {


                            // Partner rows for this seminar are replaced as a set, and each new
                            // row is tagged with the seminar id.
                            DBManager.getDao().getPartnerBeanDao().deleteInTx(DBManager.getDao().getPartnerBeanDao().queryBuilder().where(PartnerBeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).list());

                            List<PartnerBean> partnerBeanList = entity.getBody().getContent().getItems();
                            if (partnerBeanList != null) {
                                for (int i = 0; i < partnerBeanList.size(); i++) {
                                    partnerBeanList.get(i).setSeminarId(AppCache.get("Seminar_id"));
                                }
                                DBManager.getDao().getPartnerBeanDao().insertOrReplaceInTx(partnerBeanList);
                            }
                            partnerFragment.upData();
                            // Partners are the last step of the chain, so the loading dialog is
                            // closed through the handler two seconds later.
                            handler.sendEmptyMessageDelayed(123, 2000);
                        } catch (Exception e) {
                            // Errors while handling the static body fall back to the API. A
                            // request error also closes the loading dialog at once.
                            getPartnerList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //静态数据获取失败，再走网络接口获取
                        getPartnerList();
                        if (promptDialog != null) {
                            promptDialog.dismiss();
                        }
                    }

                });
    }

    /**
     * 静态获取展台列表
     */
    private void getBoothList() {
        // Booths have no API fallback. This seminar's booth rows are deleted and replaced by the
        // downloaded list, each tagged with the seminar id.
        final String url = "https://apistatic.events.example/booth/" + AppCache.get("Seminar_id") + "/booth-list.json?r=" + System.currentTimeMillis();
        RetrofitApi.StaticJson().getBoothList(url).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<List<BoothModel>>() {
                    @Override
                    public void accept(List<BoothModel> boothModelList) {

                        DBManager.getDao().getBoothModelDao().deleteInTx(DBManager.getDao().getBoothModelDao().queryBuilder().where(BoothModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).list());

                        for (int i = 0; i < boothModelList.size(); i++) {
                            boothModelList.get(i).setSeminarId(AppCache.get("Seminar_id"));
                        }
                        DBManager.getDao().getBoothModelDao().insertOrReplaceInTx(boothModelList);
                    }
                });
    }

    /**
     * 合作伙伴
     */
    private void getPartnerList() {
        // The API partner request omits categoryId when no HotSearchModel is stored, and it asks
        // only for the first 50 items.
        Map<String, Object> map = new HashMap<>();
        HotSearchModel hotSearchModel = DBManager.getDao().getHotSearchModelDao()
                .queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).unique();
        if (hotSearchModel != null) {
            map.put("categoryId", LanguageUtils.isEnglish() ? hotSearchModel.getPartnerEn() : hotSearchModel.getPartner());
        }
        map.put("tenantId", AppCache.get("Tenant_id"));

        map.put("start", 0);
        map.put("num", 50);
        RetrofitApi.ApiService().getPartnerList(map).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<PartnerReq>>() {
            @Override
            public void accept(BaseModel<PartnerReq> partnerReqBaseModel) {
                DBManager.getDao().getPartnerBeanDao().deleteInTx(DBManager.getDao().getPartnerBeanDao().queryBuilder().where(PartnerBeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).list());

                List<PartnerBean> partnerBeanList = partnerReqBaseModel.getBody().getContent().getItems();
                if (partnerBeanList != null) {
                    for (int i = 0; i < partnerBeanList.size(); i++) {
                        partnerBeanList.get(i).setSeminarId(AppCache.get("Seminar_id"));
                    }
                    DBManager.getDao().getPartnerBeanDao().insertOrReplaceInTx(partnerBeanList);
                }
                partnerFragment.upData();
                // As on the static path, the loading dialog closes two seconds after the partners
                // are saved.
                handler.sendEmptyMessageDelayed(123, 2000);
            }
        });
    }

    /**
     * 热门搜索
     */
    private void getHotSearch() {
        // Copies the search settings into a HotSearchModel. This includes the partner category,
        // news, review, guide, questionnaire, intro and privacy ids in both languages.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("seminarId", AppCache.get("Seminar_id"));
        RetrofitApi.ApiService().getGlobalSearchLog(map).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<HotSearchBean>>() {
            @Override
            public void accept(BaseModel<HotSearchBean> hotSearchBeanBaseModel) {
                String nameCn = hotSearchBeanBaseModel.getBody().getContent().getValues().getPopularSearch();
                String nameEn = hotSearchBeanBaseModel.getBody().getContent().getValues().getPopularSearchEn();

                HotSearchModel hotSearchModel = new HotSearchModel();
                hotSearchModel.setSeminarId(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarId());
                // The comma-separated terms become lists: "a,b" gives ["a","b"], and an empty
                // string gives a list holding one empty string.
                hotSearchModel.setNameCn(Arrays.asList(nameCn.split(",")));
                hotSearchModel.setNameEn(Arrays.asList(nameEn.split(",")));
                hotSearchModel.setPartner(hotSearchBeanBaseModel.getBody().getContent().getValues().getPartner());
                hotSearchModel.setPartnerEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getPartnerEn());

                hotSearchModel.setNewsId(hotSearchBeanBaseModel.getBody().getContent().getValues().getNewsId());
                hotSearchModel.setNewsIdEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getNewsIdEn());
                hotSearchModel.setReviewid(hotSearchBeanBaseModel.getBody().getContent().getValues().getReviewid());
                hotSearchModel.setReviewidEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getReviewidEn());
                hotSearchModel.setParticipationGuide(hotSearchBeanBaseModel.getBody().getContent().getValues().getParticipationGuide());
                hotSearchModel.setParticipationGuideEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getParticipationGuideEn());


                hotSearchModel.setQuestionNaire(hotSearchBeanBaseModel.getBody().getContent().getValues().getQuestionNaire());
                hotSearchModel.setQuestionNaireEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getQuestionNaireEn());
                hotSearchModel.setSeminarIntro(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarIntro());
                hotSearchModel.setSeminarIntroEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getSeminarIntroEn());

                hotSearchModel.setPrivacy(hotSearchBeanBaseModel.getBody().getContent().getValues().getPrivacy());
                hotSearchModel.setPrivacyEn(hotSearchBeanBaseModel.getBody().getContent().getValues().getPrivacyEn());

                hotSearchList = LanguageUtils.isEnglish() ? hotSearchModel.getNameEn() : hotSearchModel.getNameCn();

                // The custom login URL and login platform are cached for the login flow.
                AppCache.save("login_url", hotSearchBeanBaseModel.getBody().getContent().getValues().getCustomLoginUrl());
                AppCache.save("login_type", hotSearchBeanBaseModel.getBody().getContent().getValues().getLoginPlatform());


                //通过接口返回控制问卷入口的显示
                if (LoginPopDialog.CheckLoginOnly()) {
                    String questionNaire = LanguageUtils.isEnglish() ? hotSearchModel.getQuestionNaireEn() : hotSearchModel.getQuestionNaire();
                    if (TextUtils.isEmpty(questionNaire)) {
                        homeFab.setVisibility(View.GONE);
                    } else {
                        homeFab.setVisibility(View.VISIBLE);
                    }
                } else {
                    homeFab.setVisibility(View.GONE);
                }
                // The model is saved so that onStart, getStaticPartnerList and getPartnerList can
                // read it from the database later.
                DBManager.getDao().getHotSearchModelDao().insertOrReplaceInTx(hotSearchModel);

                customFieldsBeanList.clear();
                customFieldsBeanList.addAll(hotSearchBeanBaseModel.getBody().getContent().getCustomFields());
            }

            @Override
            public void onNext(BaseModel<HotSearchBean> t) {
                super.onNext(t);
                // Partners are loaded only after hot search, since their category id comes from
                // the HotSearchModel row.
                getStaticPartnerList();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtil.d("cai", "----------------:" + t);
            }
        });
    }

    /**
     * 静态热门搜索
     */
    private void getStaticHotSearch() {
        // There is no separate static source for hot search; this just calls the API version.
        getHotSearch();
    }

    /**
     * 方法改变通知
     *
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel model) {
        LogUtil.e(TAG, "onDataUpdate: " + model.getTAG());
        // Only the "refreshData" tag triggers a reload; other tags are only logged.
        if (model.getTAG().equals("refreshData")) {
            getSeminarSetting(true);
        }
    }

    /**
     * 获取日程主子会ID
     */
    private void getIdList() {
        // Asks for the sub-seminar ids of the logged-in session, with globalUserId fixed at "-1".
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getIdList(map)
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<SubSeminarIds>>() {
            @Override
            public void accept(BaseModel<SubSeminarIds> subSeminarIdsBaseModel) {
                List<UserModel> userModelList = DBManager.getDao().getUserModelDao().queryBuilder()
                        .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
                // The ids go into the first user row that matches the session. With no row they
                // are dropped, but the refreshes below still run.
                if (userModelList != null && userModelList.size() > 0) {
                    userModelList.get(0).setSubSeminarIds(subSeminarIdsBaseModel.getBody().getContent().getItems());
                    DBManager.getDao().getUserModelDao().insertOrReplace(userModelList.get(0));
                }

                recommendFragment.upData();
                // The collection list is loaded next, and it refreshes both the my-schedule and
                // the recommendation children.
                myCollectionAgendaList();

                if (vNetException != null) {
                    vNetException.dismiss();
                }

            }

            @Override
            protected void netException(String errorMsg) {
                super.netException(errorMsg);
                if (vNetException != null) {
                    vNetException.show();
                }
            }
        });
    }

    /**
     * 获取收藏的日程
     */
    private void myCollectionAgendaList() {
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        // The contact id and the session are both looked up with the seminar id appended to their
        // cache keys.
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myCollectionAgendaList(map).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
            @Override
            public void accept(BaseModel<List<String>> listBaseModel) {
                // A null response leaves the previously stored collection list unchanged; any
                // other list, even an empty one, replaces it when a user matches the session.
                if (listBaseModel.getBody().getContent() != null) {
                    UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                            .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();

                    if (userModel != null) {
                        userModel.setMyCollectionAgendaList(listBaseModel.getBody().getContent());
                        DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                    }
                }

                // The children refresh even when the content was null, and then show whatever list
                // is stored.
                mySeminarFragment.upData(false);
                recommendFragment.upData();

                if (vNetException != null) {
                    vNetException.dismiss();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtil.e("cai", "------:" + t.getMessage());
            }

            @Override
            protected void netException(String errorMsg) {
                super.netException(errorMsg);
                if (vNetException != null) {
                    vNetException.show();
                }
            }
        });
    }


    /**
     * 消息
     */
    synchronized private void getMessageMy() {
        // The session is added only for logged-in users. A guest's response is ignored in accept.
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", GetDeviceId.getDeviceId());
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("system", "android");
        map.put("appVersion", AppUtils.getVersionName(getActivity()));
        if (LoginPopDialog.CheckLoginOnly()) {
            map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));

        }
        RetrofitApi.ApiService().getStartMessageList(map).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<List<MessageBean>>>() {
            @Override
            public void accept(BaseModel<List<MessageBean>> listBaseModel) {
                // The flag is reset and then rebuilt from this response. It is set when any
                // message has status "0", or, if none does, when the chat unread count is
                // positive; for example, statuses ["1","0"] set it to true.
                Macro.isNewsMsg = false;
                if (LoginPopDialog.CheckLoginOnly()) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    List<MessageBean> messageBeanList = listBaseModel.getBody().getContent();
                    for (int i = 0; i < messageBeanList.size(); i++) {
                        messageBeanList.get(i).setMsgSeminarId(AppCache.get("Seminar_id"));
                        if (messageBeanList.get(i).getStatus().equals("0")) {
                            Macro.isNewsMsg = true;
                        }
                    }
                    if (!Macro.isNewsMsg) {
                        if (AppUtils.getMessageHXCount() > 0) {
                            Macro.isNewsMsg = true;
                        }
                    }
                    try {
                        // With news, the icon goes red only when partner chat is shown and the
                        // "message" menu row has isShow "1". Without news, the icon is forced to
                        // plain.
                        if (Macro.isNewsMsg) {
                            if (isAdded()) {
                                if (isShowPartnerChat) {
                                    setMeunRed();

                                }
                            }
                        } else {
                            if (isAdded()) {
                                iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                            }
                        }
                        if (LoginPopDialog.CheckLoginOnly()) {
                            UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                            // Chat-enabled users then get the prompt-image logic: with no
                            // HomePopViewShow row and partner chat shown, the prompt appears and
                            // the icon turns red; a row with isShowRed false also gives red.
                            if (userModel.getCanChat().equals("1")) {
                                HomePopViewShow homePopViewShow = AppUtils.getHomePopRed();
                                if (homePopViewShow == null) {
                                    if (isShowPartnerChat) {
                                        setPopViewShow();
                                        if (isAdded()) {
                                            iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                                        }
                                    }

                                } else if (homePopViewShow != null && !homePopViewShow.getIsShowRed()) {
                                    if (isAdded()) {
                                        if (isShowPartnerChat) {
                                            iv_home_action_more.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                                        }
                                    }
                                }


                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e("cai", "@@@@@@@@@@@@@@@@@@@:" + e);

                    }

                    /**
                     *发布事件，主页按钮小红点
                     */
                    HomePopWindowEvent event = new HomePopWindowEvent(new ArrayList<SeminarMenu>());
                    event.setUpdate(true);
                    EventBus.getDefault().postSticky(event);

                    // Messages are saved after being tagged with the current seminar id, so rows
                    // from different seminars stay apart.
                    DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(messageBeanList);
                    if (vNetException != null) {
                        vNetException.dismiss();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On error the news flag is cleared and the spinner stopped; the icon is not
                // changed.
                Macro.isNewsMsg = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void netException(String errorMsg) {
                super.netException(errorMsg);
                Macro.isNewsMsg = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (vNetException != null) {
                    vNetException.show();
                }
                // A plain BaseEvent is posted on network failure.
                EventBus.getDefault().post(new BaseEvent());
            }
        });
    }

    /**
     * 静态获取筛选条件
     */
    private void getStaticScreening() {
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));

        // The static filter file is addressed by tenant and seminar id, with a timestamp added as
        // with the other static files.
        String url = "https://apistatic.events.example/eventsapp/front/miniSite/search/getAgendaFilter/" + AppCache.get("Tenant_id") + "/" + AppCache.get("Seminar_id") + ".json?r=" + System.currentTimeMillis();
        RetrofitApi.StaticJson().getScreening(url).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<ScreeningBean>>() {
                    @Override
                    public void accept(BaseModel<ScreeningBean> entity) {
                        try {
                            Gson gson = new Gson();
                            ScreeningBean2 entity2 = new ScreeningBean2();
                            // The JSON copy is keyed by the seminar id as a Long, so Long.valueOf
                            // needs a numeric id. A non-numeric id throws, and the catch turns
                            // that into the API fallback.
                            entity2.setId(Long.valueOf(AppCache.get("Seminar_id")));
                            entity2.setContent(gson.toJson(entity.getBody().getContent()));
                            // The filter items are written before the JSON copy is saved.
                            setScreeningDb(entity.getBody().getContent());
                            DBManager.getDao().insertOrReplace(entity2);

                            if (vNetException != null) {
                                vNetException.dismiss();
                            }
                        } catch (Exception e) {
                            getScreening();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.d("cai", "----获取筛选条件---:" + t.getMessage());
                        // Request errors also fall back to the API version.
                        getScreening();
                    }

                    @Override
                    protected void netException(String errorMsg) {
                        super.netException(errorMsg);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }

                });
    }

    /**
     * 获取筛选条件
     */
    private void getScreening() {
        // API version of the filter load. It stores the result the same way, but without a try
        // block around its handling.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));

        RetrofitApi.ApiService().getScreening(map).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<ScreeningBean>>() {
                    @Override
                    public void accept(BaseModel<ScreeningBean> entity) {

                        Gson gson = new Gson();
                        ScreeningBean2 entity2 = new ScreeningBean2();
                        entity2.setId(Long.valueOf(AppCache.get("Seminar_id")));
                        entity2.setContent(gson.toJson(entity.getBody().getContent()));
                        setScreeningDb(entity.getBody().getContent());
                        DBManager.getDao().insertOrReplace(entity2);

                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.d("cai", "----获取筛选条件---:" + t.getMessage());
                    }

                    @Override
                    protected void netException(String errorMsg) {
                        super.netException(errorMsg);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });

    }

    /**
     * 筛选条件入库
     *
     * @param screeningBean
     */
    private void setScreeningDb(ScreeningBean screeningBean) {


        /**
         * 手动基础数据
         */
        List<com.huawei.hc2016.bean.search.ItemsBean> itemsBeanList = new ArrayList<>();
        // Rows already stored for this seminar are loaded first, so that a user-chosen order
        // survives a reload.
        List<com.huawei.hc2016.bean.search.ItemsBean> itemsBeanListData = DBManager.getDao().getItemsBeanDao().queryBuilder().where(ItemsBeanDao.Properties.Id.eq(AppCache.get("Seminar_id"))).list();


        // Only the Chinese meeting-type field is taken from zh, and only the English one from en;
        // the first match in each list ends that search.
        String module = "m_meetingTypeCn";
        if (screeningBean.getZh() != null) {
            for (int i = 0; i < screeningBean.getZh().size(); i++) {
                if (screeningBean.getZh().get(i).getFieldName().equals(module)) {
                    for (int j = 0; j < screeningBean.getZh().get(i).getItems().size(); j++) {
                        com.huawei.hc2016.bean.search.ItemsBean itemsBean = (com.huawei.hc2016.bean.search.ItemsBean) screeningBean.getZh().get(i).getItems().get(j);
                        itemsBean.setIsEnglish(false);
                        itemsBean.setId(AppCache.get("Seminar_id"));
                        // The key joins the seminar id, the item name and a language digit. For
                        // example, seminar "12" and name "Keynote" give "12Keynote0" for Chinese
                        // and "12Keynote1" for English, so both languages can be stored.
                        itemsBean.setKeyId(AppCache.get("Seminar_id") + itemsBean.getName() + "0");
                        // When rows are already stored, an item whose name matches takes that
                        // row's order, in either language. An unmatched item keeps the order it
                        // was parsed with. On the first load the position j becomes the order.
                        if (itemsBeanListData.size() != 0) {
                            for (int a = 0; a < itemsBeanListData.size(); a++) {
                                if (itemsBean.getName().equals(itemsBeanListData.get(a).getName())) {
                                    itemsBean.setOrder(itemsBeanListData.get(a).getOrder());
                                    break;
                                }
                            }
                        } else {
                            itemsBean.setOrder(j);
                        }
                        itemsBeanList.add(itemsBean);
                    }
                    break;
                }
            }
        }
        if (screeningBean.getEn() != null) {
            for (int i = 0; i < screeningBean.getEn().size(); i++) {
                if (screeningBean.getEn().get(i).getFieldName().equals("m_meetingTypeEn")) {
                    for (int j = 0; j < screeningBean.getEn().get(i).getItems().size(); j++) {
                        com.huawei.hc2016.bean.search.ItemsBean itemsBean = (com.huawei.hc2016.bean.search.ItemsBean) screeningBean.getEn().get(i).getItems().get(j);
                        itemsBean.setIsEnglish(true);
                        itemsBean.setId(AppCache.get("Seminar_id"));
                        itemsBean.setKeyId(AppCache.get("Seminar_id") + itemsBean.getName() + "1");
                        if (itemsBeanListData.size() != 0) {
                            for (int a = 0; a < itemsBeanListData.size(); a++) {
                                if (itemsBean.getName().equals(itemsBeanListData.get(a).getName())) {
                                    itemsBean.setOrder(itemsBeanListData.get(a).getOrder());
                                    break;
                                }
                            }
                        } else {
                            itemsBean.setOrder(j);
                        }
                        itemsBeanList.add(itemsBean);
                    }
                    break;
                }
            }
        }

        // Every item written here is marked to be shown in the list.
        for (int i = 0; i < itemsBeanList.size(); i++) {
            itemsBeanList.get(i).setShowList(true);
        }
        DBManager.getDao().getItemsBeanDao().insertOrReplaceInTx(itemsBeanList);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and the reference cleared, so the handler and the partner error
        // path find null and skip it.
        promptDialog.dismiss();
        promptDialog = null;
    }

    @OnClick(R.id.home_fab)
    public void onViewClicked() {
        // Opens the questionnaire list. The button is only visible when a questionnaire is
        // configured for a logged-in user.
        startActivity(new Intent(getActivity(), QuestionnaireListActivity.class));
    }

    //延迟关闭加载框
    Handler handler = new Handler() {
        // Any message closes the loading dialog; only what 123 is sent in this class. The
        // no-argument Handler binds to the looper of the thread that creates the fragment.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
    };

}
