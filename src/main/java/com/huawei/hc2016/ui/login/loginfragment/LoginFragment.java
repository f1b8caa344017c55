/*
 * Shows a login form, checks that email, password and the agreement toggle are filled in, and
 * posts the credentials with device and app details to a login URL read from AppCache. On a
 * response whose result is 0, the returned session is copied into a UserModel saved in the local
 * database. The same response sets the reservation flag on the current seminar's MeetingConfig and
 * is saved under per-seminar AppCache keys. Login events are then posted, and two seconds later
 * the handler posts a page refresh and finishes the hosting activity. View fields are only usable
 * after ButterKnife.bind in onCreateView, and taps on the bound views all arrive at onViewClicked.
 */
package com.huawei.hc2016.ui.login.loginfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class LoginFragment extends BaseFragment {

    @BindView(R.id.txt_login_agree_law)
    TextView mAgreeLawTextView;

    @BindView(R.id.txt_login_agree_law_check)
    TextView mAgreeLawCheckTextView;

    @BindView(R.id.edit_login_email)
    EditText mEmailEditText;

    @BindView(R.id.edit_login_password)
    EditText mPasswordEditText;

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

    @BindView(R.id.tool_bar_btn_back)
    public ImageView imgBack;
    @BindView(R.id.v_title)
    public RelativeLayout vTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context context;
    /**
     * Toggled by the agreement check view; yszLogin refuses to send a request until it is true,
     * and it starts false for each new fragment instance.
     */
    private boolean agree = false;
    private boolean isLogin = true;

    /**
     * Created during field initialisation, so it is tied to the thread that builds the fragment.
     * It does not inspect msg.what: any message posts a PageRefreshEvent and finishes the
     * activity. The null check matters because the fragment may be detached during the delay
     * before the message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            EventBus.getDefault().post(new PageRefreshEvent());
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; ButterKnife.bind must run before any view
        // field is touched.
        View view = inflater.inflate(R.layout.fargment_login, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // Runs before the title, hints and texts below are read from resources.
        LanguageUtils.set(getActivity(), LanguageUtils.getLanguage(context));
        tvTitle.setText(getResources().getString(R.string.has2019_login));
        initFont();
        initView();
        KeyboardUtils.hideKeyboard(getActivity());
        // Loads the seminar key visual from the URL cached under "seminar_kv_url", showing the
        // bundled placeholder until it arrives; with(this) ties the request to this fragment.
        GlideApp.with(this)
                .load(AppCache.get("seminar_kv_url"))
                .placeholder(R.mipmap.icon_defalut_2019)
                .into(loginKvIv);
        return view;
    }

    @Override
    public void onResume() {
        // The page tag is built by formatting Macro.Login_Page with the cached seminar id, so each
        // seminar reports its own page name.
        setTagUmeng(String.format(Macro.Login_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initFont() {
        FontUtils.setCuFont(tvTitle, mLoginTextView);
        FontUtils.setBZFont(mAgreeLawTextView, mAgreeLawCheckTextView, mEmailEditText, mPasswordEditText, txtRegister);
    }

    private void initView() {
        // The spacer view is only shown when the language is English.
        if (LanguageUtils.isEnglish()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mEmailEditText.setHint(getResources().getString(R.string.has2019_login_input_mobile));
        mPasswordEditText.setHint(getResources().getString(R.string.has2019_login_input_password));
        mAgreeLawCheckTextView.setText(getResources().getString(R.string.login_agree));
        mLoginTextView.setText(R.string.has2019_login);
        // Prefills the email field from the value cached under "email".
        mEmailEditText.setText(AppCache.get("email"));
        // Wrapping the resource text in u tags and passing it through Html.fromHtml underlines it.
        mAgreeLawTextView.setText(Html.fromHtml("<u>" + getResources().getString(R.string.login_law) + "</u>"));
        mForgetPassword.setText(Html.fromHtml("<u>" + getResources().getString(R.string.string_forget) + "</u>"));

        // the keyboard's send action triggers the login button
        mPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // performClick goes through onViewClicked, so the keyboard path gets the same
                    // double-tap guard and checks as a real tap.
                    mLoginTextView.performClick();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

    }

    @OnClick({R.id.txt_login_agree_law_check, R.id.txt_login_agree_law,
            R.id.txt_login, R.id.tool_bar_btn_back, R.id.txt_register, R.id.txt_login_forget})
    public void onViewClicked(View view) {
        // One handler serves every view listed in @OnClick and branches on the tapped view's id.
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                getActivity().finish();
                break;

            // A tap on the register text is received but does nothing.
            case R.id.txt_register:
                break;
            case R.id.txt_login:
                // Login only starts when ButtonUtils.isFastDoubleClick(-2, 2000) returns false,
                // which guards against repeated taps.
                if (!ButtonUtils.isFastDoubleClick(-2, 2000)) {
                    yszLogin();
                }
                break;
            case R.id.txt_login_agree_law_check:
                // Each tap flips the flag, and the left drawable is switched to the checked or
                // unchecked icon to match.
                agree = !agree;
                if (agree) {
                    mAgreeLawCheckTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.has2019_login_checked), null, null, null);

                } else {
                    mAgreeLawCheckTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.has2019_login), null, null, null);


                }
                break;
            case R.id.txt_login_agree_law:
                // Opens MineLawActivity with the extra canAction set to 1.
                Intent intent = new Intent(context, MineLawActivity.class);
                intent.putExtra("canAction", 1);
                startActivity(intent);
                break;

            default:
                break;
        }
    }



    /**
     * Validates the form, then sends the login request asynchronously. The checks run in order:
     * empty email or password, then checkEmail, then the agreement flag, and each failure shows
     * its own toast without sending anything. The response is handled in the subscriber below,
     * after the call has been composed with RxSchedulers.io_main().
     */
    private void yszLogin() {

        String email = mEmailEditText.getText().toString();

        String password = mPasswordEditText.getText().toString();

        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            if (!checkEmail(email)) {
                MyToast.showShort(R.string.has2019_login_email_or_password_error);
            } else if (!agree) {
                MyToast.showShort(R.string.login_no_agree);

            } else {
                // Only when the cached login_type is exactly "Smarket" is the password passed
                // through AESUtils.encrypt with the device id as the second argument. Any other
                // value, including the empty default, sends the password as typed.
                if (AppCache.get("login_type", "").equals("Smarket")) {
                    //smarket
                    password = AESUtils.encrypt(password, GetDeviceId.getDeviceId());

                }

                Map<String, String> map = new HashMap<>();
                map.put("email", email);
                map.put("password", password);
                // The language is sent as "en" when LanguageUtils.isEnglish() is true and as "zh"
                // otherwise.
                map.put("language", LanguageUtils.isEnglish() ? "en" : "zh");
                map.put("seminarId", AppCache.get("Seminar_id"));
                map.put("uuid", GetDeviceId.getDeviceId());
                map.put("appVersion", AppUtils.getVersionName(context));
                map.put("system", "android");
                map.put("systemVersion", AppUtils.getAndroidCode() + "");
                map.put("systemVersion", AppUtils.getAndroidCode() + "");
                map.put("deviceBrand", AppUtils.getDeviceDate());
                // The endpoint comes from the cache key "login_url" with an empty default, and it
                // is passed to has2019YSZLogin together with the parameter map.
                String url = AppCache.get("login_url","");
                LogUtil.e("yszLogin",url);
                RetrofitApi.ApiService().has2019YSZLogin(map,url)
                   .compose(RxSchedulers.io_main())
                   .subscribe(new BaseSubscriber<ResponseBody>() {
                       @Override
                       public void accept(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                           // Stays null if reading the body throws IOException; the failure branch
                           // then runs without showing any toast.
                           LoginBean loginBean = null;
                           try {
                               String value = responseBody.string();
                               LogUtil.d("cai","=============:"+value.length());
                               loginBean = new Gson().fromJson(value, LoginBean.class);
                           } catch (IOException e) {
                               e.printStackTrace();
                           }
                           // Success requires a parsed bean whose body result is 0; any other
                           // result goes to the failure branch.
                           if (null != loginBean && loginBean.getBody().getResult() == 0) {
                                SessionBean sessionBean = loginBean.getBody().getContent();
                                MyToast.showShort(R.string.start_login);
                                UserModel userModel =  new UserModel();
                                // The stored id is the seminar id string followed by the contact
                                // id. For example, seminar "S1" and contact 42 give "S142".
                                userModel.setId(AppCache.get("Seminar_id")+sessionBean.getContactId());
                                // The chat password is stored encrypted through the same
                                // AESUtils.encrypt call with the device id.
                                userModel.setEaseMobPassword(AESUtils.encrypt(sessionBean.getEaseMobPassword(),GetDeviceId.getDeviceId()));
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
                               // Looks up the MeetingConfig whose Id equals the cached seminar id.
                               // unique() yields null when there is none, in which case the
                               // reservation flag is not stored.
                               MeetingConfig mc = DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
                               if(mc!=null){
                                   mc.setCanReserve(sessionBean.getCanReserve());
                                   DBManager.getDao().insertOrReplace(mc);
                               }
                               // insertOrReplace overwrites any row with the same key, so logging
                               // in again replaces the earlier user record.
                               DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                               // Each key is suffixed with the seminar id, for example "sess" plus
                               // the id, so sessions for different seminars are kept apart.
                               AppCache.save("sess"+AppCache.get("Seminar_id"),sessionBean.getSession());
                               AppCache.save("user_id"+AppCache.get("Seminar_id"),sessionBean.getContactId()+"");
                               AppCache.save("login_email"+AppCache.get("Seminar_id"),sessionBean.getEmail());
                               AppCache.save("activeSession"+AppCache.get("Seminar_id"),sessionBean.getActiveSession());
                               // Both events are posted while the activity is still open;
                               // finishing happens only when the delayed handler message arrives.
                               EventBus.getDefault().post(new LoginGetEvent());
                               EventBus.getDefault().post(new LoginSuccessEvent());
                               // The handler ignores the what value 17 and acts after the 2000 ms
                               // delay.
                               handler.sendEmptyMessageDelayed(17,2000);

                           } else {
                               isLogin = true;
                               if (loginBean != null) {
                                   // Shows the server's description text when a bean was parsed.
                                   MyToast.showShort(loginBean.getBody().getDesc());
                               }

                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           super.onError(e);
                           // Only logs the message; no toast is shown on this path.
                           LogUtil.d("cai","-----login--onError--:"+e.getMessage());
                       }

                       @Override
                       protected void netException(String e) {
                           super.netException(e);
                           // Shows the not_http message through MyToast.show with 1 as the
                           // duration argument.
                           MyToast.show(context,R.string.not_http,1);
                       }
                   });
            }
        } else {
            // Reached when either field is empty; it shows the same message as a failed email
            // check.
            MyToast.showShort(R.string.has2019_login_email_or_password_error);

        }
    }

    /**
     * Returns true for any non-null, non-empty string; no format check is made, and
     * TextUtils.isEmpty treats null as empty.
     */
    public boolean checkEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            return true;
        } else {
            return false;
        }
    }

}
