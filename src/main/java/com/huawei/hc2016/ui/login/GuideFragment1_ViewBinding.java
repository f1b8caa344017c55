package com.huawei.hc2016.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

/**
 * Binds the first guide page's image and its root layout. Each findRequired call throws if the
 * layout lacks that id or the view has another type.
 */
public class GuideFragment1_ViewBinding implements Unbinder {
  private GuideFragment1 target;

  @UiThread
  public GuideFragment1_ViewBinding(GuideFragment1 target, View source) {
    this.target = target;

    target.guide_content = Utils.findRequiredViewAsType(source, R.id.guide_content, "field 'guide_content'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment1 target = this.target;
    // Bindings are single-use; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_content = null;
    target.layout = null;
  }
}
