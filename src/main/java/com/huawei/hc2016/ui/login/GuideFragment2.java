/*
 * Shows a guide page whose bottom area, when tapped, reports a first start for the device and then
 * sends the user either to the main screen or to a privacy-clause screen. The route depends on a
 * cached agreement flag. Without that flag, the fragment tries to read the clause article ids from
 * a static JSON file and falls back to an API call. On the API path it then asks the server
 * whether this device already agreed before choosing the screen. Article ids are written to
 * AppCache so later steps and screens can read them, and each successful branch finishes the host
 * activity.
 */
package com.huawei.hc2016.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.CheckClause;
import com.huawei.hc2016.bean.web.LawBean;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class GuideFragment2 extends BaseFragment {
    @BindView(R.id.start_button)
    TextView start_button;
    @BindView(R.id.guide_content)
    ImageView guide_content;
    @BindView(R.id.layout)
    View layout;
    Unbinder unbinder;


    /**
     * Stores the page index in the arguments under "position", which the system keeps when it
     * recreates the fragment.
     */
    public static GuideFragment2 newInstance(int pos) {
        GuideFragment2 fragment = new GuideFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_turoial02, container, false);
        // The unbinder is kept so onDestroyView can clear the bound views; bind must run before
        // any bound field is used.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound by this point, so start_button is non-null here.
        start_button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listener once the view is gone, so no stale view
        // is kept; calling unbind a second time would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.layoutBottom)
    public void onClicked() {
        //发送第一次打开触发
        sendFirstStart();
        // Marks the guide as seen before any navigation, whichever branch runs.
        AppCache.save("guide", true);
        // This flag is set to true only in LawActivity after the server confirms agreement, so
        // returning users skip all the network checks below.
        if (AppCache.getBoolean("agree_law_info", false)) {
            startActivity(new Intent(mContext, StartMainActivity.class));
            getActivity().finish();
        } else {
            getStaticLawId();
        }
    }

    private void sendFirstStart() {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", GetDeviceId.getDeviceId());
        // The request is fire-and-forget: every callback is empty, so the reply and any error are
        // ignored and never hold up navigation.
        RetrofitApi.ApiService().sendFirstStart(map).compose(RxSchedulers.io_main()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getStaticLawId() {
        // Appending the current time gives each request a distinct URL, so an earlier cached copy
        // of the file is not reused.
        String url = "https://eventsapp-static.example/eventsapp/front/glob/privacyClause.json?r=" + System.currentTimeMillis();
        RetrofitApi.StaticJson().getLawID(url).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<LawBean>>() {
                    @Override
                    public void accept(BaseModel<LawBean> result) {
                        // Any exception here, for instance a missing body or content, is handled
                        // like a failed request and falls back to the API lookup.
                        try {
                            AppCache.save("articleIdEn", result.getBody().getContent().getArticleIdEn());
                            AppCache.save("articleId", result.getBody().getContent().getArticleId());

                            // The extra carries the article id for the current language: the
                            // English id when the app runs in English, otherwise the default one.
                            startActivity(new Intent(mContext, MainLawActivity.class).putExtra("canAction", LanguageUtils.isEnglish() ? result.getBody().getContent().getArticleIdEn() : result.getBody().getContent().getArticleId()));
                            getActivity().finish();

                        } catch (Exception e) {
                            getLawId();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed static fetch also falls back, so the flow still continues
                        // through the API.
                        getLawId();
                    }
                });
    }

    private void getLawId() {
        Map<String, Object> map = new HashMap<>();
        map.put("", "");
        RetrofitApi.ApiService().getLawID(map).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<LawBean>>() {
                    @Override
                    public void accept(BaseModel<LawBean> result) {
                        AppCache.save("articleIdEn", result.getBody().getContent().getArticleIdEn());
                        AppCache.save("articleId", result.getBody().getContent().getArticleId());
                        // Only this path asks the server whether the device already agreed; a
                        // successful static fetch opens the clause screen without asking.
                        checkAgreePrivacyClause();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The check still runs on failure; the clause screen then uses whatever
                        // ids an earlier run cached.
                        checkAgreePrivacyClause();
                    }
                });
    }

    private void checkAgreePrivacyClause() {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", GetDeviceId.getDeviceId());
        RetrofitApi.ApiService().checkAgreePrivacyClause(map).compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<CheckClause>>() {
                    @Override
                    public void accept(BaseModel<CheckClause> result) {
                        // The reply may arrive after the fragment has left its activity, and
                        // starting an activity from a detached fragment throws, so the result is
                        // dropped in that case.
                        if (getActivity() == null || mContext == null) return;
                        // A positive isAgree means agreement is recorded for this device; zero or
                        // below sends the user to the clause page with the cached id for the
                        // current language.
                        if (result.getBody().getContent().getIsAgree() > 0) {
                            startActivity(new Intent(mContext, StartMainActivity.class));
                            mContext.finish();
                        } else {
                            String articleId = AppCache.get(LanguageUtils.isEnglish() ? "articleIdEn" : "articleId");
                            startActivity(new Intent(mContext, MainLawActivity.class).putExtra("canAction", articleId));
                            mContext.finish();
                        }
                    }
                });
    }

}
