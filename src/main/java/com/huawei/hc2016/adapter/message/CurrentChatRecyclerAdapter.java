/*
 * Shows the first five recent chat contacts from a list of RecentContactModel as rows with a name
 * and a Glide-loaded avatar, and passes a tap on a row to an optional CurrentChatListener along
 * with that contact's ids, name and avatar. The adapter keeps the caller's list object rather than
 * a copy, so edits to it show up once the adapter is notified.
 */
package com.huawei.hc2016.adapter.message;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.message.RecentContactModel;
import com.util.dependent.GlideApp;

import java.util.List;

public class CurrentChatRecyclerAdapter extends RecyclerView.Adapter<CurrentChatRecyclerAdapter.CurrentChatViewHolder> {
    private Activity activity;
    /**
     * This is the caller's list object, not a copy. getItemCount caps how much of it is shown.
     */
    List<RecentContactModel> mConversationList;
    /**
     * Null until setMessageListener is called. While it is null, taps on rows do nothing.
     */
    private CurrentChatListener mCurrentChatListener;

    public CurrentChatRecyclerAdapter(Activity activity, List<RecentContactModel> conversationList) {
        this.activity = activity;
        this.mConversationList = conversationList;
    }

    @Override
    public CurrentChatViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CurrentChatViewHolder(LayoutInflater
                .from(activity)
                .inflate(R.layout.has2019_current_chat_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CurrentChatViewHolder holder, int position) {
        RecentContactModel recentContactModel = mConversationList.get(position);
        String name = recentContactModel.getName();
        String avatar = recentContactModel.getAvatar();

        holder.tvName.setText(name);

        // DiskCacheStrategy.ALL caches both the downloaded and the resized image. The default
        // avatar is shown while loading.
        GlideApp.with(activity)
                .load(avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ease_default_avatar)
                .into(holder. img);

        // The listener is read when the tap happens, not at bind time, so a listener set after the
        // row was bound still gets the tap.
        holder.content.setOnClickListener(view -> {
            if (mCurrentChatListener != null) {
                mCurrentChatListener.onContentClick(recentContactModel.getUserID(), recentContactModel.getHxUserId(), name, avatar);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Shows at most five rows, always positions 0 to 4. A list of 8 gives 5 rows, and a list
        // of 3 gives 3.
        return mConversationList.size() <= 5 ? mConversationList.size() : 5;
    }


    public interface CurrentChatListener {
        void onContentClick(String userId, String hxId, String name, String avatar);
    }

    /**
     * Replaces any earlier listener. Passing null turns row taps off.
     */
    public void setMessageListener(CurrentChatListener messageListener) {
        this.mCurrentChatListener = messageListener;
    }

    /**
     * Looks up the avatar, name and tappable container once per inflated row, so recycled rows
     * reuse them.
     */
    class CurrentChatViewHolder extends RecyclerView.ViewHolder {

        CircularImageView img;
        TextView tvName;
        RelativeLayout content;
        public CurrentChatViewHolder(View itemView) {
            super(itemView);
            img = (CircularImageView) itemView.findViewById(R.id.current_chat_recycler_item_img);
            tvName = (TextView) itemView.findViewById(R.id.current_chat_recycler_item_tv_name);
            content = (RelativeLayout) itemView.findViewById(R.id.current_chat_recycler_item_content);
        }


    }
}
