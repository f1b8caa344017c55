/*
 * Application class that, in onCreate, stores a static instance and context and sets up the
 * greenDAO database. The crash-report, analytics, IM and push SDKs start only when initSDK is
 * called. The class also acts as the IM client's message listener. Unread incoming messages are
 * written as RecentContactModel rows and, if mNeedNotifier is set, sent to the EaseUI notifier.
 * Every IM and connection event is re-posted on EventBus only when the cached app_type is 0 or 2.
 * Messages that carry a yourUserId extension start a server check that can delete the conversation
 * and records the contact's canChat flags.
 */
package com.huawei.hc2016.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.ups.JPushUPSManager;

import com.huawei.hc2016.bean.MessageUseBean;
import com.huawei.hc2016.bean.message.ConnectErrorEvent;
import com.huawei.hc2016.bean.message.MessageChangedEvent;
import com.huawei.hc2016.bean.message.MessageDeliveredEvent;
import com.huawei.hc2016.bean.message.MessageIsHiddenBean;
import com.huawei.hc2016.bean.message.MessageReadEvent;
import com.huawei.hc2016.bean.message.MessageRecalledEvent;
import com.huawei.hc2016.bean.message.MessageReceivedEvent;
import com.huawei.hc2016.bean.message.RecentContactModel;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LogUtil;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.model.FriendModel;
import com.hyphenate.easeui.utils.AvatarUtil;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MyApp extends Application implements EMMessageListener {
    /**
     * 全局线程池
     */
    public static ThreadPoolExecutor executorService =
            new ThreadPoolExecutor(10, 20,
                    60, TimeUnit.SECONDS,
                    new ArrayBlockingQueue<>(20));

    /**
     * Set in onCreate. getInstance returns null before that runs.
     */
    private static MyApp mainApplication;

    public static Context appContext;
    private EMMessageListener mMessageListener;
    private EaseNotifier.EaseNotificationInfoProvider mProvider;
    /**
     * Starts false. Only when it is true does onMessageReceived hand unread messages to the EaseUI
     * notifier.
     */
    private boolean mNeedNotifier = false;
    /**
     * Static and null-checked, so one connection listener is registered per process even if
     * initHuanXin runs more than once.
     */
    public static MyConnectionListener myConnectionListener;

    public static MyApp getInstance() {
        return mainApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        mainApplication = this;
        // Runs after mainApplication is set, so the database is ready before any IM callback
        // writes to it.
        DBManager.initGreenDao(mainApplication);
    }

    /**
     * Not called from onCreate. The IM client, its listeners and push registration stay inactive
     * until a caller invokes this.
     */
    public void initSDK(){
        //初始化腾讯sdk
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        //初始化友盟sdk
        initUmeng();
        //初始化环信sdk
        initHuanXin();
        //初始化极光sdk
        initJpush();
    }

    /**
     * 初始化环信sdk
     */
    private void initHuanXin() {
        // The same options object configures both EMClient and EaseUI.
        EMOptions options = new EMOptions();
        // set if accept the invitation automatically
        options.setAcceptInvitationAlways(false);
        options.setAppKey("YOUR_APP_KEY");

        options.setUsingHttpsOnly(true);
        //设置为TRUE，表示自动将会话、聊天室会话的文件、图片、语音、视频类附件消息体自动下载到本地
        options.setAutoTransferMessageAttachments(true);
        //设置为TRUE，表示自动下载缩略图
        options.setAutoDownloadThumbnail(true);

        // Auto-login is off, so a session must log in explicitly after init.
        options.setAutoLogin(false);
        EMClient.getInstance().init(this,options);
        EMClient.getInstance().setDebugMode(true);
        // The null check keeps this Application from being added twice as a message listener when
        // initSDK is repeated.
        if (mMessageListener == null) {
            mMessageListener = this;
            EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
        }
        EaseUI.getInstance().init(this, options);
        if (mProvider == null) {
            // Builds the notification content. The title is fixed, the icon id is 0, the
            // per-message text is empty, and the summary counts unread messages across all
            // conversations.
            mProvider = new EaseNotifier.EaseNotificationInfoProvider() {

                @Override
                public String getTitle(EMMessage message) {
                    return "新消息";
                }

                @Override
                public int getSmallIcon(EMMessage message) {
                    return 0;
                }

                @Override
                public String getDisplayedText(EMMessage message) {
                    return "";
                }

                @Override
                public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                    // For example, conversations with 2 and 3 unread messages make size 5, and 5
                    // goes into the returned text.
                    int size = 0;
                    Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
                    Collection<EMConversation> values = map.values();
                    for (EMConversation emConversation : values) {
                        size += emConversation.getUnreadMsgCount();
                    }
                    return "您有" + size + "条未读消息";
                }

                @Override
                public Intent getLaunchIntent(EMMessage message) {
                    Intent intent = null;
                    // app_type 0 or 2 opens SeminarActivity with the sender id as chatId. Type 1,
                    // or no stored type (-1), returns a null intent.
                    switch (AppCache.getInt("app_type", -1)) {
                        case 0:
                            intent = new Intent(getBaseContext(), SeminarActivity.class);
                            intent.putExtra("chatId", message.getFrom());
                            break;
                        case 1:

                            break;
                        case 2:
                            intent = new Intent(getBaseContext(), SeminarActivity.class);
                            intent.putExtra("chatId", message.getFrom());
                            break;
                    }
                    return intent;
                }
            };
            // The provider is attached only if EaseUI has a notifier. Otherwise it is created but
            // not used.
            if (EaseUI.getInstance().getNotifier() != null) {
                EaseUI.getInstance().getNotifier().setNotificationInfoProvider(mProvider);
            }
        }
        //注册一个监听连接状态的listener
        //注册连接监听
        if (myConnectionListener == null) {
            myConnectionListener = new MyConnectionListener();
            EMClient.getInstance().addConnectionListener(myConnectionListener);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load.
        MultiDex.install(base);
    }


    private void initJpush() {
        // The registration result is only logged. Failure does not stop startup.
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", null,"", result -> LogUtil.e("极光注册：","initJpush: "+result.toString()));
    }

    private void initUmeng() {
        /**
         * 友盟统计分析平台sdk初始化接口
         */
        UMConfigure.init(mainApplication, "YOUR_APP_KEY", "channel", 1,
                "");
        //设置页面收集模式为手动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setLogEnabled(true);
    }

    /**
     * IM消息接受监听
     */
    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Only unread messages from this batch are collected for the notifier.
        List<EMMessage> needNotifyList = new ArrayList<>();
        for (EMMessage emMessage : list) {
            // When the extension value is missing or empty, the server check is skipped.
            Object yourUserId = emMessage.ext().get("yourUserId");
            String oaId = yourUserId == null ? null : yourUserId.toString();
            if (!TextUtils.isEmpty(oaId)){
                judgeStealth(oaId,emMessage.conversationId());
            }
            if (emMessage.isUnread()){
                needNotifyList.add(emMessage);
                // Each unread message refreshes its sender's recent-contact row with the current
                // time. insertOrReplace overwrites a stored row with the same key.
                FriendModel friendModel = AvatarUtil.getFriendInfoByMessage(emMessage);
                RecentContactModel recentContactModel = new RecentContactModel();
                recentContactModel.setUserID(friendModel.getUserid());
                recentContactModel.setHxUserId(emMessage.conversationId());
                recentContactModel.setName(friendModel.getName());
                recentContactModel.setAvatar(friendModel.getAvatar());
                recentContactModel.setUpdateTime(System.currentTimeMillis());
                try{
                    DBManager.getDao().getRecentContactModelDao().insertOrReplace(recentContactModel);
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtil.e("myApp==",e.getMessage());
                }
            }
        }
        if (mNeedNotifier) {
            EaseUI.getInstance().getNotifier().onNewMesg(needNotifyList);
        }
        // The full batch, read messages included, goes to EventBus only for app_type 0 or 2.
        switch (AppCache.getInt("app_type", -1)) {
            case 0:
                EventBus.getDefault().post(new MessageReceivedEvent(list));
                break;
            case 1:

                break;
            case 2:
                EventBus.getDefault().post(new MessageReceivedEvent(list));
                break;
        }
    }

    /**
     * Command messages are ignored.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
        //消息被阅读，并且发出回执消息，会接收到此回调
        switch (AppCache.getInt("app_type",-1)) {
            case 0:
                EventBus.getDefault().post(new MessageReadEvent(list));
                break;
            case 1:

                break;
            case 2:
                EventBus.getDefault().post(new MessageReadEvent(list));
                break;
        }

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
        //消息发送成功，链接对方服务器并接收到消息，会接收到此回调,同时延迟收到回执消息，
        switch (AppCache.getInt("app_type",-1)) {
            case 0:
                EventBus.getDefault().post(new MessageDeliveredEvent(list));
                break;
            case 1:

                break;
            case 2:
                EventBus.getDefault().post(new MessageDeliveredEvent(list));
                break;
        }

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
        switch (AppCache.getInt("app_type",-1)) {
            case 0:
                EventBus.getDefault().post(new MessageRecalledEvent(list));
                break;
            case 1:

                break;
            case 2:
                EventBus.getDefault().post(new MessageRecalledEvent(list));
                break;
        }
    }

    /**
     * Posts the changed message and its change object under the same app_type rule.
     */
    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {
        switch (AppCache.getInt("app_type",-1)) {
            case 0:
                EventBus.getDefault().post(new MessageChangedEvent(emMessage, o));
                break;
            case 1:

                break;
            case 2:
                EventBus.getDefault().post(new MessageChangedEvent(emMessage, o));
                break;
        }
    }

    /**
     * Posts a contact-visibility query on a background scheduler. On result 0, it stores the
     * contact's canChat string in MessageUseBean. If the fifth character of that string is "0", it
     * also deletes the conversation together with its messages.
     */
    private void judgeStealth(final String friendUserId, String conversationId){
        Map map = new HashMap<>();
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId",friendUserId);
        map.put("eat", "asd");
        // The session key is "sess" plus the seminar id, for example seminar "12" reads "sess12".
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getContactsHidden(map)
                .compose(RxSchedulers.io_bg())
                .subscribe(new BaseSubscriber<BaseModel<MessageIsHiddenBean>>() {
                    @Override
                    public void accept(BaseModel<MessageIsHiddenBean> messageisHiddenBeanBaseModel) {
                        if (messageisHiddenBeanBaseModel.getBody().getResult() == 0){
                            MessageUseBean messageUseBean = new MessageUseBean();
                            messageUseBean.setUserId(friendUserId);
                            messageUseBean.setCanChat(messageisHiddenBeanBaseModel.getBody().getContent().getCanChat());
                            // The length check guards substring(4,5). "11110" has '0' at index 4
                            // and deletes the conversation, while "1111" is skipped.
                            if (!(TextUtils.isEmpty(messageUseBean.getCanChat())) && messageUseBean.getCanChat().length() > 4){
                                if (messageUseBean.getCanChat().substring(4,5).equals("0")){
                                    EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
                                }
                            }
                            // The canChat value is saved whenever the result is 0, whether or not
                            // the conversation was deleted.
                            DBManager.getDao().getMessageUseBeanDao().insertOrReplace(messageUseBean);
                        }
                    }
                });
    }

    /**
     * onConnected does nothing. onDisconnected posts the SDK error code as a ConnectErrorEvent,
     * only for app_type 0 or 2.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            switch (AppCache.getInt("app_type",-1)) {
                case 0:
                    EventBus.getDefault().post(new ConnectErrorEvent(error));
                    break;
                case 1:

                    break;
                case 2:
                    EventBus.getDefault().post(new ConnectErrorEvent(error));
                    break;
            }
        }
    }
}
