/*
 * Connects a SeminarAgendaPageFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and assigns it into the fragment's fields. It also wires three
 * clickable views to the fragment's shared onViewClicked handler. unbind undoes this by nulling
 * the same fields and detaching the three listeners, so it must run once after construction,
 * before the views are discarded; a second call throws.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class SeminarAgendaPageFragment_ViewBinding implements Unbinder {
  private SeminarAgendaPageFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field holds the same
   * view cast to ImageView.
   */
  private View viewToolBarBtnBack;

  private View viewIvScreening;

  private View viewBtnSearch;

  @UiThread
  public SeminarAgendaPageFragment_ViewBinding(
          final SeminarAgendaPageFragment target, View source) {
    // Stored so unbind can reach the fragment later; unbind sets it back to null to mark the
    // bindings as cleared.
    this.target = target;

    // Reused reference for each view that needs both a field assignment and a click listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.secondTab = Utils.findRequiredViewAsType(source, R.id.second_tab, "field 'secondTab'", TabLayout.class);
    target.secondViewOffset = Utils.findRequiredViewAsType(source, R.id.second_view_offset, "field 'secondViewOffset'", LinearLayout.class);
    // Looked up as a plain View first so the same object can be cast for the field, kept for
    // unbind and given a listener; the description string names both the field and the method for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    viewToolBarBtnBack = view;
    // All three listeners forward to the same onViewClicked, so the fragment must tell the back
    // button, screening text and search button apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screening, "field 'ivScreening' and method 'onViewClicked'");
    // Cast to TextView, unlike the other two clickable views, which are ImageViews.
    target.ivScreening = Utils.castView(view, R.id.iv_screening, "field 'ivScreening'", TextView.class);
    viewIvScreening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agendaViewPager = Utils.findRequiredViewAsType(source, R.id.mine_agenda_viewPager, "field 'agendaViewPager'", SetTouchScrollViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.whiteViewTab = Utils.findRequiredView(source, R.id.white_view_tab, "field 'whiteViewTab'");
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vPopLine = Utils.findRequiredView(source, R.id.v_pop_line, "field 'vPopLine'");
    target.secondFl = Utils.findRequiredViewAsType(source, R.id.second_fl, "field 'secondFl'", FrameLayout.class);
    target.secondDl = Utils.findRequiredViewAsType(source, R.id.second_dl, "field 'secondDl'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarAgendaPageFragment target = this.target;
    // Clearing target right after this check makes a repeated unbind fail here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.vNetException = null;
    target.secondTab = null;
    target.secondViewOffset = null;
    target.toolBarBtnBack = null;
    target.ivScreening = null;
    target.agendaViewPager = null;
    target.etSearch = null;
    target.whiteViewTab = null;
    target.btnSearch = null;
    target.vPopLine = null;
    target.secondFl = null;
    target.secondDl = null;

    // Listener removal relies on the constructor having stored all three views; the anonymous
    // listeners capture the fragment, so detaching them drops the views' references to it.
    viewToolBarBtnBack.setOnClickListener(null);
    viewToolBarBtnBack = null;
    viewIvScreening.setOnClickListener(null);
    viewIvScreening = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
