/*
 * Finds the login fragment's views in a source view and assigns sixteen of them to
 * CodeLoginFragment's fields. Seven of them get a debouncing click listener that hands the clicked
 * view to onViewClicked, which switches on its id. The seven clickable views are also kept in
 * private fields, because unbind needs them to remove the listeners after it clears the target's
 * fields. The constructor must receive a view that contains every id, and unbind may be called
 * only once.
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

public class CodeLoginFragment_ViewBinding implements Unbinder {
  private CodeLoginFragment target;

  /**
   * Each of the seven view fields below holds one clickable view from the constructor and is kept
   * only so that unbind can detach its listener.
   */
  private View view7f0a0343;

  private View view7f0a039e;

  private View view7f0a039f;

  private View view7f0a039d;

  private View view7f0a03a0;

  private View view7f0a03a3;

  private View view7f0a01a4;

  @UiThread
  public CodeLoginFragment_ViewBinding(final CodeLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails at bind time; the description string names the field and method for that
    // message.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'imgBack'", ImageView.class);
    view7f0a0343 = view;
    // Debouncing listeners drop rapid repeat clicks, and each one passes the clicked view so that
    // onViewClicked can tell the seven apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step by findRequiredViewAsType.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edit_login_email, "field 'mEmailEditText'", EditText.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_login_agree_law, "field 'mAgreeLawTextView' and method 'onViewClicked'");
    target.mAgreeLawTextView = Utils.castView(view, R.id.txt_login_agree_law, "field 'mAgreeLawTextView'", TextView.class);
    view7f0a039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_agree_law_check, "field 'mAgreeLawCheckTextView' and method 'onViewClicked'");
    target.mAgreeLawCheckTextView = Utils.castView(view, R.id.txt_login_agree_law_check, "field 'mAgreeLawCheckTextView'", TextView.class);
    view7f0a039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'mLoginTextView' and method 'onViewClicked'");
    target.mLoginTextView = Utils.castView(view, R.id.txt_login, "field 'mLoginTextView'", TextView.class);
    view7f0a039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_forget, "field 'mForgetPassword' and method 'onViewClicked'");
    target.mForgetPassword = Utils.castView(view, R.id.txt_login_forget, "field 'mForgetPassword'", TextView.class);
    view7f0a03a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.loginKvIv = Utils.findRequiredViewAsType(source, R.id.login_kv_iv, "field 'loginKvIv'", ImageView.class);
    target.topLaYout = Utils.findRequiredViewAsType(source, R.id.topLaYout, "field 'topLaYout'", RelativeLayout.class);
    target.layoutSpecial = Utils.findRequiredViewAsType(source, R.id.layout_special, "field 'layoutSpecial'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
    target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
    view7f0a03a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The get-code view is wired like the others, and a click on it starts the fragment's
    // countdown.
    view = Utils.findRequiredView(source, R.id.login_code_get, "field 'loginCodeGet' and method 'onViewClicked'");
    target.loginCodeGet = Utils.castView(view, R.id.login_code_get, "field 'loginCodeGet'", TextView.class);
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeLoginFragment target = this.target;
    // With target already null, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the fragment holds no view references, and then the listeners are
    // removed from the kept views.
    target.imgBack = null;
    target.vTitle = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.mEmailEditText = null;
    target.mCodeEditText = null;
    target.mAgreeLawTextView = null;
    target.mAgreeLawCheckTextView = null;
    target.mLoginTextView = null;
    target.mForgetPassword = null;
    target.emptyView = null;
    target.loginKvIv = null;
    target.topLaYout = null;
    target.layoutSpecial = null;
    target.txtRegister = null;
    target.loginCodeGet = null;

    // Removing each listener also drops the reference to the fragment that its anonymous class
    // holds.
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
    view7f0a039e.setOnClickListener(null);
    view7f0a039e = null;
    view7f0a039f.setOnClickListener(null);
    view7f0a039f = null;
    view7f0a039d.setOnClickListener(null);
    view7f0a039d = null;
    view7f0a03a0.setOnClickListener(null);
    view7f0a03a0 = null;
    view7f0a03a3.setOnClickListener(null);
    view7f0a03a3 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
  }
}
