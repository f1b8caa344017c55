/*
 * Robolectric run that starts TestServer, walks the first-launch screens through StartFlowTest
 * helpers and prints what each one shows. It then starts SplashActivity again and asserts that
 * this second launch goes straight to StartMainActivity. Apart from that one assertion, the output
 * is plain System.out lines.
 */
package com.huawei.hc2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.adapter.StartSeminarAdapter;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.login.GuideActivity;
import com.huawei.hc2016.ui.login.MainLawActivity;
import com.huawei.hc2016.ui.login.SplashActivity;
import com.huawei.hc2016.ui.login.StartFlowTest;
import com.huawei.hc2016.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app in its host: the stand-in server, then the launcher activity started through the
 * manifest as a new user's first launch, and a second launch; prints each screen reached and what
 * it shows. Not named *Test, so the test suite does not run it; run it alone:
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dmaven.test.redirectTestOutputToFile=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Started before any activity; its address is read back from the hc.server system property
        // for the log.
        TestServer.start();
        System.out.println("Stand-in server: " + System.getProperty("hc.server"));
        GuideActivity guide = StartFlowTest.skipVideo();
        System.out.println("ui.login.SplashActivity: splash video playing, \"Skip\" tapped");
        MainLawActivity law = StartFlowTest.tapStart(guide);
        System.out.println("ui.login.GuideActivity: intro pages 1 and 2, \"Start\" tapped");
        System.out.println("ui.login.MainLawActivity: privacy policy "
                + shadowOf((WebView) law.findViewById(R.id.webview)).getLastLoadedUrl() + ", accepted");
        StartMainActivity main = StartFlowTest.accept(law);
        // Waits until the event card with id 1001 is present, so the list is printed only after it
        // has loaded.
        TestServer.waitFor(() -> TestServer.eventCard(main, "1001") != null);
        printEvents(main);
        // Polled separately because the dialog may show later than the list; its title and both
        // buttons are read from the latest dialog.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        System.out.println("  update prompt: " + text(ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_tv_title))
                + " [" + text(ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_left)) + "] ["
                + text(ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_right)) + "]");

        // setup() runs create, start and resume, so by get() the splash has already started its
        // next activity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String next = shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName();
        // The short class name is package-relative and starts with a dot, which substring(1) drops
        // for printing.
        System.out.println("Second launch: ui.login.SplashActivity -> " + next.substring(1));
        assertEquals(".ui.StartMainActivity", next);
    }

    private static void printEvents(StartMainActivity main) {
        System.out.println("ui.StartMainActivity: the event list");
        // Each pair is a section's status label and its RecyclerView; the label's text prefixes
        // every event line of that section.
        int[][] sections = {{R.id.tv_start_status, R.id.startRecycler}, {R.id.tv_unstart_status, R.id.unstartRecycler},
                {R.id.tv_end_status, R.id.endRecycler}};
        for (int[] section : sections) {
            StartSeminarAdapter events = (StartSeminarAdapter) ((RecyclerView) main.findViewById(section[1])).getAdapter();
            for (StartSeminar e : events.getList()) {
                // The address is left out when empty, and events whose isH5 is "1" are marked as
                // web events.
                System.out.println("  " + text(main.findViewById(section[0])) + ": " + e.getNameEn() + (TextUtils.isEmpty(e.getAddressEn()) ? "" : ", " + e.getAddressEn())
                        + ", " + DateUtils.dateFormatEN(e.getStartTime(), e.getEndTime()) + ("1".equals(e.getIsH5()) ? " (web event)" : ""));
            }
        }
    }

    private static String text(Object view) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) view).getText());
    }
}
