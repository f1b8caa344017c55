/*
 * Checks the Me tab of event 1001 and the screens reached from it, with the app logged in against
 * the local test server. openMine starts the server, logs in, enters the event and selects tab 4,
 * filling the event and me fields that every other helper reads, so each test calls it first.
 * Changes are made either through the UI (tap, open) or straight on the server through call, which
 * sends the user's session as another device would. Results are then compared three ways: the
 * server's record through serverUser (a fresh login), the local database row through localUser,
 * and the texts shown. Server answers arrive on background threads, so checks poll with
 * TestServer.waitFor.
 */
package com.huawei.hc2016.ui.seminar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.SessionBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.seminar.mine.AttentionGuestActivity;
import com.huawei.hc2016.ui.seminar.mine.MineAgendaActivity;
import com.huawei.hc2016.ui.seminar.mine.MineCardActivity;
import com.huawei.hc2016.ui.seminar.mine.MineCollectionActivity;
import com.huawei.hc2016.ui.seminar.mine.MineInterestActivity;
import com.huawei.hc2016.ui.seminar.mine.MineIssueFeedbackActivity;
import com.huawei.hc2016.ui.seminar.mine.QRCodeActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import retrofit2.adapter.rxjava2.HttpException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Server;

/** The Me page of an event and the screens it opens, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by openMine; every helper that taps or opens screens reads it and fails with a null
     * before that.
     */
    private SeminarActivity event;
    /**
     * The logged-in user from TestServer.logIn; its session keys call and its id keys localUser.
     */
    private UserModel me;

    /** From the launcher into the event as its logged-in user, then the Me tab. */
    private Server openMine() {
        Server server = TestServer.start();
        me = TestServer.logIn("1001");
        event = TestServer.enterEvent("1001");
        TabLayout tabs = event.findViewById(R.id.seminar_meun_tab);
        // The bar takes one tab change in half a second (and snaps back meanwhile), as for a user.
        TestServer.waitFor(() -> {
            // The tab is selected again only when it is not already selected, because the bar can
            // snap back; the loop ends once the name view is shown.
            if (!tabs.getTabAt(4).isSelected()) {
                tabs.getTabAt(4).select();
            }
            View name = event.findViewById(R.id.mine_tv_name);
            return name != null && name.isShown();
        });
        return server;
    }

    private void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Running the posted work makes started screens, dialogs and toasts visible to the checks
        // that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last screen of that class the app started (Robolectric keeps the started ones as a stack). */
    private static ShadowActivity.IntentForResult started(Activity from, Class<?> screen) {
        // Each pass pops one started intent; intents for other classes are dropped, so a later
        // search cannot find them. If none matches, the test fails with an AssertionError.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (screen.getName().equals(i.intent.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(screen + " not started");
    }

    private <T extends Activity> T open(int button, Class<T> screen) {
        tap(event, button);
        // The screen is built from the very intent the event started, so its extras are the app's
        // own.
        return Robolectric.buildActivity(screen, started(event, screen).intent).setup().get();
    }

    /** A request of the user's session to the server, as another device of the user would send it. */
    private String call(String path, String... kv) throws Exception {
        Map<String, String> map = new HashMap<>();
        // sess and seminarId are put first, so a kv pair with the same key replaces them.
        map.put("sess", me.getSession());
        map.put("seminarId", "1001");
        // kv is read as key, value pairs; for example "status", "1" adds status=1, and an odd
        // count fails with an index error at the last key.
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        // blockingFirst waits for the reply; a non-success reply surfaces as HttpException, which
        // logOut relies on.
        return RetrofitApi.ApiService().has2019YSZLogin(map, "https://api-project.example" + path).blockingFirst().string();
    }

    /** The user as the server has them now (a fresh login). */
    private SessionBean serverUser() throws Exception {
        // Logging in again returns the server's current record for the user, not the cached one.
        String reply = call("/front/glob/user/login", "email", "li.lei@example.com", "password", "Visit0r!");
        return new Gson().fromJson(reply, LoginBean.class).getBody().getContent();
    }

    private UserModel localUser() {
        // load returns null once the row is deleted, which logOut waits for.
        return DBManager.getDao().getUserModelDao().load(me.getId());
    }

    /** The texts a view shows, a list's rows laid out as on a phone. */
    private static String texts(View view) {
        if (view instanceof RecyclerView) {
            // The 1080x4000 layout makes the list bind its rows before their texts are read.
            view.measure(0, 0);
            view.layout(0, 0, 1080, 4000);
        }
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            // Each TextView's text is followed by '|' in depth-first order, so "AI|Storage|5G|"
            // means three text views in that order; Switch and EditText are TextViews and count
            // too.
            out.append(((TextView) v).getText()).append('|');
        }
        // The ViewGroup check comes before the cast, so a leaf ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void logOut() throws Exception {
        openMine();
        tap(event, R.id.login_out);
        // The right button of the confirm dialog sends the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_right).performClick();
        // The page clears the login two seconds after the server's answer.
        TestServer.waitFor(() -> localUser() == null);
        assertFalse(LoginPopDialog.CheckLoginOnly());
        // The per-event session key "sess1001" is emptied, not removed.
        assertEquals("", AppCache.get("sess1001"));
        // The server no longer knows the session.
        assertThrows(HttpException.class, () -> call("/front/miniSite/personal/myCollectionAgendaList"));
    }

    @Test
    public void avatarFromAPickedImage() throws Exception {
        openMine();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(event, R.id.mine_login_img_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's pick entry starts an ACTION_PICK for a result.
        ShadowActivity.IntentForResult pick = shadowOf(event).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery hands back a picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver returns these PNG bytes for the URI, as a gallery provider
        // would.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(event).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The avatar is empty on the server until the upload and profile update are both done.
        TestServer.waitFor(() -> !serverAvatar().isEmpty());
        assertTrue(serverAvatar().contains("/SBase/index.php?mappingId="));
        // The local row must hold the same URL as the server.
        assertEquals(serverAvatar(), localUser().getAvatar());
    }

    @Test
    public void avatarFromTheCamera() throws Exception {
        openMine();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(event, R.id.mine_login_img_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult shot = shadowOf(event).getNextStartedActivityForResult();
        // The camera app gets the file the app made for it through the app's file provider.
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.huawei.hc2016.provider", out.getAuthority());
        // The provider URI's last segment is taken as the file name in the external cache dir, and
        // the app must have created the file before starting the camera.
        File file = new File(event.getExternalCacheDir(), out.getLastPathSegment());
        assertTrue(file.exists());
        try (OutputStream photo = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // The result carries no data: the camera wrote the picture into the file it was given.
        shadowOf(event).receiveResult(shot.intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> !serverAvatar().isEmpty());
        assertEquals(serverAvatar(), localUser().getAvatar());
    }

    private String serverAvatar() {
        try {
            // Checked exceptions are wrapped so the method can be used inside waitFor lambdas.
            return serverUser().getAvatar();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void stealthOnAndOff() throws Exception {
        openMine();
        Switch stealth = event.findViewById(R.id.mine_switch_stealth);
        // The test user starts visible.
        assertFalse(stealth.isChecked());
        tap(event, R.id.mine_switch_stealth);
        // The answer stores the change and shows a notice; the event's other loads may open and close their
        // progress dialogs after it.
        TestServer.waitFor(() -> localUser().getIsHidden() == 1
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NoticeDialog && d.isShowing()));
        assertTrue(stealth.isChecked());
        // The server must agree with the local row, with isHidden set to 1.
        assertEquals(1, serverUser().getIsHidden());
        tap(event, R.id.mine_switch_stealth);
        TestServer.waitFor(() -> localUser().getIsHidden() == 0);
        assertEquals(0, serverUser().getIsHidden());
    }

    @Test
    public void followedGuests() throws Exception {
        openMine();
        // The guest is followed on the server first, so the list's first load already includes it.
        call("/front/miniSite/personal/followGuest", "seminarGuestId", "402", "status", "1");
        AttentionGuestActivity guests = open(R.id.mine_btn_attention, AttentionGuestActivity.class);
        RecyclerView list = guests.findViewById(R.id.attention_guest_recycler);
        TestServer.waitFor(() -> texts(list).contains("Liu Yang"));
        assertFalse(texts(list).contains("Zhang Wei"));
        // The local row keeps the followed guest ids.
        assertEquals("[402]", localUser().getAttGusets().toString());
    }

    @Test
    public void reservedSessionsByDay() throws Exception {
        openMine();
        // Sessions 2001 and 2003 fall on different days, which gives the two day tabs.
        call("/front/miniSite/personal/reserveAgenda", "subSeminarId", "2001");
        call("/front/miniSite/personal/reserveAgenda", "subSeminarId", "2003");
        MineAgendaActivity agenda = open(R.id.mine_btn_agenda, MineAgendaActivity.class);
        TabLayout days = agenda.findViewById(R.id.mine_agenda_tab);
        assertEquals(2, days.getTabCount());
        TestServer.waitFor(() -> "[2001, 2003]".equals(String.valueOf(localUser().getSubSeminarIds())));
        ViewPager pager = agenda.findViewById(R.id.mine_agenda_viewPager);
        String[] byDay = {"Keynote: An Intelligent World", "Lab: Building with AI"};
        for (int day = 0; day < 2; day++) {
            days.getTabAt(day).select();
            // Each day's fragment comes from the pager's adapter, and its view holds that day's
            // list.
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(day).getView().findViewById(R.id.mine_agenda_recycler);
            // Each day must show its own session and not the other day's.
            String mine = byDay[day], other = byDay[1 - day];
            TestServer.waitFor(() -> texts(list).contains(mine));
            assertFalse(texts(list).contains(other));
        }
    }

    @Test
    public void collectedSessions() throws Exception {
        openMine();
        call("/front/miniSite/personal/collectionAgenda", "subSeminarId", "2002", "status", "1");
        TestServer.oneBackgroundThread();
        MineCollectionActivity collection = open(R.id.mine_btn_collection, MineCollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.mine_cllection_rv);
        TestServer.waitFor(() -> texts(list).contains("Summit: Storage Innovation"));
        assertFalse(texts(list).contains("Keynote"));
        assertEquals("[2002]", localUser().getMyCollectionAgendaList().toString());

        // Un-collected (on the event's website), a pull to refresh empties the list.
        TestServer.settle();
        // settle lets the first load finish before the server changes under the list.
        call("/front/miniSite/personal/collectionAgenda", "subSeminarId", "2002", "status", "0");
        // A drag from 10 to 600 pulls the list down and triggers a refresh.
        TestServer.drag(collection.findViewById(R.id.mine_cllection_refreshLayout), 10, 600);
        TestServer.settle();
        assertEquals("[]", localUser().getMyCollectionAgendaList().toString());
        assertFalse(texts(list).contains("Summit"));
        // With nothing left, the empty-state view shows.
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tv_no_result).getVisibility());
    }

    @Test
    public void myAgendaOfflineOffersARetry() throws Exception {
        Server server = openMine();
        call("/front/miniSite/personal/reserveAgenda", "subSeminarId", "2001");
        TestServer.oneBackgroundThread();
        MineAgendaActivity agenda = open(R.id.mine_btn_agenda, MineAgendaActivity.class);
        View day = ((FragmentPagerAdapter) ((ViewPager) agenda.findViewById(R.id.mine_agenda_viewPager)).getAdapter()).getItem(0).getView();
        TestServer.waitFor(() -> texts(day.findViewById(R.id.mine_agenda_recycler)).contains("Keynote: An Intelligent World"));
        TestServer.settle();
        // The server stops after the first load, so the refresh that follows fails.
        server.stop();
        ViewGroup refresh = day.findViewById(R.id.mine_agenda_refreshLayout);
        TestServer.drag(refresh, 10, 600);
        TestServer.settle();
        assertEquals(View.VISIBLE, day.findViewById(R.id.v_net_exception).getVisibility());
        // After the failure the refresh spinner is hidden while the retry view shows.
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility()); // the refresh spinner
    }

    @Test
    public void badgeQr() throws Exception {
        openMine();
        MineCardActivity card = open(R.id.mine_btn_card, MineCardActivity.class);
        assertEquals("李雷", ((TextView) card.findViewById(R.id.mine_card_tv_name)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.mine_img_qr)).getDrawable()).getBitmap();
        // Read as a phone camera would, on the white of the card around it.
        int w = qr.getWidth() + 40, h = qr.getHeight() + 40;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xffffffff);
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                // Only pure opaque black stays black; every other colour becomes white.
                pixels[(y + 20) * w + x + 20] = qr.getPixel(x, y) == 0xff000000 ? 0xff000000 : 0xffffffff;
            }
        }
        Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
        assertEquals("HC8001", read.getText());
        TestServer.waitFor(() -> "E-badge".contentEquals(((TextView) card.findViewById(R.id.tv_title)).getText()));
    }

    @Test
    public void interests() throws Exception {
        openMine();
        MineInterestActivity edit = open(R.id.mine_btn_interest, MineInterestActivity.class);
        ViewGroup all = edit.findViewById(R.id.mine_interest_all_tag);
        // All three unselected tags show, in this order, while the selected area holds only Cloud.
        TestServer.waitFor(() -> "AI|Storage|5G|".equals(texts(all)));
        assertEquals("Cloud|", texts(edit.findViewById(R.id.mine_interest_select_tag)));
        // Tapping the first tag, AI, adds it to the selection.
        all.getChildAt(0).performClick();
        tap(edit, R.id.mine_interest_btn_edit);
        TestServer.waitFor(edit::isFinishing);
        // The server holds interests in its own labels while the local row keeps the English ones,
        // both in the order AI then Cloud.
        assertEquals("[人工智能, 云计算]", serverUser().getInterest().toString());
        assertEquals("[AI, Cloud]", localUser().getInterestEn().toString());
        // After saving, the event's Me tab shows the new tags.
        assertEquals("AI|Cloud|", texts(event.findViewById(R.id.tag_interest)));
    }

    @Test
    public void noInterestsAreRefused() throws Exception {
        openMine();
        MineInterestActivity edit = open(R.id.mine_btn_interest, MineInterestActivity.class);
        ViewGroup mine = edit.findViewById(R.id.mine_interest_select_tag);
        TestServer.waitFor(() -> "Cloud|".equals(texts(mine)));
        // Removing the only selected tag leaves none; saving is then refused with a toast and the
        // screen stays open.
        mine.getChildAt(0).performClick();
        tap(edit, R.id.mine_interest_btn_edit);
        assertEquals(edit.getString(R.string.mine_interest_title2), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The server keeps the previous single interest.
        assertEquals("[云计算]", serverUser().getInterest().toString());
    }

    @Test
    public void feedback() throws Exception {
        Server server = openMine();
        MineIssueFeedbackActivity form = open(R.id.tv_feed_back, MineIssueFeedbackActivity.class);
        // An empty form is refused with a toast.
        tap(form, R.id.setting_feedback_btn_send);
        assertEquals(form.getString(R.string.input_suggest), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.setting_feedback_et_phone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.setting_feedback_et_content)).setText("More seats in Lab 3, please");
        // The send button takes one tap a second.
        long later = System.currentTimeMillis() + 1100;
        // Waits more than a second, since the send button ignores taps that come sooner.
        TestServer.waitFor(() -> System.currentTimeMillis() > later);
        tap(form, R.id.setting_feedback_btn_send);
        TestServer.waitFor(form::isFinishing);
        // The server's feedback field is read by reflection; its first entry carries the content
        // and the user's email.
        List<JsonObject> got = ReflectionHelpers.getField(server, "feedback");
        assertEquals("More seats in Lab 3, please", got.get(0).get("content").getAsString());
        assertEquals("li.lei@example.com", got.get(0).get("email").getAsString());
    }

    @Test
    public void scanALinkAndPlainText() {
        openMine();
        tap(event, R.id.tv_scan);
        ShadowActivity.IntentForResult scan = started(event, QRCodeActivity.class);
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class, scan.intent).setup().get();
        assertEquals(View.GONE, scanner.findViewById(R.id.rq_pic).getVisibility());
        // The barcode view's private callback is pulled out so results can be fed in without a
        // camera.
        BarcodeCallback camera = ReflectionHelpers.getField(((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView(), "callback");
        camera.barcodeResult(new BarcodeResult(new Result("Booth A101", null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(Looper.getMainLooper()).idle();
        // Plain text is refused and the camera goes on.
        assertEquals(scanner.getString(R.string.Invalid_QR_code), ShadowToast.getTextOfLatestToast());
        // Plain text leaves the scanner open.
        assertFalse(scanner.isFinishing());
        camera.barcodeResult(new BarcodeResult(new Result("https://app.events.example/h5/1001/expo.html", null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are handed back to the event by hand, as the system
        // would deliver them.
        shadowOf(event).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(event).getNextStartedActivity();
        // The event opens the scanned link with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.events.example/h5/1001/expo.html", link.getDataString());
    }
}
