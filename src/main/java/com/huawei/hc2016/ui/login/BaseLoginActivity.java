/*
 * Chooses a login flow from the login type label saved in AppCache. The flow either shows the
 * matching login fragment inside base_login_fl or hands off to a QR scanner or an account picker.
 * onCreate marks the window secure, binds views, reads the label and calls initPage. The account
 * picker's result comes back through onActivityResult, which logs the outcome and finishes the
 * activity. Separately, each LoginGetEvent from EventBus triggers getIdList, which fetches
 * sub-seminar ids and saves them on the local user record whose session matches the current
 * seminar.
 */
package com.huawei.hc2016.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.LoginGetEvent;
import com.huawei.hc2016.bean.seminar.SubSeminarIds;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.login.loginfragment.CodeLoginFragment;
import com.huawei.hc2016.ui.login.loginfragment.H5LoginFragment;
import com.huawei.hc2016.ui.login.loginfragment.H5LoginYSZFragment;
import com.huawei.hc2016.ui.login.loginfragment.LoginFragment;
import com.huawei.hc2016.ui.seminar.mine.QRCodeActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.picker.AccountPickerManager;
import com.huawei.hms.support.picker.request.AccountPickerParams;
import com.huawei.hms.support.picker.request.AccountPickerParamsHelper;
import com.huawei.hms.support.picker.result.AuthAccountPicker;
import com.huawei.hwidauth.api.DeviceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseLoginActivity extends BaseActivity {
    @BindView(R.id.base_login_fl)
    FrameLayout baseLoginFl;

    /**
     * Label read from AppCache in onCreate. The empty default matches no case in initPage, so it
     * leads to the default LoginFragment.
     */
    private String login_type = "";
    /**
     * Request code that links the account picker's result to onActivityResult; results with any
     * other code are passed to super and otherwise ignored.
     */
    public static final int REQUEST_SIGN_IN_LOGIN = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE //禁止截屏
                , WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_base_login);
        ButterKnife.bind(this);
        // Must be read before initPage, which switches on it.
        login_type = AppCache.get("login_type", "");
        setTagUmeng(null, false);
        initPage();
    }


    private void initPage() {
        // Two steps: the stored label becomes a number from 0 to 4, and any other label leaves -1.
        // The second switch then picks the flow. For example, "验证码登录" gives 2 and shows
        // CodeLoginFragment, while -1 falls to the default LoginFragment.
        int type = -1;
        switch (login_type) {
            case "Uniportal":
                type = 0;
                break;
            case "扫码登录":
                type = 1;
                break;
            case "验证码登录":
                type = 2;
                break;
            case "易思智":
                type = 3;
                break;
            case "华为ID":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                getSupportFragmentManager().beginTransaction().replace(R.id.base_login_fl, new H5LoginFragment()).commit();
                break;
            case 1:
                // Scan flow: sets the isLogin flag and starts the scanner from Macro.activity
                // rather than from this activity, so the scan result goes there; this activity
                // finishes at once.
                AppCache.save("isLogin", true);
                IntentIntegrator intentIntegrator = new IntentIntegrator(Macro.activity);
                intentIntegrator.setCaptureActivity(QRCodeActivity.class).initiateScan();
                finish();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.base_login_fl, new CodeLoginFragment()).commit();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.base_login_fl, new H5LoginYSZFragment()).commit();
                break;
            case 4:
                // Device info combines the stored device id with a new random UUID on every
                // attempt.
                String devices_id = AppCache.get("devices_id");
                String deviceInfo = DeviceUtil.getDeviceInfo("",
                        UUID.randomUUID().toString(), "", devices_id);
                // Asks for an authorization code, uid and access token. signIn() returns an
                // Intent, which is launched for a result under REQUEST_SIGN_IN_LOGIN.
                Intent signInIntent = AccountPickerManager.getService(BaseLoginActivity.this,
                        new AccountPickerParamsHelper(AccountPickerParams.DEFAULT_AUTH_REQUEST_PARAM)
                                .setRedirecturl("https://eventsapp.example/")
                                .setDeviceInfo(deviceInfo)
                                .setAuthorizationCode()
                                .setUid()
                                .setAccessToken().createParams(), 1).signIn();
                startActivityForResult(signInIntent, REQUEST_SIGN_IN_LOGIN);
                break;
            default:
                getSupportFragmentManager().beginTransaction().replace(R.id.base_login_fl, new LoginFragment()).commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGN_IN_LOGIN) {
            // On success, the code and uid are logged only as present or absent, never as values.
            Task<AuthAccountPicker> authAccountTask = AccountPickerManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                //login success
                //get the object of AuthAccount to obtain the information which the current user has authorized
                AuthAccountPicker account = authAccountTask.getResult();
                Log.e("TAG", account.getDisplayName() + " signIn success ");
                Log.e("TAG", "getAccountAttr: " + account.getAccountAttr());
                Log.e("TAG", "code received: " + (account.getCode() != null));
                Log.e("TAG", "serviceCountryCode: " + account.getServiceCountryCode());
                Log.e("TAG", "uid received: " + (account.getUid() != null));
            } else {
                //login fail
                Log.e("TAG", "signIn failed: " + authAccountTask.getException().getMessage());
            }
            // Runs on both success and failure, so the activity never stays open after the picker
            // returns.
            finish();
        }
    }

    @Subscribe
    public void getDate(LoginGetEvent event) {
        getIdList();
    }


    private void getIdList() {
        // Request fields: the current seminar and tenant ids from AppCache, a fixed globalUserId
        // of "-1", and the session saved under "sess" followed by the seminar id.
        Map<String, Object> map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("tenantId", AppCache.get("Tenant_id"));
        map.put("globalUserId", "-1");
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getIdList(map)
                .compose(RxSchedulers.<BaseModel<SubSeminarIds>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<SubSeminarIds>>() {
                    @Override
                    public void accept(BaseModel<SubSeminarIds> subSeminarIdsBaseModel) {
                        // Finds local user records by that same session key. Only the first match
                        // gets the new ids and is written back whole with insertOrReplace; with no
                        // match nothing is stored.
                        List<UserModel> userModels = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).list();
                        if (userModels != null && userModels.size() > 0) {
                            userModels.get(0).setSubSeminarIds(subSeminarIdsBaseModel.getBody().getContent().getItems());
                            DBManager.getDao().getUserModelDao().insertOrReplace(userModels.get(0));
                        }
                    }

                    @Override
                    protected void netException(String message) {
                        super.netException(message);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy so the bus no longer keeps a reference to this activity.
        EventBus.getDefault().unregister(this);
    }
}
