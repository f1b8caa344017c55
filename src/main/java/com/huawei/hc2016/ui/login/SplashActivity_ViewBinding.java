/*
 * Looks up the splash screen's skip button, video view and white overlay view inside a root view
 * and stores them in SplashActivity's fields, sends skip clicks to the activity's onViewClicked,
 * and lets unbind undo all of this exactly once.
 */
package com.huawei.hc2016.ui.login;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f0a0300;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.splash_btn_skip, "field 'splashBtnSkip' and method 'onViewClicked'");
    target.splashBtnSkip = Utils.castView(view, R.id.splash_btn_skip, "field 'splashBtnSkip'", TextView.class);
    // The skip view is kept here so that unbind can remove its listener after the target's fields
    // are cleared.
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.vWhite = Utils.findRequiredView(source, R.id.v_white, "field 'vWhite'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashBtnSkip = null;
    target.videoView = null;
    target.vWhite = null;

    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
