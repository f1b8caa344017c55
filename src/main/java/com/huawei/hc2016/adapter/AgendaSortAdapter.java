/*
 * Binds a list of ItemsBean to sortable rows that show each name and a drag handle. The adapter
 * keeps the list it was given, not a copy, so a caller that reorders that list must call
 * notifyDataChanged before the rows show the new order. A touch-down on a row's handle passes the
 * holder and its position at that moment to the DragListener set through setDragListener.
 */
package com.huawei.hc2016.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.search.ItemsBean;

import java.util.List;

/**
 * Rows of the agenda-category sort screen. Touching a row's handle hands the row to the
 * DragListener, which starts the drag; the list is the caller's and is reordered by it.
 */
public class AgendaSortAdapter extends RecyclerView.Adapter<AgendaSortAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor; a null list gives zero rows in getItemCount, so
     * onBindViewHolder is never asked to read it.
     */
    private List<ItemsBean> list;
    /**
     * Optional; while it is null, touches on the handle are ignored.
     */
    private DragListener dragListener;

    public AgendaSortAdapter(Context context, List<ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Public entry to notifyDataSetChanged; it rebinds every visible row after the list has been
     * reordered or replaced.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agenda_sort, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        // The drag starts on touch-down on the handle, so the row itself still scrolls the list.
        holder.ivDrag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && dragListener != null) {
                dragListener.onDrag(holder, holder.getAdapterPosition());
            }
            // Returning false leaves the touch unconsumed, so the handle's normal event handling
            // still runs after the drag has been requested.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The position comes from getAdapterPosition and can be RecyclerView.NO_POSITION (-1) when the
     * row's position is not currently known to the adapter.
     */
    public interface DragListener {
        void onDrag(ViewHolder viewHolder, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivDrag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.agenda_sort_item_tv_name);
            ivDrag = itemView.findViewById(R.id.agenda_sort_item_iv_drag);
        }
    }
}
