/*
 * Binds a seminar page section's title, header bar, nested list and arrow icon to the holder's
 * fields by view id, casting each and failing on a missing or mistyped view. unbind clears the
 * holder reference and nulls all four fields.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class SeminarPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeminarPageAdapter.ViewHolder target;

  @UiThread
  public SeminarPageAdapter$ViewHolder_ViewBinding(SeminarPageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pageClassName = Utils.findRequiredViewAsType(source, R.id.page_class_name, "field 'pageClassName'", TextView.class);
    target.pageClassLl = Utils.findRequiredViewAsType(source, R.id.page_class_ll, "field 'pageClassLl'", LinearLayout.class);
    target.pageRv = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'pageRv'", RecyclerView.class);
    target.classIv = Utils.findRequiredViewAsType(source, R.id.class_iv, "field 'classIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarPageAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageClassName = null;
    target.pageClassLl = null;
    target.pageRv = null;
    target.classIv = null;
  }
}
