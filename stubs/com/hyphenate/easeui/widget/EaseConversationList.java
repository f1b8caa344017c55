// Stand-in for com.hyphenate.easeui.widget.EaseConversationList of the app's EaseUI fork: a ListView with one row
// per conversation (avatar, contact name, last message, its time and the unread count).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.AvatarUtil;
import com.hyphenate.easeui.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EaseConversationList extends ListView {
    /** Gives the avatar URL of a chat user id, or null for the default image. */
    public interface UserAvatars {
        String getAvatarUrl(String hxUserId);
    }

    private final List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private boolean showAvatar = true;
    private UserAvatars userAvatars;

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows these conversations in this order. The fork's salt is not needed here: the rows take names and
     * avatars from the messages and from setUserAvatars.
     */
    public void init(List<EMConversation> list, boolean showAvatar, String salt) {
        this.showAvatar = showAvatar;
        conversations.clear();
        conversations.addAll(list);
        if (getAdapter() == null) {
            setAdapter(adapter);
        }
    }

    public void setUserAvatars(UserAvatars userAvatars) {
        this.userAvatars = userAvatars;
    }

    /** The list the rows show; change it, then call refresh. */
    public List<EMConversation> getConversations() {
        return conversations;
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView == null ? new Row(parent.getContext()) : (Row) convertView.getTag();
            row.bind(conversations.get(position));
            return row.root;
        }
    }

    private class Row {
        final LinearLayout root;
        final ImageView avatar;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        Row(Context context) {
            root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(dp(12), dp(10), dp(12), dp(10));
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));
            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(dp(12), 0, dp(8), 0);
            name = text(context, 16, Color.BLACK);
            message = text(context, 14, Color.GRAY);
            middle.addView(name);
            middle.addView(message);
            root.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout end = new LinearLayout(context);
            end.setOrientation(LinearLayout.VERTICAL);
            end.setGravity(Gravity.END);
            time = text(context, 12, Color.GRAY);
            unread = text(context, 12, Color.RED);
            end.addView(time);
            end.addView(unread);
            root.addView(end);
            root.setTag(this);
        }

        void bind(EMConversation conversation) {
            EMMessage last = conversation.getLastMessage();
            String contact = last == null ? null : AvatarUtil.getFriendInfoByMessage(last).getName();
            name.setText(TextUtils.isEmpty(contact) ? conversation.conversationId() : contact);
            message.setText(last == null ? "" : last.getText());
            time.setText(last == null ? "" : new SimpleDateFormat(DateUtils.isSameDay(last.getMsgTime()) ? "HH:mm" : "MM-dd",
                    Locale.getDefault()).format(new Date(last.getMsgTime())));
            int count = conversation.getUnreadMsgCount();
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            avatar.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
            if (showAvatar) {
                String url = userAvatars == null ? null : userAvatars.getAvatarUrl(conversation.conversationId());
                Glide.with(getContext()).load(url).placeholder(R.drawable.ease_default_image).into(avatar);
            }
        }
    }
}
