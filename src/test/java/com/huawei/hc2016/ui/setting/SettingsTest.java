/*
 * Drives the settings screen end to end under Robolectric, each test starting the test server and
 * reaching the settings through the event list's menu. Most interaction goes through
 * `TestServer.tap` and `waitFor`, and results are read from views, toasts, shown dialogs and
 * `AppCache`. Each child screen is reached by consuming the intent the settings screen started and
 * building that activity from it, so extras carry over. The language test keeps both
 * `ActivityController`s so it can read the redrawn settings and event list after the change.
 */
package com.huawei.hc2016.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.login.MainLawActivity;
import com.huawei.hc2016.ui.login.StartFlowTest;
import com.huawei.hc2016.ui.web.AboutUsActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.view.NoticeDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings reached from the event list's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void pushNotificationsTurnOffWithANoticeAndOnAgain() {
        TestServer.start();
        StartSettingActivity settings = settings(TestServer.eventList().get()).get();
        // The switch starts checked, so the first tap turns notifications off and the second turns
        // them back on.
        Switch push = settings.findViewById(R.id.setting_switch_notify);
        assertTrue(push.isChecked());
        TestServer.tap(push);
        // The default passed to `getBoolean` is the opposite of the expected value, so the check
        // fails if the key was never written.
        assertFalse(AppCache.getBoolean("push", true));
        // Turning off shows exactly one `NoticeDialog`, carrying the close description.
        assertEquals(Collections.singletonList(settings.getString(R.string.setting_push_close_desc)), notices());
        TestServer.tap(push);
        assertTrue(AppCache.getBoolean("push", false));
        // Turning back on adds no notice, so the count stays at the one from turning off.
        assertEquals(1, notices().size());
    }

    @Test
    public void theImageCacheShowsItsSizeAndClearsOnConfirm() throws IOException {
        TestServer.start();
        StartMainActivity main = TestServer.eventList().get();
        File cache = Glide.getPhotoCacheDir(main);
        // 1536 * 1024 = 1,572,864 bytes, which is 1.5 MiB, so the settings screen, opened after
        // this write, should label the cache "1.5M".
        Files.write(new File(cache, "kv.0").toPath(), new byte[1536 * 1024]);
        StartSettingActivity settings = settings(main).get();
        TextView size = settings.findViewById(R.id.setting_tv_cache);
        assertEquals("1.5M", size.getText().toString());
        TestServer.tap(settings.findViewById(R.id.setting_btn_clear_cache));
        // Clearing asks first; the right button of the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_pop_btn_right).performClick();
        // The label is polled rather than read at once, because the clearing may finish after the
        // click returns.
        TestServer.waitFor(() -> "0M".equals(size.getText().toString()));
        assertFalse(new File(cache, "kv.0").exists());
    }

    @Test
    public void changingTheLanguageRedrawsTheOpenScreens() {
        TestServer.start();
        ActivityController<StartMainActivity> list = TestServer.eventList();
        ActivityController<StartSettingActivity> settings = settings(list.get());
        TestServer.tap(settings.get().findViewById(R.id.setting_btn_language));
        LanguageSetActivity language = open(settings.get(), LanguageSetActivity.class).get();
        // OK with the language unchanged only closes the screen.
        TestServer.tap(language.findViewById(R.id.tool_bar_btn_ok));
        assertTrue(language.isFinishing());
        assertEquals("en", AppCache.get("language"));

        TestServer.tap(settings.get().findViewById(R.id.setting_btn_language));
        language = open(settings.get(), LanguageSetActivity.class).get();
        // Choosing Chinese and confirming stores "ch" and finishes the language screen.
        TestServer.tap(language.findViewById(R.id.setting_language_btn_language_ch));
        TestServer.tap(language.findViewById(R.id.tool_bar_btn_ok));
        assertTrue(language.isFinishing());
        assertEquals("ch", AppCache.get("language"));
        // The settings and the event list underneath are built anew, in Chinese.
        assertEquals("通知", ((TextView) settings.get().findViewById(R.id.tv_1)).getText().toString());
        assertEquals("清除缓存", ((TextView) settings.get().findViewById(R.id.tv_3)).getText().toString());
        assertEquals("进行中", ((TextView) list.get().findViewById(R.id.tv_start_status)).getText().toString());
        // The event list reloads its cards, so the test waits for card 1001 before reading the
        // names.
        TestServer.waitFor(() -> TestServer.eventCard(list.get(), "1001") != null);
        assertEquals(Collections.singletonList("开发者日"), names(list.get(), R.id.startRecycler));
    }

    @Test
    public void feedbackIsSentUnlessEmpty() {
        TestServer.start();
        StartSettingActivity settings = settings(TestServer.eventList().get()).get();
        TestServer.tap(settings.findViewById(R.id.setting_btn_feed_back));
        IssueFeedbackActivity feedback = open(settings, IssueFeedbackActivity.class).get();
        // Sending with an empty box only toasts a prompt and keeps the screen open.
        TestServer.tap(feedback.findViewById(R.id.setting_feedback_btn_send));
        assertEquals(feedback.getString(R.string.input_suggest), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.setting_feedback_et_content)).setText("The booth map could use a search box");
        TestServer.tap(feedback.findViewById(R.id.setting_feedback_btn_send));
        // A non-empty text is sent, and the screen finishes once the send succeeds.
        TestServer.waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.suggest_upload_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsThePageTheServerNames() {
        TestServer.start();
        StartSettingActivity settings = settings(TestServer.eventList().get()).get();
        TestServer.tap(settings.findViewById(R.id.setting_btn_about_us));
        AboutUsActivity about = open(settings, AboutUsActivity.class).get();
        WebView page = about.findViewById(R.id.webview);
        // The URL is polled because the page address may arrive after the screen is set up.
        TestServer.waitFor(() -> "https://app.events.example/apph5/6/#/en-us/aboutUs.html".equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void thePrivacyPolicyOpensAgainFromTheSettings() {
        TestServer.start();
        // The settings are reached through the start flow here (skip the video, tap start, accept)
        // instead of `TestServer.eventList()`.
        StartMainActivity main = StartFlowTest.accept(StartFlowTest.tapStart(StartFlowTest.skipVideo()));
        StartSettingActivity settings = settings(main).get();
        TestServer.tap(settings.findViewById(R.id.setting_law));
        MainLawActivity law = open(settings, MainLawActivity.class).get();
        // The policy page loads with the id 9102 query parameter, and its back button is shown and
        // closes it.
        assertTrue(shadowOf((WebView) law.findViewById(R.id.webview)).getLastLoadedUrl().contains("/en-us/Privacy.html?id=9102&"));
        assertEquals("Privacy Policy", ((TextView) law.findViewById(R.id.v_title_text)).getText().toString());
        View back = law.findViewById(R.id.tool_bar_btn_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        TestServer.tap(back);
        assertTrue(law.isFinishing());
    }

    /** The settings, from the menu of the event list. */
    private static ActivityController<StartSettingActivity> settings(StartMainActivity main) {
        // The menu button shows a dialog; its settings row starts `StartSettingActivity`, which
        // `open` then builds.
        main.findViewById(R.id.start_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting).performClick();
        return open(main, StartSettingActivity.class);
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // `getNextStartedActivity` removes the intent from the queue, so two calls in a row see
        // two different starts, and a missing start makes `next` null and fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // `setup()` runs create, start and resume on the activity built from the real intent, so
        // its extras reach the new screen.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The messages of the notices shown so far. */
    private static List<String> notices() {
        List<String> shown = new ArrayList<>();
        // Every dialog shown so far is scanned, including dismissed ones, and only `NoticeDialog`s
        // count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NoticeDialog) {
                shown.add(((TextView) d.findViewById(android.R.id.message)).getText().toString());
            }
        }
        return shown;
    }

    /**
     * Delegates to the start-flow test's reader of the event names in the given list.
     */
    private static List<String> names(StartMainActivity main, int list) {
        return StartFlowTest.names(main, list);
    }

}
