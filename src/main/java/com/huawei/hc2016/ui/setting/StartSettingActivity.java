/*
 * Drives the settings screen: on creation it binds the layout's views and shows the image cache
 * size, the saved push preference and a version label, then routes taps on its rows to other
 * screens or actions. Navigation rows check ButtonUtils.isFastDoubleClick before starting an
 * activity. The clear-cache row asks for confirmation through MyPopDialog. The notify switch
 * stores the new choice under the "push" key in AppCache and sends it to the server. The cache
 * label is reset by onCacheClear when a CacheEvent is delivered, and the bindings held in unbinder
 * are released in onDestroy.
 */
package com.huawei.hc2016.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.event.CacheEvent;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.login.MainLawActivity;
import com.huawei.hc2016.ui.web.AboutUsActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.glide.GlideCacheUtils;
import com.huawei.hc2016.utils.view.MyPopDialog;
import com.huawei.hc2016.utils.view.NoticeDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartSettingActivity extends BaseActivity {

	/**
	 * Handle returned by ButterKnife.bind, kept so onDestroy can release the bindings; it must be
	 * unbound only once.
	 */
	Unbinder unbinder;

	@BindView(R.id.v_title) View settingViewOffset;
	@BindView(R.id.setting_switch_notify) Switch settingSwitchNotify;
	@BindView(R.id.setting_tv_cache) TextView settingTvCache;
	@BindView(R.id.tool_bar_tv_title) TextView toolBarTvTitle;
	@BindView(R.id.tool_bar_btn_back) ImageView toolBarBtnBack;
	@BindView(R.id.tool_bar_btn_ok) TextView toolBarBtnOk;
	@BindView(R.id.rl_title) RelativeLayout rlTitle;
	@BindView(R.id.tv_1) TextView tv1;
	@BindView(R.id.tv_2) TextView tv2;
	@BindView(R.id.setting_btn_language) RelativeLayout settingBtnLanguage;
	@BindView(R.id.tv_3) TextView tv3;
	@BindView(R.id.version_name) TextView versionName;
	@BindView(R.id.setting_img_right_arrow) ImageView settingImgRightArrow;
	@BindView(R.id.setting_btn_clear_cache) RelativeLayout settingBtnClearCache;
	@BindView(R.id.tv_4) TextView tv4;
	@BindView(R.id.setting_btn_feed_back) RelativeLayout settingBtnFeedBack;
	@BindView(R.id.setting_language_set_view_offset)
	LinearLayout settingLanguageSetViewOffset;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_settting);
		// Must run after setContentView, because the bound views are looked up in the inflated
		// layout; every @BindView field is null until this returns.
		unbinder = ButterKnife.bind(this);

		ImmersionBar.setTitleBar(this,settingViewOffset);

		initFont();
		// The cache size is read once here; after that the label changes only through
		// onCacheClear.
		settingTvCache.setText(GlideCacheUtils.getInstance().getTotalCache(this));
		// Defaults to true when nothing has been saved under "push" yet, so the switch starts on
		// the first time the screen opens.
		settingSwitchNotify.setChecked(AppCache.getBoolean("push",true));
		versionName.setText("4.5.1");
	}

	@Override
	protected void onResume() {
		setTagUmeng(Macro.Home_Settings_Page,true);
		super.onResume();
	}

	private void initFont(){
		FontUtils.setCuFont(toolBarTvTitle);
		FontUtils.setBZFont(tv1,tv2,tv3,tv4,settingTvCache);
	}

	/**
	 * One handler serves six views; the switch has its own handler below. Each navigation case
	 * returns early when ButtonUtils.isFastDoubleClick reports a repeat tap, so a double tap does
	 * not open the same screen twice. The back and clear-cache cases skip this check.
	 */
	@OnClick({R.id.setting_btn_about_us, R.id.setting_btn_clear_cache, R.id.setting_btn_feed_back, R.id.setting_btn_language, R.id.setting_law, R.id.tool_bar_btn_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.setting_law:
				if(ButtonUtils.isFastDoubleClick()){
					return;
				}
				// Opens the legal screen with isSetting set to "1". canAction holds the English
				// article id from AppCache when LanguageUtils.isEnglish is true, and the default
				// article id otherwise.
				startActivity(new Intent(mContext,MainLawActivity.class)
						.putExtra("isSetting","1")
						.putExtra("canAction", LanguageUtils.isEnglish()?AppCache.get("articleIdEn"):AppCache.get("articleId"))
				);
				break;
			case R.id.tool_bar_btn_back:
				finish();
				break;
			case R.id.setting_btn_language:
				if(ButtonUtils.isFastDoubleClick()){
					return;
				}
				startActivity(new Intent(this,LanguageSetActivity.class));
				break;
			case R.id.setting_btn_feed_back:
				if(ButtonUtils.isFastDoubleClick()){
					return;
				}
				startActivity(new Intent(this, IssueFeedbackActivity.class).putExtra("type", 0));
				break;
			case R.id.setting_btn_about_us:
				if(ButtonUtils.isFastDoubleClick()){
					return;
				}
				startActivity(new Intent(mContext,AboutUsActivity.class));
				break;
			case R.id.setting_btn_clear_cache:
				// Clearing happens only when the right-hand button is chosen, and the left button
				// does nothing. The cache label is not updated here but in onCacheClear.
				MyPopDialog.showDialog(this, R.string.setting_clear_cache_tip, new MyPopDialog.MyDialogListener() {
					@Override
					public void onDialogRight() {
						GlideCacheUtils.getInstance().clearImageAllCache(StartSettingActivity.this);
					}
					@Override
					public void onDialogLeft() {}
				});
				break;
			default:
		}
	}

	@OnClick(R.id.setting_switch_notify)
	public void onSwitchClick() {
		// A Switch toggles itself before its click is dispatched, so isChecked already holds the
		// new state. For example, turning the switch off gives pushStatus 0, which shows the
		// notice, saves false under "push" and sends status 0.
		int pushStatus = settingSwitchNotify.isChecked()?1:0;
		if(pushStatus == 0){
			NoticeDialog.getInstance(mContext).setContent(getResources().getString(R.string.setting_push_close_desc)).show();
		}
		// Saved locally before the request is made, so the stored choice is kept whatever the
		// request's outcome.
		AppCache.save("push",settingSwitchNotify.isChecked());
		// The request body holds the session from AppCache, this device's id and the 0/1 status.
		Map<String,Object> map = new HashMap<>();
		map.put("sess",AppCache.get("sess"));
		map.put("uuid",GetDeviceId.getDeviceId());
		map.put("status",pushStatus);
		// Scheduled through RxSchedulers.io_main. accept ignores the response, so any other
		// handling of the result comes from BaseSubscriber.
		RetrofitApi.ApiService().setNotifyStatus(map)
				.compose(RxSchedulers.<BaseModel<Object>>io_main())
				.subscribe(new BaseSubscriber<BaseModel<Object>>(mContext){
					@Override
					public void accept(BaseModel<Object> objectBaseModel) {

					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding after super clears the bound fields and click listeners; a second call would
		// throw IllegalStateException from the binding's unbind.
		unbinder.unbind();
	}

	//事件监听
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCacheClear(CacheEvent event) {
		// Sets a fixed "0M" on the main thread rather than asking GlideCacheUtils for the size
		// again.
		settingTvCache.setText("0M");
	}
}
