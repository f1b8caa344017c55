/*
 * Binds SeminarMessageListFragment's recycler view and empty-state text from its layout by id, and
 * clears both on unbind. A missing id fails while the binding is constructed, and unbind may run
 * only once.
 */
package com.huawei.hc2016.ui.seminar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SeminarMessageListFragment_ViewBinding implements Unbinder {
  private SeminarMessageListFragment target;

  @UiThread
  public SeminarMessageListFragment_ViewBinding(SeminarMessageListFragment target, View source) {
    this.target = target;

    target.fragmentMessageRv = Utils.findRequiredViewAsType(source, R.id.fragment_message_rv, "field 'fragmentMessageRv'", SwipeRecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarMessageListFragment target = this.target;
    // A second unbind throws here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMessageRv = null;
    target.tvNoResult = null;
  }
}
