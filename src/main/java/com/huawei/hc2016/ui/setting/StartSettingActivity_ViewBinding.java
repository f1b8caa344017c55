/*
 * Connects StartSettingActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and attaches click listeners that call onSwitchClick or onViewClicked.
 * Seven clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind must follow the constructor exactly once: it clears the activity's
 * fields and listeners and throws on a repeat call.
 */
package com.huawei.hc2016.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class StartSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and callbacks. unbind sets it to null, which also marks
   * this binding as cleared.
   */
  private StartSettingActivity target;

  /**
   * Each of these view fields holds a clickable view only so unbind can remove its listener. This
   * includes the about-us and law views, for which the activity itself has no field.
   */
  private View view7f0902f8;

  private View view7f09031d;

  private View view7f090323;

  private View view7f0902fa;

  private View view7f090304;

  private View view7f0902f9;

  private View view7f09031f;

  @UiThread
  public StartSettingActivity_ViewBinding(StartSettingActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartSettingActivity_ViewBinding(final StartSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent from the
    // layout, so removing a view from the layout fails at bind time rather than later.
    target.settingViewOffset = Utils.findRequiredView(source, R.id.v_title, "field 'settingViewOffset'");
    view = Utils.findRequiredView(source, R.id.setting_switch_notify, "field 'settingSwitchNotify' and method 'onSwitchClick'");
    // castView checks the found view against Switch and throws with the given description if it is
    // of another type.
    target.settingSwitchNotify = Utils.castView(view, R.id.setting_switch_notify, "field 'settingSwitchNotify'", Switch.class);
    view7f0902f8 = view;
    // DebouncingOnClickListener drops further taps until the pending one has been handled. The
    // switch calls onSwitchClick rather than onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.settingTvCache = Utils.findRequiredViewAsType(source, R.id.setting_tv_cache, "field 'settingTvCache'", TextView.class);
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can branch on its id; every onViewClicked
        // listener below forwards the view the same way.
        target.onViewClicked(p0);
      }
    });
    target.toolBarBtnOk = Utils.findRequiredViewAsType(source, R.id.tool_bar_btn_ok, "field 'toolBarBtnOk'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_btn_language, "field 'settingBtnLanguage' and method 'onViewClicked'");
    target.settingBtnLanguage = Utils.castView(view, R.id.setting_btn_language, "field 'settingBtnLanguage'", RelativeLayout.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    target.settingImgRightArrow = Utils.findRequiredViewAsType(source, R.id.setting_img_right_arrow, "field 'settingImgRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_btn_clear_cache, "field 'settingBtnClearCache' and method 'onViewClicked'");
    target.settingBtnClearCache = Utils.castView(view, R.id.setting_btn_clear_cache, "field 'settingBtnClearCache'", RelativeLayout.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_btn_feed_back, "field 'settingBtnFeedBack' and method 'onViewClicked'");
    target.settingBtnFeedBack = Utils.castView(view, R.id.setting_btn_feed_back, "field 'settingBtnFeedBack'", RelativeLayout.class);
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingLanguageSetViewOffset = Utils.findRequiredViewAsType(source, R.id.setting_language_set_view_offset, "field 'settingLanguageSetViewOffset'", LinearLayout.class);
    // Bound only to the method: the activity has no field for this view, so its lookup description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.setting_btn_about_us, "method 'onViewClicked'");
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_law, "method 'onViewClicked'");
    view7f09031f = view;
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
    StartSettingActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout even while the activity object
    // is still referenced.
    target.settingViewOffset = null;
    target.settingSwitchNotify = null;
    target.settingTvCache = null;
    target.toolBarTvTitle = null;
    target.toolBarBtnBack = null;
    target.toolBarBtnOk = null;
    target.rlTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.settingBtnLanguage = null;
    target.tv3 = null;
    target.versionName = null;
    target.settingImgRightArrow = null;
    target.settingBtnClearCache = null;
    target.tv4 = null;
    target.settingBtnFeedBack = null;
    target.settingLanguageSetViewOffset = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener class.
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
  }
}
