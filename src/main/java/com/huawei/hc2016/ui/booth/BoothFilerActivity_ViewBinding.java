/*
 * Wires a BoothFilerActivity to its layout: the constructor looks up nine views by id, stores them
 * in the activity's fields, and attaches click listeners to three views that forward to the
 * activity's reset, done and back handlers. Every lookup is required, so a layout missing one of
 * these ids fails while the binding is being built rather than later. unbind reverses this by
 * nulling the fields and detaching the listeners, and it can succeed only once per binding.
 */
package com.huawei.hc2016.ui.booth;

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

public class BoothFilerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private BoothFilerActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View txtResetView;

  private View txtDefineView;

  private View toolBarBtnBackView;

  @UiThread
  public BoothFilerActivity_ViewBinding(BoothFilerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoothFilerActivity_ViewBinding(final BoothFilerActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.contactDetailViewOffset = Utils.findRequiredViewAsType(source, R.id.contact_detail_view_offset, "field 'contactDetailViewOffset'", LinearLayout.class);
    target.recycleViewBoothHall = Utils.findRequiredViewAsType(source, R.id.recycle_view_booth_hall, "field 'recycleViewBoothHall'", RecyclerView.class);
    target.recycleViewBoothArea = Utils.findRequiredViewAsType(source, R.id.recycle_view_booth_area, "field 'recycleViewBoothArea'", RecyclerView.class);
    target.recycleViewBoothIsland = Utils.findRequiredViewAsType(source, R.id.recycle_view_booth_island, "field 'recycleViewBoothIsland'", RecyclerView.class);
    target.linOutIsland = Utils.findRequiredViewAsType(source, R.id.linOut_island, "field 'linOutIsland'", LinearLayout.class);
    target.linOutArea = Utils.findRequiredViewAsType(source, R.id.linOut_area, "field 'linOutArea'", LinearLayout.class);
    // The same view fills the txtReset field and also receives the click listener, so it is
    // fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.txt_reset, "field 'txtReset' and method 'onResetClick'");
    target.txtReset = Utils.castView(view, R.id.txt_reset, "field 'txtReset'", TextView.class);
    txtResetView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onResetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_define, "field 'txtDefine' and method 'onDoneClick'");
    target.txtDefine = Utils.castView(view, R.id.txt_define, "field 'txtDefine'", TextView.class);
    txtDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick(p0);
      }
    });
    // The back button has no field in the activity; only its listener is bound, and the view is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
    toolBarBtnBackView = view;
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
    BoothFilerActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer references the activity.
    this.target = null;

    target.toolBarTvTitle = null;
    target.contactDetailViewOffset = null;
    target.recycleViewBoothHall = null;
    target.recycleViewBoothArea = null;
    target.recycleViewBoothIsland = null;
    target.linOutIsland = null;
    target.linOutArea = null;
    target.txtReset = null;
    target.txtDefine = null;

    // Listeners are removed because each one holds the activity through target.
    txtResetView.setOnClickListener(null);
    txtResetView = null;
    txtDefineView.setOnClickListener(null);
    txtDefineView = null;
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
  }
}
