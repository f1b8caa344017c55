/*
 * Shows filter groups from a ScreeningBean, one row per group, taking the English or Chinese list
 * by the language read when the adapter is made. Each row has a header with the group name and an
 * arrow icon, and below it a tag layout of the group's items that the header folds or unfolds. The
 * bean holds all the state: each group's hide flag and each item's select flag are read when a row
 * binds and written back on taps, so recycled rows redraw as they were left. Every tag tap and
 * every reset posts a SearchFilterEvent carrying the whole bean on the default EventBus.
 */
package com.huawei.hc2016.adapter;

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
import com.huawei.hc2016.bean.SearchFilterEvent;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:筛选adapter
 */
public class ScreeningAdapter extends RecyclerView.Adapter<ScreeningAdapter.ViewHolder> {
    private ScreeningBean screeningBean;
    private Context context;
    /**
     * Read once at construction, so a later language change does not switch which list this
     * adapter shows.
     */
    private boolean isEnglish = LanguageUtils.isEnglish();

    //选中的tagview
    Set<Integer> seleteKey;

    private boolean isReSet;

    /**
     * Scratch list shared by all rows; it is refilled on each bind and only read during that same
     * bind.
     */
    List<ItemsBean> initialClick;

    /**
     * The bean is kept as given and changed in place by taps, setHide and notifyTagAdapter, so the
     * caller sees the same changes.
     */
    public ScreeningAdapter(Context context, ScreeningBean screeningBean) {
        this.context = context;
        this.screeningBean = screeningBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_itme_screening, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.adapterScreening.setText(isEnglish ? screeningBean.getEn().get(position).getName() : screeningBean.getZh().get(position).getName());
        List<ItemsBean> items = isEnglish ? screeningBean.getEn().get(position).getItems() : screeningBean.getZh().get(position).getItems();
        // The group's hide flag sets the expanded state: not hidden shows the tags with
        // screen_top, and hidden removes them with screen_bom, the same pairing setHide uses.
        if (isEnglish) {
            if (!screeningBean.getEn().get(position).isHide()) {
                viewHolder.adapterTagLayout.setVisibility(View.VISIBLE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_top);
            } else {
                viewHolder.adapterTagLayout.setVisibility(View.GONE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_bom);
            }
        } else {
            if (!screeningBean.getZh().get(position).isHide()) {
                viewHolder.adapterTagLayout.setVisibility(View.VISIBLE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_top);
            } else {
                viewHolder.adapterTagLayout.setVisibility(View.GONE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_bom);
            }
        }

        // A fresh TagAdapter is made on each bind, so no selection from a previously bound group
        // carries over; each tag is a new TextView labelled with the item's name.
        TagAdapter tagAdapter = new TagAdapter<ItemsBean>(items) {
            @Override
            public View getView(FlowLayout parent, int position, ItemsBean s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_saminar_screening, null);
                FontUtils.setBZFont(tv);
                tv.setText(s.getName());
                return tv;
            }
        };

