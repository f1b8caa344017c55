/*
 * Shows push messages kept in a local database as a swipeable list, and keeps read and delete
 * state in step with the server. The pageType and isMy arguments pick which query fills the shared
 * list field, and initDate rebuilds the adapter from that query each time. Swiping deletes a
 * message locally and on the server. Tapping marks it read, reports that, and opens a web page or
 * a seminar according to its jump type. Pull-to-refresh or a MessagePushModel event fetches
 * messages from the server, stores them, then reloads the list from the database. On stop, every
 * still-unread message of this page type is marked read in one batch.
 */
package com.huawei.hc2016.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.message.MessageListAdapter;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.bean.message.MessageUpdateEvent;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.MyToast;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.scwang.smartrefresh.api.RefreshLayout;
import com.scwang.smartrefresh.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.fragment_message_rv)
    SwipeRecyclerView fragmentMessageRv;
    Unbinder unbinder;
    MessageListAdapter listAdapter;
    /**
     * Backs the adapter and is what click positions index into; initDate replaces it wholesale,
     * and the delete handler shrinks it in place.
     */
    List<MessageBean> list = new ArrayList<>();
    DividerItemDecoration itemDecoration;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    /**
     * Read from the "pageType" argument; when isMy is 0 it is the MessageType filter, and when
     * isMy is 1 a value of 0 means the list stays empty.
     */
    int pageType = 0;
    /**
     * 1 scopes messages to the cached current seminar; 0 filters by type and also sends seminarId
     * "0" when fetching from the server.
     */
    int isMy = 0;
    /**
     * Written by the tap handler just before startHome reads it, so it only holds the seminar of
     * the most recent tapped message.
     */
    String seminarId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_message_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        FontUtils.setBZFont(tvNoResult);
        setTagUmeng(null, false);
        Bundle arguments = getArguments();
        // Assumes the fragment was created with an arguments bundle; getArguments() returning null
        // would fail here.
        pageType = arguments.getInt("pageType", 0);
        isMy = arguments.getInt("isMy", 0);
        refreshLayout.setOnRefreshListener(this);
        fragmentMessageRv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
