/*
 * Collects free-text feedback plus a second contact field and posts them to the feedback API
 * together with the device id. ButterKnife binds the views in onCreate and releases them in
 * onDestroy. Typing in the content field recolors the send button, and the send click checks the
 * text before calling problemFeedback. The isClick flag is shared between the click handler and
 * the request callbacks: it is cleared before the request and restored on success or error, so a
 * second submission cannot start while one is pending.
 */
package com.huawei.hc2016.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 问题反馈界面
 */
public class IssueFeedbackActivity extends BaseActivity {

    @BindView(R.id.setting_feedback_et_content)
    EditText settingFeedbackEtContent;
    @BindView(R.id.tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.v_title)
    View issueFeedbackViewOffset;
    @BindView(R.id.setting_feedback_tv_num)
    TextView settingFeedbackTvNum;
    @BindView(R.id.setting_feedback_btn_send)
    TextView settingFeedbackBtnSend;
    @BindView(R.id.setting_feedback_et_phone)
    EditText settingFeedbackEtPhone;
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private Unbinder unbinder;
    private int type = 0;
    /**
     * True when no feedback request is pending; problemFeedback sets it false and both response
     * callbacks set it back to true.
     */
    private boolean isClick=true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_feedback);
        unbinder = ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, issueFeedbackViewOffset);
        toolBarTvTitle.setText(R.string.has2019_setting_titlefeedback);
        initFont();
    }


    @Override
    protected void onResume() {
        setTagUmeng(Macro.Feedback_Page,true);
        super.onResume();
    }

    private void initFont(){
        FontUtils.setCuFont(toolBarTvTitle);
        FontUtils.setBZFont(settingFeedbackBtnSend, settingFeedbackEtContent, settingFeedbackEtPhone);
    }


    /**
     * Only reflects whether the field is empty. Any length above zero gives the red background,
     * and deleting the last character restores the default one; it does not enable or disable the
     * click.
     */
    @OnTextChanged(value = R.id.setting_feedback_et_content,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length()>0){
            settingFeedbackBtnSend.setBackgroundResource(R.drawable.feed_back_bg_red);
        }else {
            settingFeedbackBtnSend.setBackgroundResource(R.drawable.feed_back_bg);
        }
    }


    @OnClick({R.id.tool_bar_btn_back, R.id.setting_feedback_btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                finish();
                break;
            case R.id.setting_feedback_btn_send:
                // Taps that ButtonUtils reports as a fast double click are dropped silently,
                // without a toast.
                if (!ButtonUtils.isFastDoubleClick()){
                    String content=settingFeedbackEtContent.getText().toString();
                    // Empty text and a pending request both end here with the same prompt toast.
                    // Whitespace-only text is not empty and is sent.
                    if (content.isEmpty()||!isClick){
                        MyToast.showShort(R.string.input_suggest);
                    }else {
                        problemFeedback(content);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     *提交反馈
     */
    private void problemFeedback(String msg) {
        // Cleared before the request starts, so a tap during the network call is turned away by
        // onViewClicked.
        isClick=false;
        Map map = new HashMap();
        map.put("content", msg);
        map.put("uuid", GetDeviceId.getDeviceId());
        // The second input field's text goes under the key email; an empty field is sent as an
        // empty string.
        map.put("email", settingFeedbackEtPhone.getText().toString());
        RetrofitApi.ApiService().problemFeedback(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModelNoContext>(this) {
                    @Override
                    public void accept(BaseModelNoContext key) {
                        MyToast.showShort(R.string.suggest_upload_success);
                        isClick=true;
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the flag is restored so the user can
                        // retry without leaving the screen.
                        super.onError(e);
                        isClick=true;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the view fields and detaches the text watcher and
        // click listeners.
        unbinder.unbind();
    }
}
