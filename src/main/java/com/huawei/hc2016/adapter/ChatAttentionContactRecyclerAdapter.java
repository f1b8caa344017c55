/*
 * Shows ContactModel rows that grow page by page and opens ContactDetailActivity when one is
 * tapped. setList replaces the adapter's list, turning a null page into an empty one, and addList
 * appends a further page to it; both redraw every row. Each bind picks the name and company lines,
 * shows the follow mark only when follow is "1", builds the avatar address from the map id in
 * imageMapId and loads it with Glide.
 */
package com.huawei.hc2016.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.message.ContactModel;
import com.huawei.hc2016.bean.message.ImgMapingBean;
import com.huawei.hc2016.ui.seminar.message.ContactDetailActivity;
import com.huawei.hc2016.utils.ButtonUtils;
import com.util.dependent.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact rows: avatar, name line and company as on ContactDetailActivity, and a mark on the
 * contacts the visitor follows. A tap opens the contact's detail with the contact as JSON.
 */
public class ChatAttentionContactRecyclerAdapter extends RecyclerView.Adapter<ChatAttentionContactRecyclerAdapter.ContactViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount and addList work before the first setList.
     */
    private List<ContactModel> list = new ArrayList<>();

    public ChatAttentionContactRecyclerAdapter(Context context) {
        this.context = context;
    }

    public List<ContactModel> getList() {
        return list;
    }

    /**
     * A null page counts as empty, so getList never returns null.
     */
    public void setList(List<ContactModel> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which after setList is the caller's own list object; a null
     * page adds nothing but still redraws every row.
     */
    public void addList(List<ContactModel> more) {
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactModel contact = list.get(position);
        // A partner name replaces the personal name and the company line, as on the detail page.
        if (TextUtils.isEmpty(contact.getPartnerName())) {
            holder.tvName.setText(contact.getName());
            holder.tvCompany.setText(contact.getEnterprise());
        } else {
            holder.tvName.setText(contact.getPartnerName());
            holder.tvCompany.setText("");
        }
        // Only the exact string "1" shows the mark. Null or any other value hides it, and GONE
        // also removes the space it takes.
        holder.tvFollow.setVisibility("1".equals(contact.getFollow()) ? View.VISIBLE : View.GONE);
        String url = null;
        // imageMapId is JSON carrying the map id; anything else leaves the placeholder.
        try {
            // A new Gson parses the JSON on every bind. A null imageMapId makes fromJson return
            // null, so getMapId throws; malformed JSON throws JsonSyntaxException. The catch below
            // handles both cases and url stays null.
            url = "https://app.example/SBase/index.php?mappingId=" + new Gson().fromJson(contact.getImageMapId(), ImgMapingBean.class).getMapId();
        } catch (Exception e) {
        }
        GlideApp.with(context).load(url).placeholder(R.mipmap.mine_not_user_pic).into(holder.img);
        // The listener is set again on each bind, so it always captures the contact of the row now
        // shown in this reused holder.
        holder.itemView.setOnClickListener(v -> {
            // A tap is ignored when ButtonUtils.isFastDoubleClick returns true. Otherwise the
            // whole contact is serialised by Gson under the extra key contactModel.
            if (!ButtonUtils.isFastDoubleClick()) {
                context.startActivity(new Intent(context, ContactDetailActivity.class)
                        .putExtra("contactModel", new Gson().toJson(contact)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // list is never null here, because setList replaces null with an empty list.
        return list.size();
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvCompany;
        TextView tvFollow;

        ContactViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.chat_contact_item_img);
            tvName = itemView.findViewById(R.id.chat_contact_item_tv_name);
            tvCompany = itemView.findViewById(R.id.chat_contact_item_tv_company);
            tvFollow = itemView.findViewById(R.id.chat_contact_item_tv_follow);
        }
    }
}
