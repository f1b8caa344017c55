/*
 * Shows the current user's "mine" page for the active seminar. The user row is read from the local
 * database by matching the session string that AppCache stores under "sess" plus the seminar id.
 * That row fills the avatar, name, company, stealth switch, interest tags and a config-driven
 * "doing" entry. onCreateView binds the views and does a first fill through onDataUpdate, and
 * onResume reloads the user and the menu icon before refilling. EventBus handlers refresh the page
 * or the menu badge, and click handlers open sub-screens, change the hidden flag on the server,
 * upload a new avatar in two requests, or log out on the server and then clear local session data.
 */
package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.ChangeInterestEvent;
import com.huawei.hc2016.bean.HomePopViewShow;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.LoginOutMineOutEvent;
import com.huawei.hc2016.bean.event.LogoutEvent;
import com.huawei.hc2016.bean.mine.MineUserFileBean;
import com.huawei.hc2016.bean.seminar.MeDoingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.bean.seminar.SeminarConfig;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.http.api.BaseModelNoContext2;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.seminar.mine.AttentionGuestActivity;
import com.huawei.hc2016.ui.seminar.mine.MineAgendaActivity;
import com.huawei.hc2016.ui.seminar.mine.MineCardActivity;
import com.huawei.hc2016.ui.seminar.mine.MineCollectionActivity;
import com.huawei.hc2016.ui.seminar.mine.MineInterestActivity;
import com.huawei.hc2016.ui.seminar.mine.MineIssueFeedbackActivity;
import com.huawei.hc2016.ui.seminar.mine.QRCodeActivity;
import com.huawei.hc2016.ui.web.DoingActivity;
import com.huawei.hc2016.ui.web.MineLawActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.huawei.hc2016.utils.view.MyPopDialog;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.huawei.hc2016.utils.view.PhotoPickerDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.AvatarUtil;
import com.util.dependent.GlideApp;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so these views are only
     * valid between those two calls.
     */
    @BindView(R.id.tv_interest)
    TextView tvInterest;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.login_out)
    TextView loginOut;
    public static final String TAG = "MineFragment";
    @BindView(R.id.settingViewOffset)
    RelativeLayout settingViewOffset;
    @BindView(R.id.iv_home_action_more)
    ImageView ivHomeActionMore;
    @BindView(R.id.tv_no_interest)
    TextView tvNoInterest;
    @BindView(R.id.interest_view)
    LinearLayout interestView;
    @BindView(R.id.mine_login_img_head)
    ImageView mineLoginImgHead;
    @BindView(R.id.mine_tv_name)
    TextView mineTvName;
    @BindView(R.id.mine_tv_company)
    TextView mineTvCompany;
    @BindView(R.id.mine_switch_stealth)
    Switch mineSwitchStealth;
    @BindView(R.id.tag_interest)
    TagFlowLayout tagInterest;
    @BindView(R.id.mine_btn_attention)
    TextView mineBtnAttention;
    @BindView(R.id.mine_btn_agenda)
    TextView mineBtnAgenda;
    @BindView(R.id.mine_btn_card)
    TextView mineBtnCard;
    @BindView(R.id.mine_btn_interest)
    TextView mineBtnInterest;
    @BindView(R.id.mine_btn_interest_line)
    View mineBtnInterestLine;
    @BindView(R.id.mine_btn_collection)
    TextView mineBtnCollection;
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.mime_bianji)
    ImageView mimeBianji;
    @BindView(R.id.mine_switch_stealth_rl)
    LinearLayout mineSwitchStealthRl;
    @BindView(R.id.tv_scan_rl)
    LinearLayout tvScanRl;
    @BindView(R.id.mine_card)
    LinearLayout mineCard;
    @BindView(R.id.mine_btn_view)
    LinearLayout mineBtnView;
    @BindView(R.id.doing_ll)
    LinearLayout doingLl;
    @BindView(R.id.doing_icon_iv)
    ImageView doingIconIv;
    @BindView(R.id.mine_doing)
    TextView mineDoing;

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;
    /**
     * Current user row, shared by initView, the stealth toggle, avatar change and logout. It is
     * reloaded in onResume, getMineDate and msgRed, and it may be a blank new UserModel after
     * onDataUpdate or onChangeInterestEvent find no row.
     */
    UserModel userModel;

    /**
     * Shared popup instance obtained in onCreateView; onViewClicked obtains it again if it is
     * null.
     */
    private HomePopWindow homePopWindow;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public MineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come first, because initFont and onDataUpdate both touch bound views.
        unbinder = ButterKnife.bind(this, view);
        initFont();
        //沉浸式
        ImmersionBar.setTitleBar(getActivity(), settingViewOffset);
        // The event argument is ignored, so passing null just reloads the user and fills the page
        // before the first onResume.
        onDataUpdate(null);
        homePopWindow = HomePopWindow.getInstance(mContext);
        return view;
    }

    private void initFont() {
        // A switch on a null String throws NullPointerException, so a seminar id must already be
        // stored before this view is created.
        String seminarId = AppCache.get("Seminar_id");
        // Two specific seminar ids get trimmed layouts: the first hides only the agenda button,
        // and the second hides the button row, the scan row and the card. Every other id keeps all
        // of them visible.
        switch (seminarId) {
            case "2007212251502567":
                mineBtnAgenda.setVisibility(View.GONE);
                break;
            case "2102241996268584":
                mineBtnView.setVisibility(View.GONE);
                tvScanRl.setVisibility(View.GONE);
                mineCard.setVisibility(View.GONE);
                break;
        }

        // setCuFont goes to the name and three buttons, and setBZFont goes to the remaining
        // labels.
        FontUtils.setCuFont(mineTvName, mineBtnAgenda, mineBtnCollection,
                mineBtnAttention);
        FontUtils.setBZFont(tvInterest, tv_login, tvFeedBack, tvLaw, tvNoInterest,
                mineTvCompany, mineBtnCard, mineBtnInterest, loginOut);
    }

    @Override
    public void onResume() {
        //umeng记录
        setTagUmeng(String.format(Macro.My_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
        // unique() gives null when no row has this session and throws if more than one row
        // matches.
        userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        // An unread-message flag set by msgRed takes priority and forces the red menu icon
        // whatever the user state.
        if (Macro.isNewsMsg) {
            ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
        } else {
            // Reached only when a user exists and canChat is "1", which is the only case where the
            // stealth switch row is shown.
            if (!(userModel == null || !userModel.getCanChat().equals("1"))) {
                mineSwitchStealthRl.setVisibility(View.VISIBLE);
                HomePopViewShow popRed = AppUtils.getHomePopRed();
                // A missing pop state, or getIsShowRed() returning true, gives the plain icon;
                // only getIsShowRed() false gives the red one.
                if (popRed == null || popRed.getIsShowRed()) {
                    ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                } else {
                    ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                }

            } else {
                mineSwitchStealthRl.setVisibility(View.GONE);
            }
        }
        // Runs after userModel is refreshed; initView returns early on null, so without a user the
        // previous content stays on screen.
        initView();
    }

    /**
     * Key 2 recomputes the menu icon from the cached flag without changing it. Any other key first
     * sets Macro.isNewsMsg from the unread chat count, e.g. a key of 5 with 3 unread sets it true
     * and shows the new2019 red drawable. Afterwards the launcher shortcut badge is refreshed in
     * every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgRed(Integer keys) {
        if (keys == 2) {
            if (Macro.isNewsMsg) {
                ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
            }else {
                // The database is queried only when a session string is stored for the current
                // seminar.
                if (!TextUtils.isEmpty(AppCache.get("sess" + AppCache.get("Seminar_id")))){
                    userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                    if (userModel != null && userModel.getCanChat().equals("1")) {
                        HomePopViewShow popRed = AppUtils.getHomePopRed();
                        if (popRed == null || popRed.getIsShowRed()) {
                            ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                        } else {
                            ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                        }
                    }
                }
            }
        } else {
            if (AppUtils.getMessageHXCount() > 0) {
                Macro.isNewsMsg = true;
                ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.new2019_ic_my_mean_red));
            } else {
                Macro.isNewsMsg = false;
                // With a zero count the icon is only recomputed when a login is found; otherwise
                // it keeps its current drawable.
                if (LoginPopDialog.CheckLoginOnly()) {
                    UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                    if (userModel.getCanChat().equals("1")) {
                        HomePopViewShow popRed = AppUtils.getHomePopRed();
                        if (popRed == null || popRed.getIsShowRed()) {
                            ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu));
                        } else {
                            ivHomeActionMore.setImageDrawable(getResources().getDrawable(R.mipmap.seminar_menu_red));
                        }
                    }
                }
            }
        }
        //更新远程桌面右键小红点
        AppUtils.huaweiShortCut(getContext());
    }


    /**
     * Same session lookup as onResume, leaving userModel null when no row matches.
     */
    public void getMineDate() {
        userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).build().unique();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Dark status-bar text is applied each time the page becomes visible; nothing is done on
        // hide.
        if (isVisible) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * 填充数据
     */
    private void initView() {
        // A null user leaves every widget as it was; onDataUpdate and onChangeInterestEvent avoid
        // this by substituting an empty UserModel.
        if (userModel == null) {
            return;
        }
        // The avatar is circle-cropped, and the placeholder shows while loading or when the URL is
        // empty.
        GlideApp.with(mContext).load(userModel.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())
        ).placeholder(R.mipmap.mine_not_user_pic).into(mineLoginImgHead);
        mineTvName.setText(userModel.getName());

        mineTvCompany.setText(userModel.getEnterprise());

        // Only isHidden 1 checks the switch. setChecked from code does not fire onSwitchClick,
        // since that handler is a click listener, not a checked-change listener.
        mineSwitchStealth.setChecked(userModel.getIsHidden() == 1);
        List<String> interestList = new ArrayList<>();
        List<String> interest = userModel.getInterest();
        List<String> interestEn = userModel.getInterestEn();
        // Null lists are replaced with empty ones so the loops below can run unguarded.
        if (interest == null) {
            interest = new ArrayList<>();
        }
        if (interestEn == null) {
            interestEn = new ArrayList<>();
        }
        // Only the list for the current language is used, and empty entries are dropped. For
        // example, English with interestEn ["AI", "", "Cloud"] yields the two tags "AI" and
        // "Cloud".
        if (LanguageUtils.isEnglish()) {
            for (String s : interestEn) {
                if (!TextUtils.isEmpty(s)) {
                    interestList.add(s);
                }
            }
        } else {
            for (String s : interest) {
                if (!TextUtils.isEmpty(s)) {
                    interestList.add(s);
                }
            }
        }


        // Inflates one TextView per tag from the item layout.
        TagAdapter<String> mAdapter = new TagAdapter<String>(interestList) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_mine_intersterst, parent, false);
                textView.setText(text);
                return textView;
            }
        };

        // The global favourites flag shows or hides the whole interest section and its entry
        // button with divider, independent of whether the list is empty.
        if (Macro.isFavourites) {
            interestView.setVisibility(View.VISIBLE);
            mineBtnInterest.setVisibility(View.VISIBLE);
            mineBtnInterestLine.setVisibility(View.VISIBLE);
        } else {
            interestView.setVisibility(View.GONE);
            mineBtnInterest.setVisibility(View.GONE);
            mineBtnInterestLine.setVisibility(View.GONE);
        }
        tagInterest.setAdapter(mAdapter);
        // An empty list shows the "no interest" text and hides the label and tags; a non-empty
        // list does the reverse.
        tvNoInterest.setVisibility(interestList.isEmpty() ? View.VISIBLE : View.GONE);
        tvInterest.setVisibility(interestList.isEmpty() ? View.GONE : View.VISIBLE);
        tagInterest.setVisibility(interestList.isEmpty() ? View.GONE : View.VISIBLE);

        //配置项
        List<SeminarConfig> list = DBManager.getDao().getSeminarConfigDao().queryBuilder().list();
        // Only rows named "me_doing" matter, and visible "1" shows the doing row. With no such row
        // the layout default stays, and with several matches the last one wins.
        for (SeminarConfig config : list) {
            if (config.widgetName.equals("me_doing")) {
                if (config.visible.equals("1")) {
                    doingLl.setVisibility(View.VISIBLE);
                } else {
                    doingLl.setVisibility(View.GONE);
                }
            }
        }

        // The current seminar's MeetingConfig holds the doing entry's icon and label as JSON
        // parsed by Gson; without a row, the icon and label are left unchanged.
        MeetingConfig config = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
        if (config != null) {
            Gson gson = new Gson();
            MeDoingConfig doingConfig = gson.fromJson(config.getDoingConfigJson(), MeDoingConfig.class);
            // The arrow icon is used both while loading and when the configured icon fails.
            GlideApp.with(mContext).load(doingConfig.getIcon()).error(R.mipmap.ic_mine_arrow_right).placeholder(R.mipmap.ic_mine_arrow_right).into(doingIconIv);
            mineDoing.setText(LanguageUtils.isEnglish() ? doingConfig.getLabel().getEn() : doingConfig.getLabel().getCn());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * One handler for several views, dispatched by view id. Most branches ignore a tap when
     * isFastDoubleClick reports a repeat for that id, which is why their if bodies are empty; the
     * doing and scan branches skip that check.
     */
    @OnClick({R.id.login_out, R.id.mine_login_img_head, R.id.mine_btn_attention,
            R.id.mine_btn_agenda, R.id.mine_btn_card, R.id.mine_btn_interest,
            R.id.mine_btn_collection, R.id.tv_feed_back, R.id.tv_law, R.id.tv_scan
            , R.id.mine_doing})
    public void checkLoginClick(View view) {
        switch (view.getId()) {
            case R.id.mine_btn_attention:
                if (ButtonUtils.isFastDoubleClick(R.id.mine_btn_attention)) {
                } else {
                    startActivity(new Intent(getActivity(), AttentionGuestActivity.class));
                }
                break;
            case R.id.mine_btn_agenda:
                if (ButtonUtils.isFastDoubleClick(R.id.mine_btn_agenda)) {
                } else {
                    startActivity(new Intent(mContext, MineAgendaActivity.class));
                }
                break;
            case R.id.mine_btn_card:
                if (ButtonUtils.isFastDoubleClick(R.id.mine_btn_card)) {
                } else {
                    startActivity(new Intent(getActivity(), MineCardActivity.class));
                }
                break;
            case R.id.mine_btn_interest:
                if (ButtonUtils.isFastDoubleClick(R.id.mine_btn_interest)) {
                } else {
                    startActivity(new Intent(getActivity(), MineInterestActivity.class));
                }
                break;
            case R.id.mine_btn_collection:
                if (ButtonUtils.isFastDoubleClick(R.id.mine_btn_collection)) {
                } else {
                    startActivity(new Intent(mContext, MineCollectionActivity.class));
                }
                break;
            case R.id.mine_login_img_head:
                if (ButtonUtils.isFastDoubleClick(R.id.mine_login_img_head)) {
                } else {
                    changeAvatar();
                }
                break;
            case R.id.login_out:
                if (ButtonUtils.isFastDoubleClick(R.id.login_out)) {
                } else {
                    // Logout needs confirmation: only the right button calls loginOut, and the
                    // left one just closes the dialog.
                    MyPopDialog.showDialog(getContext(), R.string.setting_logout_tip, new MyPopDialog.MyDialogListener() {
                        @Override
                        public void onDialogRight() {
                            loginOut();
                        }

                        @Override
                        public void onDialogLeft() {

                        }
                    });
                }
                break;
            case R.id.tv_feed_back:
                if (ButtonUtils.isFastDoubleClick(R.id.tv_feed_back)) {
                } else {
                    startActivity(new Intent(getActivity(), MineIssueFeedbackActivity.class));
                }
                break;
            case R.id.tv_law:
                if (ButtonUtils.isFastDoubleClick(R.id.tv_law)) {
                } else {
                    Intent intent = new Intent(getContext(), MineLawActivity.class);
                    // The law page gets canAction set to 1.
                    intent.putExtra("canAction", 1);
                    startActivity(intent);
                }
                break;
            case R.id.mine_doing:
                // The doing config is read and parsed again at click time; with no row the tap
                // does nothing. The URL is picked by language, the title comes from a string
                // resource, and the type is "mine".
                MeetingConfig config = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
                if (config != null) {
                    Gson gson = new Gson();
                    MeDoingConfig doingConfig = gson.fromJson(config.getDoingConfigJson(), MeDoingConfig.class);
                    startActivity(new Intent(getContext(), DoingActivity.class).putExtra("type", "mine").putExtra("url", LanguageUtils.isEnglish() ? doingConfig.getUrl().getEn() : doingConfig.getUrl().getCn()).putExtra("title", getString(R.string.mine_doing)));
                }

                break;
            case R.id.tv_scan:
                // isLogin is stored as false before the scan starts. IntentIntegrator is built on
                // the host activity, so the scan result is delivered to the activity, not to this
                // fragment.
                AppCache.save("isLogin", false);
                new IntentIntegrator(getActivity()).setCaptureActivity(QRCodeActivity.class).initiateScan();
                break;
        }
    }

    /**
     * Sends the session and device id to the server's logout call. Only the success path is
     * handled here, so local data is cleared only after the server accepts the logout.
     */
    private void loginOut() {
        Map<String, String> map = new HashMap();
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        map.put("uuid", GetDeviceId.getDeviceId());
        RetrofitApi.ApiService().has2019LoginOut(map).compose(RxSchedulers.<BaseModelNoContext>io_main()).subscribe(new BaseSubscriber<BaseModelNoContext>() {
            @Override
            public void accept(BaseModelNoContext noContextBaseModel) {
                MyToast.showShort(R.string.logout_success);
                // Waits 2000 ms off the main thread, then clears local state on the UI thread.
                // The main looper is used, so the fragment need not still be attached by then.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                // Deletes whichever user row the field holds at this moment, then
                                // blanks the three per-seminar keys by storing empty strings.
                                DBManager.getDao().getUserModelDao().delete(userModel);
                                AppCache.save("sess" + AppCache.get("Seminar_id"), "");
                                AppCache.save("user_id" + AppCache.get("Seminar_id"), "");
                                AppCache.save("activeSession" + AppCache.get("Seminar_id"), "");
                                // Clears all web cookies; the null argument means no completion
                                // callback.
                                CookieManager.getInstance().removeAllCookies(null);
                                EMClient.getInstance().logout(true, new EMCallBack() {

                                    @Override
                                    public void onSuccess() {
                                        // These steps run only when the chat logout succeeds: the
                                        // LogoutEvent is posted, the unread flag is cleared, and
                                        // back is pressed if the fragment is still attached. On a
                                        // chat error none of them happen, though local data is
                                        // already cleared.
                                        EventBus.getDefault().post(new LogoutEvent());
                                        Macro.isNewsMsg = false;
                                        android.app.Activity activity = getActivity();
                                        if (activity != null) {
                                            activity.onBackPressed();
                                        }
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                    }
                                });

                            }
                        });
                    }
                }.start();
            }
        });
    }

    /**
     * Set when the user taps the switch and read by the response to decide whether to show the
     * notice dialog. It is reset after a failed login check and after a successful result, but
     * stays true when the server returns a non-zero result.
     */
    private boolean flag = false;

    @OnClick(R.id.mine_switch_stealth)
    public void onSwitchClick() {
        flag = true;
        // Read after the tap has already toggled the switch, so this is the requested state. For
        // example, a switch that was off gives hidden=1 in the request.
        final int ischeck = mineSwitchStealth.isChecked() ? 1 : 0;
        // Without a login the switch is forced off and no request is sent.
        if (!LoginPopDialog.CheckLogin(mContext, false)) {
            mineSwitchStealth.setChecked(false);
            flag = false;
            return;
        }

        // The request carries the seminar id, the contact id from the "user_id" key, hidden as 0
        // or 1, and the session.
        Map<String, Object> requestMap = new HashMap();
        requestMap.put("seminarId", AppCache.get("Seminar_id"));
        requestMap.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        requestMap.put("hidden", ischeck);
        requestMap.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));

        RetrofitApi.ApiService().setContactsHidden(requestMap).compose(RxSchedulers.<BaseModelNoContext2>io_main()).subscribe(new BaseSubscriber<BaseModelNoContext2>(mContext) {
            @Override
            public void accept(BaseModelNoContext2 noContextBaseModel) {
                // Result 0 means success: the local row is updated and saved so later initView
                // calls show the same state. On any other result the desc text is shown and the
                // switch keeps its toggled position.
                if (noContextBaseModel.getBody().getResult() == 0) {
                    userModel.setIsHidden(ischeck == 1 ? 1 : 0);
                    DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                    if (flag) {
                        if (ischeck == 1) {
                            NoticeDialog.getInstance(mContext).setContent(getResources().getString(R.string.setting_open_stealth)).show();
                        } else {
                            NoticeDialog.getInstance(mContext).setContent(getResources().getString(R.string.setting_close_stealth)).show();
                        }
                    }
                    flag = false;
                } else {
                    MyToast.showLong(getContext(), noContextBaseModel.getBody().getDesc());
                }
            }
        });

    }

    private void changeAvatar() {
        // The picker dialogs are dismissed first, whatever the outcome; upload only happens with
        // success and a non-empty path.
        PhotoPickerDialog.show(getChildFragmentManager(), (success, filePath) -> {
            PhotoPickerDialog.dismissAll();
            if (success && !TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                // A multipart form with the image in a part named "file" plus a "sess" text part;
                // only its parts are passed to the API.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                        .addFormDataPart("sess", AppCache.get("sess" + AppCache.get("Seminar_id")))
                        .build();
                RetrofitApi.ApiService().changeAvatar(requestBody.parts()).compose(RxSchedulers.<BaseModel<MineUserFileBean>>io_main()).subscribe(new BaseSubscriber<BaseModel<MineUserFileBean>>(mContext) {
                    @Override
                    public void accept(BaseModel<MineUserFileBean> mineUserFileBeanBaseModel) {
                        // On result 0 the returned URL is stored locally and in AvatarUtil.avatar,
                        // then postChangeAvatar binds the returned mapping id as the second step.
                        if (mineUserFileBeanBaseModel.getBody().getResult() == 0) {
                            userModel.setAvatar(mineUserFileBeanBaseModel.getBody().getContent().getUrl());
                            DBManager.getDao().update(userModel);
                            AvatarUtil.avatar = userModel.getAvatar();
                            postChangeAvatar(mineUserFileBeanBaseModel.getBody().getContent().getMappingId());
                        } else {
                            Toast.makeText(mContext, mineUserFileBeanBaseModel.getBody().getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the exception message is logged.
                        super.onError(e);
                        LogUtil.d("cai", "-----上传头像-----:" + e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Second step of an avatar change: links the uploaded file's mapping id to the current
     * contact. Success needs result 0 and a true content value; initView then redraws from the URL
     * already stored in userModel, otherwise the desc text is shown as a toast.
     */
    final void postChangeAvatar(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        map.put("mapId", id);

        RetrofitApi.ApiService().postChangeAvatar(map).compose(RxSchedulers.<BaseModelNoContext>io_main()).subscribe(new BaseSubscriber<BaseModelNoContext>() {
            @Override
            public void accept(BaseModelNoContext baseModelBaseModel) {
                if (baseModelBaseModel.getBody().getResult() == 0 && baseModelBaseModel.getBody().getContent()) {
                    LogUtil.d("cai", "----mine__postChangeAvatar----:头像更改成功");
                    initView();
                } else {
                    LogUtil.d("cai", "----mine__postChangeAvatar----:头像上传失败" + baseModelBaseModel.getBody().getDesc());
                    Toast.makeText(mContext, baseModelBaseModel.getBody().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * When this event arrives and no login remains, a SeminarMenu with key "home" is posted for
     * other subscribers to act on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userKickedOff(LoginOutMineOutEvent loginOutEvent) {
        if (!LoginPopDialog.CheckLoginOnly()) {
            SeminarMenu menu = new SeminarMenu();
            menu.setKey("home");
            EventBus.getDefault().post(menu);
        }
    }

    /**
     * Reloads the user after an interest change; a blank UserModel keeps initView from returning
     * early, so the fields are refilled from an empty model instead of keeping old values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeInterestEvent(ChangeInterestEvent changeInterestEvent) {
        getMineDate();
        if (userModel == null) {
            userModel = new UserModel();
        }
        initView();
    }

    /**
     * Also called directly from onCreateView with null; the event itself is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel event) {
        getMineDate();
        if (userModel == null) {
            userModel = new UserModel();
        }
        initView();
    }

    public void setPageIndex(SeminarMenu seminarMenu) {

    }

    @Override
    public void onDestroyView() {
        // Bound fields must not be used after unbind, e.g. by late network callbacks.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Toggles the shared popup below the title bar, obtaining the instance again if the field is
     * null.
     */
    @OnClick(R.id.iv_home_action_more)
    public void onViewClicked() {
        if (homePopWindow == null){
            homePopWindow = HomePopWindow.getInstance(mContext);
        }
        if (homePopWindow.isShowing()) {
            homePopWindow.dismiss();
        } else {
            homePopWindow.showAsDropDown(settingViewOffset);
        }
    }



}
