/*
 * Connects LoginFragment's annotated fields to views found in the given root by id, and gives six
 * of them click listeners that forward to onViewClicked. unbind undoes both steps. Each lookup
 * goes through ButterKnife's required-view helpers, which fail with an exception naming the field
 * if a view is missing or has the wrong type. The clickable views are also kept in fields here so
 * that their listeners can be removed later.
 */
package com.huawei.hc2016.ui.login.loginfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Holds one clickable view so unbind can clear its listener; each of the six view fields plays
   * the same role for a different view.
   */
  private View view2131362627;

  private View view2131362718;

  private View view2131362719;

  private View view2131362717;

  private View view2131362720;

  private View view2131362723;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception if
    // the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
    view2131362627 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs; the clicked
    // view is passed on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edit_login_email, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_login_agree_law, "field 'mAgreeLawTextView' and method 'onViewClicked'");
    target.mAgreeLawTextView = Utils.castView(view, R.id.txt_login_agree_law, "field 'mAgreeLawTextView'", TextView.class);
    view2131362718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_agree_law_check, "field 'mAgreeLawCheckTextView' and method 'onViewClicked'");
    target.mAgreeLawCheckTextView = Utils.castView(view, R.id.txt_login_agree_law_check, "field 'mAgreeLawCheckTextView'", TextView.class);
    view2131362719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'mLoginTextView' and method 'onViewClicked'");
    target.mLoginTextView = Utils.castView(view, R.id.txt_login, "field 'mLoginTextView'", TextView.class);
    view2131362717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_forget, "field 'mForgetPassword' and method 'onViewClicked'");
    target.mForgetPassword = Utils.castView(view, R.id.txt_login_forget, "field 'mForgetPassword'", TextView.class);
    view2131362720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty view is bound as a plain View, so no cast to a widget type is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.loginKvIv = Utils.findRequiredViewAsType(source, R.id.login_kv_iv, "field 'loginKvIv'", ImageView.class);
    target.topLaYout = Utils.findRequiredViewAsType(source, R.id.topLaYout, "field 'topLaYout'", RelativeLayout.class);
    target.layoutSpecial = Utils.findRequiredViewAsType(source, R.id.layout_special, "field 'layoutSpecial'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
    target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
    view2131362723 = view;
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
    LoginFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no references to views after unbinding.
    target.imgBack = null;
    target.vTitle = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mAgreeLawTextView = null;
    target.mAgreeLawCheckTextView = null;
    target.mLoginTextView = null;
    target.mForgetPassword = null;
    target.emptyView = null;
    target.loginKvIv = null;
    target.topLaYout = null;
    target.layoutSpecial = null;
    target.txtRegister = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the fragment.
    view2131362627.setOnClickListener(null);
    view2131362627 = null;
    view2131362718.setOnClickListener(null);
    view2131362718 = null;
    view2131362719.setOnClickListener(null);
    view2131362719 = null;
    view2131362717.setOnClickListener(null);
    view2131362717 = null;
    view2131362720.setOnClickListener(null);
    view2131362720 = null;
    view2131362723.setOnClickListener(null);
    view2131362723 = null;
  }
}
