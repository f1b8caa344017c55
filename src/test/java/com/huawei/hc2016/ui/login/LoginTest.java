/*
 * Robolectric tests of the login prompt and of each route by which the app logs a visitor in,
 * across events 1001 and 1003 to 1007, which use different routes. A test starts TestServer and
 * enters an event. It raises the prompt with a collect star or the Me tab, accepts it, and builds
 * the login screen from the intent the event started. From there it fills in the form, plays a web
 * login page by handing its JavaScript bridge a reply fetched from the server's login endpoint, or
 * feeds a QR result to the scanner's callback. Success is read from LoginPopDialog.CheckLoginOnly
 * and from the user id cached under "user_id" plus the event id.
 */
package com.huawei.hc2016.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.huawei.hc2016.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.seminar.mine.QRCodeActivity;
import com.huawei.hc2016.ui.web.MineLawActivity;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hms.support.picker.AccountPickerActivity;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.view.LoginPopDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login prompt and the ways to log in, from a tap that needs a login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Taps the first collect star on the event's home page and follows the prompt to the login screen. */
    private static BaseLoginActivity prompt(SeminarActivity event) {
        RecyclerView list = event.findViewById(R.id.rv_seminar_recommend);
        // The recommended list fills in the background, so each poll lays it out again until row 0
        // is bound.
        TestServer.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        // A collect star needs a login, so it raises the prompt.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_collect).performClick();
        return followPrompt(event);
    }

    private static BaseLoginActivity followPrompt(SeminarActivity event) {
        // The prompt is posted, so the looper runs before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button leads on to the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // started throws if the login screen was not started, so reaching the build is itself a
        // check.
        return Robolectric.buildActivity(BaseLoginActivity.class, started(event, BaseLoginActivity.class).intent).setup().get();
    }

    /** The last screen of that class the app started (Robolectric keeps the started ones as a stack). */
    private static ShadowActivity.IntentForResult started(android.app.Activity from, Class<?> screen) {
        // Pops started screens until one matches, dropping any before it; a null ends the loop
        // once none are left.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (screen.getName().equals(i.intent.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(screen + " not started");
    }

    /** A tap on a view of the screen; ButterKnife takes the next tap once the main looper ran. */
    private static void tap(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the launcher into one of the small events, and a tap on its Me tab, which asks for a login. */
    private static BaseLoginActivity enterAndTapMe(String seminarId) {
        // The launcher lists its event cards once the events have loaded, hence the wait for the
        // card.
        StartMainActivity main = TestServer.eventList().get();
        View[] card = new View[1];
        TestServer.waitFor(() -> (card[0] = TestServer.eventCard(main, seminarId)) != null);
        card[0].performClick();
        // The card starts the event screen, which is built from that intent.
        SeminarActivity event = Robolectric.buildActivity(SeminarActivity.class, started(main, SeminarActivity.class).intent).setup().get();
        TabLayout tabs = event.findViewById(R.id.seminar_meun_tab);
        // The bar takes one tab change in half a second (and snaps back meanwhile), as for a user.
        TestServer.waitFor(() -> {
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            // These events show two tabs with Me at index 1; select is repeated on each poll
            // because the bar snaps back, until the prompt shows.
            if (tabs.getTabCount() == 2 && !tabs.getTabAt(1).isSelected()) {
                tabs.getTabAt(1).select();
            }
            return prompt != null && prompt.isShowing();
        });
        // The tab and the page it opens both ask; the user sees one prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == AlertDialog.class).count());
        return followPrompt(event);
    }

    @Test
    public void codeLogin() {
        TestServer.start();
        // Event 1003 logs in with an emailed code.
        BaseLoginActivity login = enterAndTapMe("1003");
        ((EditText) login.findViewById(R.id.edit_login_email)).setText("han.mei@example.com");
        // Asking for a code makes the button unclickable.
        tap(login, R.id.login_code_get);
        assertFalse(login.findViewById(R.id.login_code_get).isClickable());
        // li.lei's code is not han.mei's.
        ((EditText) login.findViewById(R.id.edit_login_code)).setText("246810");
        // The terms box must be ticked, or no request is sent, as
        // noRequestWithoutAgreeingToTheTerms shows.
        tap(login, R.id.txt_login_agree_law_check);
        tap(login, R.id.txt_login);
        refused();
        // A refused login leaves the visitor logged out.
        assertFalse(LoginPopDialog.CheckLoginOnly());
        ((EditText) login.findViewById(R.id.edit_login_email)).setText("li.lei@example.com");
        // The same code is now accepted for the other address, so the server checks each code
        // against its address.
        tap(login, R.id.txt_login);
        TestServer.waitFor(LoginPopDialog::CheckLoginOnly);
        // The account's id, 8001, is cached under the event's id.
        assertEquals("8001", AppCache.get("user_id1003"));
    }

    /** The server's refusal is shown; then two seconds pass, as the login button takes one tap in two seconds. */
    private static void refused() {
        // String.valueOf turns a missing toast into "null", so the comparison never throws.
        TestServer.waitFor(() -> "Wrong account or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Waits on the real clock, with 100 ms to spare over the two seconds.
        long later = System.currentTimeMillis() + 2100;
        TestServer.waitFor(() -> System.currentTimeMillis() > later);
    }

    @Test
    public void passwordLoginFromACollectStar() {
        TestServer.start();
        SeminarActivity event = TestServer.enterEvent("1001");
        // The event starts with no login.
        assertFalse(LoginPopDialog.CheckLoginOnly());
        BaseLoginActivity login = prompt(event);
        ((EditText) login.findViewById(R.id.edit_login_email)).setText("li.lei@example.com");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("wrong");
        tap(login, R.id.txt_login_agree_law_check);
        tap(login, R.id.txt_login);
        // The wrong password is refused before the right one is typed into the same form.
        refused();
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("Visit0r!");
        tap(login, R.id.txt_login);
        TestServer.waitFor(LoginPopDialog::CheckLoginOnly);
        // Three seconds of looper time let the login screen's posted work run before the check
        // that it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(login.isFinishing());
        // The same account id is cached, this time under event 1001.
        assertEquals("8001", AppCache.get("user_id1001"));
        // Back on the event, logged in: the home's login button became the badge button.
        TextView badge = event.findViewById(R.id.seminar_my_card);
        // The home screen's label changes after the login, hence the wait.
        TestServer.waitFor(() -> "My badge".contentEquals(badge.getText()));
    }

    /** The reply of the server's login endpoint for the user, as an event's login page hands it to the app. */
    private static String serverLogin(String seminarId) throws Exception {
        // Uses the test account's right password.
        return serverLogin(seminarId, "Visit0r!");
    }

    /**
     * Posts the account, password, language "en" and event id to the endpoint whose URL is passed
     * in, and returns the raw reply body for a refusal and a success alike.
     */
    private static String serverLogin(String seminarId, String password) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("email", "li.lei@example.com");
        map.put("password", password);
        map.put("language", "en");
        map.put("seminarId", seminarId);
        return RetrofitApi.ApiService().has2019YSZLogin(map, "https://api-project.example/front/glob/user/login").blockingFirst().string();
    }

    /** The login page of the web view calls the app's bridge, from the page it shows. */
    private static void pageLogsIn(BaseLoginActivity login, String reply) throws Exception {
        // The bridge call starts the login, and the screen closes once it succeeds.
        pageCalls(login, reply);
        TestServer.waitFor(login::isFinishing);
    }

    private static void pageCalls(BaseLoginActivity login, String reply) throws Exception {
        WebView web = login.findViewById(R.id.webview);
        // The page reported as started is the one the screen last loaded.
        String page = shadowOf(web).getLastLoadedUrl();
        // onPageStarted is called first, as a WebView reports it before the page's script runs.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        Object bridge = shadowOf(web).getJavascriptInterface("huawei_web");
        // The reply string goes to the bridge's login method just as the page would pass it.
        bridge.getClass().getMethod("login", String.class).invoke(bridge, reply);
    }

    @Test
    public void ssoPageLogin() throws Exception {
        TestServer.start();
        BaseLoginActivity login = enterAndTapMe("1005");
        String page = shadowOf((WebView) login.findViewById(R.id.webview)).getLastLoadedUrl();
        // Event 1005 loads the shared sign-on page, with the event id in its query.
        assertTrue(page, page.startsWith("https://app.events.example/zh-cn/Account/LoginS.html?") && page.contains("seminarId=1005"));
        pageLogsIn(login, serverLogin("1005"));
        assertTrue(LoginPopDialog.CheckLoginOnly());
        assertEquals("8001", AppCache.get("user_id1005"));
    }

    @Test
    public void ssoPageLoginAfterAWrongPassword() throws Exception {
        TestServer.start();
        BaseLoginActivity login = enterAndTapMe("1005");
        // A refusal from the server is handed over as the page would pass it.
        pageCalls(login, serverLogin("1005", "wrong"));
        TestServer.waitFor(() -> "Wrong account or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refusal keeps the screen open for another try.
        assertFalse(login.isFinishing());
        // The user types the right password on the same page.
        pageLogsIn(login, serverLogin("1005"));
        assertTrue(LoginPopDialog.CheckLoginOnly());
    }

    @Test
    public void aPromptWhoseScreenWasClosedDoesNotBlockTheNext() {
        TestServer.start();
        ActivityController<StartMainActivity> a = TestServer.eventList();
        AppCache.save("Seminar_id", "1001");
        // With no login, CheckLogin returns false and shows a prompt on the given screen.
        assertFalse(LoginPopDialog.CheckLogin(a.get(), false));
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        // The screen is closed with the prompt up: as a device's ActivityThread does, its windows go without a dismiss.
        IBinder token = a.get().getActivityToken();
        // The screen is destroyed while its prompt is still up.
        a.pause().stop().destroy();
        // closeAll removes the screen's windows, the prompt among them, without calling dismiss.
        WindowManagerGlobal.getInstance().closeAll(token, StartMainActivity.class.getName(), "Activity");
        // A second launcher screen takes the place of the closed one.
        StartMainActivity b = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        assertFalse(LoginPopDialog.CheckLogin(b, false));
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // A new prompt shows, so the first one, whose window went away, does not stop it.
        assertTrue(second != first && second.isShowing());
    }

    @Test
    public void eventsOwnLoginPage() throws Exception {
        TestServer.start();
        BaseLoginActivity login = enterAndTapMe("1006");
        String page = shadowOf((WebView) login.findViewById(R.id.webview)).getLastLoadedUrl();
        // Event 1006 loads its own login page, with a uuid in the query.
        assertTrue(page, page.startsWith("https://app.events.example/h5/1006/login") && page.contains("uuid="));
        pageLogsIn(login, serverLogin("1006"));
        assertTrue(LoginPopDialog.CheckLoginOnly());
    }

    /** The login of the badge event opens the scanner (in login mode), and its camera sees a badge. */
    private static QRCodeActivity scanBadge(String code) {
        TestServer.start();
        // For event 1004 the login screen closes at once and the scanner is started instead.
        BaseLoginActivity login = enterAndTapMe("1004");
        assertTrue(login.isFinishing());
        // The scanner is started from the activity held in Macro.activity, so its intent is read
        // there.
        Intent scan = started(Macro.activity, QRCodeActivity.class).intent;
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, scan).setup().get();
        assertEquals(View.VISIBLE, qr.findViewById(R.id.rq_pic).getVisibility());
        BarcodeView camera = ((DecoratedBarcodeView) qr.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The decoder's private callback field is read by reflection, so a decoded result can be
        // handed in without a camera.
        BarcodeCallback decoded = ReflectionHelpers.getField(camera, "callback");
        // Only the code text is given; the raw bytes, result points and source image are null.
        decoded.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        return qr;
    }

    @Test
    public void badgeQrLogin() {
        // The badge code HC8001 logs in user 8001.
        scanBadge("HC8001");
        TestServer.waitFor(LoginPopDialog::CheckLoginOnly);
        assertEquals("8001", AppCache.get("user_id1004"));
    }

    @Test
    public void unknownBadgeIsRefusedAndScanningGoesOn() {
        // HC9999 matches no known badge.
        QRCodeActivity qr = scanBadge("HC9999");
        String refused = qr.getString(R.string.Invalid_QR_code_login);
        TestServer.waitFor(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The scanner stays open to scan again.
        assertFalse(qr.isFinishing());
        assertFalse(LoginPopDialog.CheckLoginOnly());
    }

    @Test
    public void noRequestWithoutAgreeingToTheTerms() {
        TestServer.start();
        BaseLoginActivity login = prompt(TestServer.enterEvent("1001"));
        ((EditText) login.findViewById(R.id.edit_login_email)).setText("li.lei@example.com");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("Visit0r!");
        // The terms box is left unticked.
        tap(login, R.id.txt_login);
        // A toast asks for the terms to be agreed to, and the screen stays open.
        assertEquals(login.getString(R.string.login_no_agree), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A session without its user row is no login either.
        AppCache.save("sess1001", "8001-session");
        assertFalse(LoginPopDialog.CheckLoginOnly());
    }

    @Test
    public void accountPickerEndsAsCancel() {
        TestServer.start();
        // Event 1007 starts the account picker for result.
        BaseLoginActivity login = enterAndTapMe("1007");
        ShadowActivity.IntentForResult pick = started(login, AccountPickerActivity.class);
        AccountPickerActivity picker = Robolectric.buildActivity(AccountPickerActivity.class, pick.intent).setup().get();
        // Robolectric returns no result by itself, so the picker's result code and intent are
        // handed back to the login screen.
        shadowOf(login).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // That result closes the login screen without logging anyone in.
        assertTrue(login.isFinishing());
        assertFalse(LoginPopDialog.CheckLoginOnly());
    }

    @Test
    public void privacyTermsFromTheLoginScreen() {
        TestServer.start();
        BaseLoginActivity login = prompt(TestServer.enterEvent("1001"));
        // The terms link opens the privacy screen.
        tap(login, R.id.txt_login_agree_law);
        Intent terms = started(login, MineLawActivity.class).intent;
        // The screen is started with canAction set to 1; a missing extra would read 0.
        assertEquals(1, terms.getIntExtra("canAction", 0));
        MineLawActivity law = Robolectric.buildActivity(MineLawActivity.class, terms).setup().get();
        assertEquals(View.VISIBLE, law.findViewById(R.id.tool_bar_btn_back).getVisibility());
        WebView web = law.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/en-us/Privacy.html?id=9102"));
        MineLawActivity.ShowMessage page = (MineLawActivity.ShowMessage) shadowOf(web).getJavascriptInterface("huawei_web");
        // decline is called through TestServer.bridge rather than directly.
        TestServer.bridge(page::decline);
        // Declining shows the disagreement notice.
        assertEquals(law.getString(R.string.law_disagree), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The flag is reset, so only the accept call below can set it.
        AppCache.save("agree_law_info", false);
        page.accept();
        assertTrue(AppCache.getBoolean("agree_law_info", false));
        // Accepting starts the launcher; started throws if it did not.
        started(law, StartMainActivity.class);
        assertTrue(law.isFinishing());
    }

    @Test
    public void decliningTheEventsPrivacyPageShowsTheNotice() {
        TestServer.start();
        // LawActivity is started on its own, with no intent.
        LawActivity law = Robolectric.buildActivity(LawActivity.class).setup().get();
        TestServer.bridge(((LawActivity.ShowMessage) shadowOf((WebView) law.findViewById(R.id.webview)).getJavascriptInterface("huawei_web"))::decline);
        // Declining there shows the same notice as the privacy screen reached from login.
        assertEquals(law.getString(R.string.law_disagree), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
