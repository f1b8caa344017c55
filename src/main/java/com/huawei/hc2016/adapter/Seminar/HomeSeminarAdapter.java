/*
 * Shows seminar entries as RecyclerView rows, each with a meeting type, name, address and start
 * time, and opens a detail screen when a row is tapped. onCreateViewHolder inflates the row, and
 * the holder sets its fonts and fixes its width to half the usable screen. onBindViewHolder
 * chooses English or Chinese fields through LanguageUtils and formats the start time to match. The
 * tap handler passes the sub-seminar id to SeminarDetialActivity as a string extra.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.ScreenUtils;
import com.huawei.hc2016.utils.view.GradientTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分论坛的列表数据
 */
public class HomeSeminarAdapter extends RecyclerView.Adapter<HomeSeminarAdapter.ViewHolder> {
    private Context context;

    public HomeSeminarAdapter(Context context, List<Seminar2Bean> seminarModels) {
        this.context = context;
        // Field initializers run before the constructor body, so the empty list declared below is
        // always replaced by this argument.
        this.seminarModels = seminarModels;
    }

    private List<Seminar2Bean> seminarModels = new ArrayList<>();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row layout params from that
        // parent, and the holder then edits them.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.has2019_item_home_agenda, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Seminar2Bean seminarModel = seminarModels.get(position);
        String type = "";
        // This value is read once for the type and the time; the name and address lines call
        // LanguageUtils again.
        boolean isEnglish = LanguageUtils.isEnglish();
        // An empty or missing meeting-type list (get(0)) lands in the first catch and leaves the
        // type empty. A null field in the second block keeps any later text from the reused holder.
        try {
            if (isEnglish) {
                type = seminarModel.getM_meetingTypeEn().get(0);
            } else {
                type = seminarModel.getM_meetingTypeCn().get(0);
            }
        } catch (Exception e) {
            LogUtil.e("HomeSeminarAdapter", "onBindViewHolder: " + e.getMessage());
        }
        try {
            holder.tvMeetingType.setText(type.toUpperCase());
            holder.tvName.setText(LanguageUtils.isEnglish() ? seminarModel.getM_SubSeminarEn() : seminarModel.getName());
            holder.tvAddress.setText(LanguageUtils.isEnglish() ? seminarModel.getM_SubSeminarAddressEn() : seminarModel.getHotel());
            String timeStr = isEnglish ? DateUtils.WordSimpleDateFormat(seminarModel.getStartTime()) :
                    DateUtils.timeslash(seminarModel.getStartTime());
            holder.tvStartTime.setText(timeStr);
        } catch (Exception e) {
            LogUtil.e("HomeSeminarAdapter", "onBindViewHolder: " + e.getMessage());
        }
        // A new listener is set on every bind, so the captured seminarModel always belongs to the
        // entry this holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row view's id is passed to ButtonUtils.isFastDoubleClick, and the Intent is
                // only built when that check does not report a repeat.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    //防止多次点击
                    Intent intent = new Intent(context, SeminarDetialActivity.class);
                    // The detail screen receives the id as a String under the key "seminar", not
                    // as a number.
                    intent.putExtra("seminar", String.valueOf(seminarModel.getSubSeminarId()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return seminarModels.size();
    }

    /**
     * This is a non-static inner class, so it can use the adapter's context for screen
     * measurements.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_meetingType)
        GradientTextView tvMeetingType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_startTime)
        TextView tvStartTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontUtils.setXiFont(tvAddress, tvStartTime);
            FontUtils.setBZFont(tvName, tvMeetingType);
            // 每个条目占屏幕宽度的一半
            int mWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 31)) / 2;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // The width is changed in place on the params from inflation, before the view is first
            // laid out.
            layoutParams.width = mWidth;
        }
    }


}
