/*
 * Drives the app in Robolectric against the local test server to check event 1002, which the
 * launcher opens as a web page in H5SeminarActivity instead of a native event screen. The first
 * test works the page through the shadow WebView's clients: side menu, file chooser, download,
 * geolocation prompt and full-screen video. The second checks that custom URL schemes on the
 * consent page and on the event page start an installed app, or show a toast when it is missing.
 * openH5 is shared by both: it waits for the cached menu and the 1002 card, taps the card and
 * builds the activity from the intent the launcher started. idle advances the main looper two
 * seconds so that delayed posts run.
 */
package com.huawei.hc2016.ui.seminar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.login.MainLawActivity;
import com.huawei.hc2016.ui.login.StartFlowTest;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.view.PhotoPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The H5-only event 1002 from the launcher, and the taxi links of its pages and of the consent page. */
@RunWith(RobolectricTestRunner.class)
public class H5SeminarTest {

    @Test
    public void h5EventWithMenuUploadDownloadLocationAndVideo() throws Exception {
        TestServer.start();
        // The side menu is coded for event 3706 only: the last event entered natively.
        AppCache.save("Seminar_id", "3706");
        // get() waits for the launcher screen, which openH5 then uses to reach the 1002 card.
        H5SeminarActivity h5 = openH5(TestServer.eventList().get());
        WebView web = h5.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        // The page loads the English index of event 1002.
        assertEquals("https://app.events.example/h5/1002/index.html?lang=en", page.getLastLoadedUrl());
        assertEquals(View.VISIBLE, h5.findViewById(R.id.menuLayout).getVisibility());
        LinearLayout menuStrip = h5.findViewById(R.id.ll_content);
        // The menu strip's last child is its list, and adapter position 2 is its third row;
        // tapping it loads travel.html and closes the menu.
        row((RecyclerView) menuStrip.getChildAt(menuStrip.getChildCount() - 1), 2).performClick();
        assertEquals("https://app.events.example/h5/1002/travel.html", page.getLastLoadedUrl());
        assertEquals(View.GONE, h5.findViewById(R.id.menuLayout).getVisibility());

        // File chooser: a cancel answers the page once (with null), a picked photo with its compressed copy.
        List<Uri[]> answers = new ArrayList<>();
        // answers::add serves as the ValueCallback, so each answer from the page appends one
        // entry; no FileChooserParams are passed.
        page.getWebChromeClient().onShowFileChooser(web, answers::add, null);
        photoPicker(h5).findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals(1, answers.size());
        // A cancel answers with null rather than an empty array.
        assertNull(answers.get(0));
        // Granted before the second chooser, after which the test expects tv_pic to start an
        // ACTION_PICK intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page.getWebChromeClient().onShowFileChooser(web, answers::add, null);
        photoPicker(h5).findViewById(R.id.tv_pic).performClick();
        idle();
        Intent pick = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(h5.getCacheDir(), "photo.png");
        // A real 20x20 PNG is written so the activity has an image to read and compress.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(h5).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The compressed copy arrives off the main thread, so the test polls until the second
        // answer is in.
        TestServer.waitFor(() -> answers.size() == 2);
        assertTrue(new File(answers.get(1)[0].getPath()).length() > 0);

        // Only the URL and the mimetype matter here; the test expects the started intent to carry
        // the URL as its data.
        page.getDownloadListener().onDownloadStart("https://app.events.example/h5/1002/guide.pdf", "", "", "application/pdf", 1);
        assertEquals(Uri.parse("https://app.events.example/h5/1002/guide.pdf"), shadowOf(h5).getNextStartedActivity().getData());

        boolean[] granted = new boolean[1];
        // The lambda records the allow flag the prompt passes to the geolocation callback.
        page.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://app.events.example", (origin, allow, retain) -> granted[0] = allow);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow https://app.events.example to access your location?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(granted[0]);

        // Full-screen video covers the page until Back.
        boolean[] hidden = new boolean[1];
        View video = new View(h5);
        // The callback sets hidden when the activity asks the page to leave full screen.
        page.getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertTrue(video.isAttachedToWindow());
        // While the video is shown, Back leaves full screen and brings the page back.
        h5.onBackPressed();
        assertTrue(hidden[0]);
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void taxiLinksOpenTheInstalledAppOrAskToInstallIt() {
        TestServer.start();
        // Skipping the video and tapping start lands on the consent page, which has its own
        // WebView.
        MainLawActivity law = StartFlowTest.tapStart(StartFlowTest.skipVideo());
        // Installed before the link, so the package manager can resolve a launcher for that
        // package.
        install("com.ehai");
        WebView consent = law.findViewById(R.id.webview);
        // True means the WebView does not try to load the scheme itself.
        assertTrue(shadowOf(consent).getWebViewClient().shouldOverrideUrlLoading(consent, "ehiselfdriving://home"));
        assertEquals("com.ehai", shadowOf(law).getNextStartedActivity().getComponent().getPackageName());

        H5SeminarActivity h5 = openH5(StartFlowTest.accept(law));
        // No event 3706 before: no side menu, so its dim overlay stays off the page.
        assertEquals(View.GONE, h5.findViewById(R.id.menuLayout).getVisibility());
        WebView web = h5.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "diditaxi://home"));
        // Idling lets the toast post before it is read.
        idle();
        assertEquals("Please download didi", ShadowToast.getTextOfLatestToast());
        // No app is started when the target package is missing.
        assertNull(shadowOf(h5).getNextStartedActivity());
        install("com.sdu.didi.psnger");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "diditaxi://home"));
        assertEquals("com.sdu.didi.psnger", shadowOf(h5).getNextStartedActivity().getComponent().getPackageName());
    }

    private static H5SeminarActivity openH5(StartMainActivity main) {
        // The menu cache and the 1002 card both arrive from the server asynchronously, so both
        // must exist before the tap.
        TestServer.waitFor(() -> AppCache.getMenuList() != null && TestServer.eventCard(main, "1002") != null);
        idle();
        TestServer.eventCard(main, "1002").performClick();
        // setup() runs the activity's create, start and resume with the intent the launcher
        // started.
        H5SeminarActivity h5 = Robolectric.buildActivity(H5SeminarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return h5;
    }

    /** A phone app with its launcher entry. */
    private static void install(String packageName) {
        // The ".Main" class is arbitrary; with the MAIN/LAUNCHER filter below, a launch intent for
        // the package resolves to it.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private static View photoPicker(H5SeminarActivity h5) {
        idle();
        // The dialog fragment is found by its class name as tag; its decor view lets findViewById
        // reach the dialog's buttons.
        return ((DialogFragment) h5.getSupportFragmentManager().findFragmentByTag(PhotoPickerDialog.class.getName())).getDialog().getWindow().getDecorView();
    }

    private static void idle() {
        // idleFor runs tasks scheduled up to two seconds ahead, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and a 1080x3000 layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
