/*
 * Robolectric tests of event 1001's guests: the guest list reached from the home screen's more
 * menu, its search and paging, the keynote web page, a guest's web page, and following a guest.
 * Each test gets a fresh TestServer start with the language cached as "ch" and the event already
 * entered. It then drives views with clicks and drags, and plays the web pages' part by calling
 * their JavaScript bridge through reflection. openMenu, openGuest, layout and names form the
 * shared path: open the popup menu, tap a row by its text, lay the resulting RecyclerView out tall
 * enough that its rows are bound, and read those rows back.
 */
package com.huawei.hc2016.ui.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.seminar.HomeFragment;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.seminar.mine.AttentionGuestActivity;
import com.huawei.hc2016.ui.web.GuestDetialActivity;
import com.huawei.hc2016.ui.web.KeyNoteListActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.view.HomePopWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuestsTest {
    /**
     * The entered event screen; each test reads its fragments, its popup menu and the intents it
     * started from here.
     */
    private SeminarActivity event;

    @Before
    public void enter() {
        // Runs before every test, so each test gets its own server start, cached language and
        // event screen.
        TestServer.start();
        AppCache.save("language", "ch");
        event = TestServer.enterEvent("1001");
    }

    /** The guest list from the home menu, in pinyin order, searched by a Chinese name. */
    @Test
    public void guestListAndSearch() {
        // The item's text selects the guest list fragment; the cast throws if openMenu finds
        // another fragment, and openMenu returns null if none shows.
        GuestFragment list = (GuestFragment) openMenu("嘉宾");
        View root = list.getView();
        assertTrue(list.isVisible());
        // While the guest list shows, the event's tab bar is hidden.
        assertEquals(View.GONE, event.findViewById(R.id.seminar_meun_tab).getVisibility());
        // The three seeded guests fit in one page of 20, so the whole list is compared at once.
        assertEquals("[陈静, 刘洋, 张伟]", names(root.findViewById(R.id.attention_guest_recycler)).toString());
        ((TextView) root.findViewById(R.id.attention_guest_et_search)).setText("刘");
        // The search button applies the typed character, leaving one of the three rows.
        root.findViewById(R.id.attention_guest_btn_search).performClick();
        assertEquals("[刘洋]", names(root.findViewById(R.id.attention_guest_recycler)).toString());
    }

    /** The keynote page from the home menu and from the keynote carousel; its view call opens a guest. */
    @Test
    public void keynotesOpenGuest() throws Exception {
        openMenu("主题演讲");
        // This item starts the keynote screen instead of showing a fragment, so the screen is
        // built from the intent the event started.
        Activity keynotes = Robolectric.buildActivity(KeyNoteListActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        assertEquals("主题演讲", ((TextView) keynotes.findViewById(R.id.tv_title)).getText().toString());
        // Opened from the menu, the page gets startTime=0 rather than a keynote's time.
        assertTrue(shadowOf(web(keynotes)).getLastLoadedUrl().endsWith("/zh-cn/Keynote.html?seminarId=1001&startTime=0"));
        // The page's view call with guest id 402 starts the guest screen for that id.
        js(keynotes, "view", "{\"id\":\"402\"}");
        Activity guest = Robolectric.buildActivity(GuestDetialActivity.class, shadowOf(keynotes).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(web(guest)).getLastLoadedUrl().contains("Guest.html?guestId=402&"));

        // The home's keynote carousel opens the page at the tapped keynote's start time.
        Long start = DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SubSeminarId.eq(2001L)).unique().getStartTime();
        Thread.sleep(1000); // a second tap within a second is a double tap (ButtonUtils)
        // Page 0 of the carousel is sub-seminar 2001, whose start time, read from the database
        // above, must end the URL.
        TestServer.tapPage(event.findViewById(R.id.home_keynotes_show), 0);
        keynotes = Robolectric.buildActivity(KeyNoteListActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(web(keynotes)).getLastLoadedUrl().endsWith("/zh-cn/Keynote.html?seminarId=1001&startTime=" + start));
    }

    /** A guest row opens the guest's page; the page's view call opens one of the guest's sessions. */
    @Test
    public void guestDetail() throws Exception {
        // Row 0 of the list is guest 403.
        GuestDetialActivity detail = openGuest(0);
        assertTrue(shadowOf(web(detail)).getLastLoadedUrl().contains("Guest.html?guestId=403&"));
        assertTrue(shadowOf(web(detail)).getLastLoadedUrl().contains("&seminarId=1001&f=false&isShowBtn=1"));
        // A view call with session id 2002 starts a screen that carries "2002" as its "seminar"
        // extra.
        js(detail, "view", "{\"id\":\"2002\"}");
        assertEquals("2002", shadowOf(detail).getNextStartedActivity().getStringExtra("seminar"));
    }

    /** A logged-in visitor follows and unfollows a guest; server, local user and page agree. */
    @Test
    public void followGuest() throws Exception {
        // Logging in first lets the favorite call act; without a login it only asks to log in, as
        // the paging test shows.
        UserModel me = TestServer.logIn("1001");
        // Row 2 of the list is guest 401.
        GuestDetialActivity detail = openGuest(2);
        // The favorite call needs no data; the empty string fills the bridge method's single
        // String parameter.
        js(detail, "favorite", "");
        // The app answers the page by loading a javascript: URL, so the last loaded URL shows the
        // follow went through; waitFor polls until it does.
        TestServer.waitFor(() -> "javascript:setFavoriteGuest()".equals(shadowOf(web(detail)).getLastLoadedUrl()));
        // The local user row, found through the cached session, now lists the guest.
        assertEquals(Collections.singletonList("401"), user().getAttGusets());
        // followed asks the server itself, so the server and the local row are both checked.
        assertEquals(Collections.singletonList("401"), followed(me));
        // The followed-guests screen loads its own list and shows the one followed guest by name.
        Activity mine = Robolectric.buildActivity(AttentionGuestActivity.class).setup().get();
        TestServer.waitFor(() -> names(mine.findViewById(R.id.attention_guest_recycler)).equals(Collections.singletonList("张伟")));
        Thread.sleep(1000); // ButtonUtils drops a second tap within a second
        // The same call toggles, so a second favorite unfollows the guest.
        js(detail, "favorite", "");
        TestServer.waitFor(() -> "javascript:clearFavoriteGuest()".equals(shadowOf(web(detail)).getLastLoadedUrl()));
        assertTrue(user().getAttGusets().isEmpty());
        assertTrue(followed(me).isEmpty());
    }

    /** Rules: 20 guests a page, the next page on load-more; following first asks a visitor to log in. */
    @Test
    public void pagingAndFollowNeedsLogin() throws Exception {
        // 22 extra guests (i from 10 to 31) plus the 3 seeded ones make 25, more than one page of
        // 20.
        List<GuestsBean> more = new ArrayList<>();
        for (int i = 10; i < 32; i++) {
            // For i = 10 the key is "9101001" and the guest id "910", so each added guest gets its
            // own ids.
            more.add(new GuestsBean("9" + i + "1001", "9" + i, null, "1001", "-1", null, "嘉宾" + i, null, "jiabin" + i, null, null, null, null, null, null, null));
        }
        // Inserted into the local database before the list opens, so the list counts them from its
        // first page.
        DBManager.getDao().getGuestsBeanDao().insertInTx(more);
        GuestFragment list = (GuestFragment) openMenu("嘉宾");
        RecyclerView rows = list.getView().findViewById(R.id.attention_guest_recycler);
        assertEquals(20, names(rows).size());
        // Load-more on the refresh layout adds the remaining 5 rows: 20 + 5 = 25.
        list.onLoadMore(list.getView().findViewById(R.id.attention_guest_refreshLayout));
        assertEquals(25, names(rows).size());
        // A swipe up loads a page too and ends its loading: a pull down is taken again and lists the first page.
        View pull = list.getView().findViewById(R.id.attention_guest_refreshLayout);
        // A drag from y 10 to 600 is a pull down, which refreshes back to the first 20.
        TestServer.drag(pull, 10, 600);
        assertEquals(20, names(rows).size());
        // A drag from 600 to 10 is the swipe up that loads the second page.
        TestServer.drag(pull, 600, 10);
        assertEquals(25, names(rows).size());
        // A second pull down is taken only if the swipe up ended its loading.
        TestServer.drag(pull, 10, 600);
        assertEquals(20, names(rows).size());
        // Opening a guest's page needs no login.
        rows.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(GuestDetialActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        String page = shadowOf(web(detail)).getLastLoadedUrl();
        // No user is logged in here, so the call must only prompt.
        js(detail, "favorite", "");
        assertEquals("请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The unchanged URL shows that no set or clear favorite script was loaded.
        assertEquals(page, shadowOf(web(detail)).getLastLoadedUrl());
    }

    /**
     * Opens the guest list and taps the given row; getChildAt returns null, and the tap throws, if
     * that row is not bound after layout.
     */
    private GuestDetialActivity openGuest(int row) {
        RecyclerView rows = openMenu("嘉宾").getView().findViewById(R.id.attention_guest_recycler);
        layout(rows);
        rows.getChildAt(row).performClick();
        // The guest screen is started by the event activity, so Robolectric records its intent
        // there.
        Intent open = shadowOf(event).getNextStartedActivity();
        return Robolectric.buildActivity(GuestDetialActivity.class, open).setup().get();
    }

    /**
     * Every web screen in these tests keeps its WebView under the same id.
     */
    private static WebView web(Activity a) {
        return a.findViewById(R.id.webview);
    }

    /**
     * Plays the web page: finds the object registered as the page's JavaScript interface and calls
     * its one-String method by name on the test thread; a missing method throws
     * NoSuchMethodException.
     */
    private static void js(Activity a, String method, String arg) throws Exception {
        Object bridge = shadowOf(web(a)).getJavascriptInterface("huawei_web");
        bridge.getClass().getMethod(method, String.class).invoke(bridge, arg);
    }

    /**
     * The local user row whose session equals the cached session of event 1001; unique() gives
     * null if no row matches and throws if several do.
     */
    private static UserModel user() {
        return DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess1001"))).unique();
    }

    /**
     * The ids of the guests the user follows in event 1001, as the server reports them;
     * blockingFirst waits for the reply.
     */
    private static List<String> followed(UserModel me) {
        Map<String, Object> q = new HashMap<>();
        q.put("sess", me.getSession());
        q.put("seminarId", "1001");
        return RetrofitApi.ApiService().myFollowGuestList(q).blockingFirst().getBody().getContent();
    }

    /** Opens a home menu item the way a user does: the more button, then the item's row. */
    private Fragment openMenu(String name) {
        // If several HomeFragments are present the last one wins; with none, the click below
        // throws.
        HomeFragment home = null;
        for (Fragment f : event.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.getView().findViewById(R.id.iv_home_action_more).performClick();
        // Runs the work the click posted, so the popup exists before its content is read.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = HomePopWindow.getInstance(event).getContentView().findViewById(R.id.sminar_home_menu);
        // Lays out the menu so its rows exist as children before their texts are compared.
        layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView tv = menu.getChildAt(i).findViewById(R.id.adapter_seminar_menu_tv);
            // Every row whose text equals the name is tapped; with no match nothing is tapped and
            // the method returns null or a fragment that was already showing.
            if (name.contentEquals(tv.getText())) menu.getChildAt(i).findViewById(R.id.adapter_seminar_menu_itme).performClick();
        }
        ShadowLooper.idleMainLooper();
        for (Fragment f : event.getSupportFragmentManager().getFragments()) {
            // The opened page sits in the page container; the home fragment, also visible there,
            // is skipped.
            if (f.isVisible() && !(f instanceof HomeFragment) && f.getId() == R.id.seminar_page_fl) return f;
        }
        return null;
    }

    /**
     * RecyclerView binds rows only inside its bounds, so a 1080 by 100000 layout binds all rows of
     * these short lists, 25 at most here.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
    }

    /**
     * Row names in screen order; only bound children are read, hence the layout first.
     */
    private static List<String> names(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.guest_recycler_item_tv_name)).getText().toString());
        }
        return out;
    }
}
