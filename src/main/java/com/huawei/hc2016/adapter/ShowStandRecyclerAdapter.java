/*
 * Shows a list of ShowStand entries with a name, an address and a heart button, and forwards taps
 * to a ShowStandListener. The isCollection flag is fixed for the adapter: when true, every row
 * gets a blue heart that cannot be clicked, and when false a gray one that can. Row and heart taps
 * pass the bound position to whichever listener is set at tap time, and they are ignored while
 * none is set.
 */
package com.huawei.hc2016.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.ShowStand;

import java.util.List;

public class ShowStandRecyclerAdapter extends RecyclerView.Adapter<ShowStandRecyclerAdapter.ShowStandViewHolder> {
    private Activity activity;
    private boolean isCollection;
    private ShowStandListener mShowStandListener;
    private List<ShowStand> mShowStandList;

    /**
     * The list is held as given, so the caller's later changes show after a notify call.
     */
    public ShowStandRecyclerAdapter(Activity activity, List<ShowStand> showStandList, boolean isCollection) {
        this.activity = activity;
        this.mShowStandList = showStandList;
        this.isCollection = isCollection;
    }

    @Override
    public ShowStandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowStandViewHolder(LayoutInflater.from(activity).inflate(R.layout.show_stand_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ShowStandViewHolder holder, final int position) {
        final ShowStand showStand = mShowStandList.get(position);
        holder.tvName.setText(showStand.getName());
        holder.tvAddress.setText(showStand.getAddress());
        holder.btnCollection.setClickable(!isCollection);
        if (isCollection) {
            holder.btnCollection.setImageResource(R.mipmap.ic_heart_blue);
        } else {
            holder.btnCollection.setImageResource(R.mipmap.ic_heart_gray);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // taps.
                if (mShowStandListener != null) {
                    mShowStandListener.onContentClick(position);
                }
            }
        });

        holder.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowStandListener != null) {
                    mShowStandListener.onCollectionClick(position);
                }
            }
        });
        // Repeated after setOnClickListener, because setting a click listener makes the view
        // clickable again; without this line the heart in a collection list would respond to taps.
        holder.btnCollection.setClickable(!isCollection);

    }

    @Override
    public int getItemCount() {
        return mShowStandList.size();
    }

    public void setMessageListener(ShowStandListener showStandListener) {
        mShowStandListener = showStandListener;
    }

    class ShowStandViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvAddress;
        ImageView btnCollection;

        public ShowStandViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.show_stand_recycler_item_img);
            tvName = (TextView) itemView.findViewById(R.id.show_stand_recycler_item_tv_name);
            tvAddress = (TextView) itemView.findViewById(R.id.show_stand_recycler_item_tv_address);
            btnCollection = (ImageView) itemView.findViewById(R.id.show_stand_recycler_item_btn_collect);
        }

    }

    /**
     * Both callbacks get the adapter position the row had when it was bound, to be used as an
     * index into the same list.
     */
    public interface ShowStandListener {
        void onContentClick(int position);
        void onCollectionClick(int position);
    }
}
