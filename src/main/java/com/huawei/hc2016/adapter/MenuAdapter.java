/*
 * Shows menu entries as rows of an icon and a localized label, with each row's content height
 * fixed by the itemHeight passed in. onBindViewHolder hands the model to the holder's initData and
 * sets a click listener. That listener reports the row position to the MenuListener registered
 * through setMenuListener; until one is set, taps do nothing.
 */
package com.huawei.hc2016.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.MenuModel;
import com.huawei.hc2016.utils.LanguageUtils;
import com.util.dependent.GlideApp;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MessageViewHolder> {
    private List<MenuModel> mMenuList;
    private Context context;
    private MenuListener mMenuListener;
    /**
     * Height in pixels, as LayoutParams expect, written to each row's inner layout on every bind.
     */
    private int itemHeight;

    public MenuAdapter(Context context, List<MenuModel> mMenuList, int itemHeight) {
        this.context = context;
        this.mMenuList = mMenuList;
        this.itemHeight = itemHeight;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        holder.initData(mMenuList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuListener != null) {
                    // The position is the one captured at bind time, an index into mMenuList.
                    mMenuListener.onContentClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }


    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_menu_img)
        ImageView itemMenuImg;
        @BindView(R.id.item_menu_txt)
        TextView itemMenuTxt;
        @BindView(R.id.item_menu_layout)
        LinearLayout itemMenuLayout;
        @BindView(R.id.item_menu)
        FrameLayout itemMenu;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(MenuModel menuModel) {
            // The cast requires itemMenuLayout's parent to be a FrameLayout. The params object is
            // changed in place, not passed back through setLayoutParams.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemMenuLayout.getLayoutParams();
            lp.height = itemHeight;
            // Language is checked on every bind here. English labels sit at the left and are
            // centred vertically, while Chinese labels are centred both ways.
            if (LanguageUtils.isEnglish()) {
                itemMenuTxt.setText(menuModel.getNameEn());
                lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            } else {
                itemMenuTxt.setText(menuModel.getNameCn());
                lp.gravity = Gravity.CENTER;
            }
            // thumbnail(0.5f) first loads the image at half the target size while the full-size
            // image loads.
            GlideApp.with(context).asBitmap().load(menuModel.getPicUrl())
                    .thumbnail(0.5f).into(itemMenuImg);
        }
    }

    public void setMenuListener(MenuListener menuListener) {
        mMenuListener = menuListener;
    }

    public interface MenuListener {
        void onContentClick(int position);
    }
}
