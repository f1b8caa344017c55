/*
 * Shows BoothModel rows with a logo, the booth code, and a name and address in the current
 * language. It reads the list from the reference given to the constructor, so changes the caller
 * makes appear after the caller notifies the adapter. Each bind loads the logo through Glide with
 * full disk caching. The click listener it sets starts BoothDetailActivity with only the booth id.
 */
package com.huawei.hc2016.adapter.booth;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.ui.web.BoothDetailActivity;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.util.dependent.GlideApp;

import java.util.List;

/**
 * Booth rows (logo, code and name, address) in the current language. The list is the caller's and
 * is refilled in place before notifyDataSetChanged; a tap opens the booth's detail page.
 */
public class BoothAdapter extends RecyclerView.Adapter<BoothAdapter.BoothViewHolder> {
    private Context context;
    /**
     * The caller's list, not a copy; null gives zero rows.
     */
    private List<BoothModel> list;

    public BoothAdapter(Context context, List<BoothModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BoothViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BoothViewHolder(LayoutInflater.from(context).inflate(R.layout.item_booth, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BoothViewHolder holder, int position) {
        BoothModel booth = list.get(position);
        // LanguageUtils.isEnglish is read once per bind, so the name and the address always come
        // from the same language. A change of language shows only when the row is bound again.
        boolean isEnglish = LanguageUtils.isEnglish();
        holder.tvName.setText(isEnglish ? booth.getNameEn() : booth.getNameCn());
        holder.tvCode.setText(booth.getBoothCode());
        holder.tvAddress.setText(isEnglish ? booth.getBoothAddressEn() : booth.getBoothAddressCn());
        // DiskCacheStrategy.ALL keeps both the downloaded logo and its resized version on disk, so
        // rows that are bound again while scrolling reuse them. The placeholder stays in place
        // until the load finishes.
        GlideApp.with(context)
                .load(booth.getBoothLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_defalut_2019)
                .into(holder.img);
        holder.itemView.setOnClickListener(v -> {
            // A tap that ButtonUtils.isFastDoubleClick flags stops here and starts nothing.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Only the booth id is sent, under the extra key booth_id.
            context.startActivity(new Intent(context, BoothDetailActivity.class).putExtra("booth_id", booth.getId()));
        });
    }

    @Override
    public int getItemCount() {
        // Treats a missing list as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    class BoothViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvCode;
        TextView tvName;
        TextView tvAddress;

        BoothViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.booth_item_img);
            tvCode = itemView.findViewById(R.id.booth_item_tv_code);
            tvName = itemView.findViewById(R.id.booth_item_tv_name);
            tvAddress = itemView.findViewById(R.id.booth_item_tv_address);
        }
    }
}
