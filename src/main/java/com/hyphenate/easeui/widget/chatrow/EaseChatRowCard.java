/*
 * Shows a chat message as a contact card. onInflateView inflates the received-card layout, and
 * onFindViewById caches its views in the fields that onSetUpView later fills. onSetUpView parses
 * the message's "user_info" JSON attribute into a FriendModel with Gson, then shows the avatar,
 * name and description. Any failure falls back to an error row. onViewUpdate does nothing.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.FriendModel;
import com.util.dependent.GlideApp;

/**
 * 名片
 */
public class EaseChatRowCard extends EaseChatRow {

    private ImageView imageView;

    private TextView txtName, txtDesc;
    private TextView txtNotice;

    public EaseChatRowCard(Context context, EMMessage message, int position, BaseAdapter adapter,String toAvatarUrl) {
        super(context, message, position, adapter,toAvatarUrl);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_received_card, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.image);
        txtName = (TextView) findViewById(R.id.txt_name);
        txtDesc = (TextView) findViewById(R.id.txt_desc);
        txtNotice = findViewById(R.id.txt_notice);
    }

    @Override
    public void onSetUpView() {
        //设置用户信息
        try {
            // The default is an empty string, and Gson returns null for it. A missing attribute
            // therefore fails on card.getAvatar() with a NullPointerException and lands in the
            // catch block.
            String user_info=message.getStringAttribute("user_info","");
            FriendModel card=new Gson().fromJson(user_info,FriendModel.class);
            GlideApp.with(context).load(card.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ease_default_image).into(imageView);
            txtName.setText(card.getName());
            txtDesc.setText(card.getDesc());
        }catch (Exception ex){
            // Loading an empty model leaves only the placeholder drawable in the avatar view.
            GlideApp.with(context).load("").diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ease_default_image).into(imageView);
            txtName.setText("此消息无法正常显示");
            txtDesc.setVisibility(GONE);
            // The notice view is hidden only on this failure path; the success path never touches
            // it.
            txtNotice.setVisibility(GONE);
        }

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

}
