/*
 * Connects the result fragment's ViewPager and TabLayout fields to views under the fragment's
 * inflated view, with no click listeners. There is only a two-argument constructor, so the
 * fragment must pass its own root view. unbind nulls both fields and throws if called a second
 * time.
 */
package com.huawei.hc2016.ui.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.resultViewPager = Utils.findRequiredViewAsType(source, R.id.result_viewPager, "field 'resultViewPager'", SetTouchScrollViewPager.class);
    target.secondTab = Utils.findRequiredViewAsType(source, R.id.second_tab, "field 'secondTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultViewPager = null;
    target.secondTab = null;
  }
}
