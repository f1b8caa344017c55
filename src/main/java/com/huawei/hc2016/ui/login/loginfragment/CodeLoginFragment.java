/*
 * Lets a user sign in to the current seminar with an email and a verification code; onCreateView
 * binds, localizes and fills the views, and every click goes to one onViewClicked switch. A login
 * click passes a double-click gate, then login() checks both inputs and the agreement flag and
 * posts the form with device details. On a zero result it stores the session as a UserModel in the
 * database and as cache entries suffixed with the seminar id. EventBus then announces the login,
 * and two seconds later the Handler refreshes pages and finishes the host activity. A 60-second
 * CountDownTimer keeps the get-code view unclickable, and onDestroyView resets and stops it.
 */
package com.huawei.hc2016.ui.login.loginfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.SessionBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.event.LoginGetEvent;
import com.huawei.hc2016.bean.event.LoginSuccessEvent;
import com.huawei.hc2016.bean.event.PageRefreshEvent;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.web.MineLawActivity;
import com.huawei.hc2016.utils.AESUtils;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.util.dependent.GlideApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CodeLoginFragment extends BaseFragment {

    @BindView(R.id.tool_bar_btn_back)
    public ImageView imgBack;
    @BindView(R.id.v_title)
    public RelativeLayout vTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.edit_login_email)
    EditText mEmailEditText;
    @BindView(R.id.edit_login_code)
    EditText mCodeEditText;
    @BindView(R.id.txt_login_agree_law)
    TextView mAgreeLawTextView;
    @BindView(R.id.txt_login_agree_law_check)
    TextView mAgreeLawCheckTextView;
    @BindView(R.id.txt_login)
    TextView mLoginTextView;
    @BindView(R.id.txt_login_forget)
    TextView mForgetPassword;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.login_kv_iv)
    ImageView loginKvIv;
    @BindView(R.id.topLaYout)
    RelativeLayout topLaYout;
    @BindView(R.id.layout_special)
    LinearLayout layoutSpecial;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.login_code_get)
    TextView loginCodeGet;

    /**
     * Whether the agreement check is ticked; it starts false, flips on each check click, and
     * login() sends nothing while it is false.
     */
    private boolean agree = false;
    /**
     * Set in onCreateView from getContext() and used for intents, the version lookup and the
     * network toast.
     */
    private Context context;
    private boolean isLogin = true;
    /**
     * Every message, whatever its what code, posts PageRefreshEvent and finishes the activity if
     * the fragment is still attached; a successful login sends one after 2000 ms.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            EventBus.getDefault().post(new PageRefreshEvent());
            if (getActivity() != null) {
                getActivity().finish();
            }

        }
    };

    /**
     * Runs for 60000 ms in 1000 ms steps while the get-code view is unclickable; onFinish restores
     * its label and makes it clickable again.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59400 ms left gives 59, so the label shows
            // whole seconds.
            loginCodeGet.setText(millisUntilFinished / 1000 + " s后重试");
        }

        @Override
        public void onFinish() {
            loginCodeGet.setText("获取验证码");
            loginCodeGet.setClickable(true);

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fargment_code_login, container, false);
        // Binding must come first, since every later step in this method writes to bound views.
        ButterKnife.bind(this, view);
        context = getContext();
        // Runs before any string is read from resources below.
        LanguageUtils.set(getActivity(), LanguageUtils.getLanguage(context));
        tvTitle.setText(getResources().getString(R.string.has2019_login));
        initFont();
        initView();

        KeyboardUtils.hideKeyboard(getActivity());

        // The key visual URL comes from the cache, and the placeholder is shown while the image
        // loads.
        GlideApp.with(this).load(AppCache.get("seminar_kv_url"))
                .placeholder(R.mipmap.icon_defalut_2019)
                .into(loginKvIv);

        return view;
    }

    @Override
    public void onResume() {
        // The page tag is Macro.Login_Page formatted with the current seminar id, and it is
        // reported before super.onResume().
        String tag = String.format(Macro.Login_Page, AppCache.get("Seminar_id"));
        setTagUmeng(tag, true);
        super.onResume();
    }


    private void initFont() {
        FontUtils.setCuFont(tvTitle, mLoginTextView);
        FontUtils.setBZFont(mAgreeLawTextView, mAgreeLawCheckTextView, mEmailEditText, mCodeEditText, txtRegister);

    }

    private void initView() {

        // The spacer view is shown only when the language is English.
        if (LanguageUtils.isEnglish()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mEmailEditText.setHint(getResources().getString(R.string.has2019_login_input_mobile));
        mCodeEditText.setHint(getResources().getString(R.string.has2019_login_input_password));
        mAgreeLawCheckTextView.setText(getResources().getString(R.string.login_agree));
        mLoginTextView.setText(R.string.has2019_login);
        // The email field is prefilled from the cached email.
        mEmailEditText.setText(AppCache.get("email"));
        // Wrapping the text in u tags and passing it through Html.fromHtml underlines the law and
        // forgot-password labels.
        mAgreeLawTextView.setText(Html.fromHtml("<u>" + getResources().getString(R.string.login_law) + "</u>"));
        mForgetPassword.setText(Html.fromHtml("<u>" + getResources().getString(R.string.string_forget) + "</u>"));

        mCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // The keyboard's send action goes through performClick, so it meets the same
                // double-click gate and checks as a tap on login; returning false leaves the event
                // to the default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEND) {
                    mLoginTextView.performClick();
                }
                return false;
            }
        });
    }

    @OnClick({R.id.txt_login,  R.id.txt_login_agree_law, R.id.txt_login_agree_law_check, R.id.txt_login_forget, R.id.txt_register, R.id.tool_bar_btn_back,R.id.login_code_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_login:
                // login() runs only when isFastDoubleClick returns false for key -2 with an
                // interval argument of 2 * 1000 = 2000.
                if (!ButtonUtils.isFastDoubleClick(-2, 2 * 1000)) {

                    login();
                }
                break;

            case R.id.txt_login_agree_law:
                Intent i = new Intent(context, MineLawActivity.class);
                // Opens the law page with the extra canAction set to 1.
                i.putExtra("canAction", 1);
                startActivity(i);
                break;
            case R.id.txt_login_agree_law_check:
                // Flips the flag and swaps the left drawable so that the check shown on screen
                // matches agree.
                agree = !agree;
                if (agree) {
                    mAgreeLawCheckTextView
                            .setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.has2019_login_checked), null, null, null);
                } else {
                    mAgreeLawCheckTextView
                            .setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.has2019_login), null, null, null);
                }
                break;

            case R.id.tool_bar_btn_back:
                getActivity().finish();
                break;
            case R.id.login_code_get:
                // Starting the timer and making the view unclickable go together; onFinish undoes
                // both.
                cdTimer.start();
                loginCodeGet.setClickable(false);
                break;
        }
    }

    private void login() {
        String email = mEmailEditText.getText().toString();
        String code = mCodeEditText.getText().toString();
        // An empty email, an empty code and a failed checkEmail all show the same error toast and
        // return before any request is made.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code)) {
            MyToast.showShort(R.string.has2019_login_email_or_password_error);
            return;
        } else {

            if (!checkEmail(email)) {
                MyToast.showShort(R.string.has2019_login_email_or_password_error);

                return;
            }
        }

        // Without the agreement tick no request is sent.
        if (!agree) {
            MyToast.showShort(R.string.login_no_agree);

            return;
        }
        // The request form holds the credentials, language en or zh from the current setting, the
        // seminar id, the device id as uuid, and app and system details.
        Map<String, Object> map = new HashMap();
        map.put("email", email);
        map.put("smsCode", code);
        map.put("language", LanguageUtils.isEnglish() ? "en" : "zh");
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("uuid", GetDeviceId.getDeviceId());

        map.put("appVersion", AppUtils.getVersionName(context));
        map.put("system", "android");
        map.put("systemVersion", AppUtils.getAndroidCode() + "");
        map.put("deviceBrand", AppUtils.getDeviceDate());
        map.put("systemVersion", AppUtils.getAndroidCode() + "");
        map.put("deviceBrand", AppUtils.getDeviceDate());
        LogUtil.e("yszLogin", "https://api.events.example//front/glob/user/smsCodeLogin");
        // The full URL is passed to has2019YSZLogin; the result arrives in the BaseSubscriber
        // below.
        RetrofitApi.ApiService()
                .has2019YSZLogin(map, "https://api.events.example//front/glob/user/smsCodeLogin")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody data) {
                        String banner = null;
                        // If reading the body fails, banner stays null, Gson then returns null,
                        // and the else branch runs without showing a toast.
                        try {
                            banner = data.string(); //通过response.body().string()获取返回的字符串
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The response carries session data and credentials, so only its length is logged
                        LogUtil.d("cai", "=============:" + (banner == null ? 0 : banner.length()));
                        LoginBean bean = new Gson().fromJson(banner, LoginBean.class);
                        // A result of 0 is the only success case; any other result sets isLogin
                        // and shows the server's desc.
                        if (bean != null && bean.getBody().getResult() == 0) {
                            SessionBean sessionBean = bean.getBody().getContent();
                            MyToast.showShort(R.string.start_login);
                            // The user record copies the session fields, its id is built from the
                            // seminar id and the contact id, and the session's password is stored
                            // encrypted by AESUtils with the device id as key.
                            UserModel userModel = new UserModel();
                            userModel.setId(AppCache.get("Seminar_id") + sessionBean.getContactId());
                            userModel.setEaseMobPassword(AESUtils.encrypt(sessionBean.getEaseMobPassword(), GetDeviceId.getDeviceId()));
                            userModel.setEaseMobUserName(sessionBean.getEaseMobUserName());
                            userModel.setAvatar(sessionBean.getAvatar());
                            userModel.setActiveSession(sessionBean.getActiveSession());
                            userModel.setContactId(sessionBean.getContactId());
                            userModel.setEnterprise(sessionBean.getEnterprise());
                            userModel.setInterest(sessionBean.getInterest());
                            userModel.setInterestEn(sessionBean.getInterestEn());
                            userModel.setIsHidden(sessionBean.getIsHidden());
                            userModel.setCanChat(sessionBean.getCanChat());
                            userModel.setLoginId(sessionBean.getLoginId());
                            userModel.setIsLeader(sessionBean.getIsLeader());
                            userModel.setName(sessionBean.getName());
                            userModel.setEmail(sessionBean.getEmail());
                            userModel.setQrCode(sessionBean.getQrCode());
                            userModel.setQrCodeUrl(sessionBean.getQrCodeUrl());
                            userModel.setSession(sessionBean.getSession());
                            userModel.setPartnerName(sessionBean.getPartnerName());
                            // Only an existing MeetingConfig row for this seminar gets the new
                            // canReserve value; if there is no such row, nothing is inserted.
                            MeetingConfig meetingConfig = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
                            if (meetingConfig != null) {
                                meetingConfig.setCanReserve(sessionBean.getCanReserve());
                                DBManager.getDao().insertOrReplace(meetingConfig);
                            }
                            DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                            // Cache keys end with the seminar id, so each seminar keeps its own
                            // session, user id, email and active session; seminar id 12 gives keys
                            // such as sess12 and user_id12.
                            AppCache.save("sess" + AppCache.get("Seminar_id"), sessionBean.getSession());
                            AppCache.save("user_id" + AppCache.get("Seminar_id"), sessionBean.getContactId() + "");
                            AppCache.save("login_email" + AppCache.get("Seminar_id"), sessionBean.getEmail());
                            AppCache.save("activeSession" + AppCache.get("Seminar_id"), sessionBean.getActiveSession());

                            // Listeners learn of the login before the delayed message closes the
                            // page.
                            EventBus.getDefault().post(new LoginGetEvent());
                            EventBus.getDefault().post(new LoginSuccessEvent());
                            // Two seconds later the handler posts PageRefreshEvent and finishes
                            // the activity; handleMessage does not read the code 17.
                            handler.sendEmptyMessageDelayed(17, 2000);

                        } else {
                            isLogin = true;
                            if (bean != null) {
                                MyToast.showShort(bean.getBody().getDesc());
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.d("cai", "-----login--onError--:" + e.getMessage());
                    }

                    @Override
                    protected void netException(String errorMsg) {
                        // Network failures get a long not_http toast after the base handling.
                        super.netException(errorMsg);
                        MyToast.show(context, R.string.not_http, Toast.LENGTH_LONG);

                    }
                });
    }

    public boolean checkEmail(String email) {
        // Returns true for any non-empty string, so a value that passes the empty check in login()
        // also passes here.
        return !TextUtils.isEmpty(email);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onFinish is called directly to restore the label and the clickable state, then cancel
        // stops any further ticks.
        cdTimer.onFinish();
        cdTimer.cancel();
    }
}
