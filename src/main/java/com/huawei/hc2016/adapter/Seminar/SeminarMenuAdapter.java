/*
 * Lists a seminar's menu entries. Each row gets a left icon chosen from the entry's key, a right
 * arrow, and a label in English or Chinese. Two keys depend on outside state: "partner" reads the
 * local database and the login status to decide on a red icon, and "message" reads and writes the
 * shared Macro.isNewsMsg flag. A tap clears the entry's H5 type and posts the SeminarMenu object
 * on the default EventBus, so subscribers to that type handle what happens next.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.HomePopViewShow;
import com.huawei.hc2016.bean.HomePopViewShowDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LoginPopDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeminarMenuAdapter extends RecyclerView.Adapter<SeminarMenuAdapter.ViewHolder> {
    private List<SeminarMenu> seminarMenuBean;
    private IOnListener iOnListener;
    private Context context;
    /**
     * The language is captured once in the constructor, so a language switch needs a new adapter
     * before the labels change.
     */
    private boolean isEnglish;

    public SeminarMenuAdapter(Context context, List<SeminarMenu> seminarMenuBean) {
        super();
        this.seminarMenuBean = seminarMenuBean;
        this.context = context;
        isEnglish = LanguageUtils.isEnglish();
    }

    public void setiOnListener(IOnListener iOnListener) {
        this.iOnListener = iOnListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_seminar_menu, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The entry's key is matched against fixed strings; any key not listed here falls to
        // default and gets the generic icon with the arrow.
        switch (seminarMenuBean.get(position).getKey()) {
            case "home":
                // Every branch sets all four compound drawables, which keeps a recycled row from
                // showing the previous key's icons.
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            // This case has no icons; they are cleared so a reused holder's icons do not show.
            case "keyNote":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case "guest":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.guest_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "partner":
                // This looks up the pop-view record whose id equals the cached current seminar id;
                // when no record exists, unique() gives null and the plain icon is used.
                HomePopViewShow homePopViewShow = DBManager.getDao().getHomePopViewShowDao().queryBuilder().where(HomePopViewShowDao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
                // The red partner icon needs all three conditions: a record whose isShowRed is
                // false, a logged-in user, and a stored user whose canChat is "1". Every other
                // case shows partner_meun.
                if (homePopViewShow != null && !homePopViewShow.getIsShowRed()) {
                    if (LoginPopDialog.CheckLoginOnly()) {
                        //2.查询数据库
                        UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                        if (userModel.getCanChat().equals("1")) {
                            holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.partner_meun_red, 0, R.mipmap.ic_home_more_black_right, 0);
                        } else {
                            holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.partner_meun, 0, R.mipmap.ic_home_more_black_right, 0);

                        }
                    } else {
                        holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.partner_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                    }
                } else {
                    holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.partner_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                }

                break;
            case "introduction":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.introduction_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "video":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.live_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "news":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "agenda":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.agenda_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "doing":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.doing_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "attendees":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.guide_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "review":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_review, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "mine":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mine_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            case "message":
                // Macro.isNewsMsg is shared across the app. Logging out clears it and a positive
                // unread count sets it, but a logged-in user with a zero count leaves whatever
                // value was set before.
                if (LoginPopDialog.CheckLoginOnly()) {
                    if (AppUtils.getMessageHXCount() > 0) {
                        Macro.isNewsMsg = true;
                    }
                } else {
                    Macro.isNewsMsg = false;
                }
                // The icon follows the flag rather than the count, so a red icon stays until
                // something clears the flag.
                if (Macro.isNewsMsg) {
                    holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.message_meun_red, 0, R.mipmap.ic_home_more_black_right, 0);
                } else {
                    holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.message_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                }
                break;
            case "backlist":
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
            default:
                holder.adapterSeminarMenuTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.diy_meun, 0, R.mipmap.ic_home_more_black_right, 0);
                break;
        }

        if (isEnglish) {
            holder.adapterSeminarMenuTv.setText(seminarMenuBean.get(position).getNameEn());
        } else {
            holder.adapterSeminarMenuTv.setText(seminarMenuBean.get(position).getName());
        }
        // The listener goes on the row container, not the text view, and uses the position
        // captured at bind time.
        holder.adapterSeminarMenuItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind-time position is passed to ButtonUtils.isFastDoubleClick, and the tap
                // is ignored when that check reports a repeat.
                if (!ButtonUtils.isFastDoubleClick(position)) {
                    // The H5 type is cleared on the list element itself before posting, so
                    // subscribers and any later reads of this entry see null.
                    seminarMenuBean.get(position).setTypeH5(null);
                    //防止多次点击
                    EventBus.getDefault().post(seminarMenuBean.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created and attached before data
        // arrives.
        return seminarMenuBean == null ? 0 : seminarMenuBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_seminar_menu_tv)
        TextView adapterSeminarMenuTv;
        @BindView(R.id.adapter_seminar_menu_itme)
        LinearLayout adapterSeminarMenuItme;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontUtils.setBZFont(adapterSeminarMenuTv);
        }
    }
}
