/*
 * Lists the guests of one sub-seminar inside a keynote row. Each row shows a portrait, a localized
 * name and a job, and hides the company line and the right-hand block of the shared
 * guest_recycler_item layout. ButterKnife fills the holder's fields when the holder is created,
 * and onBindViewHolder fills them from the guest at that position. Tapping a guest opens the
 * seminar detail screen for that guest's sub-seminar, not a guest screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.LanguageUtils;
import com.util.dependent.GlideApp;

import java.net.URL;
import java.util.List;

public class KeyNoteGuest2Adapter extends RecyclerView.Adapter<KeyNoteGuest2Adapter.GuestViewHolder> {

    private Context context;
    private List<GuestsBean> mGuestList;
    /**
     * Read once when the adapter is built, so later language switches are not picked up.
     */
    private boolean isEnglish;


    public KeyNoteGuest2Adapter(Context context, List<GuestsBean> mGuestList) {
        this.context = context;
        this.mGuestList = mGuestList;
        this.isEnglish = LanguageUtils.isEnglish();
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GuestViewHolder(LayoutInflater.from(context).inflate(R.layout.guest_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final GuestViewHolder holder, final int position) {
        // Both views are set GONE on every bind rather than left to the layout, so each recycled
        // holder of this adapter keeps this reduced form.
        holder.guestRecyclerReight.setVisibility(View.GONE);
        holder.tvCompany.setVisibility(View.GONE);
        // Errors from building the image URL or reading the bean are printed and skip the rest of
        // this block. The click listener is still set afterwards.
        try {
            GuestsBean guestModel = mGuestList.get(position);

            if (TextUtils.isEmpty(guestModel.getImageMapId())) {
                GlideApp.with(context)
                        .load("")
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
            holder.tvJob.setText(isEnglish ? guestModel.getDutyEn() : guestModel.getDuty());
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeminarDetialActivity.class);
                // Fetches the guest again by the position captured at bind time and passes its
                // sub-seminar id as a string under "seminar".
                intent.putExtra("seminar", String.valueOf(mGuestList.get(position).getSubSeminarId()));
                context.startActivity(intent);
            }
        });

    }

    /**
     * Rebinds every row; this is needed after the caller changes the list it passed in, which the
     * adapter holds by reference.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGuestList.size();
    }

    class GuestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guest_recycler_item_img_head)
        ImageView img;
        @BindView(R.id.guest_recycler_item_tv_name)
        TextView tvName;
        @BindView(R.id.guest_recycler_item_tv_company)
        TextView tvCompany;
        @BindView(R.id.guest_recycler_item_tv_job)
        TextView tvJob;
        @BindView(R.id.img_calendar)
        CheckBox imgCalendar;
        @BindView(R.id.guest_recycler_item_btn_attention)
        CheckBox cbCollect;
        @BindView(R.id.guest_recycler_reight)
        LinearLayout guestRecyclerReight;

        public GuestViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching ViewBinding class for this holder and assigns
            // the @BindView fields. Those fields must not be private, because the binding writes
            // them directly.
            ButterKnife.bind(this, view);
        }
    }
}
