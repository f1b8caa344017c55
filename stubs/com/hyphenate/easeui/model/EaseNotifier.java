// Stand-in for com.hyphenate.easeui.model.EaseNotifier of the app's EaseUI fork: posts one system notification
// for newly received chat messages, with the texts, icon and intent the info provider gives.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseNotifier {
    private static final String CHANNEL = "chat";
    private static final int NOTIFY_ID = 341;

    public interface EaseNotificationInfoProvider {
        /** The ticker text of one message. */
        String getDisplayedText(EMMessage message);

        /** The notification text for messageNum new messages from fromUsersNum users. */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        /** 0 uses the app's icon. */
        int getSmallIcon(EMMessage message);

        /** Null opens the app's launcher activity. */
        Intent getLaunchIntent(EMMessage message);
    }

    private final Context context;
    private EaseNotificationInfoProvider provider;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call counts senders and messages only within the list it is given, and only posts the
     * notification: it plays no tone, does not vibrate and does not check whether the app is in
     * the foreground, unlike EaseUI's notifier, which does all three and keeps its counts across
     * calls until reset.
     */
    public void onNewMesg(List<EMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        EMMessage last = messages.get(messages.size() - 1);
        Set<String> senders = new HashSet<>();
        for (EMMessage message : messages) {
            senders.add(message.getFrom());
        }
        String title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        String text = senders.size() + " contacts sent " + messages.size() + " messages";
        String ticker = last.getText();
        int icon = 0;
        Intent intent = null;
        if (provider != null) {
            String providedTitle = provider.getTitle(last);
            String providedText = provider.getLatestText(last, senders.size(), messages.size());
            title = providedTitle != null ? providedTitle : title;
            text = providedText != null ? providedText : text;
            ticker = provider.getDisplayedText(last);
            icon = provider.getSmallIcon(last);
            intent = provider.getLaunchIntent(last);
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0)));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }
}
