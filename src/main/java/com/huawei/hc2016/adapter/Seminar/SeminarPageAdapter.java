/*
 * Shows agenda sections, each with a title header and a nested vertical list of its items that can
 * be shown or hidden. On bind, the header text is set and the section's expand state is read from
 * the shared Macro.items by matching names. A fresh SeminarAdapter, given the current system time,
 * is then placed in the nested RecyclerView. A header tap only reports its position to the
 * IOnListener, and the adapter changes no state itself.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.seminar.AgendaPageBean;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LineItemDecoration;

import java.util.List;

public class SeminarPageAdapter extends RecyclerView.Adapter<SeminarPageAdapter.ViewHolder> {
    List<AgendaPageBean> agendaPageBeans;
    private Context context;
    IOnListener iOnListener;
    private boolean isRefresh;
    /**
     * One decoration instance is created on the first bind and shared by every nested list.
     */
    LineItemDecoration lineItemDecoration;
    private boolean isEnglish ;

    public SeminarPageAdapter(Context context, List<AgendaPageBean> agendaPageBeans) {
        this.context = context;
        this.agendaPageBeans = agendaPageBeans;
        LogUtil.e("dev111111","SeminarAdapter: "+agendaPageBeans.size());
        isEnglish = LanguageUtils.isEnglish();
    }

    /**
     * Sets the same fields as the other constructor but does not log the list size.
     */
    public SeminarPageAdapter(Context context, List<AgendaPageBean> agendaPageBeans, boolean isTest) {
        this.context = context;
        this.agendaPageBeans = agendaPageBeans;
        isEnglish = LanguageUtils.isEnglish();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_page_class_agenda, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.pageClassName.setText(agendaPageBeans.get(position).getName());
        // Every entry in Macro.items whose name equals this section's name sets the visibility and
        // the arrow. With no match, the row keeps the nested list's previous visibility, which on
        // a recycled holder comes from the section it showed before.
        for (int z = 0; z < Macro.items.size(); z++) {
            if (Macro.items.get(z).getName().equals(agendaPageBeans.get(position).getName())) {
                if (Macro.items.get(z).isShowList()) {
                    holder.pageRv.setVisibility(View.VISIBLE);
                    holder.classIv.setImageResource(R.mipmap.icon_list_pach);
                } else {
                    holder.pageRv.setVisibility(View.GONE);
                    holder.classIv.setImageResource(R.mipmap.icon_list_pach_bottom);
                }
            }
        }
        initView(holder, position);
        holder.pageClassLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setiOnListener must have been called before any header is tapped; the position
                // passed is the one captured at bind time.
                iOnListener.onListener(position);
            }
        });
    }

    private void initView(ViewHolder holder, int position) {
        // A new nested adapter is built on every bind, so the section's items are always read
        // fresh from agendaPageBeans.
        holder.seminarAdapter = new SeminarAdapter(context, agendaPageBeans.get(position).getList(), false);
        if (lineItemDecoration == null) {
            lineItemDecoration = new LineItemDecoration(context, (float) 0.5,
                    R.color.color_default_line, 0);
        }
        holder.pageRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // 关闭item刷新动画
        holder.pageRv.getItemAnimator().setChangeDuration(0);
        //防止addItemDecoration多次添加
        if (holder.pageRv.getItemDecorationCount() == 0) {
            holder.pageRv.addItemDecoration(lineItemDecoration);
        }
        holder.pageRv.setAdapter(holder.seminarAdapter);
        // The time passed is the moment of this bind, set on the adapter after it is attached to
        // the list.
        holder.seminarAdapter.setSystemTime(System.currentTimeMillis());
    }

    public void setiOnListener(IOnListener iOnListener) {
        this.iOnListener = iOnListener;
    }


    /**
     * Stores the flag and then rebinds every row, which rebuilds each section's nested adapter and
     * layout manager.
     */
    public void notifyDataChanged(boolean b) {
        this.isRefresh = b;
        notifyDataSetChanged();
    }

    public void setRefresh(boolean refresh) {
        this.isRefresh = refresh;
    }

    @Override
    public int getItemCount() {
        return agendaPageBeans.size();
    }

    /**
     * The holder keeps the nested adapter it last bound, and initView replaces it on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.page_class_name)
        TextView pageClassName;
        @BindView(R.id.page_class_ll)
        LinearLayout pageClassLl;
        @BindView(R.id.page_rv)
        RecyclerView pageRv;
        @BindView(R.id.class_iv)
        ImageView classIv;
        SeminarAdapter seminarAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontUtils.setCuFont(pageClassName);
        }
    }
}
