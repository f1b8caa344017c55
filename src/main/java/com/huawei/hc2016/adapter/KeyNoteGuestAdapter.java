/*
 * Shows one row per sub-seminar, with its localized title and a nested vertical list of that
 * sub-seminar's guests read from the local database. On each bind, the guests are queried by
 * SubSeminarId and handed to a new KeyNoteGuest2Adapter on the row's inner RecyclerView. Tapping
 * the row opens the seminar detail screen for that sub-seminar.
 */
package com.huawei.hc2016.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.GuestModel;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.LanguageUtils;

import java.util.List;

public class KeyNoteGuestAdapter extends RecyclerView.Adapter<KeyNoteGuestAdapter.GuestViewHolder> {

    private Context context;
    private List<Seminar2Bean> mGuestList;
    private List<GuestModel> collectGuestModels;
    private boolean isEnglish;
    /**
     * Holds only the inner adapter made by the most recent bind; each row's RecyclerView keeps a
     * reference to its own.
     */
    private KeyNoteGuest2Adapter keyNoteGuest2Adapter;


    public KeyNoteGuestAdapter(Context context, List<Seminar2Bean> mGuestList) {
        this.context = context;
        this.mGuestList = mGuestList;
        this.isEnglish = LanguageUtils.isEnglish();
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GuestViewHolder(LayoutInflater.from(context).inflate(R.layout.guest_keynote_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final GuestViewHolder holder, final int position) {
        // In English the title comes from getM_SubSeminarEn; otherwise it comes from getName.
        holder.keynoteTitle.setText(isEnglish ? mGuestList.get(position).getM_SubSeminarEn() : mGuestList.get(position).getName());
        // The query runs on every bind, so scrolling back to a row reads its guests again. Because
        // it filters on SubSeminarId, every inner guest belongs to this row's sub-seminar.
        List<GuestsBean> list = DBManager.getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq(mGuestList.get(position).getSubSeminarId())).list();
        // With no guests, the inner RecyclerView's adapter is cleared, so nothing from a previous
        // binding of the recycled holder is shown.
        if (list != null && list.size() > 0) {
            // A new layout manager and adapter are set on each bind, replacing whatever the
            // recycled holder showed before.
            holder.keynoteAgenda.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            keyNoteGuest2Adapter = new KeyNoteGuest2Adapter(context, list);
            holder.keynoteAgenda.setAdapter(keyNoteGuest2Adapter);
        } else {
            holder.keynoteAgenda.setAdapter(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeminarDetialActivity.class);
                // This is the same extra the inner guest rows send. Since the query filtered by
                // this sub-seminar id, tapping the row or any of its guests opens the same
                // seminar.
                intent.putExtra("seminar", String.valueOf(mGuestList.get(position).getSubSeminarId()));
                context.startActivity(intent);
            }
        });

    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGuestList.size();
    }

    class GuestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keynote_title)
        TextView keynoteTitle;
        @BindView(R.id.keynote_agenda)
        RecyclerView keynoteAgenda;

        public GuestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
