/*
 * Shows a list of seminar guests. Each row has a portrait, a localized name, company and job, and
 * a checkbox whose state lives in an in-memory set. onCreateViewHolder inflates
 * guest_recycler_item, and the holder looks up its views once. onBindViewHolder fills the views
 * from the guest at that position and sets two listeners: the checkbox listener changes
 * checkedGuests only after a login check passes, and the row listener opens the guest detail
 * screen. The guest list is the caller's own list held by reference, so after changing it the
 * caller must call notifyDataChanged.
 */
package com.huawei.hc2016.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.db.bean.Has2019CollectStatusReq;
import com.huawei.hc2016.bean.GuestModel;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.ui.web.GuestDetialActivity;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.util.dependent.GlideApp;

import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GuestRecyclerAdapter extends RecyclerView.Adapter<GuestRecyclerAdapter.GuestViewHolder> {

    private Context context;
    private List<GuestsBean> mGuestList;
    private List<GuestModel> collectGuestModels;
    /**
     * Guests whose checkbox is ticked, kept only while this adapter lives. Membership uses
     * GuestsBean's equals and hashCode, so two beans that compare equal share one checked state.
     */
    private Set<GuestsBean> checkedGuests = new HashSet<>();
    /**
     * Read once in the constructor, so a language switch while this adapter exists does not change
     * the texts until a new adapter is built.
     */
    private boolean isEnglish;


    public GuestRecyclerAdapter(Context context, List<GuestsBean> mGuestList) {
        this.context = context;
        this.mGuestList = mGuestList;
        this.isEnglish = LanguageUtils.isEnglish();
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GuestViewHolder(LayoutInflater.from(context).inflate(R.layout.guest_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final GuestViewHolder holder, int position) {

        FontUtils.setBZFont(holder.tvCompany, holder.tvJob);
        FontUtils.setCuFont(holder.tvName);
        final GuestsBean guestModel = mGuestList.get(position);

        // This catch takes a MalformedURLException from new URL, or any failure while setting the
        // texts. The rest of the try block is then skipped for this row, but the checkbox and
        // click wiring below still run.
        try {
            if (TextUtils.isEmpty(guestModel.getImageMapId())) {
                GlideApp.with(context)
                        .load("")
                        .thumbnail(0.5f)
                        .placeholder(R.mipmap.ic_guster_placeholder)
                        .into(holder.img);
            } else {
                //加载网络图片
                GlideApp.with(context)
                        .load(new URL("https://eventsapp.example/SBase/index.php?mappingId=" + guestModel.getImageMapId()))
                        .placeholder(R.mipmap.ic_guster_placeholder)
                        .into(holder.img);
            }

            holder.tvName.setText(isEnglish ? guestModel.getNameEn() : guestModel.getName());
            holder.tvCompany.setText(isEnglish ? guestModel.getEnterpriseEn() : guestModel.getEnterprise());
            holder.tvJob.setText(isEnglish ? guestModel.getDutyEn() : guestModel.getDuty());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rows are recycled, so the tick is reset from checkedGuests on every bind; otherwise a
        // holder would keep the previous guest's state.
        holder.cbCollect.setChecked(checkedGuests.contains(guestModel));
        holder.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state. For example, ticking while logged in adds the guest and
                // unticking removes it. When CheckLogin returns false, the tick is undone and the
                // guest is dropped from the set.
                if (LoginPopDialog.CheckLogin(context, false)) {
                    Has2019CollectStatusReq collectStatusReq = new Has2019CollectStatusReq();
                    collectStatusReq.setObj(guestModel.getName());
                    collectStatusReq.setActionKey(holder.cbCollect.isChecked() ? "de_guestCollection" : "de_guestCancelCollection");
                    collectStatusReq.setObjId(guestModel.getGuestId());
                    if (holder.cbCollect.isChecked()) {
                        checkedGuests.add(guestModel);
                    } else {
                        checkedGuests.remove(guestModel);
                    }
                } else {
                    holder.cbCollect.setChecked(false);
                    checkedGuests.remove(guestModel);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GuestDetialActivity.class);
                // The detail screen gets the guest's seminar guest id under the key "guestid", not
                // the value of getGuestId.
                intent.putExtra("guestid", guestModel.getSeminarGuestId());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Rebinds every row, which also re-reads checkedGuests for each visible checkbox.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGuestList.size();
    }

    /**
     * Finds the five views by id once per inflated row and applies the fonts; each later bind
     * reuses these references.
     */
    class GuestViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvCompany;
        TextView tvJob;
        CheckBox cbCollect;

        public GuestViewHolder(View view) {
            super(view);

            img = (ImageView) view.findViewById(R.id.guest_recycler_item_img_head);
            tvName = (TextView) view.findViewById(R.id.guest_recycler_item_tv_name);
            tvCompany = (TextView) view.findViewById(R.id.guest_recycler_item_tv_company);
            tvJob = (TextView) view.findViewById(R.id.guest_recycler_item_tv_job);
            cbCollect = (CheckBox) view.findViewById(R.id.guest_recycler_item_btn_attention);

            FontUtils.setCuFont(tvName);
            FontUtils.setBZFont(tvJob, tvCompany);
        }


    }
}
