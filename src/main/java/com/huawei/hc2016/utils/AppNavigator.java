/*
 * Starts screens from a Context. openLive hands a URL to whatever app can view it, and
 * gotoChatScreen opens ChatActivity with both user ids, the chat id, the nickname and the avatar
 * as extras. When the EMClient chat client is not connected, gotoChatScreen calls loginHuanXin
 * instead. That method finds the current session's UserModel in the local database and logs in
 * with its stored credentials. On success it calls gotoChatScreen again with the same arguments,
 * which now takes the connected path.
 */
package com.huawei.hc2016.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.HXLoginSuccessEvent;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.seminar.message.ChatActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.AvatarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面跳转
 */

public class AppNavigator {
    /**
     * Used for toasts, system services and starting activities for as long as this navigator
     * lives.
     */
    private final Context mContext;

    public AppNavigator(Context context) {
        this.mContext = context;
    }

    /**
     * 通过链接打开网页
     */
    public static void openLive(Context context, String url) {
        Intent intent = new Intent();
        //指定intent的动作是"浏览网络"
        intent.setAction(Intent.ACTION_VIEW);
        // With an empty url the intent carries the view action but no data.
        if (!TextUtils.isEmpty(url)) {
            intent.setData(Uri.parse(url));
        }
        //开启一个意图的activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void gotoChatScreen(String myID, String yourID, String chatID, String nickname, String avatar) {
        // Without a chat id there is no one to open a chat with, so the user sees an error toast
        // and no screen is started.
        if (TextUtils.isEmpty(chatID)) {
            MyToast.showLong(mContext, R.string.chat_server_error);
            LogUtil.e("huanxin", "对方没有环信id");
            return;
        }
        // This check chooses between opening the chat now and logging in first; the call repeated
        // after a successful login passes through it again.
        if (EMClient.getInstance().isConnected()) {

            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("your_id", yourID);
            intent.putExtra("my_id", myID);
            intent.putExtra("chatId", chatID);
            intent.putExtra("nickname", nickname);
            intent.putExtra("avatar", avatar);
            mContext.startActivity(intent);

        } else {//环信没有登录
            LogUtil.e("huanxin", "你没有登录");
//            需要自己的环信用户名和密码
            loginHuanXin(myID, yourID, chatID, nickname, avatar);
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    private String getRunningActivityName() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        return runningActivity;
    }

    public void loginHuanXin(String myID, String yourID, String chatID, String nickname, String avatar) {
        // When already connected it returns at once and does not open the chat itself.
        if (EMClient.getInstance().isConnected()) {
            return;
        }
        // Two-step lookup: "Seminar_id" gives the current seminar, and "sess" plus that id gives
        // its session; for seminar 12 the key is "sess12". unique() returns null when no user
        // matches that session.
        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        if (userModel == null) {
            return;
        }
        // Login is tried only when both the user name and the stored password are non-empty;
        // otherwise the method returns silently.
        if (!TextUtils.isEmpty(userModel.getEaseMobUserName()) && !TextUtils.isEmpty(userModel.getEaseMobPassword())) {
            // Static AvatarUtil fields take the user's avatar, name and partner name before login,
            // where the chat UI can read them.
            AvatarUtil.avatar = userModel.getAvatar();
            AvatarUtil.userName = userModel.getName();
            AvatarUtil.partnerName = userModel.getPartnerName();
            // The stored password is AES-decrypted with the device id before it is passed to
            // login.
            EMClient.getInstance().login(userModel.getEaseMobUserName(), AESUtils.decrypt(
                    userModel.getEaseMobPassword(), GetDeviceId.getDeviceId()), new EMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtil.e("huanxin", "环信登录成功");
                    // Groups and conversations are loaded before the refresh event is posted and
                    // the chat opens.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();

                    //刷新界面
                    EventBus.getDefault().post(new HXLoginSuccessEvent());

//                    登录成功开启聊天
                    gotoChatScreen(myID, yourID, chatID, nickname, avatar);
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(final int code, final String message) {
                    // A failed login is only logged; no chat opens and the user is not told.
                    LogUtil.e("huanxin", "aaaaaaaaaa  环信错误码：" + code + "; 信息：" + message);

                }
            });
        }
    }

}
