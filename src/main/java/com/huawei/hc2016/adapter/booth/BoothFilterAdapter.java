/*
 * Base adapter for the booth-filter columns. It binds a CategoryModel list supplied through
 * setList, shows each name in the current language and styles it by its selected flag. Taps go,
 * with the row's current position, to the single OnItemClickListener. The adapter never changes
 * the selection itself; a row shows a new flag only when it is bound again. The package-private
 * constructor means only subclasses in this package can create it.
 */
package com.huawei.hc2016.adapter.booth;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.category.CategoryModel;
import com.huawei.hc2016.utils.LanguageUtils;

import java.util.List;

/**
 * One column of the booth filter (hall, area or booth): category names in the current language,
 * the selected ones in the theme colour. The list is the caller's; it changes the selection flags
 * and the contents itself, then calls notifyDataSetChanged.
 */
public abstract class BoothFilterAdapter extends RecyclerView.Adapter<BoothFilterAdapter.FilterViewHolder> {
    private Context context;
    /**
     * Null until setList is called; getItemCount reports zero rows until then.
     */
    private List<CategoryModel> list;
    private OnItemClickListener onItemClickListener;

    BoothFilterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference and does not notify, so notifyDataSetChanged must follow for the
     * rows to update.
     */
    public void setList(List<CategoryModel> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_booth_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        CategoryModel model = list.get(position);
        holder.tvName.setText(LanguageUtils.isEnglish() ? model.getNameEn() : model.getNameCn());
        // The colour and the typeface are both set in both branches. This way a recycled holder
        // never keeps the theme colour and bold style from a row that was selected before.
        // Unselected rows use a fixed ARGB colour constant, not a resource.
        holder.tvName.setTextColor(model.isSelected() ? ContextCompat.getColor(context, R.color.colorPrimary) : 0xFF333333);
        holder.tvName.setTypeface(null, model.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the listener gets the row's current
                // index, which can be RecyclerView.NO_POSITION (-1) while the adapter's data is
                // being updated.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        FilterViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.booth_filter_item_tv_name);
        }
    }
}
