/*
 * Shows a filter panel for a seminar. It loads the stored filter row for the seminar id held in
 * AppCache, parses the row's JSON into a ScreeningBean, lists it in a RecyclerView, and pairs it
 * with a two-thumb range slider. Moving the slider writes the range into static startDate and
 * endDate fields on SeminarAgendaPageFragment and posts an event on the EventBus. The reset button
 * clears the selection, and the confirm button posts a close event. ButterKnife binds the views in
 * onCreateView before initData runs, and onDestroyView unbinds them.
 */
package com.huawei.hc2016.ui.seminar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.ScreeningAdapter;
import com.huawei.hc2016.bean.SearchFilterEvent;
import com.huawei.hc2016.bean.event.CloseEvent;
import com.huawei.hc2016.bean.event.SlideEnableEvent;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.search.ScreeningBean2;
import com.huawei.hc2016.bean.search.ScreeningBean2Dao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.view.DoubleSlideSeekBar;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class ScreeningFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields below are valid
     * only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.top_ll)
    LinearLayout topLl;

    @BindView(R.id.rv_screening)
    RecyclerView rvScreening;
    @BindView(R.id.screen_doubleslide)
    DoubleSlideSeekBar screenDoubleslide;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * Parsed filter data held on the fragment instance, so once set it survives view recreation
     * and is not parsed again.
     */
    private ScreeningBean screeningBean;
    private ScreeningBean2 screeningBean2;
    private ScreeningAdapter screeningAdapter;

    private boolean isEnglish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_screening, container, false);
        // Binding has to come before initData, because initData uses rvScreening and
        // screenDoubleslide.
        unbinder = ButterKnife.bind(this, inflate);
        initData();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        isEnglish = LanguageUtils.isEnglish();
        final Gson gson = new Gson();
        // greenDAO's unique() returns null when no row matches the cached seminar id. The query
        // runs on every call, even when screeningBean is already set.
        screeningBean2 = DBManager.getDao().getScreeningBean2Dao().queryBuilder()
                .where(ScreeningBean2Dao.Properties.Id.eq(AppCache.get("Seminar_id")))
                .unique();

        // JSON is parsed only when no bean is held yet. With neither a held bean nor a row,
        // initData returns before the adapter and the slider listeners are set up, which leaves an
        // empty list.
        if (screeningBean == null) {
            if (screeningBean2 == null) {
                return;
            }
            screeningBean = gson.fromJson(screeningBean2.getContent(), ScreeningBean.class);
        }

        screeningAdapter = new ScreeningAdapter(getContext(), screeningBean);
        rvScreening.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScreening.addItemDecoration(new DefaultItemDecoration(1));
        rvScreening.setAdapter(screeningAdapter);
        // A SlideEnableEvent is posted for every touch event on the slider. Returning false lets
        // the slider still handle the touch itself.
        screenDoubleslide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                EventBus.getDefault().post(new SlideEnableEvent(true));
                return false;
            }
        });
        screenDoubleslide.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
            @Override
            public void onRange(float Lowerlimitvalue, float Topvalue) {
                // Math.round(float) gives an int, so a lower value of 8.6 becomes 9 and is stored
                // as 90000. These fields are static, so every reader sees the most recently chosen
                // range.
                SeminarAgendaPageFragment.startDate = Math.round(Lowerlimitvalue) * 10000;
                SeminarAgendaPageFragment.endDate = Math.round(Topvalue) * 10000;
                // The event carries null; the new range travels only through the static fields set
                // above.
                EventBus.getDefault().post(new SearchFilterEvent(null));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // A non-null screeningBean2 means initData got past its early return and created
                // screeningAdapter, so this call does not meet a null adapter.
                if (screeningBean2 != null) {
                    screeningAdapter.notifyTagAdapter();
                }
                // The slider is reset whether or not any filter data was loaded.
                screenDoubleslide.reset();
                break;
            case R.id.tv_confirm:
                // Confirm only posts CloseEvent; the chosen range was already published while the
                // slider moved.
                EventBus.getDefault().post(new CloseEvent());
                break;
        }
    }
}
