/*
 * Runs the launch screen: it plays a bundled splash video once, then routes the user to the guide,
 * the privacy clause page or the main screen. On creation it starts an asynchronous consent check
 * that rewrites the agree_law_info flag in AppCache. The routing in startActivity reads that flag
 * later, after the video ends, the skip button is tapped or an update event arrives. If consent is
 * not recorded, the clause article id is fetched, first from a static JSON file and then from the
 * API, and passed to MainLawActivity.
 */
package com.huawei.hc2016.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.CheckClause;
import com.huawei.hc2016.bean.UpdateEvent;
import com.huawei.hc2016.bean.web.LawBean;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.ScreenUtils;
import com.huawei.hc2016.utils.update.UpDateAppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Splash启动页
 */

public class SplashActivity extends BaseActivity {


    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.splash_btn_skip)
    TextView splashBtnSkip;
    @BindView(R.id.v_white)
    View vWhite;

    /**
     * Handles update events on the main thread. Type 0 closes the splash, and any other type
     * continues to routing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateEvent event) {
        if (event.getType() == 0) {
            finish();
        } else {
            startActivity();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检查隐私声明接口
        checkAgreePrivacyClause();
        UpDateAppUtils.getInstance(this);   //检测更新提示
        // When launched on top of an existing task, this copy closes at once, but the consent
        // check and update check above have already started.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        AppCache.clearAttribute("booth_category");
        boolean startVideo = false;
        // A stored value that cannot be read as a boolean is removed and treated as false, so the
        // video plays.
        try {
            startVideo = AppCache.getBoolean("app_start_video", false);
        } catch (Exception e) {
            e.printStackTrace();
            AppCache.remove("app_start_video");
        }
        // Navigation starts at once when the video has played before. The layout setup below
        // still runs, but the video is not loaded.
        if (startVideo) {   //播放过视频-->直接跳转
            // This call comes before ButterKnife.bind, so videoView is still null here, which is
            // why startActivity checks it for null.
            startActivity();
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        //存储手机屏幕宽度
        AppCache.save("phone_w",screenWidth);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        FontUtils.setBZFont(splashBtnSkip);
        // The video is a raw resource, addressed by package name and resource id.
        String url = "android.resource://" + getPackageName() + "/" + R.raw.splash;
        if (!startVideo) {
            videoView.setVideoURI(Uri.parse(url));
        }
        // The white cover view hides the video until playback reports. Any info event removes the
        // cover, and the rendering-start event also clears the video's background.
        videoView.setOnPreparedListener(mp -> {
            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {

                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                    }

                    vWhite.setVisibility(View.GONE);
                    return true;
                }
            });
        });
        videoView.setOnCompletionListener(mp -> {
            // While the update dialog is showing, the end of the video does not trigger
            // navigation; the update event handler routes instead.
            if (UpDateAppUtils.getInstance().dialog != null && UpDateAppUtils.getInstance().dialog.isShowing()) {
            } else {
                startActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        setTagUmeng(Macro.App_Start, true);
        super.onResume();
        // This also runs when the video was skipped, in which case no URI was set on the view.
        videoView.start();
    }

    /**
     * Stopping playback and saving app_start_video make later launches skip the video. A user not
     * yet guided goes to the guide page. A guided user with consent goes to the main screen. A
     * guided user without consent triggers the article id fetch and then the clause page.
     */
    private void startActivity() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        AppCache.save("app_start_video", true);
        Boolean isGuided = AppCache.getBoolean("guide", false);

        if (isGuided) {
            Boolean agree = AppCache.getBoolean("agree_law_info", false);
            if (agree) {
                startActivity(new Intent(mContext, StartMainActivity.class));
                finish();
            } else {
                getStaticLawId();
            }

        } else {
            //跳转引导页
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.e("UUID: " + GetDeviceId.getDeviceId());
    }

    @OnClick(R.id.splash_btn_skip)
    public void onViewClicked() {
        // Disabled first, so a second tap cannot start routing twice.
        splashBtnSkip.setClickable(false);
        startActivity();
    }

    /**
     * 静态接口获取最新法律id
     */
    private void getStaticLawId() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        // Caches both ids, which matters because checkAgreePrivacyClause needs a cached articleId
        // before it records consent. It then passes the language-specific id to MainLawActivity as
        // canAction. Any exception while reading the response, or a request error, falls back to
        // getLawId.
        RetrofitApi.StaticJson().getLawID("https://eventsapp-apistatic.example/eventsapp/front/glob/privacyClause.json?r=" + System.currentTimeMillis())
                .compose(RxSchedulers.<BaseModel<LawBean>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<LawBean>>() {
                               @Override
                               public void accept(BaseModel<LawBean> response) {
                                   try {
                                       AppCache.save("articleIdEn", response.getBody().getContent().getArticleIdEn());
                                       AppCache.save("articleId", response.getBody().getContent().getArticleId());
                                       startActivity(new Intent(mContext, MainLawActivity.class).putExtra("canAction", (LanguageUtils.isEnglish() ? response.getBody().getContent().getArticleIdEn() : response.getBody().getContent().getArticleId())));
                                       finish();
                                   } catch (Exception e) {
                                       getLawId();
                                   }

                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   getLawId();

                               }
                           }

                );
    }

    /**
     * 获取最新法律id
     */
    private void getLawId() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        // Same as the static lookup but through the API. If this also fails, the clause page still
        // opens, with the text error as its id.
        RetrofitApi.ApiService().getLawID(params)
                .compose(RxSchedulers.<BaseModel<LawBean>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<LawBean>>() {
                               @Override
                               public void accept(BaseModel<LawBean> response) {
                                   AppCache.save("articleIdEn", response.getBody().getContent().getArticleIdEn());
                                   AppCache.save("articleId", response.getBody().getContent().getArticleId());
                                   startActivity(new Intent(mContext, MainLawActivity.class).putExtra("canAction", (LanguageUtils.isEnglish() ? response.getBody().getContent().getArticleIdEn() : response.getBody().getContent().getArticleId())));
                                   finish();
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   startActivity(new Intent(mContext, MainLawActivity.class).putExtra("canAction", "error"));
                                   finish();
                               }
                           }

                );
    }


    /**
     * 检查隐私声明接口
     */
    private void checkAgreePrivacyClause() {
        LogUtil.e("cai", "隐私声明效验接口--->开始");
        Map<String, String> params = new HashMap<>();
        params.put("uuid", GetDeviceId.getDeviceId());
        // Consent counts only when the server reports isAgree above zero and an articleId is
        // already cached. Example: on a fresh install the server may answer 1, but with no cached
        // articleId the flag is saved as false and the clause page is shown again.
        RetrofitApi.ApiService().checkAgreePrivacyClause(params)
                .compose(RxSchedulers.<BaseModel<CheckClause>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<CheckClause>>() {
                    @Override
                    public void accept(BaseModel<CheckClause> response) {
                        LogUtil.e("cai", "隐私声明效验接口--->结束");
                        if (response.getBody().getContent().getIsAgree() > 0) {
                            if (TextUtils.isEmpty(AppCache.get("articleId"))) {
                                AppCache.save("agree_law_info", false);
                            } else {
                                AppCache.save("agree_law_info", true);
                            }
                        } else {
                            AppCache.save("agree_law_info", false);
                        }
                    }
                });
    }

}
