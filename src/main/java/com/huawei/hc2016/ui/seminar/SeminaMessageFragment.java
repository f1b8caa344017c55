package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.HomePopViewShow;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.BaseEvent;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.seminar.message.ChatContactActivity;
import com.huawei.hc2016.ui.seminar.message.MessageChatFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息主界面
 */

public class SeminaMessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Message screen. It shows a chat tab plus a notification tab when the user may chat,
     * otherwise only notifications.
     */
    public static final String TAG = "SeminaMessageFragment";
    @BindView(R.id.iv_home_action_more)
    RelativeLayout ivHomeActionMore;
    @BindView(R.id.second_tab)
    TabLayout secondTab;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.mine_agenda_viewPager)
    SetTouchScrollViewPager messageViewPager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_home_message_link)
    RelativeLayout ivHomeMessageLink;
    @BindView(R.id.v_pop_line)
    View vPopLine;
    @BindView(R.id.iv_home_action)
    ImageView ivHomeAction;
    @BindView(R.id.tv_tltie)
    TextView tvTitle;
    private HomePopWindow homePopWindow;//弹框

    private List<String> tabTitleList;
    private List<Fragment> tabFragmentList;
    private Unbinder unbinder;
    private UserModel userModel;
    private FragmentPagerAdapter fragmentPagerAdapter;
    @BindView(R.id.settingViewOffset)
    RelativeLayout settingViewOffset;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_semina_message, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        FontUtils.setCuFont(tvTitle);

        // The user row is matched by the session cached under "sess" plus the current seminar id.
        // It is null when nobody is logged in for this seminar.
        userModel = DBManager.getDao().getUserModelDao()
                .queryBuilder()
                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                .unique();
        // EventBus throws if the same subscriber registers twice, and the view can be created
        // again on the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMessageMy();
            }
        });
        // getTime requests messages and then calls initView, which wires the refresh listeners and
        // requests again.
        getTime();

        //状态栏
        ImmersionBar.setTitleBar(getActivity(), settingViewOffset);

        return view;
    }

    /**
     * Skipping super means no state, including child pager fragments, is saved. After recreation
     * the tabs are rebuilt by initTab.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //不保存状态
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
        // Messages are fetched again every time the fragment resumes.
        getTime();
    }

    /**
     * Runs only from a successful response while fragmentPagerAdapter is still null. If every
     * request fails, the pager never gets an adapter.
     */
    private void initTab() {
        if (userModel != null && userModel.getCanChat().equals("1")) {
            ivHomeMessageLink.setVisibility(View.VISIBLE);
            tabTitleList = new ArrayList<>();
            tabTitleList.add(0, getString(R.string.message_message));
            tabTitleList.add(1, getString(R.string.message_notify));

            tabFragmentList = new ArrayList<>();
            tabFragmentList.add(0, MessageChatFragment.newInstance());
            //带过来的参数 是否我的页面 操作状态码
            SeminarMessageListFragment semina = new SeminarMessageListFragment();
            Bundle bundle = new Bundle();
            //消息页面
            bundle.putInt("pageType", 1);
            bundle.putInt("isMy", 1);
            semina.setArguments(bundle);
            tabFragmentList.add(1, semina);
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate the
            // notification list.
            messageViewPager.setOffscreenPageLimit(2);
            //指示器高度
            secondTab.setSelectedTabIndicatorHeight(4);
            secondTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tabs) {
                    if (tabs.getPosition() == 1) {
                        // Selecting the notification tab sets this global flag. Nothing here
                        // clears it.
                        Macro.markMessagesReadPending = true;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tabs) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tabs) {
                }
            });
        } else {
            ivHomeMessageLink.setVisibility(View.GONE);
            //只展示会议通知
            Macro.isToSeminarMessage = true;
            tabTitleList = new ArrayList<>();
            tabTitleList.add(0, getString(R.string.message_notify));

            tabFragmentList = new ArrayList<>();
            SeminarMessageListFragment semina = new SeminarMessageListFragment();
            Bundle bundle = new Bundle();
            //消息页面
            bundle.putInt("pageType", 1);
            bundle.putInt("isMy", 1);
            semina.setArguments(bundle);

            tabFragmentList.add(0, semina);
            //指示器高度
            secondTab.setSelectedTabIndicatorHeight(0);
        }
        secondTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Titles and fragments are looked up by the same position, so both lists must be filled in
        // the same order.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        };
        messageViewPager.setAdapter(fragmentPagerAdapter);
        secondTab.setupWithViewPager(messageViewPager);
        // Index 1 exists only in the chat layout. That is why the same chat check guards the jump
        // to the notification tab.
        if (userModel != null && userModel.getCanChat().equals("1")&& Macro.isGoTo) {
            messageViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sticky, so the last posted SeminarMenu is delivered as soon as the fragment registers. An
     * open popup menu is then closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setPageIndex(SeminarMenu seminarMenu) {
        if (homePopWindow != null) {
            LogUtil.e("SeminaMessageFragment", "setPageIndex: " + homePopWindow.isShowing());
            if (homePopWindow.isShowing()) {
                homePopWindow.dismiss();
            }
        }
    }


    private void getTime() {
        getMessageMy();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessagePushModel event) {
        // A MessagePushModel event simply reloads the list, as a pull-to-refresh would.
        onRefresh(refreshLayout);
    }

    /**
     * 刷新 未读消息红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgRed(Integer flage) {
        // Views are unbound once the view is destroyed; there is nothing to update then.
        if (ivHomeAction == null) {
            return;
        }
        List<MessageBean> messageBeans = DBManager.getDao().getMessageBeanDao()
                .queryBuilder()
                .where(MessageBeanDao.Properties.Status.eq("0"),
                        MessageBeanDao.Properties.MsgSeminarId.eq(AppCache.get("Seminar_id")),
                        MessageBeanDao.Properties.IsDelete.notEq(true))
                .list();
        int huaWeiCount = AppUtils.getMessageHXCount();
        if ((messageBeans != null && messageBeans.size() > 0) || huaWeiCount > 0) {
            Macro.isNewsMsg = true;
            ivHomeAction.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean_red));
        } else {
            Macro.isNewsMsg = false;
            if (!TextUtils.isEmpty(AppCache.get("sess" + AppCache.get("Seminar_id")))
                    && userModel != null && userModel.getCanChat().equals("1")) { //判断登录状态
                HomePopViewShow homePopViewShow = AppUtils.getHomePopRed(); // 是否查看
                if (homePopViewShow != null && !homePopViewShow.getIsShowRed()) {
                    ivHomeAction.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean_red));
                } else {
                    ivHomeAction.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean));
                }
            }
        }
        AppUtils.huaweiShortCut(getActivity());
    }

    private void getMessageMy() {
        // Cleared before the request. The response sets it again if any message is unread or the
        // chat count is above zero; on failure it stays false.
        Macro.isNewsMsg = false;
        Map<String, Object> lists = new HashMap<>();
        lists.put("uuid", GetDeviceId.getDeviceId());
        lists.put("seminarId", AppCache.get("Seminar_id"));
        lists.put("system", "android");
        lists.put("appVersion", AppUtils.getVersionName(getActivity()));
        // The session is sent only when logged in, so anonymous requests go by device id alone.
        if (LoginPopDialog.CheckLoginOnly()) { // 登录
            lists.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        }
        RetrofitApi.ApiService().getStartMessageList(lists)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<MessageBean>>>() {
                    @Override
                    public void accept(BaseModel<List<MessageBean>> messageBeanBaseModel) {
                        // The response can arrive after onDestroyView has nulled the bound views,
                        // hence the null checks here and below.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        LogUtil.d("getStartMessageList", GsonUtils.toJson(messageBeanBaseModel.getBody().getContent()));
                        List<MessageBean> messageBeans = messageBeanBaseModel.getBody().getContent();
                        for (int i = 0; i < messageBeans.size(); i++) {
                            // Every message is tagged with the current seminar id, or "-1" when
                            // none is cached, so stored rows can be queried per seminar.
                            messageBeans.get(i).setMsgSeminarId(TextUtils.isEmpty(AppCache.get("Seminar_id")) ? "-1" : AppCache.get("Seminar_id"));
                            //未读
                            if (messageBeans.get(i).getStatus().equals("0")) {
                                Macro.isNewsMsg = true;
                            }
                        }
                        // One transaction; rows with an existing key are replaced by the server
                        // copy.
                        DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(messageBeans);//存储 当前 数据
                        //查看 环信是否 有未读
                        if (AppUtils.getMessageHXCount() > 0) {
                            Macro.isNewsMsg = true;
                        }

                        if (vNetException != null) { //隐藏网络状态
                            vNetException.dismiss();
                        }

                        // The first success with a bound view builds the tabs. Later successes
                        // hand the new list to subscribers through a BaseEvent instead.
                        if (fragmentPagerAdapter != null) {
                            BaseEvent baseEvent = new BaseEvent();
                            baseEvent.setMessageBeans(messageBeans);
                            EventBus.getDefault().post(baseEvent);
                        } else if (messageViewPager != null) {
                            initTab();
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
                    protected void netException(String msg) {
                        super.netException(msg);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (vNetException != null) { //显示出网络状态
                            vNetException.show();
                        }
                        // On network failure a BaseEvent with no messages set is still posted.
                        EventBus.getDefault().post(new BaseEvent());
                    }
                });
    }

    private void initView() {
        // initView runs on every getTime call, so these listeners are set again each time. Setting
        // them replaces the previous ones.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(true);  //滑动到底部时自动加载更多
        refreshLayout.setEnableOverScrollBounce(false);  //取消回弹功能
        refreshLayout.setOnLoadMoreListener(this);

        getMessageMy();  //获取消息
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getMessageMy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come after super and run once per bind, since a second unbind throws.
        unbinder.unbind();
        if (tabFragmentList != null) {
            // Cleared so the old pages are dropped along with the view; a new view builds its
            // tabs again.
            tabFragmentList.clear();
        }
        fragmentPagerAdapter = null;
    }

    @OnClick({R.id.iv_home_action_more, R.id.iv_home_message_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_action_more://弹出菜单
                if (homePopWindow == null) {
                    // Created once and reused, so the button toggles the same popup open and
                    // closed.
                    homePopWindow = HomePopWindow.getInstance(mContext);
                }
                if (homePopWindow.isShowing()) {
                    homePopWindow.dismiss();
                } else {
                    homePopWindow.showAsDropDown(settingViewOffset);
                }
                break;
            case R.id.iv_home_message_link://聊天列表
                // Repeated taps on the chat link within the fast-click window open only one chat
                // list.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_home_message_link)) {
                    startActivity(new Intent(getActivity(), ChatContactActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
