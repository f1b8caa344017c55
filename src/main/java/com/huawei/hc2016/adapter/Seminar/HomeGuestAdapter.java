/*
 * Shows seminar guests in a RecyclerView and sizes items so that at most three share the screen
 * width. The list size drives both the layout chosen in onCreateViewHolder and the widths the
 * holder computes, and getItemViewType turns that size into a view type so the two stay in step.
 * Binding loads the guest photo, fills name and duty in the current language, and opens the guest
 * detail screen on click.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.ui.web.GuestDetialActivity;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.ScreenUtils;
import com.util.dependent.GlideApp;

import java.net.URL;
import java.util.List;

public class HomeGuestAdapter extends RecyclerView.Adapter<HomeGuestAdapter.ViewHolder> {
    private Context context;
    private List<GuestsBean> guestModels;

    public HomeGuestAdapter(Context context, List<GuestsBean> guestModels) {
        this.context = context;
        this.guestModels = guestModels;
    }

    /**
     * Replaces the list reference and redraws all rows; if the count changes the view type,
     * holders of the new type, sized for the new count, are used.
     */
    public void notifyData(List<GuestsBean> guestModels) {
        this.guestModels = guestModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // More than two guests use the keynotes layout, otherwise keynotes2. The choice is made
        // when a holder is created, and the view type keeps holders made for another count from
        // being reused.
        if (guestModels.size() > 2) {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.has2019_item_keynotes_mamber, parent, false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.has2019_item_keynotes2_mamber, parent, false));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GuestsBean guestModel = guestModels.get(position);
        // Read on every bind, so rows bound after a language switch follow the new language.
        boolean english = LanguageUtils.isEnglish();
        try {
            // An empty mapping id loads an empty string so only the placeholder shows; otherwise
            // the photo is fetched from a URL that ends in the mapping id.
            if (TextUtils.isEmpty(guestModel.getImageMapId())) {
                GlideApp.with(context)
                        .load("")
                        .thumbnail(0.5f)
                        .placeholder(R.mipmap.ic_guster_placeholder)
                        .into(holder.ivHeader);
            } else {
                GlideApp.with(context)
                        .load(new URL("https://media.example/SBase/index.php?mappingId=" + guestModel.getImageMapId()))
                        .thumbnail(0.5f)
                        .placeholder(R.mipmap.ic_guster_placeholder)
                        .into(holder.ivHeader);
            }

        } catch (Exception e) {
            // A malformed URL lands here, and the header image is left as it was.
            e.printStackTrace();
        }

        holder.tvName.setText(english ? guestModel.getNameEn() : guestModel.getName());
        String demartment = english ? guestModel.getDutyEn() : guestModel.getDuty();
        holder.tvDepartment.setText(demartment);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is skipped when ButtonUtils reports it as a fast repeat for this view
                // id.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    Intent intent = new Intent(context, GuestDetialActivity.class);
                    // The detail screen receives the guest's seminar guest id under the key
                    // "guestid".
                    intent.putExtra("guestid", guestModel.getSeminarGuestId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Capped at 3, so counts of 1, 2, and 3 or more each get their own type; for example, 5
        // guests give type 3.
        return guestModels.size() > 3 ? 3 : guestModels.size();
    }

    @Override
    public int getItemCount() {
        return guestModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_name_container)
        RelativeLayout rlNameContainer;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_demartmen)
        TextView tvDepartment;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontUtils.setBZFont(tvName);
            FontUtils.setXiFont(tvDepartment);

            // Example with three or more guests: 42dp of padding on a 1080px-wide screen at
            // density 3 is 126px, so width = (1080 - 126) / 3 = 318px.
            int size = guestModels.size() > 3 ? 3 : guestModels.size();
            int padding = 42;
            switch (size) {
                case 1:
                    padding = 22;
                    break;
                case 2:
                    padding = 32;
                    break;
                case 3:
                    padding = 42;
                    break;
            }
            // Uses the list size at creation time, and integer division drops any remainder.
            int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, padding)) / size;
            itemView.getLayoutParams().width = width;
            // Only three or more guests get a square photo and a name bar 0.28 of the width, e.g.
            // 318 x 0.28 truncated to 89px; one or two keep their layout sizes.
            if (size > 2) {
                ivHeader.getLayoutParams().width = width;
                ivHeader.getLayoutParams().height = width;
                rlNameContainer.getLayoutParams().width = width;
                rlNameContainer.getLayoutParams().height = (int) (width * 0.28f);
            }
        }

    }
}
