/*
 * Binds the language screen's views into the activity's fields and routes four views' clicks to
 * onViewClicked: OK, back and the two language rows. Back and the rows are bound for their click
 * only, so they have no activity field and are kept here just so their listeners can be cleared.
 * unbind nulls every field and listener once; a second call throws.
 */
package com.huawei.hc2016.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class LanguageSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LanguageSetActivity target;

  private View view7f0a0344;

  private View view7f0a02dd;

  private View view7f0a0343;

  private View view7f0a02de;

  @UiThread
  public LanguageSetActivity_ViewBinding(LanguageSetActivity target) {
    // The decor view is the lookup root, so the ids must exist in the content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSetActivity_ViewBinding(final LanguageSetActivity target, View source) {
    this.target = target;

    View view;
    target.settingLanguageImgCh = Utils.findRequiredViewAsType(source, R.id.setting_language_img_ch, "field 'settingLanguageImgCh'", ImageView.class);
    target.settingLanguageImgEn = Utils.findRequiredViewAsType(source, R.id.setting_language_img_en, "field 'settingLanguageImgEn'", ImageView.class);
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    // The view with id v_title must be a RelativeLayout, or binding fails at this cast.
    target.settingLanguageSetViewOffset = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'settingLanguageSetViewOffset'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_ok, "field 'toolBarBtnOk' and method 'onViewClicked'");
    target.toolBarBtnOk = Utils.castView(view, R.id.tool_bar_btn_ok, "field 'toolBarBtnOk'", TextView.class);
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // Only the click is wanted, so the view is not stored on the activity; the field on the next
    // line holds it for unbind.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language_btn_language_ch, "method 'onViewClicked'");
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language_btn_language_en, "method 'onViewClicked'");
    view7f0a02de = view;
    // The Chinese and English rows use the same handler; onViewClicked picks changeState(false) or
    // changeState(true) by view id.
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
    LanguageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingLanguageImgCh = null;
    target.settingLanguageImgEn = null;
    target.toolBarTvTitle = null;
    target.settingLanguageSetViewOffset = null;
    target.toolBarBtnOk = null;
    target.tv1 = null;
    target.tv2 = null;

    // Listeners are cleared on the four stored views so they no longer hold the activity after it
    // is destroyed.
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a02de.setOnClickListener(null);
    view7f0a02de = null;
  }
}
