/*
 * Shows up to two sub-seminars booked by the logged-in user for the current seminar, on a card,
 * with a "more" link when there are more than two. upData rebuilds the list from the local
 * database: it finds the user by the cached session, then gets Seminar2Bean rows matching the
 * seminar id and the user's subSeminarIds. onStart calls upData, and so does an UpDateModel event
 * carrying the tag "ChildMySeminarFrgmentUpdataFalse". The card is visible only when
 * LoginPopDialog.CheckLoginOnly passes and at least one booking was found. Tapping "more" opens
 * MineAgendaActivity after a login check.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarAdapter2;
import com.huawei.hc2016.bean.UpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.seminar.mine.MineAgendaActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.GradientTextView;
import com.huawei.hc2016.utils.view.LineItemDecoration;
import com.huawei.hc2016.utils.view.LoginPopDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页 Mine
public class ChildMySeminarFrgment extends BaseFragment {
    public static final String TAG = "ChildMySeminarFrgment";
    /**
     * The same list object is handed to the adapter in initView. upData clears and refills it in
     * place, then notifies the adapter.
     */
    private List<Seminar2Bean> mySeminarModels = new ArrayList<>();
    private SeminarAdapter2 mySeminarAdapter;
    Unbinder unbinder;
    @BindView(R.id.iv_mine_more)
    TextView ivMineMore;
    @BindView(R.id.rv_my_seminar)
    RecyclerView rvMySeminar;
    @BindView(R.id.cv_my_seminar)
    CardView cvMySeminar;
    @BindView(R.id.tv1)
    GradientTextView tv1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.has2019_fragment_home_my_seminar, container, false);
        unbinder = ButterKnife.bind(this, view);
        FontUtils.setBZFont(tv1);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null,false);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        upData(false);
    }

    private void initView() {
        // The final true and setCanCollect(true) are passed as they stand to SeminarAdapter2.
        mySeminarAdapter = new SeminarAdapter2(mContext, mySeminarModels, true);
        rvMySeminar.setAdapter(mySeminarAdapter);
        rvMySeminar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMySeminar.addItemDecoration(new LineItemDecoration(mContext, 0.5f, R.color.color_default_line, 0));
        mySeminarAdapter.setCanCollect(true);
        mySeminarAdapter.setReloadData(false);
    }

    //更新数据
    public void upData(boolean isReset) {
        try {
            // The list is cleared first. If there is no matching user, it stays empty and the card
            // is hidden below.
            mySeminarModels.clear();
            List<Seminar2Bean> date = new ArrayList<>();
            // The user row is found by the session cached under "sess" plus the seminar id.
            // greenDAO's unique() throws when more than one row matches, and the catch below
            // prints that.
            UserModel user = DBManager.getDao().getUserModelDao().queryBuilder()
                    .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                    .unique();
            if (user != null) {
                List<String> subSeminarIds = user.getSubSeminarIds();
                LogUtil.e("预定", GsonUtils.toJson(subSeminarIds));
                date = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                        .where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")),
                                Seminar2BeanDao.Properties.SubSeminarId.in(subSeminarIds))
                        .list();
                // View fields can be null here, because the binding sets them to null in
                // onDestroyView while upData can still be called later from an event.
                if (ivMineMore != null) {
                    // The link counts every match, not only the ones shown. For example, 3
                    // bookings show the link and the first two rows.
                    ivMineMore.setVisibility(date.size() > 2 ? View.VISIBLE : View.GONE);
                }
                // The list keeps the first two rows in the order the query returned them and drops
                // the rest.
                for (Seminar2Bean bean : date) {
                    if (mySeminarModels.size() < 2) {
                        mySeminarModels.add(bean);
                    }
                }
            }
            // A logged-out user never sees the card, even if bookings were found in the database.
            if (LoginPopDialog.CheckLoginOnly()) {
                if (!mySeminarModels.isEmpty()) {
                    if (cvMySeminar != null) {
                        cvMySeminar.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (cvMySeminar != null) {
                        cvMySeminar.setVisibility(View.GONE);
                    }
                }
            } else {
                if (cvMySeminar != null) {
                    cvMySeminar.setVisibility(View.GONE);
                }
            }
            if (mySeminarAdapter != null) {
                mySeminarAdapter.notifyDataChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick(R.id.iv_mine_more)
    public void onViewClicked() {
        // The agenda opens only when the double-click check returns false and CheckLogin returns
        // true.
        if(!ButtonUtils.isFastDoubleClick(R.id.iv_mine_more)) {
            if (LoginPopDialog.CheckLogin(getActivity(), false)) {
                Intent intent = new Intent(getActivity(), MineAgendaActivity.class);
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpDateModel msg) {
        // Only events with this exact tag trigger a refresh, and the refresh always passes false.
        if (msg.getTAG().equals("ChildMySeminarFrgmentUpdataFalse")) {
            upData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
