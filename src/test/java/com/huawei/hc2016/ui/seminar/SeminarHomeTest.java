/*
 * Robolectric tests drive the event screen, SeminarActivity, against a local test server. Each
 * test starts the server, may log a visitor in, and enters an event, then reads the rendered views
 * through texts or checks the Intent that a tap started. The shown helper finds the visible page
 * in the seminar_page_fl container, so menu, tab and banner taps that swap pages inside the screen
 * can be checked. Those that start another Activity are checked through the shadow's next started
 * Intent instead. tapMenu opens the home page's popup menu and taps a labelled row, and reserve
 * books a session through the real API before the screen reads it.
 */
package com.huawei.hc2016.ui.seminar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.bean.PartnerBeanDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.agenda.GuestFragment;
import com.huawei.hc2016.ui.booth.BoothsFragment;
import com.huawei.hc2016.ui.login.BaseLoginActivity;
import com.huawei.hc2016.ui.seminar.mine.MineCardActivity;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.ui.web.DoingActivity;
import com.huawei.hc2016.ui.web.GuideActivity;
import com.huawei.hc2016.ui.web.KeyNoteListActivity;
import com.huawei.hc2016.ui.web.LiveActivity;
import com.huawei.hc2016.ui.web.NewActivity;
import com.huawei.hc2016.ui.web.PartnersActivity;
import com.huawei.hc2016.ui.web.ReviewActivity;
import com.huawei.hc2016.ui.web.SeminarIntroActivity;
import com.huawei.hc2016.ui.web.VideoActivity;
import com.huawei.hc2016.utils.view.HomePopWindow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Server;

/** Inside an event: the home page, its sync, the module menu, banners, live and badge buttons. */
@RunWith(RobolectricTestRunner.class)
public class SeminarHomeTest {

    @Test
    public void enteringTheEventFillsItsHomeAndStoresItsRows() {
        // The server handle is kept because the end of this test stops it to cut the page off from
        // its data.
        Server server = TestServer.start();
        UserModel me = TestServer.logIn("1001");
        // The reservation is made before entering the event, so the home page's first sync already
        // sees session 2003 as booked.
        reserve(me, "2003");
        SeminarActivity a = TestServer.enterEvent("1001");
        // The home page fills in asynchronously, so the reserved session's title showing in
        // rv_my_seminar marks that the sync has rendered.
        TestServer.waitFor(() -> texts(a.findViewById(R.id.rv_my_seminar)).contains("Lab: Building with AI"));

        // The banner view's second child holds the pages, so three children means three banners
        // were built from the event config.
        assertEquals(3, ((ViewGroup) ((ViewGroup) a.findViewById(R.id.home_banner_show)).getChildAt(1)).getChildCount());
        assertEquals("Watch live", texts(a.findViewById(R.id.ic_live_tv)));
        // The manual recommendations of the config (2001, 2003), the keynote's speakers, the computed picks, partners.
        assertTrue(texts(a.findViewById(R.id.rv_seminar)).startsWith("KEYNOTE, Keynote: An Intelligent World, Main Hall"));
        assertTrue(texts(a.findViewById(R.id.rv_seminar)).contains("Lab: Building with AI"));
        assertTrue(texts(a.findViewById(R.id.rv_guest)).contains("Zhang Wei"));
        assertTrue(texts(a.findViewById(R.id.rv_seminar_recommend)).contains("Summit: Storage Innovation"));
        assertTrue(texts(a.findViewById(R.id.banner_home_partner_logo)).contains("Example Cloud"));

        // Four session rows are stored for event 1001, the same count the offline check at the end
        // expects to survive.
        assertEquals(4, DBManager.getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SeminarId.eq("1001")).count());
        // Loading the user back from its DAO shows the sync wrote the reserved sub-seminar id into
        // the stored row.
        assertEquals(Arrays.asList("2003"), DBManager.getDao().getUserModelDao().load(me.getId()).getSubSeminarIds());
        assertEquals("1001", DBManager.getDao().getMeetingConfigDao().loadAll().get(0).getId());
        // The stored hot-search row keeps the partner field exactly as the server sent it.
        assertEquals("21", DBManager.getDao().getHotSearchModelDao().loadAll().get(0).getPartner());
        // Only a lower bound is checked, so a menu with more entries also passes.
        assertTrue(DBManager.getDao().getSeminarMenuDao().count() >= 12);

