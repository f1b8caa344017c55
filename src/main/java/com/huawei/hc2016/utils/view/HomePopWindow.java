/*
 * Full-width popup menu of seminar entries, shared through a single static instance from
 * getInstance. It registers on the EventBus when built and gets its entries from a sticky event,
 * keeping only those whose isShow flag is "1". Tapping an entry or the back view dismisses it, and
 * showing and dismissing report page start and end to Umeng analytics keyed by the cached seminar
 * id. onDestroy must be called to unregister from the bus and clear the shared instance.
 */
package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.Seminar.SeminarMenuAdapter;
import com.huawei.hc2016.bean.event.HomePopWindowEvent;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.Macro;
import com.telmerio.popupwindowcompat.lib.PopupWindowCompat;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomePopWindow extends PopupWindowCompat {
    /**
     * Shared instance handed out by getInstance; reset to null only in onDestroy.
     */
    public static HomePopWindow homePopWindow;
    private Context context;
    private LinearLayout rootView;
    private LinearLayout llContent;
    private RecyclerView recyclerView;
    private SeminarMenuAdapter seminarMenuAdapter;
    List<SeminarMenu> itemsBeanList = new ArrayList<>();
    /**
     * Given to the adapter so choosing any row closes the popup.
     */
    IOnListener iOnListener = new IOnListener() {
        @Override
        public void onListener(int position) {
            dismiss();
        }
    };

    public HomePopWindow(Context context) {
        super(context);
        this.context = context;
        // A sticky HomePopWindowEvent already posted is delivered as soon as this registers, so
        // notifyAdapter may run before the init call below; it calls init itself, so the views
        // exist either way.
        EventBus.getDefault().register(this);
        init();

    }

    /**
     * The first context passed builds the popup; later calls ignore their argument and return that
     * instance until onDestroy clears it.
     */
    public static HomePopWindow getInstance(Context activity) {
        if (homePopWindow == null) {
            homePopWindow = new HomePopWindow(activity);
        }
        return homePopWindow;
    }

    private void init() {
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_pop_window, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Below Android N the height is set to fill the parent; on N and later the default height
        // is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(rootView);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.NoAnim);
        setBackgroundDrawable(new ColorDrawable(0x00));
        initView();

    }

    private void initView() {
        llContent = rootView.findViewById(R.id.ll_content);
        recyclerView = rootView.findViewById(R.id.sminar_home_menu);
        View vBack = rootView.findViewById(R.id.v_back);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter gets the same list object that notifyAdapter clears and refills.
        seminarMenuAdapter = new SeminarMenuAdapter(context, itemsBeanList);
        seminarMenuAdapter.setiOnListener(iOnListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(seminarMenuAdapter);
    }


    @Subscribe(sticky = true)
    public void notifyAdapter(HomePopWindowEvent homePopWindowEvent) {
        // When the event's update flag is set the current list is kept; otherwise it is rebuilt,
        // e.g. entries with isShow "1", "0", "1" leave two rows.
        if (!homePopWindowEvent.isUpdate()) {
            itemsBeanList.clear();
            for (int i = 0; i < homePopWindowEvent.getItemsBeanList().size(); i++) {

                if (homePopWindowEvent.getItemsBeanList().get(i).isShow.equals("1")) {
                    itemsBeanList.add(homePopWindowEvent.getItemsBeanList().get(i));

                }
            }
        }
        // In both branches the content view and adapter are rebuilt from scratch on the current
        // list instead of notifying the old adapter.
        init();
    }


    /**
     * Tears down both the static instance and this object, which may differ, then clears the
     * static so the next getInstance builds a fresh popup.
     */
    public void onDestroy() {
        if (homePopWindow != null) {
            homePopWindow.dismiss();
            if (EventBus.getDefault().isRegistered(homePopWindow)) {
                EventBus.getDefault().unregister(homePopWindow);
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        homePopWindow = null;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // With no visible entries the popup is not shown and no page start is recorded.
        if (itemsBeanList == null || itemsBeanList.size() == 0) {
            return;
        }
        super.showAsDropDown(anchor);
        MobclickAgent.onPageStart(String.format(Macro.Main_More_Page, AppCache.get("Seminar_id")));
    }

    @Override
    public void dismiss() {
        // Every dismissal, including a row tap or the back view, records the page end under the
        // same page name that showAsDropDown started.
        super.dismiss();
        MobclickAgent.onPageEnd(String.format(Macro.Main_More_Page, AppCache.get("Seminar_id")));
    }
}
