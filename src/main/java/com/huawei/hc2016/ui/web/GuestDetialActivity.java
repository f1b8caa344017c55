/*
 * Shows one speaker's detail page in a WebView and keeps the page's follow button in step with the
 * server. Each page load reaches onPageLoadingFinished, which fetches the seminar's guest list
 * into the local database and then the user's followed-guest ids. Those ids are saved on the
 * user's row, and initData reads them back through isCollect() to mark or clear the follow state
 * in the page. The page calls back through ClickJSDetial to follow or unfollow, which posts the
 * change and refetches the followed ids, or to open a seminar.
 */
package com.huawei.hc2016.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.web.HtmlCloseEntity;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 演讲嘉宾详情
 */

public class GuestDetialActivity extends BaseHtmlActivity implements OnRefreshListener {
    /**
     * Read once in onCreate, only to build the page URL; later checks call isCollect() again so
     * they see the latest stored ids.
     */
    private boolean isCollect = false;
    private String guestID;
    private List<GuestsBean> collectModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getResources().getString(R.string.speak_detial);
        tvTitle.setText(pageTitle);
        // A missing or empty extra becomes "-1", so the URL and the follow checks always have a
        // guest id.
        guestID = getIntent().getStringExtra("guestid");
        if (TextUtils.isEmpty(guestID)) {
            guestID = "-1";
        }
        refreshLayout.setOnRefreshListener(this);
        ivClose.setVisibility(View.VISIBLE);
        isCollect = isCollect();
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.addJavascriptInterface(new ClickJSDetial(), "huawei_web");
        // isShowBtn is "0" only when the cached login type equals the literal below, otherwise
        // "1"; a missing value defaults to "" and so gives "1".
        String LOGINTYPE = AppCache.get("login_type", "");
        // The query carries language, guest id, an r value that changes with the clock on each
        // load, the seminar id, the follow flag f and isShowBtn.
        webview.loadUrl("https://h5.portal.example/apph5/6/#/" + (LanguageUtils.isEnglish() ? "en-us" : "zh-cn") + "/Guest.html?guestId=" + guestID + "&r=" + System.currentTimeMillis() + "a&seminarId=" + AppCache.get("Seminar_id") + "&f=" + isCollect + "&isShowBtn=" + (LOGINTYPE.equals("无需登录") ? "0" : "1"));
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Guest_Detail_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void closeEvent(CloseWebEvent event) {
        finish();
    }

    @Override
    protected void onPageLoadingFinished(WebView view, String url) {
        // Runs after every load, including pull-to-refresh reloads, and starts the chain that ends
        // in initData updating the page.
        getAllGuestList();
    }

    protected void onStart() {
        super.onStart();
    }

    /**
     * Calls setFavoriteGuest or clearFavoriteGuest in the page, depending on whether the stored
     * followed ids include this guest; the page is loaded by then because the chain starts from
     * onPageLoadingFinished.
     */
    private void initData() {
        if (isCollect()) {
            webview.loadUrl("javascript:setFavoriteGuest()");
        } else {
            webview.loadUrl("javascript:clearFavoriteGuest()");

        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloading fires onPageLoadingFinished again and so refetches. The refresh spinner stops
        // at once rather than waiting for the load.
        webview.reload();
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    /**
     * 关注或取消关注当前演讲嘉宾
     */
    private void favorites(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        params.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        params.put("seminarId", AppCache.get("Seminar_id"));
        params.put("seminarGuestId", guestID);
        // status 0 asks to unfollow a guest who is currently followed, 1 asks to follow; the
        // stored ids are read again, not the isCollect field.
        params.put("status",isCollect()?0:1);
        LogUtil.e("GuestDetialActivity:followGuest",GsonUtils.toJson(params));
        RetrofitApi.ApiService().followGuest(params).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void accept(BaseModel<Object> baseModel) {
                // isCollect() still gives the state before the change, since the stored ids are
                // refreshed only by the call below, so a guest who was followed shows the unfollow
                // message.
                MyToast.showLong(mContext, getResources().getString(isCollect()?R.string.un_follow_success:R.string.follow_success));
                LogUtil.e("xue1111", GsonUtils.toJson(baseModel.getBody().getContent()));
                if (vNetException!=null)
                    vNetException.dismiss();
                // Refetching the followed ids updates the stored row and then the page's follow
                // state through initData.
                getAttentionGuestList();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            protected void netException(String msg) {
                super.netException(msg);
                if (vNetException!=null)
                    vNetException.show();
            }
        });
    }



    /**
     * 收到数据更新通知后，重新拉取嘉宾列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel event) {
        getAllGuestList();
    }

    @OnClick({R.id.iv_close})
    public void onCloseListener() {
        // Posts HtmlCloseEntity on the default bus instead of finishing directly, so this page's
        // htmlCloseEntity handler and any other subscriber to that event close together.
        EventBus.getDefault().post(new HtmlCloseEntity());
    }

    /**
     * 关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlCloseEntity(HtmlCloseEntity event) {
        finish();
    }

    /**
     * Methods here are invoked from the page's JavaScript, and Android runs such calls on a
     * WebView thread rather than the main thread.
     */
    public class ClickJSDetial {
        @JavascriptInterface
        public void favorite(String url) {
            // Following needs a login, and taps that come too soon after the previous one are
            // dropped.
            if (LoginPopDialog.CheckLogin(GuestDetialActivity.this, false)) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    favorites(url);
                }
            }
        }

