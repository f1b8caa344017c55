/*
 * Lets the user pick between Chinese and English and applies the choice when OK is tapped.
 * onCreate stores the current app language in nowLanguage and shows it through changeState;
 * tapping a language row only moves the pending choice held in isEnglish. OK compares the two. An
 * unchanged choice just closes the screen, while a changed one goes to setLanguage, which reports
 * it to the server, saves it locally, posts an EventBus event and finishes without waiting for the
 * reply.
 */
package com.huawei.hc2016.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class LanguageSetActivity extends BaseActivity {

    @BindView(R.id.setting_language_img_ch)
    ImageView settingLanguageImgCh;
    @BindView(R.id.setting_language_img_en)
    ImageView settingLanguageImgEn;
    @BindView(R.id.v_title)
    RelativeLayout settingLanguageSetViewOffset;
    @BindView(R.id.tool_bar_btn_ok)
    TextView toolBarBtnOk;
    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    private Unbinder unbinder;

    /**
     * Pending selection shown by the radio images. It starts false, meaning Chinese, until
     * changeState updates it.
     */
    private boolean isEnglish;

    /**
     * Language in effect when the screen opened, read once in onCreate and not changed afterwards.
     */
    private boolean nowLanguage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_language_set);
        unbinder = ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, settingLanguageSetViewOffset);
        toolBarTvTitle.setText(R.string.setting_multi_language);
        toolBarBtnOk.setText(R.string.setting_language_ok);
        toolBarBtnOk.setVisibility(View.VISIBLE);//始终显示
        initFont();
        nowLanguage=LanguageUtils.isEnglish();
        changeState(nowLanguage);

    }

    @Override
    protected void onResume() {
        setTagUmeng(Macro.Settings_Language_Page,true);
        super.onResume();
    }

    private void initFont(){
        FontUtils.setCuFont(toolBarTvTitle);
        FontUtils.setBZFont(toolBarBtnOk, tv1, tv2);
    }

    @OnClick({R.id.tool_bar_btn_back, R.id.setting_language_btn_language_ch, R.id.setting_language_btn_language_en, R.id.tool_bar_btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                finish();
                break;
            case R.id.setting_language_btn_language_ch:
                changeState(false);
                break;
            case R.id.setting_language_btn_language_en:
                changeState(true);
                break;
            case R.id.tool_bar_btn_ok:
                // Example: the app is in English, so nowLanguage is true. Tapping the Chinese row
                // makes isEnglish false, and OK then calls setLanguage(false). Tapping English
                // again before OK would make the two equal, and OK would only close the screen.
                if (isEnglish!=nowLanguage){
                    setLanguage(isEnglish);
                }else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void changeState(boolean isEnglish) {
        // Skips the work when the selection is unchanged. Because the field starts false, a
        // startup call with false returns here and the images keep whatever the layout sets.
        if (this.isEnglish==isEnglish){
            return;
        }
        if (isEnglish) {
            settingLanguageImgCh.setImageResource(R.mipmap.ic_setting_language_radio_off);
            settingLanguageImgEn.setImageResource(R.mipmap.ic_setting_language_radio_on);
        } else {
            settingLanguageImgCh.setImageResource(R.mipmap.ic_setting_language_radio_on);
            settingLanguageImgEn.setImageResource(R.mipmap.ic_setting_language_radio_off);
        }

        // Stored only after the images are swapped, so the early return above compares against
        // what is shown.
        this.isEnglish=isEnglish;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void setLanguage(boolean isEnglish) {

        Map map = new HashMap();
        map.put("uuid", GetDeviceId.getDeviceId());
        map.put("system", "android");
        // The request takes its language from the field, not the parameter. onViewClicked passes
        // the field, so on that path the two agree.
        map.put("language", this.isEnglish ? "en" : "zh");
        map.put("appVersion", AppUtils.getVersionName(this));

        RetrofitApi.ApiService().setLanguage(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<BaseModelNoContext>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Requests all items at once, since this plain Subscriber does no other
                        // flow control.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseModelNoContext o) {
                        // Any exception while reading the body for the log is caught and printed
                        // here, so it does not stop the method.
                        try {
                            LogUtil.d("cai", "------设置语言-----:" + o.getBody().getContent());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }


                    @Override
                    public void onComplete() {

                    }
                });
        // Runs right after subscribing, not in a callback, so the local setting, the event and
        // finish do not wait for the network.
        LanguageUtils.set(this, isEnglish, true);
        EventBus.getDefault().post(new LanguageUtils());
        finish();
    }
}
