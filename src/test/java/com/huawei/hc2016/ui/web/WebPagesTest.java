/*
 * Exercises the event's web screens and the JavaScript bridges they expose under Robolectric.
 * `enter` starts the test server, optionally logs in and enters event 1001, storing the event
 * screen in `event`, which `home` and `menu` need, so every test calls it first. `menu` opens the
 * home page's popup menu and taps a row by its label. `started` then consumes the intent that was
 * launched and builds that screen. Pages are checked through the `WebView` shadow: `url` reads the
 * last loaded address with the time stamps normalised, and `title` reads the toolbar. `js` waits a
 * second, then hands back the object registered as "huawei_web" so a test can call it as the page
 * would.
 */
package com.huawei.hc2016.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.bean.event.CloseWebEvent;
import com.huawei.hc2016.ui.seminar.HomeFragment;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.seminar.message.ChatActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.PhotoPickerDialog;
import com.huawei.hc2016.utils.view.ShareBoardDialog;

import java.io.ByteArrayInputStream;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The H5 screens, opened from the event's menu, and their JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Shared prefix of most expected page addresses.
     */
    private static final String H5 = "https://app.events.example/apph5/6/#/en-us/";
    /**
     * The event screen of the current test; it is null until `enter` runs.
     */
    private SeminarActivity event;

    @Test
    public void menuKeysOpenTheirPagesWithUrlTitleBackAndClose() {
        enter(false);
        // Each row holds the menu label, the screen it must start, the expected URL with time
        // stamps as "r=N", and the expected toolbar title, which is empty for Highlights and
        // Activities.
        Object[][] pages = {
                {"Guide", GuideActivity.class, "https://h5.portal.example/apph5/6/#/en-us/guide.html?id=9302&seminarId=1001", "Guide"},
                {"News", NewActivity.class, "https://app.events.huawei.com/apph5/6/#/en-us/NewsList.html?id=9202", "News"},
                {"About", SeminarIntroActivity.class, H5 + "seminarIntro.html?id=9502&seminarId=1001", "About"},
                {"Highlights", ReviewActivity.class, H5 + "dailyNewsList.html?id=9402", ""},
                {"Partners", PartnersActivity.class, H5 + "partners.html?id=22&r=Na&canChat=0&lol=&seminarId=1001", "Partners"},
                {"Activities", DoingActivity.class, "https://app.events.example/h5/1001/doing.html?lang=en&tc=app", ""},
                {"Videos", VideoActivity.class, H5 + "Video.html?seminarId=1001&r=N", "Videos"},
                {"Venue map", BrowserActivity.class, "https://app.events.example/h5/1001/venue.html?lang=en", "Venue map"}};
        for (Object[] p : pages) {
            Activity page = menu((String) p[0], (Class<? extends Activity>) p[1]);
            assertEquals(p[0] + " url", p[2], url(page));
            assertEquals(p[0] + " title", p[3], title(page));
            // Back steps back through the page's history, then closes the screen; close closes it.
            web(page).pushEntryToHistory(url(page));
            web(page).pushEntryToHistory("https://app.events.example/next.html");
            click(page, R.id.tool_bar_btn_back);
            assertEquals(1, web(page).getGoBackInvocations());
            assertFalse(page.isFinishing());
            boolean closable = page.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE;
            // Every page but News and Highlights shows a close icon; those two are closed by a
            // second back tap.
            assertEquals(p[0] + " close", !(page instanceof NewActivity || page instanceof ReviewActivity), closable);
            click(page, closable ? R.id.iv_close : R.id.tool_bar_btn_back);
            assertTrue(p[0] + " closes", page.isFinishing());
        }
    }

    @Test
    public void guideOpensArticlesAndLoggedInLinks() {
        enter(false);
        GuideActivity guide = menu("Guide", GuideActivity.class);
        // The bridge's `type` becomes the article title and its `id` goes into the GuideDetail
        // URL.
        this.<GuideActivity.ClickJSDetial>js(guide).view("{\"id\":\"9311\",\"type\":\"Parking\"}");
        GuideDetialActivity article = started(guide, GuideDetialActivity.class);
        assertEquals("https://h5.portal.example/apph5/6/#/en-us/GuideDetail.html?id=9311&seminarId=1001", url(article));
        assertEquals("Parking", title(article));
        click(article, R.id.iv_close);
        assertTrue(article.isFinishing());
        // A link in the guide asks for a login first, then opens in the browser, whose back closes it.
        String link = "{\"id\":\"https://maps.example/hall1\",\"type\":\"Hall map\"}";
        // An `id` holding a web address is treated as a link; logged out, it starts nothing and
        // shows a dialog instead.
        this.<GuideActivity.ClickJSDetial>js(guide).view(link);
        idle();
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.logIn("1001");
        this.<GuideActivity.ClickJSDetial>js(guide).view(link);
        BrowserActivity browser = started(guide, BrowserActivity.class);
        assertEquals("https://maps.example/hall1", url(browser));
        assertEquals("Hall map", title(browser));
        web(browser).pushEntryToHistory("https://maps.example/hall1");
        web(browser).pushEntryToHistory("https://maps.example/hall2");
        // Unlike the menu pages, this browser finishes on back without calling `goBack`, even with
        // two history entries.
        click(browser, R.id.tool_bar_btn_back);
        assertTrue(browser.isFinishing());
        assertEquals(0, web(browser).getGoBackInvocations());
    }

    @Test
    public void newsListOpensAnArticle() {
        enter(false);
        NewDetialActivity article = newsArticle();
        assertEquals("https://app.events.huawei.com/apph5/6/#/en-us/NewsDetail.html?id=77&r=Na&seminarId=1001", url(article));
        assertEquals(article.getString(R.string.News), title(article));
        // News articles show no close icon; posting a `CloseWebEvent` on the default `EventBus`
        // finishes them instead.
        assertEquals(View.GONE, article.findViewById(R.id.iv_close).getVisibility());
        EventBus.getDefault().post(new CloseWebEvent());
        assertTrue(article.isFinishing());
    }

    @Test
    public void newsAndReviewArticlesShareTheirLink() {
        enter(false);
        // Sharing needs these network and storage permissions, so they are granted before the
        // article opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        NewDetialActivity news = newsArticle();
        // The news article is shared on the board's first platform and the review on its second,
        // each checked against its own log tag.
        share(news, 0, "ShareLog");
        ReviewActivity reviews = menu("Highlights", ReviewActivity.class);
        this.<ReviewActivity.ClickJSDetial>js(reviews).view("{\"id\":\"89\",\"type\":{\"useLinkUrl\":\"0\"}}");
        share(started(reviews, ReviewDetialActivity.class), 1, "tester111111111111");
    }

    @Test
    public void reviewsTakeThePageTitleAndOpenLinksOrArticles() {
        enter(false);
        ReviewActivity reviews = menu("Highlights", ReviewActivity.class);
        WebView view = reviews.findViewById(R.id.webview);
        // Titles are fed straight to the chrome client, and the toolbar changes only after the
        // main looper runs the posted update.
        web(reviews).getWebChromeClient().onReceivedTitle(view, "Highlights 2025");
        idle();
        assertEquals("Highlights 2025", title(reviews));
        // A title equal to the page's file name leaves the toolbar empty.
        web(reviews).getWebChromeClient().onReceivedTitle(view, "dailyNewsList.html");
        idle();
        assertEquals("", title(reviews));
        // With "useLinkUrl" "1" the `linkUrl` opens in the browser; with "0" the `id` opens the
        // review detail page.
        this.<ReviewActivity.ClickJSDetial>js(reviews).view("{\"id\":\"88\",\"type\":{\"useLinkUrl\":\"1\",\"linkUrl\":\"https://video.example/r88\"}}");
        assertEquals("https://video.example/r88", url(started(reviews, BrowserActivity.class)));
        this.<ReviewActivity.ClickJSDetial>js(reviews).view("{\"id\":\"89\",\"type\":{\"useLinkUrl\":\"0\"}}");
        ReviewDetialActivity review = started(reviews, ReviewDetialActivity.class);
        assertEquals(H5 + "dailyNewsDetail.html?id=89&r=Na&seminarId=1001", url(review));
        click(review, R.id.tool_bar_btn_back);
        assertTrue(review.isFinishing());
    }

    @Test
    public void partnersOpenADetailItsWebsiteAndChat() {
        enter(true);
        // Pages for a logged-in visitor carry the cached "sess1001" value, Base64-encoded, as
        // `lol`, and have `canChat=1`.
        String lol = Base64.getEncoder().encodeToString(AppCache.get("sess1001").getBytes());
        // The home page's partner carousel opens the list on the category showing.
        home().getView().findViewById(R.id.lt_partner).performClick();
        // Opened from the carousel, the list URL gains a trailing `type=22`; from the menu it does
        // not.
        assertEquals(H5 + "partners.html?id=22&r=Na&canChat=1&lol=" + lol + "&seminarId=1001&type=22", url(started(event, PartnersActivity.class)));
        PartnersActivity partners = menu("Partners", PartnersActivity.class);
        assertEquals(H5 + "partners.html?id=22&r=Na&canChat=1&lol=" + lol + "&seminarId=1001", url(partners));
        this.<PartnersActivity.ClickJSDetial>js(partners).view("{\"id\":\"711\",\"type\":\"partner\"}");
        PartnerDetialActivity partner = started(partners, PartnerDetialActivity.class);
        assertEquals(H5 + "partner.html?id=711&r=Na&canChat=1&lol=" + lol + "&seminarId=1001", url(partner));
        assertEquals(partner.getString(R.string.partner2), title(partner));
        // A "goWebSite" tap passes its `id` as the `url` extra, with a page name built from
        // `Macro.Partner_WebSit_Page` and the event id.
        this.<PartnerDetialActivity.ClickJSDetial>js(partner).view("{\"id\":\"https://cloud.example\",\"type\":\"goWebSite\"}");
        Intent site = shadowOf(partner).getNextStartedActivity();
        assertEquals("https://cloud.example", site.getStringExtra("url"));
        assertEquals(String.format(Macro.Partner_WebSit_Page, "1001"), site.getStringExtra("pageName"));
        // Chat needs the representative's ids; with them the chat screen opens.
        this.<PartnerDetialActivity.ClickJSDetial>js(partner).view("{\"id\":\"hc8002\",\"type\":\"chat\",\"name\":\"Han Mei\"}");
        idle();
        // Without a `userId` the chat request starts nothing.
        assertNull(shadowOf(partner).getNextStartedActivity());
        this.<PartnerDetialActivity.ClickJSDetial>js(partner).view("{\"id\":\"hc8002\",\"userId\":\"8002\",\"type\":\"chat\",\"name\":\"Han Mei\"}");
        // Peeking leaves the intent queued, so the wait does not consume the chat start read
        // below.
        TestServer.waitFor(() -> shadowOf(partner).peekNextStartedActivity() != null);
        Intent chat = shadowOf(partner).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hc8002", chat.getStringExtra("chatId"));
        assertEquals("8001", chat.getStringExtra("my_id"));
        click(partner, R.id.iv_close);
        assertTrue(partner.isFinishing());
        // The partner list's own bridge also opens the chat, with the same `my_id`.
        this.<PartnersActivity.ClickJSDetial>js(partners).view("{\"id\":\"hc8002\",\"userId\":\"8002\",\"type\":\"chat\"}");
        Intent fromList = shadowOf(partners).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), fromList.getComponent().getClassName());
        assertEquals("8001", fromList.getStringExtra("my_id"));
    }

    @Test
    public void doingPageUploadsSavesPicturesAndSetsReminders() throws Exception {
        enter(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DoingActivity doing = menu("Activities", DoingActivity.class);
        // This page takes its `sess` from the "activeSession1001" cache entry, not from
        // "sess1001".
        String sess = Base64.getEncoder().encodeToString(AppCache.get("activeSession1001").getBytes());
        assertEquals("https://app.events.example/h5/1001/doing.html?lang=en&tc=app&q=HC8001&id=1001&sess=" + sess, url(doing));
        // Upload: the picker, the gallery, the picture handed to the page.
        this.<DoingActivity.ClickJSDetial>js(doing).loadPicture("{}");
        idle();
        // The picker is a `DialogFragment` tagged with its class name; its picture row starts an
        // `ACTION_PICK` for a result.
        DialogFragment picker = (DialogFragment) doing.getSupportFragmentManager().findFragmentByTag(PhotoPickerDialog.class.getName());
        picker.getDialog().findViewById(R.id.tv_pic).performClick();
        idle();
        Intent pick = shadowOf(doing).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/5");
        ShadowContentResolver resolver = shadowOf(doing.getContentResolver());
        // The three registered bytes are what the activity reads back for the returned picture
        // URI.
        resolver.registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(doing).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The page gets the result through a loaded `javascript:setPicture(...)` call, type "0"
        // for an upload with a non-empty `date`.
        TestServer.waitFor(() -> url(doing).startsWith("javascript:setPicture("));
        assertTrue(url(doing).matches("javascript:setPicture\\(\\{.*\"type\":\"0\".*\\}\\)") && !url(doing).contains("\"date\":\"\""));
        // Save: the page's PNG goes into the gallery.
        String png = "data:image/png;base64," + Base64.getEncoder().encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        this.<DoingActivity.ClickJSDetial>js(doing).savePicture("{\"data\":\"" + png + "\"}");
        idle();
        // A save is reported as type "1" with `date` "success", and the image then appears in
        // `MediaStore` as JPEG.
        assertTrue(url(doing).contains("\"type\":\"1\"") && url(doing).contains("\"date\":\"success\""));
        try (Cursor saved = doing.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals("image/jpeg", saved.getString(saved.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)));
        }
        // Reminder: added to the device's calendar, then removed by its title.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public long getLong(int column) { return 3; }
            public void close() { }
        });
        // The JSON is left open at `isOrder`: appending 0 adds the reminder and 1 removes it.
        String lab = "{\"title\":\"Lab\",\"address\":\"Lab 3\",\"createDate\":\"2030-06-02 14:00\",\"deadLineDate\":\"2030-06-02 15:30\",\"isOrder\":";
        this.<DoingActivity.ClickJSDetial>js(doing).scheduleSeminar(lab + "0}");
        idle();
        // Index 1 is read because an earlier insert on this resolver comes first.
        ShadowContentResolver.InsertStatement added = resolver.getInsertStatements().get(1);
        assertEquals(CalendarContract.Events.CONTENT_URI, added.getUri());
        assertEquals("Lab", added.getContentValues().getAsString(CalendarContract.Events.TITLE));
        // The start time is read in GMT+8, so 2030-06-02 14:00 there is 06:00 UTC in epoch
        // milliseconds.
        assertEquals(Long.valueOf(ZonedDateTime.of(2030, 6, 2, 14, 0, 0, 0, ZoneId.of("GMT+8")).toInstant().toEpochMilli()), added.getContentValues().getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(doing.getString(R.string.added_successfully), ShadowToast.getTextOfLatestToast());
        this.<DoingActivity.ClickJSDetial>js(doing).scheduleSeminar(lab + "1}");
        // Removal selects events by title, so "Lab" is the first selection argument.
        assertEquals("Lab", resolver.getDeleteStatements().get(0).getSelectionArgs()[0]);
        // A volume key leaves the page open; its close button closes it.
        doing.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(doing.isFinishing());
        click(doing, R.id.iv_close);
        assertTrue(doing.isFinishing());
    }

    @Test
    public void questionnaireListOpensOneAndBothCloseOnSubmit() {
        enter(true);
        HomeFragment home = home();
        View fab = home.getView().findViewById(R.id.home_fab);
        // The questionnaire button is visible here, for a logged-in visitor.
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        QuestionnaireListActivity list = started(event, QuestionnaireListActivity.class);
        String sess = Base64.getEncoder().encodeToString(AppCache.get("sess1001").getBytes());
        assertEquals(H5 + "QuestionList.html?seminarId=1001&sess=" + sess, url(list));
        this.<QuestionnaireListActivity.ClickJSDetial>js(list).view("{\"id\":\"q7\"}");
        // The questionnaire starts for a result; peeking keeps the same intent for `receiveResult`
        // below.
        Intent open = shadowOf(list).peekNextStartedActivityForResult().intent;
        QuestionnaireActivity form = Robolectric.buildActivity(QuestionnaireActivity.class, open).setup().get();
        assertEquals(H5 + "Question.html?questionaryId=q7&sess=" + sess + "&seminarId=1001", url(form));
        assertEquals(form.getString(R.string.my_question), title(form));
        this.<QuestionnaireActivity.ClickJSDetial>js(form).view("{}");
        assertTrue(form.isFinishing());
        // Submitting finishes the form with result code 17.
        assertEquals(17, shadowOf(form).getResultCode());
        // Handing code 17 back to the list makes the list finish too.
        shadowOf(list).receiveResult(open, 17, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void browserShowsTheNoNetworkViewAndClosesOnBackAfterAFailedLoad() {
        enter(false);
        BrowserActivity browser = menu("Venue map", BrowserActivity.class);
        WebView view = browser.findViewById(R.id.webview);
        web(browser).pushEntryToHistory(url(browser));
        web(browser).pushEntryToHistory("https://app.events.example/h5/1001/hall.html");
        // A main-frame host-lookup error followed by `onPageFinished` puts the browser into its
        // no-network state.
        web(browser).getWebViewClient().onReceivedError(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url(browser)); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        web(browser).getWebViewClient().onPageFinished(view, url(browser));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.v_net_exception).getVisibility());
        click(browser, R.id.tool_bar_btn_back);
        // After the failure, back closes the screen without stepping back through the two history
        // entries.
        assertEquals(0, web(browser).getGoBackInvocations());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void videosOpenForLoggedInVisitorsOrSayNotLive() {
        enter(false);
        VideoActivity videos = menu("Videos", VideoActivity.class);
        String live = "{\"url\":\"https://live.example/v1?x=1\",\"status\":\"1\"}";
        // A live video ("status" "1") asks a logged-out visitor to log in and starts nothing.
        this.<VideoActivity.ClickJSDetial>js(videos).view(live);
        idle();
        assertNull(shadowOf(videos).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.logIn("1001");
        this.<VideoActivity.ClickJSDetial>js(videos).view(live);
        assertEquals("https://live.example/v1?x=1", url(started(videos, BrowserActivity.class)));
        // Status "0" starts nothing and toasts the not-live message.
        this.<VideoActivity.ClickJSDetial>js(videos).view("{\"url\":\"https://live.example/v2\",\"status\":\"0\"}");
        idle();
        assertNull(shadowOf(videos).getNextStartedActivity());
        assertEquals(videos.getString(R.string.no_live), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    private void enter(boolean loggedIn) {
        TestServer.start();
        if (loggedIn) {
            TestServer.logIn("1001");
        }
        // Stores the event screen that `home`, `menu` and several tests use.
        event = TestServer.enterEvent("1001");
    }

    private HomeFragment home() {
        // Searches the event screen's fragments for the home page; if none is there, the test
        // fails with an `AssertionError`.
        for (Fragment f : event.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home page");
    }

    /** Opens the home page's menu, taps the row of this name and builds the screen it starts. */
    private <T extends Activity> T menu(String name, Class<T> type) {
        // The popup is held in a static field and may still be showing from an earlier call, so it
        // is opened only when it is absent or hidden.
        if (HomePopWindow.homePopWindow == null || !HomePopWindow.homePopWindow.isShowing()) {
            home().getView().findViewById(R.id.iv_home_action_more).performClick();
            idle();
        }
        RecyclerView rows = HomePopWindow.homePopWindow.getContentView().findViewById(R.id.sminar_home_menu);
        // `RecyclerView` creates its row views only during layout, so without these two calls
        // `getChildCount` stays 0. A 10000-pixel height leaves room for every row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.adapter_seminar_menu_tv);
            if (row.getText().toString().equals(name)) {
                rows.getChildAt(i).findViewById(R.id.adapter_seminar_menu_itme).performClick();
                // The matching row's item view takes the click, and `started` builds the screen it
                // launched.
                return started(event, type);
            }
        }
        throw new AssertionError("no menu row " + name);
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Runs posted tasks first, since some screens start the next activity from a posted task.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including ones posted by clicks and bridge
        // calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview));
    }

    /** The loaded URL, with the time stamps ("r=...") made "r=N". */
    private static String url(Activity a) {
        // A digit run after "r=" becomes "N", so "r=1712" reads "r=N", while "r=Na" has no digit
        // there and stays as it is.
        return web(a).getLastLoadedUrl().replaceAll("r=\\d+", "r=N");
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The page's bridge, called as the page does: a tap a second after the last one. */
    @SuppressWarnings("unchecked")
    private <B> B js(Activity a) {
        try {
            // The one-second sleep makes the call look like a tap made a second after the last
            // one.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The cast is unchecked: the caller's type argument picks the bridge class, and a wrong
        // one fails only when a method is called.
        return (B) web(a).getJavascriptInterface("huawei_web");
    }

    private NewDetialActivity newsArticle() {
        NewActivity news = menu("News", NewActivity.class);
        this.<NewActivity.ClickJSDetial>js(news).view("{\"id\":\"77\"}");
        return started(news, NewDetialActivity.class);
    }

    /** Taps the share icon, then the platform in row `row`; the stand-in reports the shared link. */
    private static void share(FragmentActivity article, int row, String logTag) {
        assertEquals(View.VISIBLE, article.findViewById(R.id.iv_share).getVisibility());
        // The address is read before the tap so it can be matched against what the chosen platform
        // logs.
        String link = web(article).getLastLoadedUrl();
        click(article, R.id.iv_share);
        DialogFragment board = (DialogFragment) article.getSupportFragmentManager().findFragmentByTag(ShareBoardDialog.class.getName());
        RecyclerView platforms = board.getDialog().findViewById(R.id.share_platform_list);
        platforms.measure(0, 0);
        // The list is laid out by hand so its two platform rows exist as child views.
        platforms.layout(0, 0, 1080, 2000);
        assertEquals(2, platforms.getAdapter().getItemCount());
        assertEquals(article.getString(R.string.umeng_share_weixin),
                ((TextView) platforms.getChildAt(0).findViewById(R.id.share_item_name)).getText().toString());
        platforms.getChildAt(row).performClick();
        // Only the newest entry under the tag is checked, so an older log of the same link cannot
        // make the check pass.
        assertTrue(ShadowLog.getLogsForTag(logTag).get(ShadowLog.getLogsForTag(logTag).size() - 1).msg.contains(link));
    }
}
