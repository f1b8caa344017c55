/*
 * Lists seminars in a RecyclerView with one row layout that shows either a key-visual image or a
 * text block of date, iconed title and address. The status passed to the constructor picks the
 * rule setData applies, and the language read at construction picks the English or default fields
 * for every row. Callers set or extend the list and must notify changes themselves. Row clicks go
 * to an optional SeminarListener along with the row's position and seminar.
 */
package com.huawei.hc2016.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.MyImageSpan;
import com.huawei.hc2016.utils.ScreenUtils;
import com.util.dependent.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class StartSeminarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These name the status values 1, 2 and 3 that setData's switch matches, though the switch
     * uses the literal numbers.
     */
    public static int enStart = 2;
    public static int start = 1;
    public static int end = 3;
    private SeminarListener mSeminarListener;
    private List<StartSeminar> mSeminarList = new ArrayList<>();
    private Context context;
    int status = start;
    private boolean isEnglish;

    public StartSeminarAdapter(Context context, int status) {
        this.context = context;
        this.status = status;
        // Read once, so every row keeps the language that was in effect when the adapter was
        // built.
        isEnglish = LanguageUtils.isEnglish();
    }


    /**
     * Stores the given list object itself without notifying, so a later addList appends into that
     * same object.
     */
    public void setList(List<StartSeminar> list) {
        mSeminarList = list;
    }

    public List<StartSeminar> getList() {
        return mSeminarList;
    }

    public void setList(StartSeminar[] list) {
        // Copies the array into a new list of matching capacity, so later addList calls do not
        // touch the array.
        List<StartSeminar> tList = new ArrayList<>(list.length);
        for (StartSeminar a : list) {
            tList.add(a);
        }
        setList(tList);
    }

    /**
     * With no list yet, the given list becomes the list; otherwise its items are appended in
     * place. Neither path notifies the adapter.
     */
    public void addList(List<StartSeminar> list) {
        if (mSeminarList == null)
            setList(list);
        else
            mSeminarList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_main_unstart_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StartSeminar seminar = mSeminarList.get(position);
        ((ViewHolder) holder).setData(seminar, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mSeminarList != null ? mSeminarList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvTitle, tvAddress;
        ImageView tvImage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_date);
            tvTitle = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvImage = itemView.findViewById(R.id.startImage);

        }

        public void setData(StartSeminar seminar, int position) {
            // Status 2: a blank display type, or one equal to the seminar_text string, gives a
            // text row; otherwise an image row when the localized key visual is set, else text.
            // Status 1 uses only the key-visual test, status 3 always gives text, and any other
            // status leaves the row as last bound.
            switch (status) {
                case 2:
                    LogUtil.e("1111", "setData: " + seminar.getDisplayType());
                    if (TextUtils.isEmpty(seminar.getDisplayType()) || seminar.getDisplayType().equals(context.getString(R.string.seminar_text))) {
                        setTextItme(this, itemView, seminar, position);
                    } else {
                        if (TextUtils.isEmpty(isEnglish ? seminar.getKvImgEn() : seminar.getKvImg())) {
                            setTextItme(this, itemView, seminar, position);
                        } else {
                            setImgItme(tvImage, itemView, seminar, position);
                        }
                    }
                    break;
                case 1:
                    if (TextUtils.isEmpty(isEnglish ? seminar.getKvImgEn() : seminar.getKvImg())) {
                        setTextItme(this, itemView, seminar, position);
                    } else {
                        setImgItme(tvImage, itemView, seminar, position);
                    }
                    break;
                case 3:
                    setTextItme(this, itemView, seminar, position);
                    break;
            }

        }
    }


    private void setImgItme(ImageView iv, View itemView, final StartSeminar seminar, int position) {
        // Shows the image view that setTextItme hides, because holders are reused across both
        // kinds of row.
        iv.setVisibility(View.VISIBLE);
        ScreenUtils.dp2px(context, 6);
        GlideApp.with(context)
                .asBitmap()
                .load(isEnglish ? seminar.getKvImgEn() : seminar.getKvImg())
                .placeholder(R.mipmap.icon_defalut_2019)
                .into(iv);
        // Captures the position at bind time, so the listener receives the position as of this
        // bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSeminarListener != null)
                    mSeminarListener.onContentClick(position, seminar);
            }
        });
    }


    private void setTextItme(ViewHolder holder, View itemView, final StartSeminar seminar, final int position) {
        holder.tvImage.setVisibility(View.GONE);

        String dateFormat = isEnglish ? DateUtils.dateFormatEN(seminar.getStartTime(), seminar.getEndTime()) : DateUtils.dateFormat(seminar.getStartTime(), seminar.getEndTime());
        holder.tvTime.setText(dateFormat);
        //添加icon
        SpannableString spannableString = new SpannableString("icon  " + (isEnglish ? seminar.getNameEn() : seminar.getName()));
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_start_line);

        ///这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The span from 0 to 4 covers exactly the word icon, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge out of the span.
        spannableString.setSpan(new MyImageSpan(drawable), 0, 4, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvTitle.setText(spannableString);
        holder.tvAddress.setText(isEnglish ? seminar.getAddressEn() : seminar.getAddress());

        // Both branches forward the click with this position and seminar, and only when a listener
        // is set.
        if (status == end) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSeminarListener != null)
                        mSeminarListener.onContentClick(position, seminar);
                }
            });
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSeminarListener != null)
                        mSeminarListener.onContentClick(position, seminar);
                }
            });
        }
    }

    public void setSeminarListener(SeminarListener mSeminarListener) {
        this.mSeminarListener = mSeminarListener;
    }


    /**
     * Receives clicks from both image rows and text rows.
     */
    public interface SeminarListener {
        public void onContentClick(int position, StartSeminar item);
    }
}