        // Pull to refresh with the server gone: the page keeps its rows and offers a retry.
        server.stop();
        // A drag on the refresh layout starts a pull to refresh, whose request now fails because
        // the server is stopped.
        TestServer.drag(a.findViewById(R.id.refreshLayout), 10, 400);
        TestServer.waitFor(() -> a.findViewById(R.id.v_net_exception).getVisibility() == View.VISIBLE);
        // This count is not filtered by event, so it also shows the failed refresh neither cleared
        // the stored rows nor added others.
        assertEquals(4, DBManager.getDao().getSeminar2BeanDao().count());
    }

    @Test
    public void theSessionMatchingAllTheInterestsIsPickedBeforeAnEarlierOne() {
        // The server is started before serve edits its event data, and both come before login and
        // entry, so every request of the home page sees the edited responses.
        TestServer.start();
        // No manual picks, so the row computes them. The Summits are served as Sessions: 2002 (Storage,
        // day 1) and the later 2004 (5G), which here carries AI too and takes reservations.
        TestServer.serve("\"manualRecommendationLeft\": \"2001\"", "\"manualRecommendationLeft\": \"\"",
                "\"m_meetingTypeEn\": [\"Summit\"]", "\"m_meetingTypeEn\": [\"Session\"]",
                "\"m_interestEn\": \"5G\"", "\"m_interestEn\": \"5G,AI\"",
                "\"canReserve\": \"0\", \"maxCount\": \"0\"", "\"canReserve\": \"1\", \"maxCount\": \"50\"");
        UserModel me = TestServer.logIn("1001");
        // The interests are set on the user object and written back with insertOrReplace, so the
        // home page reads both interests from the database.
        me.setInterestEn(Arrays.asList("5G", "AI")); // as the interests screen stores them
        DBManager.getDao().getUserModelDao().insertOrReplace(me);
        reserve(me, "2004"); // the recommendation list skips reserved sessions, and this row skips that list's picks
        // Entering only after the reservation keeps 2004 out of the recommendation list, which
        // leaves it free to be this row's computed pick.
        SeminarActivity a = TestServer.enterEvent("1001");
        // Both titles must be bound before the order is checked, because the row fills its cards
        // asynchronously.
        TestServer.waitFor(() -> texts(a.findViewById(R.id.rv_seminar)).contains("Summit: Storage Innovation")
                && texts(a.findViewById(R.id.rv_seminar)).contains("Panel: 5G in Industry"));

        // Both interests hit only the panel: it is the Session pick, and the earlier 2002 only fills the other card.
        String row = texts(a.findViewById(R.id.rv_seminar));
        // The whole row text is the failure message, so a wrong order shows which card came first.
        assertTrue(row, row.startsWith("SESSION, Panel: 5G in Industry"));
    }

    @Test
    public void everyMenuKeyOpensItsScreen() {
        TestServer.start();
        TestServer.logIn("1001");
        SeminarActivity a = TestServer.enterEvent("1001");
        // A LinkedHashMap keeps insertion order, so the rows are tapped in a fixed sequence and
        // each assertion message names the label that went wrong.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Agenda", SeminarAgendaPageFragment.class);
        screens.put("Booths", BoothsFragment.class);
        screens.put("Messages", SeminaMessageFragment.class);
        screens.put("Me", MineFragment.class);
        screens.put("Speakers", GuestFragment.class);
        screens.put("Keynotes", KeyNoteListActivity.class);
        screens.put("News", NewActivity.class);
        screens.put("Guide", GuideActivity.class);
        screens.put("About", SeminarIntroActivity.class);
        screens.put("Partners", PartnersActivity.class);
        screens.put("Highlights", ReviewActivity.class);
        screens.put("Activities", DoingActivity.class);
        screens.put("Videos", VideoActivity.class);
        screens.put("Venue map", BrowserActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            tapMenu(a, e.getKey());
            // Fragment targets replace the page inside the event screen, while Activity targets
            // start a new screen, so the two kinds are checked differently.
            if (Fragment.class.isAssignableFrom(e.getValue())) {
                assertEquals(e.getKey(), e.getValue(), shown(a).getClass());
                // Back must bring HomeFragment back before the next tapMenu, which looks for the
                // more button inside the page container.
                a.onBackPressed();
                TestServer.waitFor(() -> shown(a) instanceof HomeFragment);
            } else {
                // getNextStartedActivity consumes the Intent, so each loop round sees only the
                // Intent that its own tap started.
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(e.getKey(), e.getValue().getName(), next.getComponent().getClassName());
            }
        }
        // The bottom tabs route the same way; "All events" leaves the event.
        ((TabLayout) a.findViewById(R.id.seminar_meun_tab)).getTabAt(2).view.performClick();
        TestServer.waitFor(() -> shown(a) instanceof BoothsFragment);
        a.onBackPressed();
        tapMenu(a, "All events");
        // The All events row finishes the event screen rather than swapping a page.
        assertTrue(a.isFinishing());
    }

    @Test
    public void bannersGoWhereTheirTypeSays() {
        TestServer.start();
        SeminarActivity a = TestServer.enterEvent("1001");
        // Logged out, the section of the visitor's own sessions is not shown at all.
        assertEquals(View.GONE, a.findViewById(R.id.my_seminar_frag).getVisibility());
        TestServer.tapPage(a.findViewById(R.id.home_doing_cb), 0);        // the doing banner needs a login
        // Instead of navigating, the tap raises a dialog, and no Activity is started.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Taps on the same position within a second are one tap (ButtonUtils), hence this order.
        TestServer.tapPage(a.findViewById(R.id.home_banner_show), 1);     // type 2: the event's introduction
        // The middle banner starts the event's introduction screen directly.
        assertEquals(SeminarIntroActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestServer.tapPage(a.findViewById(R.id.home_banner_show), 0);     // type 3: the module of the menu
        // This banner swaps a page inside the event screen, so the test waits for the fragment
        // rather than an Intent.
        TestServer.waitFor(() -> shown(a) instanceof SeminarAgendaPageFragment);
        a.onBackPressed();
        TestServer.tapPage(a.findViewById(R.id.home_banner_show), 2);     // type 1: its page in the browser
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser receives the banner's page address with the language as a query parameter.
        assertEquals("https://app.events.example/h5/1001/expo.html?lang=en", browser.getStringExtra("url"));

        // Logging in while the screen is open is enough, because the banner checks the login state
        // at tap time.
        TestServer.logIn("1001");
        TestServer.tapPage(a.findViewById(R.id.home_doing_cb), 0);
        Intent doing = shadowOf(a).getNextStartedActivity();
        assertEquals(DoingActivity.class.getName(), doing.getComponent().getClassName());
        assertEquals("https://app.events.example/h5/1001/lottery.html?lang=en", doing.getStringExtra("url"));
        // The doing page also gets a type extra naming the home page as its source.
        assertEquals("home", doing.getStringExtra("type"));
    }

    @Test
    public void theLiveStreamAsksForALoginThenPlaysWithTheSession() throws InterruptedException {
        TestServer.start();
        SeminarActivity a = TestServer.enterEvent("1001");
        // Logged out, the badge button offers a login.
        assertEquals("Log in", texts(a.findViewById(R.id.seminar_my_card)));
        a.findViewById(R.id.ic_live).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Confirming the prompt leads to the login screen, and idling the main looper lets the
        // click's posted work start it.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        UserModel me = TestServer.logIn("1001");
        Thread.sleep(1000); // a second tap within a second is a double tap (ButtonUtils)
        a.findViewById(R.id.ic_live).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The live address carries the session of the visitor just logged in, so it is built at
        // tap time and not when the screen loaded.
        assertEquals("https://live.example/1001?lang=en&sess=" + me.getSession(), intent.getStringExtra("url"));
        // LiveActivity is built from the same Intent to show that its WebView loads the address
        // unchanged.
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) live.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theBadgeButtonOfALoggedInVisitorOpensTheBadge() {
        TestServer.start();
        TestServer.logIn("1001");
        SeminarActivity a = TestServer.enterEvent("1001");
        // Once logged in before entry, the same button reads My badge and opens the badge screen
        // instead of a login.
        assertEquals("My badge", texts(a.findViewById(R.id.seminar_my_card)));
        a.findViewById(R.id.iv_login).performClick();
        assertEquals(MineCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesAndMeAskALoggedOutVisitorToLogIn() {
        TestServer.start();
        SeminarActivity a = TestServer.enterEvent("1001");
        TabLayout tabs = a.findViewById(R.id.seminar_meun_tab);
        tabs.getTabAt(3).view.performClick(); // Messages
        // Idling lets the tab listener run and raise the login dialog before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, tabs.getSelectedTabPosition()); // the bar snaps back to Home
        // Reaching Me through the menu is refused the same way, so the page stays Home and the bar
        // stays on tab 0.
        tapMenu(a, "Me");
        assertTrue(shown(a) instanceof HomeFragment);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void thePartnerCardOfAnEventWithoutPartnersOpensThePartnerList() {
        TestServer.start();
        // The event is opened from the event list, the way a card tap opens it, instead of through
        // enterEvent.
        StartMainActivity main = TestServer.eventList().get();
        View[] card = new View[1];
        // The one-element array carries the found card out of the lambda, which cannot assign a
        // local variable.
        TestServer.waitFor(() -> (card[0] = TestServer.eventCard(main, "1003")) != null);
        card[0].performClick();
        // The event screen is built from the Intent that the card tap started.
        SeminarActivity a = Robolectric.buildActivity(SeminarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The sync stored the event's search row (the partner category) and no partners.
        TestServer.waitFor(() -> DBManager.getDao().getHotSearchModelDao().queryBuilder().where(HotSearchModelDao.Properties.SeminarId.eq("1003")).count() > 0);
        assertEquals(0, DBManager.getDao().getPartnerBeanDao().queryBuilder().where(PartnerBeanDao.Properties.SeminarId.eq("1003")).count());
        // With no partner rows stored, the partner card still opens the partner list screen.
        a.findViewById(R.id.lt_partner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PartnersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static void reserve(UserModel me, String subSeminarId) {
        // The body carries the visitor's session and the session to book, and blockingFirst waits
        // for the answer, so the booking exists on the server before the caller goes on.
        Map<String, Object> body = new HashMap<>();
        body.put("sess", me.getSession());
        body.put("subSeminarId", subSeminarId);
        RetrofitApi.ApiService().subseminarCreate(body).blockingFirst();
    }

    /** Opens the "more" menu of the home page and taps the row with this label. */
    private static void tapMenu(SeminarActivity a, String label) {
        // Pending main-thread work is drained so the home page is in place before its more button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.seminar_page_fl).findViewById(R.id.iv_home_action_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is reached through HomePopWindow's static field, so it must just have been
        // opened by the click above.
        RecyclerView rows = HomePopWindow.homePopWindow.getContentView().findViewById(R.id.sminar_home_menu);
        // The list is measured and laid out by hand at 300 by 5000 pixels, tall enough for its
        // rows to exist as children before the loop reads them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 300, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row matches only when its whole text equals the label.
            if (texts(rows.getChildAt(i)).equals(label)) {
                rows.getChildAt(i).findViewById(R.id.adapter_seminar_menu_itme).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing label fails with the texts of all rows present, which shows what the menu
        // offered.
        throw new AssertionError("no menu row " + label + " in " + texts(rows));
    }

    /** The page of the event screen showing now. */
    private static Fragment shown(SeminarActivity a) {
        // Hidden fragments in the page container are skipped, the first visible one is the current
        // page, and null means none is shown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.seminar_page_fl && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The texts shown in a view and its children, in order. */
    private static String texts(View v) {
        // A TextView is a leaf, so its text is returned without looking at children.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup fails the loop condition at once and
        // yields an empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            // A separator goes in only between non-empty texts, so children "A", "" and "B" give
            // "A, B" with no stray comma.
            all.append(all.length() > 0 && !t.isEmpty() ? ", " : "").append(t);
        }
        return all.toString();
    }
}
