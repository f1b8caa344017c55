/*
 * Drives the event list screen against a freshly started local server in each test. It covers
 * searching by name, place or a tester's code, tapping event cards and banner pages, the
 * notification list and the update prompt. Each test calls TestServer.start first so nothing from
 * an earlier test carries over, then reaches the list through TestServer.eventList. The search
 * tests go through answeredEventList so a late reply cannot empty the search box. Started
 * activities are read from Robolectric's queue of started intents, and a test builds the next
 * screen itself only where it checks that screen.
 */
package com.huawei.hc2016.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.message.StartMessageActivity;
import com.huawei.hc2016.ui.seminar.H5SeminarActivity;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.view.UpDateDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** On the event list, search, enter an event, the banners, the notifications, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartMainTest {

    @Test
    public void searchFindsEventsByNameOrPlace() {
        TestServer.start();
        StartMainActivity main = answeredEventList();
        // Only Developer Day, a started event, matches, so the upcoming section, left with no
        // match, is hidden.
        search(main, "shenzhen");
        assertEquals(Collections.singletonList("Developer Day"), names(main, R.id.startRecycler));
        assertEquals(View.GONE, main.findViewById(R.id.unstartLayout).getVisibility());
        // This keyword matches one upcoming and one ended event, so each of those sections shows a
        // single row.
        search(main, "World Expo");
        assertEquals(Collections.singletonList("Connect Conference"), names(main, R.id.unstartRecycler));
        assertEquals(Collections.singletonList("Connect 2025"), names(main, R.id.endRecycler));
        // Nothing matches: the list says so.
        search(main, "Tokyo");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_result_rl).getVisibility());
        assertEquals("No results found", text(main, R.id.tv_no_result_rl, R.id.tv_no_result));
        // Emptying the box lists every event again.
        ((TextView) main.findViewById(R.id.search_et)).setText("");
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_result_rl).getVisibility());
        assertEquals(Collections.singletonList("Developer Day"), names(main, R.id.startRecycler));
    }

    @Test
    public void anEventOpensNativeOrAsAWebPageUnlessClosed() {
        TestServer.start();
        StartMainActivity main = TestServer.eventList().get();
        // TestServer.tap waits a second after each click, so the three card taps here are not
        // swallowed as double taps; the closed event only shows a toast and starts nothing.
        TestServer.tap(TestServer.eventCard(main, "1000"));
        assertEquals("This event has ended and is archived", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The web event's intent carries its title, and the built web screen loads the event's
        // page with the language query appended.
        TestServer.tap(TestServer.eventCard(main, "1002"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("Developer Day", web.getStringExtra("title"));
        H5SeminarActivity h5 = Robolectric.buildActivity(H5SeminarActivity.class, web).setup().get();
        assertEquals("https://app.events.example/h5/1002/index.html?lang=en",
                shadowOf((WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl());

        // Entering a native event also records it as the current event and sets the login type in
        // AppCache.
        TestServer.tap(TestServer.eventCard(main, "1001"));
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(SeminarActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("1001", event.getStringExtra("seminarId"));
        assertEquals("1001", AppCache.get("Seminar_id"));
        assertEquals("Email", AppCache.get("login_type"));
    }

    /** A tester's "*#*#" + id search lists that one event and lets it be entered though closed. */
    @Test
    public void aTestersSearchOpensAClosedEvent() {
        TestServer.start();
        StartMainActivity main = answeredEventList();
        search(main, "*#*#1000");
        assertEquals(Collections.singletonList("Connect 2025"), names(main, R.id.endRecycler));
        assertEquals(View.GONE, main.findViewById(R.id.startLayout).getVisibility());
        // Unlike the plain tap in the test above, this closed event now starts its screen, because
        // the tester's search listed it.
        TestServer.tap(TestServer.eventCard(main, "1000"));
        assertEquals("1000", shadowOf(main).getNextStartedActivity().getStringExtra("seminarId"));
    }

    @Test
    public void eachKindOfStartBannerActs() {
        TestServer.start();
        StartMainActivity main = TestServer.eventList().get();
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_banner_show)).getChildAt(0);
        // Waits until the banner's pager holds three pages, which appear only once the banner data
        // is answered.
        TestServer.waitFor(() -> pager.getChildCount() == 3);
        List<String> menus = new ArrayList<>();
        // A banner that opens a page of an event's screen leaves no started intent, only a
        // SeminarMenu posted on the default EventBus, which this watcher records.
        EventBus.getDefault().register(new MenuWatcher(menus));
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        List<String> opened = new ArrayList<>();
        // Drains every started intent into entries of short class name plus the url extra, or the
        // seminarId when there is no url; sorting makes the check independent of launch order.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getShortClassName() + " " + next.getExtras().get(next.hasExtra("url") ? "url" : "seminarId"));
        }
        Collections.sort(opened);
        // Two of the three pages start screens; the third posts the agenda menu instead.
        assertEquals(Arrays.asList(".ui.seminar.SeminarActivity 1001", ".ui.web.BrowserActivity https://app.events.example/h5/1002/index.html"), opened);
        assertEquals(Collections.singletonList("agenda"), menus);
    }

    @Test
    public void notificationsAreReadOpenedAndDeleted() {
        TestServer.start();
        ActivityController<StartMainActivity> screen = TestServer.eventList();
        StartMainActivity main = screen.get();
        ImageView menu = main.findViewById(R.id.menuImage);
        // The red menu icon marks unread notifications; waiting for it ensures the list has loaded
        // before the menu dialog opens.
        TestServer.waitFor(() -> shadowOf(menu.getDrawable()).getCreatedFromResId() == R.mipmap.icon_start_menu_red);
        main.findViewById(R.id.start_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_notify).performClick();
        ActivityController<StartMessageActivity> notices = Robolectric.buildActivity(StartMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        StartMessageActivity messages = notices.get();
        RecyclerView list = messages.findViewById(R.id.fragment_message_rv);
        assertEquals(Arrays.asList("Developer Day is open", "Welcome"), titles(list));

        // Tapping opens the notification's link and marks it read, here and on the server.
        row(list, 0).findViewById(R.id.message_view).performClick();
        Intent link = shadowOf(messages).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://app.events.example/h5/1002/index.html?lang=en", link.getStringExtra("url"));
        // Marking read happens in the background, so the server is polled until notification 602
        // reports status 1.
        TestServer.waitFor(() -> "1".equals(serverMessages().get("602")));

        // Back from the opened page, the list still shows both rows and a tap opens the tapped one.
        notices.pause().stop().start().resume();
        assertEquals(Arrays.asList("Developer Day is open", "Welcome"), titles(list));
        row(list, 0).findViewById(R.id.message_view).performClick();
        assertEquals(link.getStringExtra("url"), shadowOf(messages).getNextStartedActivity().getStringExtra("url"));

        // Swiping a row open and tapping delete removes it, here and on the server.
        ((com.yanzhenjie.recyclerview.SwipeRecyclerView) list).smoothOpenRightMenu(1);
        ((ViewGroup) row(list, 1).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        assertEquals(Collections.singletonList("Developer Day is open"), titles(list));
        // The remaining title belongs to 602, so the deleted row was notification 601, which the
        // server must drop.
        TestServer.waitFor(() -> !serverMessages().containsKey("601"));

        // Back on the list, nothing is unread: the menu mark is gone.
        screen.pause().resume();
        TestServer.waitFor(() -> shadowOf(menu.getDrawable()).getCreatedFromResId() == R.mipmap.icon_start_menu);
        // The local table keeps just the one undeleted notification.
        assertEquals(1, DBManager.getDao().getMessageBeanDao().count());
    }

    @Test
    public void anOptionalUpdateCanBePutOffAMandatoryOneCannot() {
        // A new process: no prompt has been shown yet.
        ReflectionHelpers.setStaticField(UpDateDialog.class, "isShowing", false);
        TestServer.start();
        ActivityController<StartMainActivity> list = TestServer.eventList();
        StartMainActivity main = list.get();
        // The prompt appears only once the update check answers, after the list is shown.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpDateDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Booth maps can now be zoomed", ((TextView) prompt.findViewById(R.id.my_pop_tv_title)).getText().toString());
        // The left button hands the package address to a VIEW intent for download.
        prompt.findViewById(R.id.my_pop_btn_left).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://eventsapp.example/download/eventsapp-1.1.apk", download.getDataString());

        // Put off: the optional update is not offered again.
        resume(list);
        // Each resume reruns the update check; a different latest dialog shows that the prompt
        // came again.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != prompt);
        // The right button puts the update off and stores isShowUpdate as false.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_right).performClick();
        assertFalse(AppCache.getBoolean("isShowUpdate", true));
        Dialog putOff = ShadowDialog.getLatestDialog();
        resume(list);
        long answered = System.currentTimeMillis() + 1500; // the update check's reply comes in the meantime
        TestServer.waitFor(() -> System.currentTimeMillis() > answered);
        // The latest dialog is still the dismissed one, so the check after a put-off offered
        // nothing new.
        assertTrue(ShadowDialog.getLatestDialog() == putOff && !putOff.isShowing());

        // A mandatory release is offered all the same, and declining it closes the app's list.
        TestServer.serve("\"mustUpdate\": false", "\"mustUpdate\": true");
        resume(list);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != putOff);
        ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_right).performClick();
        // Declining a mandatory update finishes the list screen.
        assertTrue(main.isFinishing());
    }

    /** Keeps the keys of the event menus posted (a page of an open event's screen would switch to). */
    public static class MenuWatcher {
        private final List<String> keys;

        MenuWatcher(List<String> keys) {
            this.keys = keys;
        }

        /**
         * EventBus calls this for each SeminarMenu posted, by default on the posting thread.
         */
        @Subscribe
        public void onMenu(SeminarMenu menu) {
            keys.add(menu.getKey());
        }
    }

    /**
     * The event list once both of its loads (on create and on resume) are answered: an answer that
     * came after a search would empty the search box. The app's background work runs on one thread
     * here, so a task queued after the loads finishes after them.
     */
    private static StartMainActivity answeredEventList() {
        // Must run before eventList so the list's own loads already queue on the single thread
        // that settle later drains.
        TestServer.oneBackgroundThread();
        StartMainActivity main = TestServer.eventList().get();
        TestServer.settle();
        return main;
    }

    /**
     * Types the keyword, taps the search icon and runs the main looper so the filtered lists are
     * bound before the caller reads them.
     */
    private static void search(StartMainActivity main, String keyword) {
        ((TextView) main.findViewById(R.id.search_et)).setText(keyword);
        main.findViewById(R.id.search_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(StartMainActivity main, int list) {
        // Reuses the name reader of the login flow's test class.
        return com.huawei.hc2016.ui.login.StartFlowTest.names(main, list);
    }

    private static String text(StartMainActivity main, int parent, int id) {
        return ((TextView) main.findViewById(parent).findViewById(id)).getText().toString();
    }


    /**
     * Measures and lays the list out 2000 pixels tall so the rows read here have view holders;
     * without a layout, findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads each row's bound title in adapter order, laying the list out again for every row.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.message_title)).getText().toString());
        }
        return titles;
    }

    /** The start page's notifications on the server: id to read status. */
    private static Map<String, String> serverMessages() {
        // Asks the server directly with this device's id and seminar id 0, blocking until it
        // answers; a deleted notification is absent from the map.
        Map<String, String> query = new HashMap<>();
        query.put("uuid", GetDeviceId.getDeviceId());
        query.put("seminarId", "0");
        Map<String, String> status = new HashMap<>();
        for (MessageBean m : RetrofitApi.ApiService().getStartMessageList(query).blockingFirst().getBody().getContent()) {
            status.put("" + m.getId(), m.getStatus());
        }
        return status;
    }

    /** The user leaves the list and comes back to it. */
    private static void resume(ActivityController<StartMainActivity> list) {
        // Advances the main looper's clock by a second so posts due within it run before the pause
        // and resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.pause().resume();
    }
}
