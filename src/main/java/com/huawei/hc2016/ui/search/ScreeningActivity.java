/*
 * Shows the filter categories for the current seminar as a list and lets the user reset them or
 * close the screen. The ScreeningBean comes from the "screeningBean" intent extra when present.
 * Otherwise it is parsed with Gson from the database row whose id is the cached "Seminar_id", and
 * each zh and en category gets a selected "ALL" item inserted at its head. The same bean object is
 * handed to ScreeningAdapter, which renders it. Reset delegates to the adapter, while confirm and
 * back both just finish.
 */
package com.huawei.hc2016.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.ScreeningAdapter;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.search.ScreeningBean2;
import com.huawei.hc2016.bean.search.ScreeningBean2Dao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class ScreeningActivity extends BaseActivity {
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;
    @BindView(R.id.screening_rv)
    RecyclerView screeningRv;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read once in initData from LanguageUtils; only initSelectTag reads it, to choose the en or
     * zh list.
     */
    private boolean isEnglish;
    private ScreeningAdapter screeningAdapter;
    /**
     * Database row for the current seminar, or null when none matches; the reset button checks it.
     */
    private ScreeningBean2 screeningBean2;
    private ScreeningBean screeningBean;
    private String allString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, vTitle);
        FontUtils.setCuFont(tvTitle);
        FontUtils.setBZFont(tvConfirm,tvReset);
        initData();
    }

    @Override
    protected void onResume() {
        // The cached seminar id is formatted into the page name before the tag is set, and this
        // runs ahead of super.onResume.
        setTagUmeng(String.format(Macro.Agenda_sort_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initData() {
        isEnglish = LanguageUtils.isEnglish();
        screeningBean = (ScreeningBean) getIntent().getSerializableExtra("screeningBean");
        Gson gson = new Gson();
        // unique() returns null when no row has this id, so the null checks below cover a seminar
        // with no stored filters.
        screeningBean2 = DBManager.getDao().getScreeningBean2Dao().queryBuilder().where(ScreeningBean2Dao.Properties.Id.eq(AppCache.get("Seminar_id"))).unique();
        // A bean passed in the intent is used as it is, with no "ALL" entries added.
        if (screeningBean == null) {
            if (screeningBean2 == null) {
                // Returning here leaves screeningAdapter null and the list without an adapter; the
                // reset handler guards on screeningBean2 for this case.
                return;
            }
            screeningBean = gson.fromJson(screeningBean2.getContent(), ScreeningBean.class);
            for (int i = 0; i < screeningBean.getZh().size(); i++) {
                List<ItemsBean> items = screeningBean.getZh().get(i).getItems();
                ItemsBean itemsBean = new ItemsBean();
                itemsBean.setName("ALL");
                itemsBean.setSelect(true);
                // Index 0 puts "ALL" first, so [A, B] becomes [ALL(selected), A, B]; initSelectTag
                // relies on that position.
                items.add(0,itemsBean);
            }
            // Any exception in the en pass, such as a missing en list, is discarded, and the zh
            // entries already added are kept.
            try {
                for (int i = 0; i < screeningBean.getEn().size(); i++) {
                    List<ItemsBean> items = screeningBean.getEn().get(i).getItems();
                    ItemsBean itemsBean = new ItemsBean();
                    itemsBean.setName("ALL");
                    itemsBean.setSelect(true);
                    items.add(0,itemsBean);
                }
            } catch (Exception e) {
            }
        }

        // The adapter gets this same bean instance, not a copy.
        screeningAdapter = new ScreeningAdapter(this, screeningBean);
        screeningRv.setLayoutManager(new LinearLayoutManager(this));
        screeningRv.addItemDecoration(new DefaultItemDecoration(1));
        screeningRv.setAdapter(screeningAdapter);
    }


    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.tool_bar_btn_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // No database row means no reset, including the early-return case where
                // screeningAdapter was never created.
                if (screeningBean2 == null) {
                    return;
                }
                screeningAdapter.notifyTagAdapter();
                break;
            case R.id.tv_confirm:
                // Confirm only closes the screen and sets no result in this method.
                finish();
                break;
            case R.id.tool_bar_btn_back:
                finish();
        }
    }

    /**
     * Mutates the current language's categories in place so that "ALL" at index 0 matches the
     * other selections, then returns the same object. Each category's selected items are counted,
     * index 0 included. For [ALL,A,B,C] with ALL and A selected, the count is 2, not 1 and not 4,
     * so ALL is cleared. With all four selected, the count of 4 equals the size, so ALL is set. A
     * count of 1 changes nothing. An empty item list gives a count of 0 equal to the size, and
     * get(0) then throws IndexOutOfBoundsException.
     */
    private ScreeningBean initSelectTag(ScreeningBean data) {
        if (isEnglish) {
            for (int i = 0; i < data.getEn().size(); i++) {
                int selectAllNum = 0;
                for (int k = 0; k < data.getEn().get(i).getItems().size(); k++) {
                    if (data.getEn().get(i).getItems().get(k).isSelect()) {
                        selectAllNum++;
                    }
                }
                //选择不为1，不为全部状态， 并且第一个为全部的状态变换
                if (selectAllNum > 1 && selectAllNum != data.getEn().get(i).getItems().size()) {
                    if (data.getEn().get(i).getItems().get(0).isSelect())
                        data.getEn().get(i).getItems().get(0).setSelect(false);
                }
                //选中数量，等于每一类目录数量，设置全部为默认选则
                if (selectAllNum == data.getEn().get(i).getItems().size()) {
                    data.getEn().get(i).getItems().get(0).setSelect(true);
                }
            }
        } else {
            // The zh branch repeats the en logic on getZh().
            for (int i = 0; i < data.getZh().size(); i++) {
                int selectAllNum = 0;
                for (int k = 0; k < data.getZh().get(i).getItems().size(); k++) {
                    if (data.getZh().get(i).getItems().get(k).isSelect()) {
                        selectAllNum++;
                    }
                }
                //选择不为1，不为全部状态， 并且第一个为全部的状态变换
                if (selectAllNum > 1 && selectAllNum != data.getZh().get(i).getItems().size()) {
                    if (data.getZh().get(i).getItems().get(0).isSelect())
                        data.getZh().get(i).getItems().get(0).setSelect(false);
                }
                //选中数量，等于每一类目录数量，设置全部为默认选则
                if (selectAllNum == data.getZh().get(i).getItems().size()) {
                    data.getZh().get(i).getItems().get(0).setSelect(true);
                }
            }
        }
        return data;
    }

}
