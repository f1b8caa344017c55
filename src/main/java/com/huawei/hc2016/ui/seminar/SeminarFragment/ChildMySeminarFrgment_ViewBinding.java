/*
 * Connects ChildMySeminarFrgment to its layout. The constructor looks up the "more" link, the
 * list, the card and the title view, and sends clicks on the link to onViewClicked. unbind sets
 * those fields back to null and removes the click listener.
 */
package com.huawei.hc2016.ui.seminar.SeminarFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.GradientTextView;

public class ChildMySeminarFrgment_ViewBinding implements Unbinder {
  private ChildMySeminarFrgment target;

  private View ivMineMoreView;

  @UiThread
  public ChildMySeminarFrgment_ViewBinding(final ChildMySeminarFrgment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivMineMore field and the click listener. The view is also kept in
    // ivMineMoreView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_more, "field 'ivMineMore' and method 'onViewClicked'");
    target.ivMineMore = Utils.castView(view, R.id.iv_mine_more, "field 'ivMineMore'", TextView.class);
    ivMineMoreView = view;
    // The anonymous listener captures target, so each click calls the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvMySeminar = Utils.findRequiredViewAsType(source, R.id.rv_my_seminar, "field 'rvMySeminar'", RecyclerView.class);
    target.cvMySeminar = Utils.findRequiredViewAsType(source, R.id.cv_my_seminar, "field 'cvMySeminar'", CardView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildMySeminarFrgment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineMore = null;
    target.rvMySeminar = null;
    target.cvMySeminar = null;
    target.tv1 = null;

    // Removing the listener drops the view's reference to the listener, and so to the fragment it
    // captured.
    ivMineMoreView.setOnClickListener(null);
    ivMineMoreView = null;
  }
}