        @JavascriptInterface
        public void view(String url) {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // The argument is JSON with id and type fields. For example, {"id":"88"} opens
            // SeminarDetialActivity with the seminar extra "88"; type is not used here.
            Bean bean = GsonUtils.fromJson(url, Bean.class);
            Intent intent = new Intent(mContext, SeminarDetialActivity.class);
            intent.putExtra("seminar", bean.getId());
            mContext.startActivity(intent);
        }
    }

    /**
     * Finds the user row whose session equals the value cached under "sess" plus the seminar id,
     * for example key "sess12" for seminar 12. With no such row the guest counts as not followed.
     */
    private boolean isCollect() {
        UserModel userModels = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        if (userModels != null) {
            return userModels.getAttGusets().contains(guestID);
        } else {
            return false;
        }
    }

    private void getAllGuestList() {
        Map<String, Object> params = new HashMap<>();
        params.put("seminarId", AppCache.get("Seminar_id"));
        params.put("tenantId", AppCache.get("Tenant_id"));
        RetrofitApi.ApiService().getSeminarGuestList(params).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<List<GuestsBean>>>() {
            @Override
            public void accept(BaseModel<List<GuestsBean>> baseModel) {
                LogUtil.e("GuestDetialActivity", GsonUtils.toJson(baseModel.getBody().getContent()));
                List<GuestsBean> list = baseModel.getBody().getContent();
                // Every cached guest tagged sub-seminar "-1" is deleted before the insert, so
                // guests the server no longer returns do not stay; an empty or null list leaves
                // none.
                DBManager.getDao().getGuestsBeanDao().deleteInTx(DBManager.getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1")).list());
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // The row id joins the guest id and the seminar id. For example, guest
                        // "345" in seminar "12" gives "34512", so the same guest can have one row
                        // per seminar.
                        list.get(i).setId(list.get(i).getSeminarGuestId() + AppCache.get("Seminar_id"));
                        list.get(i).setSubSeminarId("-1");
                        list.get(i).setNameCnPinyin(DBManager.getPingYin(list.get(i).getName()));
                    }
                    DBManager.getDao().getGuestsBeanDao().insertOrReplaceInTx(list);
                }
                if (vNetException!=null)
                    vNetException.dismiss();
            }
            @Override
            public void onNext(BaseModel<List<GuestsBean>> listBaseModel){
                super.onNext(listBaseModel);
                // Chains the followed-ids fetch after the base onNext handling, so it starts only
                // once a guest list response has arrived.
                getAttentionGuestList();
            }
            @Override
            protected void netException(String msg) {
                super.netException(msg);
                if (vNetException!=null)
                    vNetException.show();
            }
        });
    }

    private void getAttentionGuestList() {
        // Without a login there are no followed ids to fetch, and the follow state stays as set by
        // the URL.
        if (!LoginPopDialog.CheckLoginOnly()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        // contactId is sent only when a matching user row exists; the seminar id and session are
        // always sent.
        if (userModel!=null){
            params.put("contactId", userModel.getContactId());
        }
        params.put("seminarId", AppCache.get("Seminar_id"));
        params.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().myFollowGuestList(params).compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<List<String>>>() {
            @Override
            public void accept(BaseModel<List<String>> baseModel) {
                LogUtil.e("GuestDetialActivity", GsonUtils.toJson(baseModel.getBody().getContent()));
               // The ids are saved on the user row so isCollect() can read them. initData runs
               // even with no row, and then clears the follow state.
               if (userModel != null) {
                   userModel.setAttGusets(baseModel.getBody().getContent());
                   DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
               }
               initData();
                if (vNetException!=null)
                    vNetException.dismiss();
            }

            @Override
            protected void netException(String msg) {
                super.netException(msg);
                if (vNetException!=null)
                    vNetException.show();
            }
        });
    }

    /**
     * Holds the JSON sent to view(); Gson fills id and type by field name.
     */
    private class Bean {
        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