        // Toggles this group's fold state through setHide, which changes the views directly rather
        // than asking for a rebind.
        viewHolder.screenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHide(viewHolder, position);
            }
        });

        viewHolder.adapterTagLayout.setAdapter(tagAdapter);
        viewHolder.adapterTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                // Rebuilds the group's select flags from the layout's selected indices: it clears
                // all of them, then sets each selected one. With four items and {0, 2} selected,
                // items 0 and 2 become true and items 1 and 3 false.
                Set<Integer> selectedList = viewHolder.adapterTagLayout.getSelectedList();
                if (!isEnglish) {
                    for (int i = 0; i < screeningBean.getZh().get(position).getItems().size(); i++) {
                        screeningBean.getZh().get(position).getItems().get(i).setSelect(false);
                    }
                    for (int index : selectedList) {
                        screeningBean.getZh().get(position).getItems().get(index).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < screeningBean.getEn().get(position).getItems().size(); i++) {
                        screeningBean.getEn().get(position).getItems().get(i).setSelect(false);
                    }
                    for (int index : selectedList) {
                        screeningBean.getEn().get(position).getItems().get(index).setSelect(true);
                    }
                }
                // The event carries the whole bean, so a subscriber sees the selections of every
                // group, not just this one.
                EventBus.getDefault().post(new SearchFilterEvent(screeningBean));
                return false;
            }
        });
        if (initialClick == null) {
            initialClick = new ArrayList<>();
        }
        // Cleared because the list is shared; otherwise items from the previously bound row would
        // be counted here.
        initialClick.clear();
        //设置初始数据高亮
        if (isEnglish) {
            if (screeningBean.getEn() != null) {
                for (int index = 0; index < screeningBean.getEn().get(position).getItems().size(); index++) {
                    if (screeningBean.getEn().get(position).getItems().get(index).isSelect()) {
                        initialClick.add(screeningBean.getEn().get(position).getItems().get(index));
                    }
                }
            }
        } else {
            if (screeningBean.getZh() != null) {
                for (int index = 0; index < screeningBean.getZh().get(position).getItems().size(); index++) {
                    if (screeningBean.getZh().get(position).getItems().get(index).isSelect()) {
                        initialClick.add(screeningBean.getZh().get(position).getItems().get(index));
                    }
                }
            }
        }
        // Passes the selected items so that the new tag adapter starts with them highlighted.
        setInitialClick(items, initialClick, tagAdapter);
    }

    /**
     * Returns the live bean, or a new empty ScreeningBean when none was given, so callers never
     * get null.
     */
    public ScreeningBean getInitialClickItem() {
        return screeningBean == null ? new ScreeningBean() : screeningBean;
    }

    /**
     * Flips the group's hide flag and updates the tag layout and icon to match; the position
     * indexes the current language's list.
     */
    public void setHide(ViewHolder viewHolder, int position) {
        if (isEnglish) {
            if (screeningBean.getEn().get(position).isHide()) {
                screeningBean.getEn().get(position).setHide(false);
                viewHolder.adapterTagLayout.setVisibility(View.VISIBLE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_top);
            } else {
                screeningBean.getEn().get(position).setHide(true);
                viewHolder.adapterTagLayout.setVisibility(View.GONE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_bom);
            }
        } else {
            if (screeningBean.getZh().get(position).isHide()) {
                screeningBean.getZh().get(position).setHide(false);
                viewHolder.adapterTagLayout.setVisibility(View.VISIBLE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_top);
            } else {
                screeningBean.getZh().get(position).setHide(true);
                viewHolder.adapterTagLayout.setVisibility(View.GONE);
                viewHolder.screenIcon.setImageResource(R.mipmap.screen_bom);
            }
        }
    }

    /**
     * 高亮初始选中内容
     *
     * @param items          全部的页签数据
     * @param initialClicks 有高亮的页签数据
     * @param tagAdapter     适配器
     */
    private void setInitialClick(List<ItemsBean> items, List<ItemsBean> initialClicks, TagAdapter tagAdapter) {
        // With nothing selected, no selection is set and the fresh adapter shows every tag
        // unselected.
        if (initialClicks.isEmpty()) {
            return;
        }
        // If every item is selected, all indices are chosen: three items that are all selected
        // give {0, 1, 2}.
        if (initialClicks.size() == items.size()) {
            Set<Integer> selectedKeys = new HashSet<>();
            for (int i = 0; i < items.size(); i++) {
                selectedKeys.add(i);
            }
            tagAdapter.setSelectedList(selectedKeys);
        } else {
            Set<Integer> selectedKeys = new HashSet<>();
            // Otherwise the indices whose item is flagged as selected are collected: five items
            // with 1 and 3 selected give {1, 3}.
            for (int i = 0; i < items.size(); i++) {
                //点击记录的下标
                if (items.get(i).isSelect() && !selectedKeys.contains(i)) {
                    selectedKeys.add(i);
                }
            }
            tagAdapter.setSelectedList(selectedKeys);
        }
    }

    @Override
    public int getItemCount() {
        // Any exception, such as one from a null bean or a null language list, becomes a count of
        // zero, so the list just shows nothing.
        try {
            return isEnglish ? screeningBean.getEn().size() : screeningBean.getZh().size();
        } catch (Exception e) {
            return 0;
        }
    }

    // 刷新标签；
    public void notifyTagAdapter() {
        // Unlike getItemCount, this needs a non-null bean and language list. Every item in every
        // group is deselected and every group is unfolded, each row is redrawn, and then one event
        // posts the cleared bean.
        int indexCount = isEnglish ? screeningBean.getEn().size() : screeningBean.getZh().size();
        for (int i = 0; i < indexCount; i++) {
            if (!isEnglish) {
                for (int j = 0; j < screeningBean.getZh().get(i).getItems().size(); j++) {
                    screeningBean.getZh().get(i).getItems().get(j).setSelect(false);
                }
                screeningBean.getZh().get(i).setHide(false);
            } else {
                for (int j = 0; j < screeningBean.getEn().get(i).getItems().size(); j++) {
                    screeningBean.getEn().get(i).getItems().get(j).setSelect(false);
                }
                screeningBean.getEn().get(i).setHide(false);
            }
            notifyItemChanged(i);
        }
        EventBus.getDefault().post(new SearchFilterEvent(screeningBean));
    }

    /**
     * Inner holder whose four fields ButterKnife fills from the row layout by their ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_screening)
        TextView adapterScreening;
        @BindView(R.id.screen_icon)
        ImageView screenIcon;
        @BindView(R.id.adapter_tag_layout)
        TagFlowLayout adapterTagLayout;
        @BindView(R.id.screen_ll)
        LinearLayout screenLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Comes after bind, because adapterScreening is null until then.
            FontUtils.setBZFont(adapterScreening);
        }
    }
}
