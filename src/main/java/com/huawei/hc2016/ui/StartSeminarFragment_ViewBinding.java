/*
 * Binds the views of a StartSeminarFragment layout into the fragment's fields and wires two
 * listeners. Text changes in the search field are forwarded to the fragment's OnTextChanged, and
 * clicks on the search icon go to onViewClicked. The constructor does every lookup at once, and a
 * required id missing from the source layout makes it throw. unbind reverses the work: it nulls
 * each bound field and detaches both listeners, using the view references and the watcher kept in
 * fields for that purpose.
 */
package com.huawei.hc2016.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;

public class StartSeminarFragment_ViewBinding implements Unbinder {
  private StartSeminarFragment target;

  /**
   * Held so unbind can still reach the search view after the target's searchEt field has been
   * nulled.
   */
  private View searchEtView;

  /**
   * The exact watcher instance added in the constructor; removeTextChangedListener matches by
   * instance, so unbind needs this same reference.
   */
  private TextWatcher searchEtTextWatcher;

  private View searchIvView;

  @UiThread
  public StartSeminarFragment_ViewBinding(final StartSeminarFragment target, View source) {
    this.target = target;

    View view;
    target.startRecycler = Utils.findRequiredViewAsType(source, R.id.startRecycler, "field 'startRecycler'", RecyclerView.class);
    target.startLayout = Utils.findRequiredView(source, R.id.startLayout, "field 'startLayout'");
    target.unstartRecycler = Utils.findRequiredViewAsType(source, R.id.unstartRecycler, "field 'unstartRecycler'", RecyclerView.class);
    target.unstartLayout = Utils.findRequiredView(source, R.id.unstartLayout, "field 'unstartLayout'");
    target.endRecycler = Utils.findRequiredViewAsType(source, R.id.endRecycler, "field 'endRecycler'", RecyclerView.class);
    target.endLayout = Utils.findRequiredView(source, R.id.endLayout, "field 'endLayout'");
    // The search view is found once and then cast, so a lookup failure names both the field and
    // the method bound to it.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'OnTextChanged'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    searchEtView = view;
    // Only onTextChanged forwards, with its four arguments unchanged; the before and after
    // callbacks stay empty so the fragment is called once per edit.
    searchEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    target.tvStartStatus = Utils.findRequiredViewAsType(source, R.id.tv_start_status, "field 'tvStartStatus'", TextView.class);
    target.tvUnstartStatus = Utils.findRequiredViewAsType(source, R.id.tv_unstart_status, "field 'tvUnstartStatus'", TextView.class);
    target.tvEndStatus = Utils.findRequiredViewAsType(source, R.id.tv_end_status, "field 'tvEndStatus'", TextView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.tvNoResultRl = Utils.findRequiredViewAsType(source, R.id.tv_no_result_rl, "field 'tvNoResultRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartSeminarFragment target = this.target;
    // The target is cleared below, so a second unbind on the same binding reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any repeat call.
    this.target = null;

    target.startRecycler = null;
    target.startLayout = null;
    target.unstartRecycler = null;
    target.unstartLayout = null;
    target.endRecycler = null;
    target.endLayout = null;
    target.searchEt = null;
    target.tvStartStatus = null;
    target.tvUnstartStatus = null;
    target.tvEndStatus = null;
    target.tvNoResult = null;
    target.tvNoResultRl = null;
    target.searchIv = null;

    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    searchEtView = null;

    // Dropping the click listener releases the anonymous listener, which captured the fragment.
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
