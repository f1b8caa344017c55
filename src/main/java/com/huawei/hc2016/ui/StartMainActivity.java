/*
 * Runs the app's start screen. It binds views and reports the device language to the server, then
 * loads banners, the seminar list, start messages and the menu list. That load repeats on
 * pull-to-refresh, on each resume and when the network-error view's retry is tapped. Banner and
 * seminar data are read first from static JSON, and API calls are used when that read or its
 * handling fails. Seminars are stored locally with a status per group before the list fragment
 * reloads, and incoming messages are merged into the local message table. The static mHasRead
 * flag, derived from that table, picks the plain or red menu icon; each resume also checks for a
 * newer app version and may show an update dialog.
 */
package com.huawei.hc2016.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.BannerModel2;
import com.huawei.hc2016.bean.MenuModel;
import com.huawei.hc2016.bean.SeminarList;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.UpDateBean;
import com.huawei.hc2016.bean.event.BaseEvent;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.message.StartMessageActivity;
import com.huawei.hc2016.ui.setting.StartSettingActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.ScreenUtils;
import com.huawei.hc2016.utils.push.JPushUtil;
import com.huawei.hc2016.utils.view.BubbleDialog;
import com.huawei.hc2016.utils.view.BubbleLayout;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.UpDateDialog;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class StartMainActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.start_view_offset)
    LinearLayout startViewOffset;
    /**
     * Created at most once by init and reused when init runs again from the retry view;
     * refreshList is called on it whenever seminar data has been written to the database.
     */
    StartSeminarFragment fragmentList;
    @BindView(R.id.menuImage)
    ImageView menuImage;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start);
        // Must run right after setContentView so the @BindView fields exist before any step below
        // touches them.
        ButterKnife.bind(this);
        // Lets the immersive status-bar library offset the title area so it sits below the status
        // bar.
        ImmersionBar.setTitleBar(this, startViewOffset);
        MyApp.getInstance().initSDK();
        // Assigned before setLanguage, which passes context to the push alias setup; swapping
        // these two lines would hand that call a null.
        context = this;
        setLanguage();
        // The retry on the network-error view reruns the whole init, which re-attaches the list
        // fragment and refreshes every data source.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init();
            }
        });
        init();
    }

    /**
     * EventBus delivers this on the main thread whenever a MessagePushModel is posted; it
     * refetches start messages so the unread state and menu icon update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessagePushModel model) {
        getMessageSystem();
    }

    /**
     * Called from onCreate and from the retry view, so each step tolerates running again: the
     * fragment is reused, replace swaps it into the same container, and the refresh listener is
     * simply set again.
     */
    private void init() {
        FontUtils.setCuFont(tvTitle);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        if (fragmentList == null) {
            fragmentList = new StartSeminarFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.start_main_fl, fragmentList).commit();
        // Looked up by id in the inflated layout rather than created here; the layout must provide
        // it, because both banner callbacks call initData on it.
        bannerFragment = (StartBannerFragment) getSupportFragmentManager().findFragmentById(R.id.convenientBanner);
        refreshData();
    }

    private StartBannerFragment bannerFragment;

    /**
     * 获取静态轮播图
     */
    public void getStaticBannerList() {
        // The timestamp appended as r makes each URL unique, so no cached copy is reused. If
        // handling the body throws (for example on a null body or content) or the request fails,
        // getBannerList is tried against the API once instead.
        RetrofitApi.StaticJson().getBannerList("https://static.example/eventsapp/front/glob/bannerList/0.json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.<BaseModel<BannerModel2>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<BannerModel2>>() {
                    @Override
                    public void accept(BaseModel<BannerModel2> result) {
                        try {
                            bannerFragment.initData(result.getBody().getContent());
                        } catch (Exception e) {
                            getBannerList();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getBannerList();
                    }
                });
    }

    /**
     * 获取动态轮播图
     */
    public void getBannerList() {
        // API source for banners; errors only reach BaseSubscriber's own handling and initData is
        // not called, so the banner keeps what it last showed.
        RetrofitApi.ApiService().getBannerList("0")
                .compose(RxSchedulers.<BaseModel<BannerModel2>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<BannerModel2>>() {
                    @Override
                    public void accept(BaseModel<BannerModel2> result) {
                        bannerFragment.initData(result.getBody().getContent());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks the server for start-screen messages for this device with seminar id 0. Success merges
     * them into the database and recounts unread; success and network failure both post a
     * BaseEvent so subscribers hear back either way, and failure also stops the spinner and shows
     * the error view.
     */
    private void getMessageSystem() {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", GetDeviceId.getDeviceId());
        map.put("seminarId", "0");
        map.put("system", "android");
        map.put("appVersion", AppUtils.getVersionName(this));
        RetrofitApi.ApiService().getStartMessageList(map)
                .compose(RxSchedulers.<BaseModel<List<MessageBean>>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<MessageBean>>>() {
                    @Override
                    public void accept(BaseModel<List<MessageBean>> result) {
                        List<MessageBean> messageList = result.getBody().getContent();
                        addDBDate(messageList);
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                        EventBus.getDefault().post(new BaseEvent());
                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        if (vNetException != null) {
                            vNetException.show();
                        }
                        EventBus.getDefault().post(new BaseEvent());
                    }
                });
    }

    private void getUpDate() {
        Map<String, String> map = new HashMap<>();
        map.put("system", "android");
        RetrofitApi.ApiService().getUpDate(map)
                .compose(RxSchedulers.<BaseModel<UpDateBean>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<UpDateBean>>() {
                    @Override
                    public void accept(BaseModel<UpDateBean> result) {
                        upDateBean = result.getBody().getContent();
                        // Versions are compared as integers after removing dots: server 2.1.0
                        // gives 210, installed 2.0.9 gives 209, and 209 < 210 opens the dialog.
                        // versionCode holds the server value and netVersionCode the installed one.
                        int versionCode = Integer.parseInt(upDateBean.getVersionCode().replace(".", ""));
                        int netVersionCode = Integer.parseInt(AppUtils.getVersionName(StartMainActivity.this).replace(".", ""));
                        if (netVersionCode < versionCode) {
                            String description, leftBtn, rightBtn;
                            // Dialog text and both button labels follow the current app language.
                            if (LanguageUtils.isEnglish()) {
                                description = upDateBean.getDescription_En();
                                leftBtn = upDateBean.getLeftBtnEn();
                                rightBtn = upDateBean.getRightBtnEn();
                            } else {
                                description = upDateBean.getDescription_Cn();
                                leftBtn = upDateBean.getLeftBtn();
                                rightBtn = upDateBean.getRightBtn();
                            }
                            // A mandatory update always shows the dialog; an optional one shows
                            // only while isShowUpdate is still true, and the right button clears
                            // that flag.
                            if (upDateBean.isMustUpdate()) {
                                UpDateDialog.showDialog(StartMainActivity.this, description, leftBtn, rightBtn, upDateDialogListener);
                            } else {
                                if (AppCache.getBoolean("isShowUpdate", true))
                                    UpDateDialog.showDialog(StartMainActivity.this, description, leftBtn, rightBtn, upDateDialogListener);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Replaced by each successful update check; the dialog buttons read it, so they act on the
     * most recent response.
     */
    private UpDateBean upDateBean;

    /**
     * Before rows are replaced by key, each stored message's isDelete flag is copied onto the
     * incoming message with the same id, so a message the user deleted stays deleted after a
     * refresh. Every new message is checked against every stored one; a failed insert is ignored
     * and the unread count is still recomputed.
     */
    private void addDBDate(final List<MessageBean> messageList) {

        List<MessageBean> saveList = DBManager.getDao().getMessageBeanDao().queryBuilder().list();

        for (int i = 0; i < messageList.size(); i++) {

            for (int k = 0; k < saveList.size(); k++) {
                if (messageList.get(i).getId() == saveList.get(k).getId()) {
                    messageList.get(i).setIsDelete(saveList.get(k).getIsDelete());
                }
            }
        }
        try {
            DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(messageList);
        } catch (Exception e) {
        }
        getMessageNubmer();
    }

    /**
     * Static, so it outlives recreation and is shared by all instances; true means no unread
     * messages. The menu icon and the popup's notify icon both read it.
     */
    public static boolean mHasRead = true;

    /**
     * Unread means status "0", not deleted, and pushPosition other than "0". Any such row sets
     * mHasRead false and turns the menu icon red; none sets it true. The shortcut helper runs
     * whenever the query returns a list.
     */
    private void getMessageNubmer() {
        List<MessageBean> userList = DBManager.getDao().getMessageBeanDao().queryBuilder().where(
                MessageBeanDao.Properties.Status.eq("0"),
                MessageBeanDao.Properties.IsDelete.notEq(true),
                MessageBeanDao.Properties.PushPosition.notEq("0")).list();
        if (null != userList) {
            AppUtils.huaweiShortCut(this);
            if (userList.size() > 0) {
                mHasRead = false;
            } else {
                mHasRead = true;
            }
        }
        if (menuImage != null)
            menuImage.setImageResource(mHasRead ? R.mipmap.icon_start_menu : R.mipmap.icon_start_menu_red);
    }

    /**
     * Left opens the update URL with ACTION_VIEW in whatever app handles it and closes the dialog.
     * Right closes this screen for a mandatory update; for an optional one it closes the dialog
     * and stores isShowUpdate=false so later checks stay silent.
     */
    UpDateDialog.UpDateDialogListener upDateDialogListener = new UpDateDialog.UpDateDialogListener() {
        @Override
        public void onDialogLeft() {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(upDateBean.getUrl());
            intent.setData(content_url);
            startActivity(intent);
            UpDateDialog.getInstance(StartMainActivity.this).dismiss();
        }

        @Override
        public void onDialogRight() {
            if (upDateBean != null) {
                if (upDateBean.isMustUpdate()) {
                    finish();
                } else {
                    if (AppCache.getBoolean("isShowUpdate", true)) {
                        UpDateDialog.getInstance(StartMainActivity.this).dismiss();
                        AppCache.save("isShowUpdate", false);
                    }
                }
            }
        }
    };


    /**
     * Recreating rebuilds the screen under the new language; the static flag records that a change
     * happened and is not reset in this class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void languageChangeListener(LanguageUtils baseEvent) {
        recreate();
        mLanguageChanged = true;
    }

    public static boolean mLanguageChanged = false;

    /**
     * Runs on first start and on every return to this screen, so the update check and the data
     * refresh repeat each time.
     */
    @Override
    protected void onResume() {
        setTagUmeng(Macro.Home_Seminar_List_Page, true);
        super.onResume();
        getUpDate();
        if (menuImage != null) {
            refreshData();
        }
        // Applies the icon from mHasRead at once, before any refresh response arrives.
        if (menuImage != null)
            menuImage.setImageResource(mHasRead ? R.mipmap.icon_start_menu : R.mipmap.icon_start_menu_red);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Starts five independent loads. Only the two seminar loaders stop the pull-to-refresh
     * spinner, and the message request stops it only on network failure. getMessageNubmer here
     * counts the database as it stands, before new messages are stored.
     */
    private void refreshData() {
        getMessageSystem();
        getStaticBannerList();
        getStaticSeminarList();
        getMessageNubmer();
        getMenuList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Content of the last seminar response; null when the body had no content, which showEmpty
     * turns into the no-result text.
     */
    private SeminarList seminarList;

    private void getStaticSeminarList() {
        RetrofitApi.StaticJson().seminarList("https://static.example/eventsapp/front/glob/3/meetingList.json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.<BaseModel<SeminarList>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<SeminarList>>() {
                    @Override
                    public void accept(BaseModel<SeminarList> result) {
                        try {

                            if (mRefreshLayout != null)
                                mRefreshLayout.finishRefresh();
                            seminarList = null;
                            seminarList = result.getBody().getContent();
                            if (seminarList != null) {
                                // The table is emptied first so seminars missing from the response
                                // don't linger.
                                DBManager.getDao().getStartSeminarDao().deleteAll();

                                for (int i = 0; i < seminarList.getWillStart().size(); i++) {
                                    seminarList.getWillStart().get(i).setStatus("willStart");
                                }
                                for (int i = 0; i < seminarList.getMeeting().size(); i++) {
                                    seminarList.getMeeting().get(i).setStatus("meeting");
                                }
                                for (int i = 0; i < seminarList.getFinished().size(); i++) {
                                    seminarList.getFinished().get(i).setStatus("finished");
                                }
                                // Insert order matters: finished, then meeting, then willStart, so
                                // with replace-by-key a seminar listed in several groups keeps the
                                // status of the last group inserted.
                                DBManager.getDao().getStartSeminarDao().insertOrReplaceInTx(seminarList.getFinished());
                                DBManager.getDao().getStartSeminarDao().insertOrReplaceInTx(seminarList.getMeeting());
                                DBManager.getDao().getStartSeminarDao().insertOrReplaceInTx(seminarList.getWillStart());
                            }
                            // The list fragment reloads from the database after the write, even
                            // when content was null.
                            fragmentList.refreshList(true, "");
                            if (vNetException != null) {
                                vNetException.dismiss();
                            }
                            showEmpty();
                        } catch (Exception e) {
                            // Any exception while handling the static body falls back to the API
                            // loader, as does a request error below.
                            getSeminarList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getSeminarList();
                    }

                    // A network failure does not fall back to the API; it stops the spinner and
                    // shows the error view.
                    @Override
                    protected void netException(String msg) {
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });
    }


    /**
     * 获取动态数据
     */
    private void getSeminarList() {
        Map<String, String> map = new HashMap<>();
        // r is a timestamp with a trailing "a", so each request carries a distinct value; version
        // is sent as "3".
        map.put("r", System.currentTimeMillis() + "a");
        map.put("version", "3");
        RetrofitApi.ApiService().seminarList(map).compose(RxSchedulers.<BaseModel<SeminarList>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<SeminarList>>() {
                    @Override
                    public void accept(BaseModel<SeminarList> result) {

                        // Same handling as the static loader, with no further fallback after it.
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        seminarList = null;
                        seminarList = result.getBody().getContent();
                        if (seminarList != null) {
                            DBManager.getDao().getStartSeminarDao().deleteAll();

                            for (int i = 0; i < seminarList.getWillStart().size(); i++) {
                                seminarList.getWillStart().get(i).setStatus("willStart");
                            }
                            for (int i = 0; i < seminarList.getMeeting().size(); i++) {
                                seminarList.getMeeting().get(i).setStatus("meeting");
                            }
                            for (int i = 0; i < seminarList.getFinished().size(); i++) {
                                seminarList.getFinished().get(i).setStatus("finished");
                            }
                            DBManager.getDao().getStartSeminarDao().insertOrReplaceInTx(seminarList.getFinished());
                            DBManager.getDao().getStartSeminarDao().insertOrReplaceInTx(seminarList.getMeeting());
                            DBManager.getDao().getStartSeminarDao().insertOrReplaceInTx(seminarList.getWillStart());
                        }
                        fragmentList.refreshList(true, "");
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                        showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Request errors only stop the spinner; the list and error view keep their
                        // state.
                        super.onError(t);
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void netException(String msg) {
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });
    }

    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    /**
     * Shows the no-result text only when the last response had null content; an empty but non-null
     * response hides it.
     */
    private void showEmpty() {
        if (tvNoResult != null)
            tvNoResult.setVisibility(seminarList == null ? View.VISIBLE : View.GONE);
    }


    /**
     * Its height is used to center the popup vertically against the menu icon.
     */
    @BindView(R.id.start_menu)
    View startMenu;

    /**
     * Builds the popup each time it opens, so the notify icon reflects mHasRead at that moment.
     */
    @OnClick(R.id.menuImage)
    public void onMenuClick() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_start_pop_window, null);
        final BubbleDialog bubbleDialog = new BubbleDialog(this);
        // Measuring with 0, 0 (unspecified) gives the inflated views their natural sizes before
        // they are attached, so getMeasuredWidth below returns a real width.
        view.measure(0, 0);
        ImageView notityImage = (ImageView) view.findViewById(R.id.notityImage);
        if (mHasRead) {
            notityImage.setImageResource(R.mipmap.icon_start_notify);
        } else {
            notityImage.setImageResource(R.mipmap.icon_start_notify_red);
        }
        LinearLayout tv_notify = (LinearLayout) view.findViewById(R.id.tv_notify);
        LinearLayout tv_setting = (LinearLayout) view.findViewById(R.id.tv_setting);
        LinearLayout tv_setting_my = (LinearLayout) view.findViewById(R.id.tv_setting_my);
        TextView notityText = (TextView) view.findViewById(R.id.notityText);
        TextView settingText = (TextView) view.findViewById(R.id.settingText);
        TextView settingMyText = (TextView) view.findViewById(R.id.setting_My);
        // In English all three labels take the notify label's width so the rows line up, and each
        // row gets 10dp of side padding.
        if (LanguageUtils.isEnglish()) {
            int width = notityText.getMeasuredWidth();
            settingText.getLayoutParams().width = width;
            notityText.getLayoutParams().width = width;
            settingMyText.getLayoutParams().width = width;

            int padding = ScreenUtils.dpToPx(this, 10);
            tv_notify.setPadding(padding, 0, padding, 0);
            tv_setting.setPadding(padding, 0, padding, 0);
            tv_setting_my.setPadding(padding, 0, padding, 0);
        }
        tv_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartMainActivity.this, StartMessageActivity.class).putExtra("messageType", 0));
                bubbleDialog.dismiss();
            }
        });
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartMainActivity.this, StartSettingActivity.class));
                bubbleDialog.dismiss();
            }
        });
        // The listener sits on the label, not the row, and only shows a short toast without
        // closing the popup.
        settingMyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "我的(敬请期待)", Toast.LENGTH_SHORT).show();
            }
        });

        BubbleLayout bubbleLayout = new BubbleLayout(this);
        // With a 48px menu bar and a 24px icon, -(48-24)/2+3 = -12+3 = -9px, lifting the popup to
        // the bar's middle plus a 3px nudge. Both heights come from the laid-out views.
        bubbleDialog.addContentView(view).setClickedView(menuImage).calBar(true).
                setBubbleLayout(bubbleLayout)
                .setOffsetY(-(startMenu.getHeight() - menuImage.getHeight()) / 2 + 3)
                .show();
    }

    /**
     * Caches the menu list in AppCache. Network failures are ignored and other errors go to the
     * default handler, so the earlier cache stays in place.
     */
    private void getMenuList() {
        RetrofitApi.StaticJson().menuList(System.currentTimeMillis() + "a")
                .compose(RxSchedulers.<List<MenuModel>>io_main())
                .subscribe(new BaseSubscriber<List<MenuModel>>() {
                    @Override
                    protected void netException(String msg) {
                    }

                    @Override
                    public void accept(List<MenuModel> list) {
                        AppCache.setMenuList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * If the push registration ID is still empty, push is switched on and an alias is set. Either
     * way the device id, language (en or zh), system and app version are sent to the server, and
     * every callback only logs.
     */
    public void setLanguage() {
        String rid = JPushInterface.getRegistrationID(getApplicationContext());
        if (TextUtils.isEmpty(rid)) {
            LogUtil.e("UUID: " + GetDeviceId.getDeviceId());
            JPushUtil.openPushAndSetAlias(context);
        }
        LogUtil.e("rid:" + rid);

        Map<String, Object> map = new HashMap<>();
        map.put("uuid", GetDeviceId.getDeviceId());
        map.put("language", LanguageUtils.isEnglish() ? "en" : "zh");
        map.put("system", "android");
        map.put("appVersion",  AppUtils.getVersionName(this));

        RetrofitApi.ApiService()
                .setLanguage(map)
                .compose(RxSchedulers.<BaseModelNoContext>io_main())
                .subscribe(new Subscriber<BaseModelNoContext>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        LogUtil.d("onNext:" + s);
                    }

                    @Override
                    public void onNext(BaseModelNoContext baseModel) {
                        LogUtil.d("JPush", "onNext:" + baseModel.getBody());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d("JPush", "RegistrationID====" + "onError:" + t);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.d("JPush", "RegistrationID====" + "onComplete:");
                    }
                });
    }


}
