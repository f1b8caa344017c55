/*
 * Connects MineAgendaActivity's fields to the views in its layout and hooks up its handlers. The
 * constructor looks up each required id, casts it to the field's type and stores it on the
 * activity. It also attaches debounced click listeners that all call onViewClicked and a text
 * watcher that forwards to OnTextChanged. The views that carry listeners are also kept here, so
 * unbind can detach those listeners and clear every field. Binding must happen after the
 * activity's content view is set, and unbind may run only once.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class MineAgendaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, and that null value is how a second unbind is detected.
   */
  private MineAgendaActivity target;

  /**
   * Each listener-carrying view is kept so that unbind can detach its listener after the
   * activity's fields have been nulled.
   */
  private View toolBarBtnSearchView;
  private TextWatcher searchEtSearchTextWatcher;
  private View searchEtSearchView;
  private View toolBarBtnBackView;
  private View searchBtnSearchView;
  private View searchBtnCancelView;

  @UiThread
  public MineAgendaActivity_ViewBinding(MineAgendaActivity target) {
    // Uses the window's decor view as the search root, so it only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAgendaActivity_ViewBinding(final MineAgendaActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    // One lookup serves both the field and the click listener. The description string is used in
    // the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_search, "field 'toolBarBtnSearch' and method 'onViewClicked'");
    target.toolBarBtnSearch = Utils.castView(view, R.id.tool_bar_btn_search, "field 'toolBarBtnSearch'", ImageView.class);
    toolBarBtnSearchView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, which
    // prevents double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOffview = Utils.findRequiredViewAsType(source, R.id.mine_agenda_view_offset, "field 'llOffview'", LinearLayout.class);
    target.mineAgendaViewPager = Utils.findRequiredViewAsType(source, R.id.mine_agenda_viewPager, "field 'mineAgendaViewPager'", SetTouchScrollViewPager.class);
    target.mineAgendaRlTitle = Utils.findRequiredViewAsType(source, R.id.mine_agenda_rl_title, "field 'mineAgendaRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_agenda_search_et_search, "field 'mineAgendaSearchEtSearch' and method 'OnTextChanged'");
    target.mineAgendaSearchEtSearch = Utils.castView(view, R.id.mine_agenda_search_et_search, "field 'mineAgendaSearchEtSearch'", ClearEditText.class);
    searchEtSearchView = view;
    // Only onTextChanged is forwarded. The before and after callbacks do nothing.
    searchEtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchEtSearchTextWatcher);
    target.mineAgendaRlSearch = Utils.findRequiredViewAsType(source, R.id.mine_agenda_rl_search, "field 'mineAgendaRlSearch'", RelativeLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    toolBarBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search and cancel buttons also call onViewClicked, which tells the four views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.mine_agenda_search_btn_search, "field 'mineAgendaSearchBtnSearch' and method 'onViewClicked'");
    target.mineAgendaSearchBtnSearch = Utils.castView(view, R.id.mine_agenda_search_btn_search, "field 'mineAgendaSearchBtnSearch'", ImageView.class);
    searchBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_agenda_search_btn_cancel, "field 'mineAgendaSearchBtnCancel' and method 'onViewClicked'");
    target.mineAgendaSearchBtnCancel = Utils.castView(view, R.id.mine_agenda_search_btn_cancel, "field 'mineAgendaSearchBtnCancel'", TextView.class);
    searchBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineAgendaTab = Utils.findRequiredViewAsType(source, R.id.mine_agenda_tab, "field 'mineAgendaTab'", TabLayout.class);
    // Looked up as a plain View because the field's type is View, so no cast is needed.
    target.whiteViewTab = Utils.findRequiredView(source, R.id.white_view_tab, "field 'whiteViewTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAgendaActivity target = this.target;
    // A second call fails here instead of operating on fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not touch these views after unbinding.
    target.toolBarTvTitle = null;
    target.toolBarBtnSearch = null;
    target.llOffview = null;
    target.mineAgendaViewPager = null;
    target.mineAgendaRlTitle = null;
    target.mineAgendaSearchEtSearch = null;
    target.mineAgendaRlSearch = null;
    target.vNetException = null;
    target.toolBarBtnBack = null;
    target.mineAgendaSearchBtnSearch = null;
    target.mineAgendaSearchBtnCancel = null;
    target.mineAgendaTab = null;
    target.whiteViewTab = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture the activity.
    toolBarBtnSearchView.setOnClickListener(null);
    toolBarBtnSearchView = null;
    ((TextView) searchEtSearchView).removeTextChangedListener(searchEtSearchTextWatcher);
    searchEtSearchTextWatcher = null;
    searchEtSearchView = null;
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
    searchBtnSearchView.setOnClickListener(null);
    searchBtnSearchView = null;
    searchBtnCancelView.setOnClickListener(null);
    searchBtnCancelView = null;
  }
}
