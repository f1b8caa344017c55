/*
 * Drives the app's first-run path under Robolectric against the local test server each test
 * starts: the splash video, the two-page intro, the privacy consent web page and the event list.
 * Each step clicks the real views, reads the Intent the current activity started through its
 * shadow, and builds the next activity from that Intent, so the helpers chain: skipVideo, then
 * tapStart, then accept. What carries over from one launch to the next is the AppCache flags
 * ("guide", "agree_law_info") and the consent stored on the server. That is why a second
 * SplashActivity built in the same test can skip screens the first one showed.
 */
package com.huawei.hc2016.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.adapter.StartSeminarAdapter;
import com.huawei.hc2016.bean.SeminarList;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import server.Server;

/** From the launcher, the first-run path (video, intro, privacy consent) to the event list. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void theVideoPlaysOnTheFirstLaunchAndItsEndLeadsOn() {
        TestServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric does not play media; the shadow records the VideoView's URI and state so the
        // test can read them.
        ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.videoView));
        // The expected URI is the app package plus the raw resource id, so this only matches when
        // the splash loads R.raw.splash by resource.
        assertEquals("android.resource://com.huawei.hc2016/" + R.raw.splash, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Firing the completion listener directly is how the test makes the video end, since no
        // playback happens.
        video.getOnCompletionListener().onCompletion(null);
        // opened consumes the queued Intent, so a later read sees only activities started after
        // this one.
        assertEquals(GuideActivity.class, opened(splash));
        assertTrue(splash.isFinishing());
        // Played once: the next launch leads on at once (to the intro, still not seen).
        assertEquals(GuideActivity.class, opened(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void theIntroPagesToItsStartButton() {
        TestServer.start();
        GuideActivity guide = skipVideo();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Two pages, so index 1 is the last page, the one with the start button.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // The indicator radio group follows the pager, so the second page checks the second
        // button.
        assertEquals(R.id.rb_indicator2, guide.rgIndicator.getCheckedRadioButtonId());
        // Each page shows its own art.
        assertNotEquals(art(guide, GuideFragment1.class).getShape(), art(guide, GuideFragment2.class).getShape());
        MainLawActivity law = tapStart(guide);
        // Reached from the intro, the consent page hides its toolbar back button.
        assertEquals(View.GONE, law.findViewById(R.id.tool_bar_btn_back).getVisibility());
        // Leaving the intro stores the "guide" flag, which the later splash launches rely on.
        assertTrue(AppCache.getBoolean("guide", false));
        assertTrue(guide.isFinishing());
        // The server's clause id in the language in use (English here) is shown.
        assertEquals("9102", law.getIntent().getStringExtra("canAction"));
        assertTrue(shadowOf((WebView) law.findViewById(R.id.webview)).getLastLoadedUrl().contains("/en-us/privacyPolicy.html?id=9102&"));
    }

    @Test
    public void decliningKeepsTheConsentPageAcceptingOpensTheEventsFromThenOn() {
        TestServer.start();
        MainLawActivity law = tapStart(skipVideo());
        MainLawActivity.ShowMessage page = page(law);
        TestServer.bridge(page::decline);
        // Declining only shows a dialog with the disagree text: no activity starts and the server
        // still records no consent.
        assertEquals(law.getString(R.string.main_law_disagree), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(law).getNextStartedActivity());
        assertFalse(consentOnServer());

        // accept also builds the StartMainActivity it opens; this test only needs the side
        // effects.
        accept(law);
        assertTrue(consentOnServer());
        // Consent is kept both on the server and in AppCache; the next splash reads the cached
        // flag.
        assertTrue(AppCache.getBoolean("agree_law_info", false));
        // A second launch goes straight to the event list.
        assertEquals(StartMainActivity.class, opened(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void theEventListShowsTheServersEventsAndRefreshes() throws Exception {
        Server server = TestServer.start();
        StartMainActivity main = TestServer.eventList().get();
        // The section ids decide which list is read; the test server returns one event for each of
        // these two sections.
        assertEquals(Collections.singletonList("Developer Day"), names(main, R.id.startRecycler));
        assertEquals(Collections.singletonList("Connect Conference"), names(main, R.id.unstartRecycler));
        // The ended events are the server's, in its order.
        SeminarList events = RetrofitApi.StaticJson().seminarList("https://static.example/eventsapp/front/glob/3/meetingList.json")
                .blockingFirst().getBody().getContent();
        // The expected names come from a fresh fetch of the server's meeting list, so order and
        // content must match the server's finished list exactly.
        assertEquals(events.getFinished().stream().map(StartSeminar::getNameEn).collect(Collectors.toList()), names(main, R.id.endRecycler));

        // Offline, a pull to refresh shows the network notice over the stored list; a tap on it
        // retries once the server answers again.
        server.stop();
        // A downward drag from y 10 to y 600 on the refresh layout starts a refresh while the
        // server is down.
        TestServer.drag(main.findViewById(R.id.refreshLayout), 10, 600);
        View offline = main.findViewById(R.id.v_net_exception);
        // The failed request is handled off the test thread, so the test polls until the notice
        // appears.
        TestServer.waitFor(() -> offline.getVisibility() == View.VISIBLE);
        // The failed refresh leaves the list already loaded in place.
        assertEquals(Collections.singletonList("Connect Conference"), names(main, R.id.unstartRecycler));
        server = Server.start(0);
        // The new server may listen on another port, so hc.server is pointed at it before the
        // retry click.
        System.setProperty("hc.server", "http://127.0.0.1:" + server.port());
        offline.performClick();
        // The notice hides once the retried request succeeds.
        TestServer.waitFor(() -> offline.getVisibility() == View.GONE);
    }

    @Test
    public void aRelaunchBeforeConsentOpensTheConsentPageOnce() {
        TestServer.start();
        TestServer.oneBackgroundThread();
        // The video has played and the intro is done, but the consent was not given.
        AppCache.save("app_start_video", true);
        // Setting both flags directly puts the app past the video and the intro without any
        // consent stored.
        AppCache.save("guide", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.videoView));
        // A video the splash loaded plays to its end; a VideoView without one never ends.
        if (video.getVideoURIString() != null) {
            video.getOnCompletionListener().onCompletion(null);
        }
        // Lets queued work finish, so every activity the splash is going to start has been started
        // before the checks.
        TestServer.settle();
        // opened takes the first started Intent; the null that follows proves the consent page was
        // started only once.
        assertEquals(MainLawActivity.class, opened(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A new user's first launch, the video skipped. */
    private static GradientDrawable art(GuideActivity guide, Class<? extends Fragment> page) {
        // Returns the art of the first attached fragment of the given class; the cast means each
        // page's image must be a GradientDrawable for getShape to be compared.
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (GradientDrawable) ((ImageView) f.getView().findViewById(R.id.guide_content)).getDrawable();
            }
        }
        // The page's fragment was not attached, so there is no art to compare.
        throw new AssertionError("no page " + page);
    }

    /**
     * Opens a fresh splash and taps skip; build then asserts the intro is what comes next, so the
     * "guide" flag must not be set yet.
     */
    public static GuideActivity skipVideo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_btn_skip).performClick();
        return build(splash, GuideActivity.class);
    }

    /** The intro's second page: its start button leads to the privacy consent. */
    public static MainLawActivity tapStart(GuideActivity guide) {
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The click goes to the bottom layout of each attached second-page fragment.
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideFragment2) {
                f.getView().findViewById(R.id.layoutBottom).performClick();
            }
        }
        // The start happens after the click returns, so this polls with peek, which leaves the
        // Intent queued for build to take.
        TestServer.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        return build(guide, MainLawActivity.class);
    }

    /** The consent page's own script bridge ("huawei_web"), as the page's buttons call it. */
    public static MainLawActivity.ShowMessage page(MainLawActivity law) {
        // Returns the object the activity registered on its WebView under that name, cast to the
        // page's bridge type.
        return (MainLawActivity.ShowMessage) shadowOf((WebView) law.findViewById(R.id.webview)).getJavascriptInterface("huawei_web");
    }

    public static StartMainActivity accept(MainLawActivity law) {
        // Calls the bridge's accept directly, the same method the page's agree button reaches.
        page(law).accept();
        TestServer.waitFor(() -> shadowOf(law).peekNextStartedActivity() != null);
        return build(law, StartMainActivity.class);
    }

    /** The events of one section of the list, by their names in the language in use. */
    public static List<String> names(StartMainActivity main, int list) {
        StartSeminarAdapter adapter = (StartSeminarAdapter) ((androidx.recyclerview.widget.RecyclerView) main.findViewById(list)).getAdapter();
        // The language is checked per row, so the names follow whatever language is set when this
        // runs.
        return adapter.getList().stream().map(s -> LanguageUtils.isEnglish() ? s.getNameEn() : s.getName()).collect(Collectors.toList());
    }

    private static <T extends Activity> T build(Activity from, Class<T> type) {
        // Taking the next started Intent removes it from the queue, so each Intent is built at
        // most once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the captured Intent hands its extras, such as "canAction", to the new
        // activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static Class<?> opened(Activity from) {
        try {
            // Turns the started component's class name into a Class so tests can compare against
            // activity classes.
            return Class.forName(shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asks the server directly, by this device's id, whether consent is stored; an isAgree above
     * zero counts as agreed.
     */
    private static boolean consentOnServer() {
        return RetrofitApi.ApiService().checkAgreePrivacyClause(Collections.singletonMap("uuid", GetDeviceId.getDeviceId()))
                .blockingFirst().getBody().getContent().getIsAgree() > 0;
    }
}
