/*
 * Connects AttentionGuestActivity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view by id and assigns the activity's fields. It attaches a
 * TextWatcher that forwards onTextChanged to the activity's OnTextChanged, and sets debounced
 * listeners on the back and search buttons that both call onViewClicked. It keeps the views and
 * the watcher it hooked so that unbind can detach them and null every bound field.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class AttentionGuestActivity_ViewBinding implements Unbinder {
  private AttentionGuestActivity target;

  private View view2131361889;

  private TextWatcher view2131361889TextWatcher;

  private View view2131362627;

  private View view2131361888;

  @UiThread
  public AttentionGuestActivity_ViewBinding(AttentionGuestActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionGuestActivity_ViewBinding(final AttentionGuestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.attention_guest_et_search, "field 'attentionGuestEtSearch' and method 'OnTextChanged'");
    target.attentionGuestEtSearch = Utils.castView(view, R.id.attention_guest_et_search, "field 'attentionGuestEtSearch'", ClearEditText.class);
    view2131361889 = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    view2131361889TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361889TextWatcher);
    target.attentionGuestRecycler = Utils.findRequiredViewAsType(source, R.id.attention_guest_recycler, "field 'attentionGuestRecycler'", RecyclerView.class);
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.attentionGuestViewOffset = Utils.findRequiredViewAsType(source, R.id.attention_guest_view_offset, "field 'attentionGuestViewOffset'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attention_guest_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
    view2131362627 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_guest_btn_search, "method 'onViewClicked'");
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionGuestActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the activity's asynchronous callbacks check its views for null.
    target.attentionGuestEtSearch = null;
    target.attentionGuestRecycler = null;
    target.toolBarTvTitle = null;
    target.attentionGuestViewOffset = null;
    target.refreshLayout = null;
    target.tvNoResult = null;
    target.vNetException = null;

    ((TextView) view2131361889).removeTextChangedListener(view2131361889TextWatcher);
    // The watcher is removed from the field before the references are dropped, so edits no longer
    // reach the activity.
    view2131361889TextWatcher = null;
    view2131361889 = null;

    // Clearing the click listeners releases the anonymous handlers that hold the activity.
    view2131362627.setOnClickListener(null);
    view2131362627 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;
  }
}
