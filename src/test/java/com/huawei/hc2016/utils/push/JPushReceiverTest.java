/*
 * Robolectric tests that simulate tapping a push notification and check which screen opens. tap
 * broadcasts a notification-opened intent whose alert text is the push content, runs the main
 * looper so the manifest's receiver handles it, and returns the activity intent that was started.
 * Each test starts TestServer first. The event test also enters and logs in to event 1001 so the
 * event screen can load its data. It then builds each started activity from the returned intent
 * and polls with waitFor until the expected content shows.
 */
package com.huawei.hc2016.utils.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.ui.message.StartMessageActivity;
import com.huawei.hc2016.ui.seminar.SeminaMessageFragment;
import com.huawei.hc2016.ui.seminar.SeminarActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push, handed to the manifest's receiver by the push stand-in, opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void anEventPushOpensTheEventsMessagesASystemPushTheNotifications() {
        TestServer.start();
        // A logged-in visitor who has been in event 1001 before.
        TestServer.enterEvent("1001");
        TestServer.logIn("1001");
        // JSON content with position 0 and a showSeminarId is the event push; that id is expected
        // back as the seminarId extra.
        Intent opened = tap("{\"position\":\"0\",\"showSeminarId\":\"1001\"}");
        assertEquals(SeminarActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("seminarId"));
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before polling begins.
        SeminarActivity event = Robolectric.buildActivity(SeminarActivity.class, opened).setup().get();
        // Polls until the event's messages fragment is both attached and visible; the manager may
        // hold other fragments, so each one is checked.
        TestServer.waitFor(() -> {
            for (Fragment f : event.getSupportFragmentManager().getFragments()) {
                if (f instanceof SeminaMessageFragment && f.isVisible()) {
                    return true;
                }
            }
            return false;
        });

        // Position 1 with no event id is the system push, which goes to the notifications list
        // instead of an event.
        opened = tap("{\"position\":\"1\"}");
        assertEquals("Y", opened.getStringExtra("goto"));
        StartMessageActivity notifications = Robolectric.buildActivity(StartMessageActivity.class, opened).setup().get();
        RecyclerView list = notifications.findViewById(R.id.fragment_message_rv);
        // The server's two system messages.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPlainTextPushOpensTheNotifications() {
        TestServer.start();
        // Content that is not JSON is not dropped; it still leads to the notifications screen.
        Intent opened = tap("Hello");
        assertEquals(StartMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Y", opened.getStringExtra("goto"));
    }

    private static Intent tap(String content) {
        // An intent matches a filter only if every one of its categories is listed there, so the
        // receiver's filter must carry this package category; EXTRA_ALERT is read back as the
        // notification content.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory("com.huawei.hc2016").putExtra(JPushInterface.EXTRA_ALERT, content));
        // Robolectric queues the broadcast on the main looper; idling the looper runs onReceive
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null if nothing was started, so a push that opens no screen fails in the asserts
        // with a NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
