/*
 * Robolectric tests cover the messages part of an event: notifications, recent chats, the contact
 * directory, contact detail and the chat screen, against the test server and the chat SDK's
 * EMClient. messages() is the shared start: it logs in, enters event 1001, selects the Messages
 * tab and waits for the notifications. contacts(), next() and tap() then walk on to the directory,
 * detail and chat screens, each built from the Intent its predecessor started. dot() reads which
 * resource the Messages tab icon was made from, and reply() injects incoming chat messages.
 */
package com.huawei.hc2016.ui.seminar.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.ui.seminar.SeminaMessageFragment;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The event's messages: notifications, recent chats, the chat screen, the contact directory and detail. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The visible texts under a view, in order. */
    private static String texts(View v) {
        // A TextView that is not shown counts as empty, so text in gone or invisible views never
        // reaches the joined string.
        if (v instanceof TextView) {
            return v.isShown() ? ((TextView) v).getText().toString() : "";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            // Separators go only between non-empty texts, so hidden or empty children leave no
            // stray commas.
            b.append(!t.isEmpty() && b.length() > 0 ? ", " : "").append(t);
        }
        return b.toString();
    }

    /** A tap a moment after the last one (past the double-tap guards), then the main looper runs. */
    private static void tap(View v) {
        // Zeroing ButtonUtils' static lastClickTime makes every tap look long after the previous
        // one, so quick consecutive taps in a test are not dropped as double taps.
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        v.performClick();
        // Idling runs the click's posted main-thread work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The class of the next started Activity is asserted first, then the Activity is built from
     * that Intent through setup, so the caller gets a created and resumed screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Li Lei, logged in, enters event 1001 and taps the Messages tab. */
    private static SeminarActivity messages() {
        TestServer.start();
        // Each screen of the event loads the notifications and stores the server's copy: a load still
        // on its way when a notification is read would bring back its unread state.
        TestServer.oneBackgroundThread();
        // Login comes before entry, so the event opens with a logged-in visitor and the Messages
        // tab is not refused.
        TestServer.logIn("1001");
        SeminarActivity event = TestServer.enterEvent("1001");
        TabLayout tabs = event.findViewById(R.id.seminar_meun_tab);
        // The bottom tabs are added after the screen loads, so their count is awaited before index
        // 3, the Messages tab, is selected.
        TestServer.waitFor(() -> tabs.getTabCount() > 0);
        tabs.getTabAt(3).select();
        // A notification title in the list marks that the page has loaded.
        TestServer.waitFor(() -> texts(event.findViewById(R.id.fragment_message_rv)).contains("Keynote seats open"));
        return event;
    }

    /** The bottom Messages tab's icon. */
    private static int dot(SeminarActivity event) {
        TabLayout tabs = event.findViewById(R.id.seminar_meun_tab);
        // The tab uses a custom view, and its image's background drawable is the one whose
        // resource changes with the unread state.
        ImageView icon = tabs.getTabAt(3).getCustomView().findViewById(R.id.tab_content_image);
        // The id returned here is compared with R.mipmap ids, which tells the unread, read and
        // selected icons apart.
        return shadowOf(icon.getBackground()).getCreatedFromResId();
    }

    /** From the Messages page to the contact directory, once its list has loaded. */
    private static ChatContactActivity contacts(SeminarActivity event) {
        // The directory loads asynchronously, so the wait checks for a contact the server is known
        // to list.
        tap(event.findViewById(R.id.iv_home_message_link));
        ChatContactActivity contacts = next(event, ChatContactActivity.class);
        TestServer.waitFor(() -> texts(contacts.findViewById(R.id.contact_all_recycler)).contains("韩梅"));
        return contacts;
    }

    /** A chat message the other user sends, with the profile their app attaches. */
    private static EMMessage reply(String text, String from, String userId, String name, long time) {
        EMMessage message = EMMessage.createTxtReceiveMessage(text, from);
        // The sender's id goes into both attributes, and the name and time come along with the
        // text, as the reply of another app would carry them.
        message.setAttribute("yourUserId", userId);
        message.setAttribute("userId", userId);
        message.setAttribute("userName", name);
        // The message time orders the recent chats, which the recent-chats test relies on to put
        // the newest conversation first.
        message.setMsgTime(time);
        return message;
    }

    private static List<MessageBean> serverNotifications() {
        Map<String, String> map = new HashMap<>();
        map.put("seminarId", "1001");
        // The list is read straight from the server for event 1001, so assertions see the server's
        // state rather than the screen's.
        return RetrofitApi.ApiService().getStartMessageList(map).blockingFirst().getBody().getContent();
    }

    @Test
    public void notificationsAreDeletedAndReadAndOpenTheirTarget() {
        SeminarActivity event = messages();
        // The page's loads must finish before the dot and the row order are checked.
        TestServer.settle();
        RecyclerView list = event.findViewById(R.id.fragment_message_rv);
        assertEquals(R.mipmap.bottom_message_select_red, dot(event));

        // Swipe menu "Delete" on the second notification.
        View row = list.getChildAt(1);
        assertTrue(texts(row).startsWith("The conference opens tomorrow"));
        // The tap goes to the parent of the Delete text.
        tap((View) TestServer.find(row, "Delete").getParent());
        TestServer.settle();
        // Of the two notifications, one remains on the server.
        assertEquals(1, serverNotifications().size());
        // The pattern accepts any date made of digits and hyphens before the time, so the test
        // does not depend on the day it runs.
        assertTrue(texts(list).matches("Keynote seats open, [-\\d]+ 12:00, Seats are limited, Delete"));

        // Tapping the last unread one marks it read and opens its session; the dot goes out.
        tap(list.getChildAt(0).findViewById(R.id.message_view));
        Intent open = shadowOf(event).getNextStartedActivity();
        assertEquals(SeminarDetialActivity.class.getName(), open.getComponent().getClassName());
        // The Intent names the notification's target session in the seminar extra.
        assertEquals("2001", open.getStringExtra("seminar"));
        TestServer.settle();
        assertEquals(R.mipmap.bottom_message_select, dot(event));
        // The remaining notification is now read on the server and in the local table, and the
        // deleted 611 is gone locally.
        assertEquals("1", serverNotifications().get(0).getStatus());
        assertEquals("1", DBManager.getDao().getMessageBeanDao().load(612L).getStatus());
        assertNull(DBManager.getDao().getMessageBeanDao().load(611L));
    }

    @Test
    public void backFromTheMessagesPageMarksTheNotificationsRead() {
        SeminarActivity event = messages();
        TestServer.settle();
        assertEquals(R.mipmap.bottom_message_select_red, dot(event));
        // Leaving the Messages page with back marks everything read, and the tab icon turns to
        // bottom_message_not.
        event.onBackPressed();
        TestServer.settle();
        assertEquals(R.mipmap.bottom_message_not, dot(event));
        assertEquals("1", DBManager.getDao().getMessageBeanDao().load(611L).getStatus());
        assertEquals("1", DBManager.getDao().getMessageBeanDao().load(612L).getStatus());
        // The server's copies are all read too, not only the local rows.
        assertTrue(serverNotifications().stream().allMatch(m -> "1".equals(m.getStatus())));
    }

    @Test
    public void theDirectoryListsVisibleContactsAndSearches() {
        ChatContactActivity contacts = contacts(messages());
        RecyclerView all = contacts.findViewById(R.id.contact_all_recycler);
        // Li Lei does not list himself, nor Wang Fang, who hides.
        assertEquals("韩梅, 示例能源", texts(all));
        EditText search = contacts.findViewById(R.id.et_search);
        search.setText("nobody");
        tap(contacts.findViewById(R.id.btn_search));
        // A search that matches nobody empties the adapter, and the no-result text appears.
        TestServer.waitFor(() -> all.getAdapter().getItemCount() == 0);
        assertEquals(contacts.getString(R.string.No_result), ((TextView) contacts.findViewById(R.id.tv_no_result)).getText());
        search.setText("能源");
        // The keyboard's search action runs the same search as the button.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> texts(all).equals("韩梅, 示例能源"));
        // With matches back, the no-result text is hidden again.
        assertFalse(contacts.findViewById(R.id.tv_no_result).isShown());
    }

    @Test
    public void aContactIsFollowedAndUnfollowedAndTheirStealthRefusesAChat() throws IOException {
        SeminarActivity event = messages();
        ChatContactActivity contacts = contacts(event);
        RecyclerView all = contacts.findViewById(R.id.contact_all_recycler);
        // The first row of the directory opens its detail screen.
        tap(all.getChildAt(0));
        ContactDetailActivity detail = next(contacts, ContactDetailActivity.class);
        TextView follow = detail.findViewById(R.id.contact_detail_btn_attention);
        assertEquals("韩梅", ((TextView) detail.findViewById(R.id.contact_detail_tv_name)).getText().toString());
        tap(follow);
        // Following is asynchronous, so the test waits for the button label to flip to the cancel
        // text.
        TestServer.waitFor(() -> follow.getText().toString().equals(detail.getString(R.string.message_chat_cancel_attention)));
        // The directory row then ends with the followed label.
        assertTrue(texts(all).endsWith(contacts.getString(R.string.mine_attention)));
        tap(follow);
        TestServer.waitFor(() -> follow.getText().toString().equals(detail.getString(R.string.message_chat_attention)));
        // Unfollowing restores the row text exactly.
        assertEquals("韩梅, 示例能源", texts(all));

        // Han Mei turns stealth on from her own phone: the chat button is refused with the app's notice.
        Map<String, Object> map = new HashMap<>();
        // A separate login as the contact gives a second session, and setContactsHidden with
        // hidden set to 1 under it turns on that contact's stealth while this detail screen stays
        // open.
        map.put("email", "han.mei@example.com");
        map.put("password", "Visit0r2");
        map.put("seminarId", "1001");
        // The login answer is read as a raw body and parsed with Gson into LoginBean to take out
        // its session.
        map.put("sess", new Gson().fromJson(RetrofitApi.ApiService().has2019YSZLogin(map, "https://api-project.example/front/glob/user/login")
                .blockingFirst().string(), LoginBean.class).getBody().getContent().getSession());
        map.put("hidden", 1);
        RetrofitApi.ApiService().setContactsHidden(map).blockingFirst();
        // The chat button checks the contact's state with the server at tap time, so the change
        // above is seen without reopening the detail.
        tap(detail.findViewById(R.id.contact_detail_btn_chat));
        // The notice only appears after that request answers, hence the wait.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof NoticeDialog);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(detail.getString(R.string.friend_stealth_tip), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        // The refusal starts no chat screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aChatSendsTwoMessagesAndACardAndTheReplyCountsUnreadInRecentChats() {
        SeminarActivity event = messages();
        ChatContactActivity contacts = contacts(event);
        tap(((RecyclerView) contacts.findViewById(R.id.contact_all_recycler)).getChildAt(0));
        ContactDetailActivity detail = next(contacts, ContactDetailActivity.class);
        tap(detail.findViewById(R.id.contact_detail_btn_chat));
        // The chat opens only after an asynchronous check, so the Intent is peeked at without
        // being consumed until it exists.
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        ChatActivity chat = controller.get();
        // my_id is the logged-in visitor's id in the chat.
        assertEquals("8001", chat.getIntent().getStringExtra("my_id"));
        for (String text : new String[]{"Hello", "See you at the keynote"}) {
            ((EditText) chat.findViewById(R.id.chat_et_input)).setText(text);
            // Each text is typed into the input and then sent with the button.
            tap(chat.findViewById(R.id.chat_btn_send));
        }
        // The card button sends the visitor's contact card as the third message.
        tap(chat.findViewById(R.id.chat_btn_card));
        assertEquals("李雷, Hello, 李雷, See you at the keynote, 李雷, 示例科技, Contact card", texts(chat.findViewById(R.id.chat_list)));
        // All three messages are stored in the SDK conversation with the contact.
        assertEquals(3, EMClient.getInstance().chatManager().getConversation("hc8002").getAllMessages().size());
        // Sending stores the contact as the first recent contact.
        assertEquals("8002", DBManager.getDao().getRecentContactModelDao().loadAll().get(0).getUserID());
        tap(chat.findViewById(R.id.tool_bar_btn_back));
        assertTrue(chat.isFinishing());
        // The controller runs pause, stop and destroy, so no chat screen is alive when the reply
        // below arrives.
        controller.pause().stop().destroy();

        // receiveMessages feeds the reply in as if it came from the network.
        EMClient.getInstance().chatManager().receiveMessages(Arrays.asList(reply("Great, see you", "hc8002", "8002", "韩梅", System.currentTimeMillis())));
        ListView recent = event.findViewById(R.id.session_list);
        // The recent list shows the sender's name, the text, a time and an unread count of 1.
        TestServer.waitFor(() -> texts(recent).matches("韩梅, Great, see you, [\\d:]+, 1"));
        // The unread chat turns the Messages dot red.
        assertEquals(R.mipmap.bottom_message_select_red, dot(event));
    }

    @Test
    public void recentChatsOpenNewestFirstAndAreDeletedByALongPress() {
        SeminarActivity event = messages();
        long now = System.currentTimeMillis();
        // Three messages come from two senders, sent a minute ago, half a minute ago and now, so
        // the conversation holding the newest message comes first with a count of 2.
        EMClient.getInstance().chatManager().receiveMessages(Arrays.asList(reply("Hi from Zhao", "hc8009", "8009", "赵", now - 60000),
                reply("Hi", "hc8002", "8002", "韩梅", now - 30000), reply("Are you there?", "hc8002", "8002", "韩梅", now)));
        EaseConversationList recent = event.findViewById(R.id.session_list);
        TestServer.waitFor(() -> texts(recent).matches("韩梅, Are you there\\?, [\\d:]+, 2, 赵, Hi from Zhao, [\\d:]+, 1"));

        // A tap checks the contact's stealth with the server, then opens the chat.
        recent.performItemClick(recent.getChildAt(0), 0, 0);
        TestServer.waitFor(() -> shadowOf(event).peekNextStartedActivity() != null);
        Intent chat = shadowOf(event).getNextStartedActivity();
        assertEquals("hc8002", chat.getStringExtra("chatId"));
        assertEquals("韩梅", chat.getStringExtra("nickname"));
        assertEquals("8001", chat.getStringExtra("my_id"));

        // A long press on the older conversation opens a confirm dialog, whose right button
        // deletes it.
        recent.getOnItemLongClickListener().onItemLongClick(recent, recent.getChildAt(1), 1, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.my_pop_btn_right));
        TestServer.waitFor(() -> texts(recent).matches("韩梅, Are you there\\?, [\\d:]+, 2"));
        // Deleting the row also removes the SDK conversation.
        assertNull(EMClient.getInstance().chatManager().getConversation("hc8009"));

        // Once Li Lei hides himself (the Me page stores his flag), a tap is refused before any request.
        UserModel me = DBManager.getDao().getUserModelDao().load("10018001");
        me.setIsHidden(1);
        DBManager.getDao().getUserModelDao().update(me);
        // performItemClick bypasses tap(), so the guard is reset by hand.
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        recent.performItemClick(recent.getChildAt(0), 0, 0);
        // The refusal comes before any request, so the notice is already there without a wait.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(event.getString(R.string.mine_stealth_tip), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(event).getNextStartedActivity());
    }

    @Test
    public void aNewViewOfTheMessagesPageBuildsItsTabsAgainAndAGoneOneIsLeftAlone() {
        SeminarActivity event = messages();
        TestServer.settle();
        FragmentManager pages = event.getSupportFragmentManager();
        // The messages page is found among the screen's fragments by type.
        Fragment page = pages.getFragments().stream().filter(SeminaMessageFragment.class::isInstance).findFirst().get();
        // The first view's tab count is kept to compare with the rebuilt view.
        int tabs = ((TabLayout) page.requireView().findViewById(R.id.second_tab)).getTabCount();
        // What the page's answers throw goes to RxJava's error handler (a crash on a phone), what its event handlers throw to EventBus's log.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go into this list instead of crashing, so the test can
        // assert none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);

        // A push's unread-count refresh while the page has no view.
        pages.beginTransaction().detach(page).commitNow();
        // Posting an Integer reaches the page's handler for that type, which must cope with having
        // no view.
        EventBus.getDefault().post(2);
        shadowOf(Looper.getMainLooper()).idle();
        // EventBus logs an exception thrown by a subscriber at error level under its tag, so the
        // joined messages must be empty.
        assertEquals("", ShadowLog.getLogsForTag("EventBus").stream().filter(l -> l.type == Log.ERROR).map(l -> l.msg).collect(Collectors.joining()));
        // A new view is gone again before its first answers land.
        pages.beginTransaction().attach(page).commitNow();
        pages.beginTransaction().detach(page).commitNow();
        TestServer.settle();
        // When those answers land after the view is gone, no error reaches the handler.
        assertEquals(Collections.emptyList(), crashes);

        // The next view builds its tabs again.
        pages.beginTransaction().attach(page).commitNow();
        TestServer.settle();
        assertNotNull(((ViewPager) page.requireView().findViewById(R.id.mine_agenda_viewPager)).getAdapter());
        assertEquals(tabs, ((TabLayout) page.requireView().findViewById(R.id.second_tab)).getTabCount());
    }
}
