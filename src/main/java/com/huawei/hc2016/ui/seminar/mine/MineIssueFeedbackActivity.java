/*
 * Feedback form. It counts characters while the user types and sends the text, the local user's
 * email and name, and a device id to the server, then closes on success. Bindings made in onCreate
 * are released in onDestroy through the stored Unbinder.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class MineIssueFeedbackActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.setting_feedback_et_phone)
    EditText settingFeedbackEtPhone;
    @BindView(R.id.setting_feedback_et_content)
    EditText settingFeedbackEtContent;
    @BindView(R.id.setting_feedback_tv_num)
    TextView settingFeedbackTvNum;
    @BindView(R.id.setting_feedback_btn_send)
    TextView settingFeedbackBtnSend;
    @BindView(R.id.v_title)
    View issueFeedbackViewOffset;

    private int type = 0;
    /**
     * Returned by ButterKnife.bind and used in onDestroy to clear the bindings.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_feedback_mine);
        // Binding must come before the font and title calls below, which use the bound views.
        unbinder = ButterKnife.bind(this);
        FontUtils.setCuFont(toolBarTvTitle);
        FontUtils.setBZFont(settingFeedbackEtContent, settingFeedbackBtnSend);
        ImmersionBar.setTitleBar(this, issueFeedbackViewOffset);
        toolBarTvTitle.setText(R.string.has2019_setting_titlefeedback);
    }

    @Override
    protected void onResume() {
        // Reports a page tag built from the feedback page macro and the current seminar id.
        setTagUmeng(String.format(Macro.Settings_Feedback_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Runs on every text change in the content field, not only when typing stops.
     */
    @OnTextChanged(R.id.setting_feedback_et_content)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length over 140. For example, 5 characters give "5/140".
        settingFeedbackTvNum.setText(s.length() + "/" + 140);
        // The send button background changes with whether any text is present, but clicks are
        // still handled when the field is empty.
        if (s.length() > 0){
            settingFeedbackBtnSend.setBackgroundResource(R.color.color_D89F85);
        } else {
            settingFeedbackBtnSend.setBackgroundResource(R.color.color_dddddd);
        }
    }

    @OnClick({R.id.tool_bar_btn_back, R.id.setting_feedback_btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                finish();
                break;
            case R.id.setting_feedback_btn_send://提交建议
                // ButtonUtils.isFastDoubleClick ignores a tap that follows the previous one too
                // closely, so one tap sends one request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    String content = settingFeedbackEtContent.getText().toString();
                    //判断不能为空
                    if (content.isEmpty()) {
                        MyToast.showShort(R.string.input_suggest);
                        return;
                    }
                    problemFeedback(content);
                }
                break;
        }
    }

    /**
     * 问题反馈
     */
    private void problemFeedback(String content) {
        // The user is looked up by the contact id stored under "user_id" plus the seminar id.
        UserModel localUser = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.ContactId.eq(AppCache.get("user_id" + AppCache.get("Seminar_id"))))
                .unique();
        // With no stored user, an empty UserModel supplies whatever its email and name getters
        // return.
        if (localUser == null) {
            localUser = new UserModel();
        }
        final UserModel user = localUser;
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("email", user.getEmail());
        map.put("name", user.getName());
        // The device id is sent under the "uuid" key along with the form data.
        map.put("uuid", GetDeviceId.getDeviceId());
        RetrofitApi.ApiService().problemFeedback(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModelNoContext>(this) {
                    @Override
                    public void accept(BaseModelNoContext result) {
                        // The screen closes only after the server accepts the feedback. On failure
                        // the form stays open with its text.
                        MyToast.showShort(R.string.suggest_upload_success);
                        MineIssueFeedbackActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, clearing the view fields bound in onCreate.
        unbinder.unbind();
    }
}
