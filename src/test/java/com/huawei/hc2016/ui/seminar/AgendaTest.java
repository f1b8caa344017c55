/*
 * Tests the agenda of event 1001 in English against the local test server. It covers browsing by
 * day tab and group, search and the filter drawer, reordering groups, and the session detail page,
 * whose JavaScript bridge collects and reserves sessions. It also checks the time-window rules of
 * two list adapters. Most tests begin with openAgenda, which enters the event and selects the
 * agenda tab. page() then lays out the window and collects, top to bottom, the visible group
 * headers, session names and no-result text. Day pages load on MyApp's executor and taps within a
 * second are dropped, so checks poll with TestServer.waitFor, wait on pagesLoaded, and pause
 * before taps. DeviceCalendar is registered as the calendar provider so reservations write rows
 * the test can count.
 */
package com.huawei.hc2016.ui.seminar;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter2;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.search.ItemsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.web.GuestDetialActivity;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.view.DoubleSlideSeekBar;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agenda of event 1001 (en): sessions 2001 Keynote, 2002/2004 Summit on day 1/2, 2003 Lab. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
    /**
     * Session names as the rows' tv_name shows them in English.
     */
    private static final String KEYNOTE = "Keynote: An Intelligent World", STORAGE = "Summit: Storage Innovation";
    /**
     * Set by openAgenda; reorderGroupsIsKept replaces it with a freshly built activity.
     */
    private SeminarActivity ev;

    @Test
    public void browseByDayAndGroup() {
        openAgenda();
        TabLayout days = ev.findViewById(R.id.second_tab);
        // "ALL" plus one tab per event day, two here.
        assertEquals(3, days.getTabCount());
        assertEquals("ALL", days.getTabAt(0).getText());
        // The first group is open; the others open on a tap.
        assertEquals(asList("Keynote", KEYNOTE, "Summit", "Lab"), page());
        tap("Summit");
        // Under "ALL" the opened Summit group lists its sessions from both days.
        assertEquals(asList("Keynote", KEYNOTE, "Summit", STORAGE, "Panel: 5G in Industry", "Lab"), page());
        days.getTabAt(2).select();
        // The day-2 page loads asynchronously; it shows only the Summit and Lab headers.
        TestServer.waitFor(() -> page().equals(asList("Summit", "Lab")));
    }

    @Test
    public void searchAndFilter() {
        openAgenda();
        EditText search = ev.findViewById(R.id.et_search);
        search.setText("storage");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search leaves only the Summit group, which holds the storage session.
        TestServer.waitFor(() -> page().equals(asList("Summit")));
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the no-result text in place of the groups.
        TestServer.waitFor(() -> page().equals(asList("No results found")));
        search.setText("");
        // Clearing the text restores all four rows without a search action.
        TestServer.waitFor(() -> page().size() == 4);

        // The drawer: the tag AI, then the hours 0-12, which leaves nothing.
        ev.findViewById(R.id.iv_screening).performClick();
        RecyclerView tags = ev.findViewById(R.id.rv_screening);
        // The drawer's tag list needs a layout before its tag rows exist to be found.
        lay(ev.findViewById(R.id.second_fl));
        // Picking the AI tag leaves only the Lab group.
        TestServer.find(tags, "AI").performClick();
        TestServer.waitFor(() -> page().equals(asList("Lab")));
        DoubleSlideSeekBar hours = ev.findViewById(R.id.screen_doubleslide);
        // right is 8 dp in from the bar's right edge, where the drag starts; for example a 1000 px
        // bar at density 2 gives 984.
        float right = hours.getWidth() - 8 * ev.getResources().getDisplayMetrics().density;
        // Dragging from right to half of it pulls that end to the middle, 984 to 492 in the
        // example, narrowing the hours.
        drag(hours, right, right / 2);
        TestServer.waitFor(() -> page().equals(asList("No results found")));
        // An empty result under a time range also brings up the toast.
        assertEquals(ev.getString(R.string.screen_not_date), ShadowToast.getTextOfLatestToast());
        // Reset clears both the tag and the hours, so all four rows return.
        ev.findViewById(R.id.tv_reset).performClick();
        TestServer.waitFor(() -> page().size() == 4);
    }

    @Test
    public void reorderGroupsIsKept() {
        openAgenda();
        // A long press on the list offers the sort page.
        RecyclerView list = (RecyclerView) shownPage().findViewById(R.id.rv_agenda);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point a second apart, with the looper advanced in between, make
        // a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 30, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 30, 0));
        // The dialog's left button opens the sort page.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_left).performClick();
        AgendaSortActivity sort = Robolectric.buildActivity(AgendaSortActivity.class, shadowOf(ev).getNextStartedActivity()).setup().get();
        RecyclerView rows = sort.findViewById(R.id.rv_sort);
        // A layout gives the sort rows real positions to drag from.
        lay(sort.getWindow().getDecorView());
        // Lab's handle is dragged to the top.
        View handle = rows.getChildAt(2).findViewById(R.id.agenda_sort_item_iv_drag);
        int[] rv = new int[2], h = new int[2];
        rows.getLocationInWindow(rv);
        handle.getLocationInWindow(h);
        // The handle's position in window coordinates is made relative to the list, plus 10 px to
        // land inside the handle.
        float x = h[0] - rv[0] + 10, y = h[1] - rv[1] + 10;
        t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves up in 20 px steps until the top, measuring and laying out the list after each step
        // so the dragged row's new place is in effect before the next move.
        for (float to = y; to > 0; to -= 20) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, to, 0));
            rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        }
        // Releasing at y 0 drops Lab at the top.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 0, 0));
        // Confirming saves the order and closes the sort page.
        sort.findViewById(R.id.sort_ok).performClick();
        assertTrue(sort.isFinishing());
        // The order is saved, and the page reloads in it.
        List<ItemsBean> stored = DBManager.getDao().getItemsBeanDao().queryBuilder()
                .where(ItemsBeanDao.Properties.IsEnglish.eq(true)).orderAsc(ItemsBeanDao.Properties.Order).list();
        assertEquals("Lab", stored.get(0).getName());
        // pagesLoaded is checked first, so the rows are read only once no load can still change
        // them; Lab now comes first and is the group shown open.
        TestServer.waitFor(() -> pagesLoaded() && page().equals(asList("Lab", "Lab: Building with AI", "Keynote", "Summit")));

        // Entering the event again keeps the order.
        ev = Robolectric.buildActivity(SeminarActivity.class, ev.getIntent()).setup().get();
        showAgendaTab();
        TestServer.waitFor(() -> pagesLoaded() && page().equals(asList("Lab", "Lab: Building with AI", "Keynote", "Summit")));
    }

    @Test
    public void sessionDetail() {
        openAgenda();
        SeminarDetialActivity detail = openSession(KEYNOTE);
        // The toolbar shows the group name in capitals.
        assertEquals("KEYNOTE", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page URL carries the session and event ids, and canReserve=1 because the event's
        // config is stored.
        assertTrue(url, url.contains("/en-us/seminar.html?subSeminarId=2001&") && url.contains("&seminarId=1001&canReserve=1&isShowBtn=1&showCollectBtn=1"));
        // The page's speaker link opens the speaker.
        js(detail, "view", "{\"type\":\"guest\",\"id\":\"401\"}");
        // The bridge's "view" call with a guest id starts the guest detail with that id.
        Intent guest = shadowOf(detail).getNextStartedActivity();
        assertEquals(GuestDetialActivity.class.getName(), guest.getComponent().getClassName());
        assertEquals("401", guest.getStringExtra("guestid"));
    }

    /** A notification opens a session before its event's config is stored: the page shows, without booking. */
    @Test
    public void sessionDetailBeforeTheEventsConfig() {
        // The event is not entered, so only the event id is in AppCache and the event's config is
        // never fetched.
        TestServer.start();
        AppCache.save("Seminar_id", "1001");
        SeminarDetialActivity detail = Robolectric.buildActivity(SeminarDetialActivity.class, new Intent().putExtra("seminar", "2001")).setup().get();
        String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
        // Without the config the URL ends with canReserve=0, while the other buttons still show.
        assertTrue(url, url.contains("/seminar.html?subSeminarId=2001&") && url.endsWith("&seminarId=1001&canReserve=0&isShowBtn=1&showCollectBtn=1"));
    }

    @Test
    public void collectAndUncollect() {
        openAgenda();
        // The storage session is in the Summit group, which starts closed.
        tap("Summit");
        SeminarDetialActivity detail = openSession(STORAGE);
        // Not logged in: the login prompt.
        js(detail, "favorite", "");
        // Before login the favorite call shows a dialog instead of collecting.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.logIn("1001");
        js(detail, "favorite", "");
        // The collection shows in the local user row once the server call returns.
        TestServer.waitFor(() -> asList("2002").equals(me().getMyCollectionAgendaList()));
        assertEquals(ev.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
        // The server holds the same collection.
        assertEquals(asList("2002"), server(false));
        // A second favorite call on the same session takes it out again.
        js(detail, "favorite", "");
        TestServer.waitFor(() -> me().getMyCollectionAgendaList().isEmpty());
        assertEquals(ev.getString(R.string.un_collect_success), ShadowToast.getTextOfLatestToast());
        assertEquals(asList(), server(false));
    }

    @Test
    public void reserveAndCancelWithCalendar() {
        // Calendar permissions are granted up front so the reservation can write to the calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The provider is registered under the calendar authority, so the app's calendar reads and
        // writes reach it.
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        openAgenda();
        TestServer.logIn("1001");
        SeminarDetialActivity detail = openSession(KEYNOTE);
        // The first scheduleSeminar call on a session reserves it; a second call on the same
        // session cancels it.
        js(detail, "scheduleSeminar", "");
        TestServer.waitFor(() -> asList("2001").equals(me().getSubSeminarIds()));
        assertEquals(ev.getString(R.string.add_calendar_success), ShadowToast.getTextOfLatestToast());
        // The event row holds the session name, the room, and a two-line description.
        assertEquals(KEYNOTE + "|Main Hall|全联接大会\nConnect Conference", calendar.titles.get(0));
        // One reminder is inserted with the event.
        assertEquals(1, calendar.reminders);
        assertEquals(asList("2001"), server(true));

        // A second session at an overlapping time is refused by the server; then the first is cancelled.
        tap("Summit");
        SeminarDetialActivity other = openSession(STORAGE);
        js(other, "scheduleSeminar", "");
        // The server refuses the overlapping session, and the conflict toast appears.
        TestServer.waitFor(() -> ev.getString(R.string.ReserveConflict).equals(ShadowToast.getTextOfLatestToast()));
        // The refused reservation writes no calendar row.
        assertEquals(1, calendar.titles.size());

        // Calling it again on the first detail page cancels that reservation.
        js(detail, "scheduleSeminar", "");
        TestServer.waitFor(() -> me().getSubSeminarIds().isEmpty());
        assertEquals(ev.getString(R.string.cancel_calendar_success), ShadowToast.getTextOfLatestToast());
        // Cancelling deletes the calendar row whose title is the session name.
        assertTrue(calendar.titles.isEmpty());
        assertEquals(asList(), server(true));
    }

    /** Status labels and the local reservation window, for an ended, a running and a soon starting session. */
    @Test
    public void timeWindowRules() {
        TestServer.start();
        AppCache.save("Seminar_id", "1001");
        TestServer.logIn("1001");
        // Times are in seconds, as the session beans take them.
        long now = System.currentTimeMillis() / 1000;
        // Ended an hour ago, running since ten minutes ago, and starting in ten minutes.
        List<Seminar2Bean> rows = asList(session(now - 7200, now - 3600), session(now - 600, now + 600), session(now + 600, now + 3600));
        // A bare activity hosts a plain RecyclerView, so the adapters are tested without the
        // agenda screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        // The lists of "mine" show the status.
        list.setAdapter(new SeminarAdapter(host, rows, true));
        lay(list);
        for (int i = 0; i < 3; i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.tv_meeting_status);
            // Each status label follows the row's times: ended, ongoing, upcoming.
            assertEquals(host.getString(new int[]{R.string.Ended, R.string.Ongoing, R.string.Upcoming}[i]), status.getText().toString());
        }
        // The home lists' calendar button refuses each before asking the server.
        SeminarAdapter2 home = new SeminarAdapter2(host, rows, true);
        // Enabling collection makes the calendar button usable on these rows.
        home.setCanCollect(true);
        list.setAdapter(home);
        lay(list);
        for (int i = 0; i < 3; i++) {
            // Each row's calendar button is tapped in turn.
            list.getChildAt(i).findViewById(R.id.img_calendar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The reservation window closes 15 minutes before start (start minus 900), so the
            // third session, starting in 600 s, is already past it by 300 s and gets the 15-minute
            // message.
            assertEquals(host.getString(new int[]{R.string.ReserveConflictEND, R.string.ReserveBeginCancel, R.string.ReserveBegin15}[i]),
                    ShadowToast.getTextOfLatestToast());
            // Waits so the next row's tap is not dropped.
            pause();
        }
        // All three were refused locally, so the server holds no reservation.
        assertEquals(asList(), server(true));
    }

    /**
     * Every row gets the same session id and is marked reservable, so only the times differ.
     */
    private static Seminar2Bean session(long start, long end) {
        Seminar2Bean s = new Seminar2Bean();
        s.setSubSeminarId(2001L);
        s.setStartTime(start);
        s.setEndTime(end);
        s.setReserveEndTime(start - 900);
        s.setCanReserve("1");
        return s;
    }

    /** The device's calendar: one calendar, events kept as "title|location|description". */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Package-private so the test reads the stored rows directly.
         */
        final List<String> titles = new ArrayList<>();
        /**
         * Counted, not stored; the test only checks how many were added.
         */
        int reminders;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its selection, gets one row with _ID 7, so the app always
            // finds a single calendar.
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            c.addRow(new Object[]{7L});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            // Reminder inserts are only counted and never reach the event list.
            if (uri.equals(CalendarContract.Reminders.CONTENT_URI)) {
                reminders++;
                return uri;
            }
            titles.add(v.getAsString(CalendarContract.Events.TITLE) + "|" + v.getAsString(CalendarContract.Events.EVENT_LOCATION)
                    + "|" + v.getAsString(CalendarContract.Events.DESCRIPTION));
            // The returned id is the list size after the insert, e.g. the first event gives id 1.
            return ContentUris.withAppendedId(uri, titles.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int n = titles.size();
            // args[0] is matched as the whole title part, because the "|" after it ends the title
            // field.
            titles.removeIf(s -> s.startsWith(args[0] + "|"));
            // Returns how many rows were removed.
            return n - titles.size();
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are served.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }

    // ---- helpers

    private void openAgenda() {
        TestServer.start();
        ev = TestServer.enterEvent("1001");
        showAgendaTab();
        // The agenda is ready when no page load is pending and the four default rows show.
        TestServer.waitFor(() -> pagesLoaded() && page().size() == 4);
    }

    /**
     * The day pages load on MyApp's pool and share the groups' open state (Macro.items): true once
     * no load is queued or running, so a page shown now is no longer changed under it.
     */
    private static boolean pagesLoaded() {
        // Zero active threads and an empty queue on the pool means no day page load is running or
        // waiting.
        return MyApp.executorService.getActiveCount() == 0 && MyApp.executorService.getQueue().isEmpty();
    }

    private void showAgendaTab() {
        TabLayout tabs = ev.findViewById(R.id.seminar_meun_tab);
        // The menu tabs are filled in after the screen starts, so the test waits until there is
        // more than one.
        TestServer.waitFor(() -> tabs.getTabCount() > 1);
        // A one-element array holds the tab, because the lambda below can only capture effectively
        // final locals.
        TabLayout.Tab[] agenda = new TabLayout.Tab[1];
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The agenda tab is found by its tag, not its position.
            if ("agenda".equals(tabs.getTabAt(i).getTag())) {
                agenda[0] = tabs.getTabAt(i);
            }
        }
        // A switch within half a second of the last one (the screen's own included) snaps back: the user taps again.
        TestServer.waitFor(() -> {
            if (!agenda[0].isSelected()) {
                // A selection that snapped back is retried after a pause, and the poll repeats
                // until it holds.
                pause();
                agenda[0].select();
            }
            return agenda[0].isSelected();
        });
    }

    /** The view of the day page the pager shows. */
    private View shownPage() {
        Fragment agenda = null;
        for (Fragment f : ev.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeminarAgendaPageFragment) {
                // The last attached agenda page fragment wins.
                agenda = f;
            }
        }
        ViewPager pager = ev.findViewById(R.id.mine_agenda_viewPager);
        // The day page is found by the tag FragmentPagerAdapter gives its fragments,
        // "android:switcher:" plus the pager id and position, using the pager's current item.
        return agenda.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.mine_agenda_viewPager + ":" + pager.getCurrentItem()).getView();
    }

    /** The group names, session names and no-result text the shown day page shows, top to bottom. */
    private List<String> page() {
        // Laying out the whole window first makes the lists bind their rows.
        lay(ev.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        texts(shownPage(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // Any view that is not VISIBLE is skipped together with its children, so closed groups add
        // nothing.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int id = v.getId();
        // Only these three ids are collected: group header, session name and no-result text.
        if (id == R.id.page_class_name || id == R.id.tv_name || id == R.id.tv_no_result) {
            out.add(((TextView) v).getText().toString());
        }
        // Depth first, in child order, which matches top to bottom on screen.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the row or header that shows the text. */
    private void tap(String text) {
        // page() lays out first, so find can see the current rows.
        page();
        View v = TestServer.find(shownPage(), text);
        // The text view itself may have no listener, so the walk climbs parents until one does.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Advances the looper a second so the click's posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SeminarDetialActivity openSession(String name) {
        // Pausing first keeps this tap from being dropped after an earlier one.
        pause();
        tap(name);
        // The tap started the detail activity; its Intent is taken from the queue.
        Intent open = shadowOf(ev).getNextStartedActivity();
        return Robolectric.buildActivity(SeminarDetialActivity.class, open).setup().get();
    }

    /** Calls the page's JavaScript bridge as the detail page's buttons do, a second after the last tap. */
    private static void js(SeminarDetialActivity detail, String method, String body) {
        // Pausing first keeps this call from being dropped after the previous tap.
        pause();
        Object bridge = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getJavascriptInterface("huawei_web");
        try {
            // Every bridge method used here takes one String, so it is looked up by name with that
            // single parameter type.
            Method m = bridge.getClass().getMethod(method, String.class);
            m.invoke(bridge, body);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Lets the bridge call's posted main-thread work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** ButtonUtils drops a second tap (or tab change) within a second of wall time. */
    private static void pause() {
        try {
            // Waits a real second, so the wall-clock check that drops fast repeats lets the next
            // tap through.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void drag(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // DOWN at from and UP at to, both at y 10 and with the same timestamp, with no MOVE in
        // between.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 10, 0));
    }

    private static void lay(View root) {
        TestServer.waitFor(() -> true);
        // Every layout uses the same exact 1080 x 1920 size, so rows and touch positions are the
        // same on every run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static UserModel me() {
        // The logged-in test user's row; the tests call this only after TestServer.logIn.
        return DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.ContactId.eq("8001")).unique();
    }

    /** The logged-in visitor's reservations or collection as the server answers them. */
    private static List<String> server(boolean reserved) {
        Map<String, Object> q = new HashMap<>();
        q.put("seminarId", "1001");
        // The query uses the event id and the logged-in user's session.
        q.put("sess", me().getSession());
        // true reads the reservation ids, false the collection list.
        return reserved ? RetrofitApi.ApiService().getIdList(q).blockingFirst().getBody().getContent().getItems()
                : RetrofitApi.ApiService().myCollectionAgendaList(q).blockingFirst().getBody().getContent();
    }
}
