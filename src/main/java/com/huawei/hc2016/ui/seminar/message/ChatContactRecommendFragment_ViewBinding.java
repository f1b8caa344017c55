/*
 * Connects ChatContactRecommendFragment's fields to views in the fragment's inflated layout. It
 * also wires the search box's text changes to OnTextChanged and the search button's clicks to
 * onViewClicked. The constructor stores each required view on the fragment and keeps the search
 * box, its watcher and the button so unbind can detach them. unbind clears the fields and removes
 * both listeners, and throws if it is called a second time.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class ChatContactRecommendFragment_ViewBinding implements Unbinder {
  private ChatContactRecommendFragment target;

  /**
   * The search box, its watcher and the button are kept only so unbind can remove the listeners it
   * added.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View btnSearchView;

  /**
   * Unlike the activity binding, this has no one-argument form; the caller passes the fragment's
   * root view as the search root.
   */
  @UiThread public ChatContactRecommendFragment_ViewBinding(final ChatContactRecommendFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'OnTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged is forwarded to the fragment, and its arguments are passed unchanged; the
    // before and after callbacks are left empty.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.recommendLabel = Utils.findRequiredViewAsType(source, R.id.recommend_label, "field 'recommendLabel'", TextView.class);
    target.contactRecommendRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recommend_recycler, "field 'contactRecommendRecycler'", RecyclerView.class);
    target.allLabel = Utils.findRequiredViewAsType(source, R.id.all_label, "field 'allLabel'", TextView.class);
    target.contactAllRecycler = Utils.findRequiredViewAsType(source, R.id.contact_all_recycler, "field 'contactAllRecycler'", RecyclerView.class);
    target.mContactRefreshLayout = Utils.findRequiredViewAsType(source, R.id.contact_refresh, "field 'mContactRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    // btn_search has no field on the fragment; it is looked up only to attach the debounced click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    ChatContactRecommendFragment target = this.target;
    // The target is cleared first, so a repeat unbind throws instead of nulling fields and
    // removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recommendLabel = null;
    target.contactRecommendRecycler = null;
    target.allLabel = null;
    target.contactAllRecycler = null;
    target.mContactRefreshLayout = null;
    target.tvNoResult = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    // The watcher is removed from the search box before these references are dropped, so the box
    // no longer calls into the fragment.
    etSearchTextWatcher = null;
    etSearchView = null;

    // Removing the click listener stops the button from keeping the fragment referenced once its
    // views are gone.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
