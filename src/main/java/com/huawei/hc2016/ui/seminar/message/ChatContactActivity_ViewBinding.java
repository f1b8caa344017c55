/*
 * Connects ChatContactActivity's fields to views in its layout and wires the back button's click
 * to onViewClicked. The constructor finds each required view by id, casts it to the declared type
 * and stores it on the activity. It keeps the back button view so unbind can later remove that
 * button's listener. unbind undoes the fields and the listener, and works only once per binding.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;

public class ChatContactActivity_ViewBinding implements Unbinder {
  private ChatContactActivity target;

  /**
   * Kept only so unbind can detach the click listener it set on the back button.
   */
  private View contactTitleBtnBackView;

  @UiThread public ChatContactActivity_ViewBinding(ChatContactActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content is
    // reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ChatContactActivity_ViewBinding(final ChatContactActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contact_title_btn_back, "field 'contactTitleBtnBack' and method 'onViewClicked'");
    target.contactTitleBtnBack = Utils.castView(view, R.id.contact_title_btn_back, "field 'contactTitleBtnBack'", ImageView.class);
    contactTitleBtnBackView = view;
    // Clicks go through DebouncingOnClickListener, which drops repeat clicks that arrive before
    // the last one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactRlTitle = Utils.findRequiredViewAsType(source, R.id.contact_rl_title, "field 'contactRlTitle'", RelativeLayout.class);
    target.contactViewOffset = Utils.findRequiredViewAsType(source, R.id.contact_view_offset, "field 'contactViewOffset'", LinearLayout.class);
    target.contactViewPager = Utils.findRequiredViewAsType(source, R.id.contact_viewPager, "field 'contactViewPager'", SetTouchScrollViewPager.class);
    target.contactSelectBarTab = Utils.findRequiredViewAsType(source, R.id.contact_select_bar_tab, "field 'contactSelectBarTab'", TabLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    ChatContactActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws
    // instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactTitleBtnBack = null;
    target.contactRlTitle = null;
    target.contactViewOffset = null;
    target.contactViewPager = null;
    target.contactSelectBarTab = null;

    // Removing the listener stops the anonymous class from keeping the activity referenced after
    // unbind.
    contactTitleBtnBackView.setOnClickListener(null);
    contactTitleBtnBackView = null;
  }
}
