/*
 * Connects SearchActivity's eighteen view fields to views found under a source view. They cover
 * the title bar, the search box and its button, the history and hot-tag flow layouts, the
 * recommendation list, and the text and divider views around them. Three views get debouncing
 * click listeners: the search button calls onSearch(), cancel calls close(), and the clear icon
 * calls onClearHistory(), none of which receives the view. Those three views are kept here so
 * unbind can remove their listeners. unbind nulls every field and can run only once, throwing
 * IllegalStateException on a repeat call.
 */
package com.huawei.hc2016.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnSearchView;

  private View btnCancelView;

  private View ivClearHistoryView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.llOffview = Utils.findRequiredViewAsType(source, R.id.ll_offview, "field 'llOffview'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    target.tagHot = Utils.findRequiredViewAsType(source, R.id.tag_hot, "field 'tagHot'", TagFlowLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is fetched once, cast for the field and kept in btnSearchView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearch'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    btnSearchView = view;
    // Debounced taps go to onSearch() with no argument, unlike the switch-on-id handler in
    // ScreeningActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.tvNoRecommend = Utils.findRequiredViewAsType(source, R.id.tv_no_recommend, "field 'tvNoRecommend'", TextView.class);
    target.recommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'recommendLl'", LinearLayout.class);
    // Looked up under the id nestde_view as it stands in the layout.
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestde_view, "field 'nestedView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'close'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onClearHistory'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    ivClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    // lineSplit is bound as a plain View with no cast, and the same holds for lineNameRecommend
    // below.
    target.lineSplit = Utils.findRequiredView(source, R.id.line_split, "field 'lineSplit'");
    target.tvNameRecommend = Utils.findRequiredViewAsType(source, R.id.tv_name_recommend, "field 'tvNameRecommend'", TextView.class);
    target.lineNameRecommend = Utils.findRequiredView(source, R.id.line_name_recommend, "field 'lineNameRecommend'");
    target.tvHistoryHot = Utils.findRequiredViewAsType(source, R.id.tv_history_hot, "field 'tvHistoryHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOffview = null;
    target.llHistory = null;
    target.tagHistory = null;
    target.tagHot = null;
    target.rvRecommend = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.tvNoRecommend = null;
    target.recommendLl = null;
    target.nestedView = null;
    target.btnCancel = null;
    target.llTitleBar = null;
    target.tvHistory = null;
    target.ivClearHistory = null;
    target.lineSplit = null;
    target.tvNameRecommend = null;
    target.lineNameRecommend = null;
    target.tvHistoryHot = null;

    // Detaching each listener drops the view's reference to the activity before the fields are
    // cleared.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivClearHistoryView.setOnClickListener(null);
    ivClearHistoryView = null;
  }
}
