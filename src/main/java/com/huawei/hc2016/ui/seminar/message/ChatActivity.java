/*
 * The ids are read from the intent, and the chat SDK's conversation is loaded into messages, which
 * MessageAdapter draws. The list is reloaded after each send and whenever a delivered
 * MessageReceivedEvent holds a message of this conversation. A send builds one text message with
 * profile attributes, hands it to the chat manager, records the contact in the recent-contacts
 * table and posts UpdateRecentContactEvent. messages is shared by refresh and the adapter and is
 * changed from onCreate, clicks and MAIN-mode events, all on the UI thread.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.message.MessageReceivedEvent;
import com.huawei.hc2016.bean.message.RecentContactModel;
import com.huawei.hc2016.bean.message.UpdateRecentContactEvent;
import com.huawei.hc2016.db.BaseDateDB;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.mob.MobEventHelper;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.Macro;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.FriendModel;
import com.hyphenate.easeui.utils.AvatarUtil;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-to-one chat with the contact whose chat id is "chatId" (extras from
 * AppNavigator.gotoChatScreen: my_id, your_id, chatId, nickname, avatar). Sends text and the
 * visitor's own business card; a message with a "user_info" attribute is shown as a card.
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.chat_view_offset)
    LinearLayout chatViewOffset;
    @BindView(R.id.chat_list)
    ListView chatList;
    @BindView(R.id.chat_et_input)
    EditText chatEtInput;

    /**
     * These come from intent extras and any of them may be null. chatId is both the conversation
     * key and the receiver of sent messages.
     */
    private String myId;
    private String yourId;
    private String chatId;
    private String nickname;
    private String avatar;
    /**
     * refresh clears and refills this single list, so the adapter always reads the same instance.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, chatViewOffset);
        FontUtils.setCuFont(toolBarTvTitle);
        myId = getIntent().getStringExtra("my_id");
        yourId = getIntent().getStringExtra("your_id");
        chatId = getIntent().getStringExtra("chatId");
        nickname = getIntent().getStringExtra("nickname");
        avatar = getIntent().getStringExtra("avatar");
        // The title falls back to chatId when the nickname is empty.
        toolBarTvTitle.setText(TextUtils.isEmpty(nickname) ? chatId : nickname);
        adapter = new MessageAdapter();
        chatList.setAdapter(adapter);
        // The adapter is set first because refresh calls notifyDataSetChanged on it.
        refresh();

        Map<String, String> map = new HashMap<>();
        // The analytics event id doubles as its map key, and the value is the partner's user id.
        map.put(Macro.HAS_Chat_Detail_Id, yourId);
        MobEventHelper.onEvent(this, Macro.HAS_Chat_Detail_Id, map);
    }

    @Override
    protected void onResume() {
        // The page tag includes the current seminar id read from AppCache.
        setTagUmeng(String.format(Macro.HAS_Chat_Detail_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    /**
     * Reloads the conversation, marks it read (the unread count of the recent chats) and scrolls
     * to the newest message.
     */
    private void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatId);
        // With no conversation for chatId yet, messages stays empty and nothing is scrolled.
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // This scrolls to the last index. For example, 5 messages select position 4.
            chatList.setSelection(messages.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageReceivedEvent event) {
        for (EMMessage message : event.getMessageList()) {
            // The first matching message triggers one full reload and the loop stops, since that
            // reload already covers any other matches in the event.
            if (chatId != null && chatId.equals(message.conversationId())) {
                refresh();
                return;
            }
        }
    }

    @OnClick({R.id.tool_bar_btn_back, R.id.chat_btn_send, R.id.chat_btn_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                finish();
                break;
            case R.id.chat_btn_send:
                String text = chatEtInput.getText().toString().trim();
                // Blank text is not sent.
                if (!TextUtils.isEmpty(text)) {
                    send(text, null);
                    chatEtInput.setText("");
                }
                break;
            case R.id.chat_btn_card:
                // A second tap on the card button that counts as too fast returns early, so no
                // duplicate card is sent.
                if (ButtonUtils.isFastDoubleClick(R.id.chat_btn_card)) {
                    return;
                }
                // The card shows the partner name, if any, instead of the company, as the contact
                // pages do.
                UserModel me = BaseDateDB.getUserModel();
                // For example, an empty partner name with enterprise E gives desc E. A non-empty
                // partner name P gives desc P.
                String desc = TextUtils.isEmpty(me.getPartnerName()) ? me.getEnterprise() : me.getPartnerName();
                FriendModel card = new FriendModel(myId, me.getName(), me.getAvatar(), desc);
                // The body is a fixed string. The card JSON goes in the user_info attribute, which
                // getView checks to draw a card row.
                send(getString(R.string.chat_card_text), new Gson().toJson(card));
                break;
        }
    }

    /**
     * Each message carries the sender's profile, and "yourUserId" lets the receiver check the
     * sender's stealth setting.
     */
    private void send(String text, String userInfo) {
        EMMessage message = EMMessage.createTxtSendMessage(text, chatId);
        // yourUserId and userId both carry the sender's own id.
        message.setAttribute("yourUserId", myId);
        message.setAttribute("userId", myId);
        // The sender profile comes from AvatarUtil's static fields, not from this screen's extras.
        message.setAttribute("userName", AvatarUtil.userName);
        message.setAttribute("avatar", AvatarUtil.avatar);
        message.setAttribute("partnerName", AvatarUtil.partnerName);
        if (userInfo != null) {
            message.setAttribute("user_info", userInfo);
        }
        EMClient.getInstance().chatManager().sendMessage(message);

        RecentContactModel recentContactModel = new RecentContactModel();
        recentContactModel.setUserID(yourId);
        recentContactModel.setHxUserId(chatId);
        recentContactModel.setName(nickname);
        recentContactModel.setAvatar(avatar);
        recentContactModel.setLoginUserID(myId);
        recentContactModel.setUpdateTime(System.currentTimeMillis());
        // insertOrReplace overwrites a row with the same key rather than adding a second one, and
        // the new update time marks this contact as just used.
        DBManager.getDao().getRecentContactModelDao().insertOrReplace(recentContactModel);
        EventBus.getDefault().post(new UpdateRecentContactEvent());
        // Reloading from the conversation puts the sent message at the bottom and scrolls to it.
        refresh();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            // The direction decides the side, the name shown and the background colour.
            boolean isSend = message.direct() == EMMessage.Direct.SEND;
            if (!TextUtils.isEmpty(message.getStringAttribute("user_info", ""))) {
                // A card row binds its message when it is built, so it is not recycled.
                return new EaseChatRowCard(ChatActivity.this, message, position, this, avatar);
            }
            // A null convertView, or a recycled card row, gets a fresh text layout. Only a text
            // row is reused, and its root is cast to LinearLayout below.
            View view = convertView instanceof EaseChatRow || convertView == null
                    ? LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_text, parent, false)
                    : convertView;
            TextView tvName = view.findViewById(R.id.chat_item_tv_name);
            TextView tvContent = view.findViewById(R.id.chat_item_tv_content);
            ((LinearLayout) view).setGravity(isSend ? Gravity.END : Gravity.START);
            // A received message shows the nickname, or the sender's id when the nickname is
            // empty.
            tvName.setText(isSend ? AvatarUtil.userName : (TextUtils.isEmpty(nickname) ? message.getFrom() : nickname));
            tvContent.setText(message.getText());
            // These are opaque ARGB colours, one for sent messages and one for received ones.
            tvContent.setBackgroundColor(isSend ? 0xFFFBE3E4 : 0xFFF2F2F2);
            return view;
        }
    }
}
