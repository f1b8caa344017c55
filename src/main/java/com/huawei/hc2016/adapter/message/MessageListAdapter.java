/*
 * Lists MessageBean notices in a RecyclerView. Each row gets an icon chosen by message type and
 * status, a title and text in the current language, and a formatted send time. Tapping a row
 * reports its position to an IOnListener. upDateAdapter swaps the contents in place and redraws
 * everything. The holder's fields are filled by ButterKnife through
 * MessageListAdapter$ViewHolder_ViewBinding.
 */
package com.huawei.hc2016.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.LanguageUtils;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    List<MessageBean> list;
    Context context;
    private IOnListener iOnListener;

    public MessageListAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Empties and refills the list object given to the constructor, so the caller's list changes
     * too. The argument must be a different list object, since clear runs before addAll copies
     * from it.
     */
    public void upDateAdapter(List<MessageBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setiOnListener(IOnListener iOnListener) {
        this.iOnListener = iOnListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_message_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The font is set again on every bind, because holders are recycled between rows.
        FontUtils.setBZFont(holder.messageTitle, holder.messageInfo, holder.messageTime);
        // Type 0 picks the meeting icon and any other type picks the system icon. A status of "0"
        // picks the _red variant of that icon.
        if (list.get(position).getMessageType() == 0) {
            holder.messagePic.setImageResource(list.get(position).getStatus().equals("0") ? R.mipmap.ic_message_meeting_red : R.mipmap.has2019_ic_message_meeting);
        } else {
            holder.messagePic.setImageResource(list.get(position).getStatus().equals("0") ? R.mipmap.ic_message_system_red : R.mipmap.has2019_ic_message_system);
        }
        // The language is checked on each bind, so rows bound after a language switch use the
        // other title and content fields.
        if (LanguageUtils.isEnglish()) {
            holder.messageTitle.setText(list.get(position).getTitleEn());
            holder.messageInfo.setText(list.get(position).getContentEn());
        } else {
            holder.messageTitle.setText(list.get(position).getTitle());
            holder.messageInfo.setText(list.get(position).getContent());
        }
        // A null send time clears the text, so a recycled row does not keep the previous item's
        // time.
        if (list.get(position).getSendTime() != null) {
            holder.messageTime.setText(list.get(position).getFormatSendTime());
        } else {
            holder.messageTime.setText("");
        }

        holder.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound.
                iOnListener.onListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_pic)
        ImageView messagePic;
        @BindView(R.id.message_title)
        TextView messageTitle;
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.message_info)
        TextView messageInfo;
        @BindView(R.id.message_view)
        LinearLayout messageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // MessageListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
