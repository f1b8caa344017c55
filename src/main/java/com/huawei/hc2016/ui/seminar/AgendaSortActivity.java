/*
 * Lets the user reorder the agenda categories by dragging and save the new order. init copies
 * Macro.items into itemList and shows it through AgendaSortAdapter, whose drag listener starts
 * drags by hand. Each onMove swaps neighbours in itemList. OK makes itemList the new Macro.items,
 * numbers each entry's order, writes them to the database and posts a SortEvent. Back simply
 * finishes and discards the new order.
 */
package com.huawei.hc2016.ui.seminar;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.AgendaSortAdapter;
import com.huawei.hc2016.bean.event.SortEvent;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AgendaSortActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sort_back)
    ImageView sortBack;
    @BindView(R.id.sort_ok)
    TextView sortOk;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;

    private AgendaSortAdapter agendaSortAdapter;
    /**
     * A new list holding the same ItemsBean objects as Macro.items, so dragging reorders only this
     * list until OK is pressed.
     */
    private List<ItemsBean> itemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_sort);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, rlTitle);

        init();
    }

    @Override
    protected void onResume() {
        setTagUmeng(String.format(Macro.Agenda_sort_Page, AppCache.get("Seminar_id")),true);
        super.onResume();
    }

    private void init() {
        for (ItemsBean item : Macro.items) {
            itemList.add(item);
        }

        if (itemList == null) {
            itemList = new ArrayList<>();
        }

        agendaSortAdapter = new AgendaSortAdapter(AgendaSortActivity.this, itemList);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvSort);
        // Drags start only through this adapter callback, since isLongPressDragEnabled returns
        // false.
        agendaSortAdapter.setDragListener(new AgendaSortAdapter.DragListener() {
            @Override
            public void onDrag(AgendaSortAdapter.ViewHolder viewHolder, int position) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });

        rvSort.setLayoutManager(new LinearLayoutManager(AgendaSortActivity.this, RecyclerView.VERTICAL, false));
        rvSort.addItemDecoration(new LineItemDecoration(mContext, 10, R.color.color_ededed, 0));
        rvSort.getItemAnimator().setChangeDuration(0);
        rvSort.setAdapter(agendaSortAdapter);
    }

    @OnClick({R.id.sort_back, R.id.sort_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sort_back:
                finish();
                break;
            case R.id.sort_ok:
                // Orders are renumbered 0..n-1 in list position. Example: dragging the third
                // category to the top gives it order 0 and shifts the first two to 1 and 2.
                Macro.items = itemList;
                for (int i = 0; i < Macro.items.size(); i++) {
                    Macro.items.get(i).setOrder(i);
                }

                // The database write and the SortEvent happen before finish, so subscribers that
                // handle the event can read the new order.
                DBManager.getDao().getItemsBeanDao().insertOrReplaceInTx(Macro.items);

                EventBus.getDefault().post(new SortEvent());

                finish();
                break;
        }
    }

    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // ItemTouchHelper calls onMove each time the dragged row passes another, so a drag
            // from 0 to 2 arrives as swaps (0,1) and then (1,2). Both positions are read before
            // the swap and refer to the same indexes in both calls.
            agendaSortAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            Collections.swap(itemList, viewHolder.getAdapterPosition(), target.getAdapterPosition());

            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView,viewHolder);
            // After the drop, the whole list is refreshed and the scale is set back to 1.0, so a
            // row left mid-animation returns to full size.
            agendaSortAdapter.notifyDataChanged();
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // viewHolder is non-null in the drag state, so the list_move animation can start on
            // the picked-up row.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                Animation animation = AnimationUtils.loadAnimation(AgendaSortActivity.this,R.anim.list_move);
                viewHolder.itemView.startAnimation(animation);
            }
        }
    };

}
