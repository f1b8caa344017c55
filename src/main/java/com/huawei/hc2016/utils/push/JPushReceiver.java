/*
 * Handles push-library callbacks. Each callback parses the notification content as PushBean JSON.
 * A position of "0" marks a seminar push, and anything else is treated as a system message. When a
 * notification arrives, events are posted on the default EventBus so that open screens can react.
 * When a notification is opened, seminar pushes copy the matching StartSeminar row's login and
 * image settings into AppCache and bring up SeminarActivity, while system messages open
 * StartMessageActivity. Both paths also set static flags on Macro that other code reads.
 */
package com.huawei.hc2016.utils.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.bean.push.PushBean;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.message.StartMessageActivity;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;

import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush:";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.e(TAG + "onMessage" + customMessage.toString());

    }

    @Override
    public void onNotifyMessageOpened(final Context context,
                                      NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtil.e(TAG + "onNotifyMessageOpened" + message.toString());
        // notificationContent is the raw string that parsePushBean reads; for system messages it
        // is also forwarded unchanged to StartMessageActivity.
        String content = message.notificationContent;
        Gson gson = new Gson();
        // Content that is not PushBean JSON, or has no position set, is handled as a system
        // message.
        final PushBean pushBean = parsePushBean(gson, content);
        if (pushBean != null && "0".equals(pushBean.getPosition())) {// 会议推送
            // Finds the seminar by showSeminarId in the local StartSeminar table; unique() returns
            // null when no row matches.
            StartSeminar seminarModel = DBManager.getDao().getStartSeminarDao().queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(pushBean.getShowSeminarId())).unique();
            // An unknown seminar ends the method here, so no activity starts, no event is posted
            // and the final shortcut call is skipped.
            if (seminarModel == null) {
                return;
            }
            // These cache writes happen before any launch so the seminar screen finds this
            // seminar's login URL, login type, id and key image, with the image picked by the
            // current language.
            AppCache.save("login_url", seminarModel.getCustomLoginUrl());
            AppCache.save("login_type", seminarModel.getLoginPlatform());
            AppCache.save("Seminar_id", seminarModel.getSeminarId() + "");
            AppCache.save("seminar_kv_url", LanguageUtils.isEnglish() ? seminarModel.getKvImgEn() : seminarModel.getKvImg());

            if (!AppUtils.isForeground(context, "SeminarActivity")) {
                // Set just before the launch so the flag is already true when SeminarActivity
                // starts.
                Macro.pushTo = true;
                // FLAG_ACTIVITY_NEW_TASK is required because the context here is a receiver
                // context, not an activity; the seminar id goes along as the "seminarId" extra.
                Intent openAct = new Intent(context,
                            SeminarActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                openAct.putExtra("seminarId", seminarModel.getSeminarId());
                context.startActivity(openAct);
            }
            if (!AppUtils.isForeground(context, "SeminaMessageFragment")) {
                // Posts the "message" SeminarMenu with goto true from a background thread after
                // 500 ms, giving a just-launched SeminarActivity time to start and register with
                // EventBus; if the sleep is interrupted, the trace is printed and the event is
                // still posted.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        SeminarMenu seminarMenu = new SeminarMenu();
                        seminarMenu.setKey("message");
                        seminarMenu.setGoto(true);
                        EventBus.getDefault().post(seminarMenu);
                    }
                }.start();
            }
        } else {// 系统消息
            // The system-message screen is started only if it is not already in front, with "goto"
            // set to "Y" and "jpush" carrying the untouched content.
            if (!AppUtils.isForeground(context, "StartMessageActivity")) {
                Intent openAct = null;
                openAct = new Intent(context,
                        StartMessageActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                openAct.putExtra("goto", "Y");
                openAct.putExtra("jpush", content);
                context.startActivity(openAct);
            }

        }
        AppUtils.huaweiShortCut(context);
    }

    @Override
    public void onNotifyMessageArrived(final Context context,
                                       NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtil.e(TAG + "onNotifyMessageArrived" + message.toString());
        // Every arriving notification, whether seminar or system, first posts a MessagePushModel
        // with goto false.
        MessagePushModel messagePushModel = new MessagePushModel();
        messagePushModel.setGoto(false);
        EventBus.getDefault().post(messagePushModel);
        String content = message.notificationContent;
        Gson gson = new Gson();
        PushBean pushBean = parsePushBean(gson, content);
        if (pushBean != null && "0".equals(pushBean.getPosition())) {// 会议推送
            // EventBus routes events by type, so posting the Integer 2 reaches any subscriber that
            // takes an Integer.
            Macro.isNewsMsg = true;
            EventBus.getDefault().post(2);//当收到会议推送的时候，刷新会议界面
        }
        AppUtils.huaweiShortCut(context);

    }


    /**
     * Turns Gson's JsonParseException into a null result; Gson also returns null for null or empty
     * content, so either way the caller takes the system-message branch.
     */
    private static PushBean parsePushBean(Gson gson, String content) {
        try {
            return gson.fromJson(content, PushBean.class);
        } catch (JsonParseException e) {
            LogUtil.e(TAG + "parsePushBean" + e.getMessage());
            return null;
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }
}
