// Stand-in for com.hyphenate.easeui.widget.chatrow.EaseChatRow of the app's EaseUI fork: the base of a chat
// screen's message row. A subclass inflates its layout, finds its views and shows its message; the row is ready
// once constructed.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected final LayoutInflater inflater;
    protected final Context context;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    /** The avatar URL of the other user in the chat. */
    protected String toAvatarUrl;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String toAvatarUrl) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.toAvatarUrl = toAvatarUrl;
        onInflateView();
        onFindViewById();
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Shows message in the row's views. */
    protected abstract void onSetUpView();

    /** Called when message changed, e.g. it was read or delivered. */
    protected abstract void onViewUpdate(EMMessage msg);
}