// 各种文字和图标属性设置。
                int width = getResources().getDimensionPixelSize(R.dimen.width_60);
                // Each row gets exactly one right-side action, the red delete item, sized to the
                // width_60 dimension and full row height.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setWidth(width);
                deleteItem.setBackground(R.color.color_F44336);
                deleteItem.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size_5));
                deleteItem.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_white));
                deleteItem.setText(R.string.message_delete);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        });

        // 菜单点击监听。
        fragmentMessageRv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The bean is fetched by position before removal, because after list.remove the
                // same position would point at the next message.
                DBManager.getDao().getMessageBeanDao().delete(list.get(position));

                // The server is told after the local delete, and its answer does not affect the
                // row already removed locally.
                deleteMsg(String.valueOf(list.get(position).getId()));
                // Removes by object, so the first element equal to this bean is dropped.
                list.remove(list.get(position));
                if (list.size() == 0) {
                    showNoResult();
                }
                // The list is shown again by building a fresh adapter on the shortened list rather
                // than notifying the old one.
                listAdapter = new MessageListAdapter(getContext(), list);
                fragmentMessageRv.setAdapter(listAdapter);

            }
        });
        initDate();
        return view;
    }

    /**
     * 通知服务器删除消息
     *
     * @param messageLogId 消息ID
     */
    private void deleteMsg(String messageLogId) {

        // The server key is "messagelogId"; the reply is only logged, so a failed call leaves the
        // message deleted locally but not remotely.
        Map map = new HashMap();
        map.put("messagelogId", messageLogId);


        RetrofitApi.ApiService().deleteMessage(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<Object>>() {
                    @Override
                    public void accept(BaseModel<Object> objectBaseModel) {
                        LogUtil.e("111", "accept: " + GsonUtils.toJson(objectBaseModel));

                    }
                });
    }

    /**
     * 显示暂无内容
     */
    private void showNoResult() {
        // Guards against calls after onDestroyView, when ButterKnife's unbind has cleared the
        // bound views.
        if (tvNoResult != null) {
            if (list.isEmpty()) {
                fragmentMessageRv.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.VISIBLE);
                tvNoResult.setText(R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_dont_content, 0, 0);
            } else {
                tvNoResult.setVisibility(View.GONE);
                fragmentMessageRv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initDate() {
        // With isMy 1 and pageType 0 the list is empty; with isMy 1 otherwise it is the
        // non-deleted messages of the seminar cached under "Seminar_id"; with isMy 0 it is the
        // non-deleted messages of type pageType whose PushPosition is not "0". Both queries return
        // newest first.
        if (isMy == 1) {
            if (pageType == 0) {
                list = new ArrayList<>();
            } else {
                list = DBManager.getDao().getMessageBeanDao().queryBuilder().where(
                        MessageBeanDao.Properties.MsgSeminarId.eq(AppCache.get("Seminar_id")),
                        MessageBeanDao.Properties.IsDelete.notEq(true)).orderDesc(MessageBeanDao.Properties.SendTime).list();
            }
        } else {
            list = DBManager.getDao().getMessageBeanDao().queryBuilder().where(
                    MessageBeanDao.Properties.MessageType.eq(pageType),
                    MessageBeanDao.Properties.IsDelete.notEq(true),
                    MessageBeanDao.Properties.PushPosition.notEq("0"))
                    .orderDesc(MessageBeanDao.Properties.SendTime).list();
        }


        // Toggles between the empty-state text and the list before the adapter is attached.
        showNoResult();
        listAdapter = new MessageListAdapter(getContext(), list);

        fragmentMessageRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // initDate runs again after each tap and refresh, so the divider is created once and added
        // only when none is present, otherwise dividers would stack.
        if (itemDecoration == null) {
            itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        }
        if (fragmentMessageRv.getItemDecorationCount() == 0) {
            fragmentMessageRv.addItemDecoration(itemDecoration);
        }
        fragmentMessageRv.setAdapter(listAdapter);
        // The click listener is set on each new adapter, since every reload builds one.
        listAdapter.setiOnListener(new IOnListener() {
            @Override
            public void onListener(int position) {
                MessageBean messageBean = list.get(position);
                // Status "1" marks the message as read; insertOrReplace stores that on the bean's
                // row.
                messageBean.setStatus("1");
                DBManager.getDao().getMessageBeanDao().insertOrReplace(messageBean);
                list.get(position).setStatus("1");

                sendMessageStats(messageBean.getId() + "");
                // A sticky Integer event, so EventBus keeps it for subscribers that register
                // later.
                EventBus.getDefault().postSticky(1);
                // Jump type "1" opens a URL, "2" opens the seminar home, "3" opens the seminar
                // plus a sub-seminar detail page; any other value navigates nowhere.
                switch (messageBean.getJumpType()) {
                    case "1":
                        // English UI uses the English URL field, any other language the default
                        // one.
                        String url = LanguageUtils.isEnglish() ? messageBean.getJumpUrlEn() : messageBean.getJumpUrl();
                        // OutBrowserOpen equal to "1" hands the URL to an external app via
                        // ACTION_VIEW; anything else, including empty, opens BrowserActivity in
                        // the app.
                        if (!TextUtils.isEmpty(messageBean.getOutBrowserOpen()) && messageBean.getOutBrowserOpen().equals("1")) {
                            Intent openBrowser = new Intent();
                            openBrowser.setAction("android.intent.action.VIEW");
                            openBrowser.setData(Uri.parse(url));
                            startActivity(openBrowser);
                        } else {
                            startActivity(new Intent(getContext(), BrowserActivity.class)
                                    .putExtra("messageType", messageBean.getMessageTypes())
                                    .putExtra("url", url));
                        }

                        break;
                    case "2":
                        seminarId = messageBean.getSeminarId();
                        // An empty tag makes startHome post the "home" menu event instead of
                        // opening a detail page.
                        startHome("");
                        break;
                    case "3":
                        seminarId = messageBean.getSeminarId();
                        String tag = messageBean.getSubSeminarId();
                        startHome(tag);
                        break;
                }

                // Runs after every tap, whatever the jump type.
                AppUtils.huaweiShortCut(getContext());

                // Reloads from the database so the row shows its new read state.
                initDate();
            }
        });
    }


    private void startHome(String tag) {
        // Looks up the locally stored seminar by the id set from the tapped message; null means it
        // is not stored.
        StartSeminar startSeminar = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(seminarId)).unique();
        if (startSeminar == null) {
            MyToast.show(getContext(), "没有这场会", 1);

            return;
        }
        // These cache entries switch the app to this seminar; initDate's isMy == 1 query reads
        // "Seminar_id" back from here.
        AppCache.save("login_url", startSeminar.getCustomLoginUrl());
        AppCache.save("login_type", startSeminar.getLoginPlatform());
        AppCache.save("Seminar_id", startSeminar.getSeminarId() + "");
        AppCache.save("seminar_kv_url", LanguageUtils.isEnglish() ? startSeminar.getKvImgEn() : startSeminar.getKvImg());


        // SeminarActivity is started only when it is not already in the foreground, with CLEAR_TOP
        // so an existing instance below is reused.
        if (!AppUtils.isForeground(getContext(), "SeminarActivity")) {
            startActivity(new Intent(mContext, SeminarActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("seminarId", startSeminar.getSeminarId()));
        }

        if (!TextUtils.isEmpty(tag)) {
            startActivity(new Intent(mContext, SeminarDetialActivity.class).putExtra("seminar", tag));
        } else {
            SeminarMenu seminarMenu = new SeminarMenu();
            seminarMenu.setKey("home");
            EventBus.getDefault().post(seminarMenu);
        }
    }


    /**
     * @param messagelogId 消息ID字符串，多个ID用逗号隔开
     */
    private void sendMessageStats(String messagelogId) {
        // Takes either a single id or several joined by commas, as onStop sends them.
        Map map = new HashMap();
        map.put("messagelogId", messagelogId);
        RetrofitApi.ApiService().sendMessage(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModelNoContext>() {
                    @Override
                    public void accept(BaseModelNoContext objectBaseModel) {
                        LogUtil.d("cai", "---------sendMessageStats--------:" + objectBaseModel.getBody().getDesc());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base subscriber's error handling and only adds a log line.
                        super.onError(e);
                        LogUtil.d("cai", "---------sendMessageStats--------:" + e.getMessage());
                    }
                });
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // A local list that shadows the field; it filters by pageType even when isMy is 1, and
        // selects only messages whose Status is not "1".
        List<MessageBean> list = DBManager.getDao().getMessageBeanDao().queryBuilder().where(
                MessageBeanDao.Properties.MessageType.eq(pageType),
                MessageBeanDao.Properties.IsDelete.notEq(true),
                MessageBeanDao.Properties.Status.notEq("1"),
                MessageBeanDao.Properties.PushPosition.notEq("0"))
                .orderDesc(MessageBeanDao.Properties.SendTime).list();

        String sendMsgIds = "";

        for (MessageBean messageBean : list) {
            messageBean.setStatus("1"); // 已读
            // The first id is appended bare and later ones after a comma; ids 5, 8 and 12 give
            // "5,8,12".
            if (TextUtils.isEmpty(sendMsgIds)) {
                sendMsgIds = sendMsgIds + messageBean.getId();
            } else {
                sendMsgIds = sendMsgIds + "," + messageBean.getId();

            }
        }
        // When nothing is unread, no save, request or event happens; otherwise all rows are saved
        // in one transaction before the server and listeners are told.
        if (list.size() > 0) {
            DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(list);
            sendMessageStats(sendMsgIds);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why later callbacks check them.
        unbinder.unbind();

    }

    /**
     * Reloads only while the view is still bound, and always ends the refresh animation when the
     * layout exists.
     */
    public void refreshOk() {
        if (fragmentMessageRv != null) {
            initDate();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

    }

    /**
     * A push arriving on the main thread triggers the same server fetch as a pull-down refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessagePushModel loginSuccess) {
        getMessageSystem();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getMessageSystem();
    }

    private void getMessageSystem() {
        // Sends the device id, platform and app version; seminarId "0" is added only for the
        // non-seminar list.
        Map map = new HashMap();
        map.put("uuid", GetDeviceId.getDeviceId());
        if (isMy == 0) {
            map.put("seminarId", "0");
        }
        map.put("system", "android");
        map.put("appVersion", AppUtils.getVersionName(getContext()));
        RetrofitApi.ApiService().getStartMessageList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<List<MessageBean>>>() {

                    @Override
                    public void accept(BaseModel<List<MessageBean>> messageBean) {
                        LogUtil.e("消息", GsonUtils.toJson(messageBean));

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // The response is stored first and the list is then rebuilt from the
                        // database, so what shows is filtered by initDate's query, not the raw
                        // response.
                        addDBDate(messageBean.getBody().getContent());
                        refreshOk();
                    }

                    @Override
                    protected void netException(String message) {
                        super.netException(message);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void addDBDate(List<MessageBean> content) {
        // Rows with the same key are replaced in one transaction, so the server copy overwrites
        // any local state of that message.
        DBManager.getDao().getMessageBeanDao().insertOrReplaceInTx(content);
    }
}
