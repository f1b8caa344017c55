// Stand-in for JPush's cn.jpush.android.api.JPushInterface. There is no push cloud here, so the device never gets a
// registration id and nothing is sent to it. The action and extra names are the
// ones the stand-in JPushMessageReceiver reads from a broadcast.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Empty until the push cloud registers the device, which cannot happen here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Push is never stopped here, and there is no cloud to tell. */
    public static void resumePush(Context context) {
    }

    /** The alias would be bound in the push cloud, which cannot be reached here. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
