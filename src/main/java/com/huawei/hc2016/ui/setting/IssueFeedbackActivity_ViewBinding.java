/*
 * Links the feedback activity to its layout. Each view is looked up by id under the given root and
 * stored in the activity's fields, with listeners that forward to the activity's handlers. The
 * content field gets a text watcher calling OnTextChanged, and the send and back views get
 * debouncing click listeners calling onViewClicked. The constructor must run before the activity
 * touches those fields. unbind undoes all of it once, after which the activity's view fields are
 * null.
 */
package com.huawei.hc2016.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class IssueFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: null means unbind has already run.
   */
  private IssueFeedbackActivity target;

  private View view7f0a02d9;

  /**
   * Kept so unbind can remove this exact watcher instance from the content field.
   */
  private TextWatcher view7f0a02d9TextWatcher;

  private View view7f0a02d8;

  private View view7f0a0343;

  @UiThread
  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueFeedbackActivity_ViewBinding(final IssueFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // method that needed it, for the error text.
    view = Utils.findRequiredView(source, R.id.setting_feedback_et_content, "field 'settingFeedbackEtContent' and method 'OnTextChanged'");
    target.settingFeedbackEtContent = Utils.castView(view, R.id.setting_feedback_et_content, "field 'settingFeedbackEtContent'", EditText.class);
    view7f0a02d9 = view;
    // Only onTextChanged forwards to the activity, passing the text and the start, before and
    // count values unchanged; the before and after hooks do nothing.
    view7f0a02d9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02d9TextWatcher);
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.issueFeedbackViewOffset = Utils.findRequiredView(source, R.id.v_title, "field 'issueFeedbackViewOffset'");
    target.settingFeedbackTvNum = Utils.findRequiredViewAsType(source, R.id.setting_feedback_tv_num, "field 'settingFeedbackTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_feedback_btn_send, "field 'settingFeedbackBtnSend' and method 'onViewClicked'");
    target.settingFeedbackBtnSend = Utils.castView(view, R.id.setting_feedback_btn_send, "field 'settingFeedbackBtnSend'", TextView.class);
    view7f0a02d8 = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingFeedbackEtPhone = Utils.findRequiredViewAsType(source, R.id.setting_feedback_et_phone, "field 'settingFeedbackEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueFeedbackActivity target = this.target;
    // A second unbind fails fast instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingFeedbackEtContent = null;
    target.toolBarTvTitle = null;
    target.issueFeedbackViewOffset = null;
    target.settingFeedbackTvNum = null;
    target.settingFeedbackBtnSend = null;
    target.settingFeedbackEtPhone = null;
    target.toolBarBtnBack = null;
    target.rlTitle = null;

    ((TextView) view7f0a02d9).removeTextChangedListener(view7f0a02d9TextWatcher);
    // The watcher was removed from the content field just above before its references are dropped,
    // so later edits no longer reach the activity.
    view7f0a02d9TextWatcher = null;
    view7f0a02d9 = null;
    // Clearing the listeners releases the anonymous classes that hold the activity.
    view7f0a02d8.setOnClickListener(null);
    view7f0a02d8 = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
  }
}
