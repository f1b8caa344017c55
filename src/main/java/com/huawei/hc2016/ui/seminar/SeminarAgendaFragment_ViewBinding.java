/*
 * Each clickable view is looked up once, cast when it also has a field, kept in a view field of
 * this binding, and given a debounced listener. Every listener passes the clicked view to
 * onViewClicked, so the fragment tells the three clicks apart by view id. The other views are
 * plain lookups by id and type.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;
import com.scwang.smartrefresh.SmartRefreshLayout;

/**
 * Binds the agenda fragment's views by ID and sends three clicks to onViewClicked. unbind releases
 * everything and may run only once.
 */
public class SeminarAgendaFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from the constructor until the single allowed unbind.
   */
  private SeminarAgendaFragment target;

  /**
   * This holds the screening view for listener removal, apart from target's own field, which
   * unbind nulls first.
   */
  private View viewIvScreening;

  private View viewBtnSearch;

  private View viewToolBarBtnBack;

  @UiThread
  public SeminarAgendaFragment_ViewBinding(final SeminarAgendaFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so one view serves both the field and the
    // listener. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.iv_screening, "field 'ivScreening' and method 'onViewClicked'");
    target.ivScreening = Utils.castView(view, R.id.iv_screening, "field 'ivScreening'", TextView.class);
    viewIvScreening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on, so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.secondTab = Utils.findRequiredViewAsType(source, R.id.second_tab, "field 'secondTab'", TabLayout.class);
    // whiteViewTab is bound as a plain View, so no type check applies.
    target.whiteViewTab = Utils.findRequiredView(source, R.id.white_view_tab, "field 'whiteViewTab'");
    target.secondViewOffset = Utils.findRequiredViewAsType(source, R.id.second_view_offset, "field 'secondViewOffset'", LinearLayout.class);
    // The field is matched to the id named here, mine_agenda_viewPager, not to its own name.
    target.agendaViewPager = Utils.findRequiredViewAsType(source, R.id.mine_agenda_viewPager, "field 'agendaViewPager'", SetTouchScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
    // The back button is cast to ImageView for its field, and the same view also gets the click
    // listener.
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    viewToolBarBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // vNetException must be a NetExceptionView, or the lookup throws at bind time.
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    // btn_search has no field, only the click.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    // This view is kept only for unbind, because the fragment has no field for it.
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarAgendaFragment target = this.target;
    // A second unbind throws. target is cleared first so that check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views once they are destroyed.
    target.ivScreening = null;
    target.etSearch = null;
    target.secondTab = null;
    target.whiteViewTab = null;
    target.secondViewOffset = null;
    target.agendaViewPager = null;
    target.toolBarBtnBack = null;
    target.refreshLayout = null;
    target.vNetException = null;

    // Removing the listeners drops the anonymous classes that capture target.
    viewIvScreening.setOnClickListener(null);
    viewIvScreening = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewToolBarBtnBack.setOnClickListener(null);
    viewToolBarBtnBack = null;
  }
}
