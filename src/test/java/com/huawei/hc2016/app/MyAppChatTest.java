/*
 * Starts the app's chat SDK through MyApp, begins a login, and feeds two received text messages
 * into the chat client. It then reads the recent-contact table to check that each sender became
 * one row. Each row carries the userId and userName attributes of its message.
 */
package com.huawei.hc2016.app;

import static org.junit.Assert.assertEquals;

import com.huawei.hc2016.bean.message.RecentContactModel;
import com.huawei.hc2016.db.DBManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages arriving through the chat service reach MyApp, which keeps their senders as recent contacts. */
@RunWith(RobolectricTestRunner.class)
public class MyAppChatTest {

    @Test
    public void twoIncomingMessagesStoreBothSendersAsRecentContacts() {
        MyApp.getInstance().initSDK();
        // The callback's methods stay empty because the test asserts only the stored contacts, not
        // the login's outcome.
        EMClient.getInstance().login("visitor8001", "secret", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        EMClient.getInstance().chatManager().receiveMessages(Arrays.asList(
                message("Hello", "hx_anna", "u1", "Anna"), message("Hi there", "hx_bo", "u2", "Bo")));

        // Ordering ascending by chat id puts hx_anna before hx_bo, so index 1 is the second
        // sender, with user id u2.
        List<RecentContactModel> contacts = DBManager.getDao().getRecentContactModelDao().queryBuilder()
                .orderAsc(com.huawei.hc2016.bean.message.RecentContactModelDao.Properties.HxUserId).list();
        assertEquals(2, contacts.size());
        assertEquals("hx_anna", contacts.get(0).getHxUserId());
        assertEquals("Anna", contacts.get(0).getName());
        assertEquals("u2", contacts.get(1).getUserID());
    }

    /**
     * Builds a received text message whose sender is the chat id, with the app's own user id and
     * display name as extra attributes.
     */
    private static EMMessage message(String text, String from, String userId, String name) {
        EMMessage message = EMMessage.createTxtReceiveMessage(text, from);
        message.setAttribute("userId", userId);
        message.setAttribute("userName", name);
        return message;
    }
}
