/*
 * Drives the seminar home screen's live-stream button and its login or my-card button from the
 * meeting configuration. upDataDown stores the config's live info and the before- and after-login
 * button settings. It then updates the live button's text, visibility and icon and calls onStart,
 * which redraws the login button for the current session state. onViewClicked reads the same
 * stored settings. The live button builds a live URL and opens LiveActivity, while the login
 * button opens a browser, an activity page or the card screen depending on login type and seminar.
 * Clicks that get past the login checks log analytics through MobclickAgent with the seminar id.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.seminar.LiveInfo;
import com.huawei.hc2016.bean.seminar.LoginAfterButtonSetting;
import com.huawei.hc2016.bean.seminar.LoginBeforeButtonSetting;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.seminar.mine.MineCardActivity;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.ui.web.DoingActivity;
import com.huawei.hc2016.ui.web.LiveActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.umeng.analytics.MobclickAgent;
import com.util.dependent.GlideApp;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildCurrentDownFragment extends BaseFragment {
    public static final String TAG = ChildCurrentDownFragment.class.getSimpleName();

    @BindView(R.id.seminar_my_card)
    TextView seminarMyCard;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.ic_live_img)
    ImageView icLiveImg;
    @BindView(R.id.ic_live_tv)
    TextView icLiveTv;
    @BindView(R.id.ic_live)
    LinearLayout icLive;
    @BindView(R.id.iv_login)
    LinearLayout ivLogin;
    @BindView(R.id.ic_login_img)
    ImageView icLoginImg;
    /**
     * These three stay null until the first MeetingConfig arrives; until then onStart shows
     * default text and icons.
     */
    private LiveInfo liveInfo;
    private LoginBeforeButtonSetting loginBeforeButtonSetting;
    private LoginAfterButtonSetting loginAfterButtonSetting;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_seminar_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        FontUtils.setBZFont(seminarMyCard, icLiveTv);
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataDown(MeetingConfig meetingConfig) {
        // Each value may be null and is stored as is, replacing the previous config's value.
        liveInfo = meetingConfig.liveInfo;
        loginAfterButtonSetting = meetingConfig.loginAfterButtonSetting;
        loginBeforeButtonSetting = meetingConfig.loginBeforeButtonSetting;

        // icLiveTv is null once onDestroyView has cleared the bindings, so a config delivered then
        // only updates the stored fields.
        if (liveInfo != null && icLiveTv != null) {
            icLiveTv.setText(LanguageUtils.isEnglish() ? liveInfo.liveTextEn : liveInfo.liveText);
            // Only visible "0" hides the live button; any other value shows it.
            if (liveInfo.visible.equals("0")) {
                icLive.setVisibility(View.GONE);
            } else {
                icLive.setVisibility(View.VISIBLE);
            }

            // Loads the live icon as a bitmap, with a half-size thumbnail request and ic_home_not
            // shown while loading.
            GlideApp.with(getActivity())
                    .asBitmap()
                    .load(liveInfo.liveIcon)
                    .thumbnail(0.5f)
                    .placeholder(R.mipmap.ic_home_not)
                    .into(icLiveImg);
        }

        // 按新配置刷新登录按钮
        onStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the refresh when the views are unbound, since this also runs from upDataDown.
        if (seminarMyCard != null) {
            // A non-empty session for the current seminar selects the after-login setting; for
            // example, a session with a setting whose icon is empty shows the setting's text with
            // the current_qr image.
            if (!TextUtils.isEmpty(AppCache.get("sess" + AppCache.get("Seminar_id")))) {
                if (loginAfterButtonSetting != null) {
                    seminarMyCard.setText(LanguageUtils.isEnglish() ? loginAfterButtonSetting.getLoginTextEn() : loginAfterButtonSetting.getLoginText());
                    if (!TextUtils.isEmpty(loginAfterButtonSetting.getLoginIcon())) {
                        GlideApp.with(getActivity())
                                .asBitmap()
                                .load(loginAfterButtonSetting.getLoginIcon())
                                .thumbnail(0.5f)
                                .placeholder(R.mipmap.current_qr)
                                .into(icLoginImg);
                    } else {
                        GlideApp.with(getActivity())
                                .asBitmap()
                                .load(R.mipmap.current_qr)
                                .thumbnail(0.5f)
                                .into(icLoginImg);
                    }
                } else {
                    // Without an after-login setting, falls back to the mine_card text and the QR
                    // image.
                    seminarMyCard.setText(R.string.mine_card);
                    GlideApp.with(getActivity())
                            .asBitmap()
                            .load(R.mipmap.current_qr)
                            .thumbnail(0.5f)
                            .into(icLoginImg);
                }
            } else {
                // Logged out: the same choice is made with the before-login setting, falling back
                // to the login string and the home_login image.
                if (loginBeforeButtonSetting != null) {
                    seminarMyCard.setText(LanguageUtils.isEnglish() ? loginBeforeButtonSetting.getLoginTextEn() : loginBeforeButtonSetting.getLoginText());
                    if (!TextUtils.isEmpty(loginBeforeButtonSetting.getLoginIcon())) {
                        GlideApp.with(getActivity())
                                .asBitmap()
                                .load(loginBeforeButtonSetting.getLoginIcon())
                                .thumbnail(0.5f)
                                .placeholder(R.mipmap.home_login)
                                .into(icLoginImg);
                    } else {
                        GlideApp.with(getActivity())
                                .asBitmap()
                                .load(R.mipmap.home_login)
                                .thumbnail(0.5f)
                                .into(icLoginImg);
                    }
                } else {
                    seminarMyCard.setText(R.string.login);
                    GlideApp.with(getActivity())
                            .asBitmap()
                            .load(R.mipmap.home_login)
                            .thumbnail(0.5f)
                            .into(icLoginImg);
                }
            }
        }
    }

    @OnClick({R.id.ic_live, R.id.iv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_live:// 直播按钮
                // Returns early on a fast repeat tap, keyed by the live button id.
                if (ButtonUtils.isFastDoubleClick(R.id.ic_live)) {
                    return;
                } else {
                    Map<String, Object> map = new HashMap<>();
                    if (liveInfo != null) {
                        String sess = AppCache.get("sess" + AppCache.get("Seminar_id"));

                        // Login is required only when needLogin is "1"; without a session the
                        // dialog opens and no analytics event is sent.
                        if (liveInfo.getNeedLogin().equals("1")) {
                            if (TextUtils.isEmpty(sess)) {
                                LoginPopDialog.CheckLogin(getContext(), false);
                                return;
                            }
                        }

                        String url = LanguageUtils.isEnglish() ? liveInfo.liveUrlEn : liveInfo.liveUrl;
                        // An empty URL for the current language shows a toast and records "null".
                        if (TextUtils.isEmpty(url)) {
                            MyToast.showShort(R.string.no_context_live);
                            map.put("url", "null");
                        } else {
                            Intent live = new Intent(getActivity(), LiveActivity.class);
                            // Extra parameters are appended with & only when the URL already has a
                            // query: live?a=1 with needLogin "1" and session s9 becomes
                            // live?a=1&sess=s9, while a URL without ? is passed unchanged.
                            if (url.contains("?")) {
                                if (liveInfo.getNeedLogin().equals("1") && !TextUtils.isEmpty(sess)) {
                                    url = url + "&sess=" + sess;
                                }
                                // For this one seminar id, a contactId taken from the cached user
                                // id for the seminar is also appended.
                                if (AppCache.get("Seminar_id").equals("2102241996268584")) {
                                    url = url + "&contactId=" + AppCache.get("user_id" + AppCache.get("Seminar_id"));
                                }
                            }
                            live.putExtra("url", url);
                            if (LanguageUtils.isEnglish()) {
                                live.putExtra("title", liveInfo.getLiveTextEn());
                            } else {
                                live.putExtra("title", liveInfo.getLiveText());
                            }
                            // pageName is Home_Video_Live_Page formatted with the seminar id;
                            // messageType is passed as "3".
                            live.putExtra("pageName", String.format(Macro.Home_Video_Live_Page, AppCache.get("Seminar_id")));
                            live.putExtra("messageType", "3");
                            startActivity(live);
                            // Analytics records the final URL, including any appended session.
                            map.put("url", url);
                        }
                    } else {
                        // With no live info yet, shows no_live and records "null".
                        MyToast.showShort(R.string.no_live);
                        map.put("url", "null");
                    }
                    map.put("会议id", AppCache.get("Seminar_id"));

                    MobclickAgent.onEventObject(mContext, Macro.Home_Live, map);
                }
                break;
            case R.id.iv_login:
                if (ButtonUtils.isFastDoubleClick(R.id.iv_login)) {
                    return;
                } else {
                    Map<String, Object> map = new HashMap<>();
                    // A missing login type defaults to empty, which takes the login-check branch.
                    String loginType = AppCache.get("login_type", "");
                    map.put("loginType", loginType);
                    // When the cached login type equals 无需登录 exactly, opens the before-login URL
                    // in the browser and returns without logging analytics.
                    if (loginType.equals("无需登录")) {
                        if (loginBeforeButtonSetting != null) {
                            startActivity(new Intent(getContext(), BrowserActivity.class)
                                    .putExtra("url", LanguageUtils.isEnglish() ? loginBeforeButtonSetting.getLoginUrlEn() : loginBeforeButtonSetting.getLoginUrl()));
                        }
                        return;
                    } else {
                        // Opens a page only when CheckLogin returns true; the analytics event
                        // below is sent either way.
                        if (LoginPopDialog.CheckLogin(getActivity(), false)) {
                            // This seminar id opens DoingActivity with the after-login URL instead
                            // of the card screen, and only if that setting exists; its event has
                            // no goto entry.
                            if (AppCache.get("Seminar_id").equals("2102241996268584")) {
                                if (loginAfterButtonSetting != null) {
                                    startActivity(new Intent(getContext(), DoingActivity.class)
                                            .putExtra("type", "mine")
                                            .putExtra("url",
                                                    LanguageUtils.isEnglish() ? loginAfterButtonSetting.getLoginUrlEn() : loginAfterButtonSetting.getLoginUrl())
                                            .putExtra("title", getString(R.string.mine_doing)));
                                }
                            } else {
                                startActivity(new Intent(getActivity(), MineCardActivity.class));
                                map.put("goto", "我的卡证");
                            }
                        }
                    }
                    map.put("会议id", AppCache.get("Seminar_id"));
                    MobclickAgent.onEventObject(mContext, Macro.Home_Login, map);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super clears the bound views, which the null checks in upDataDown and
        // onStart rely on.
        super.onDestroyView();
        unbinder.unbind();
    }

}
