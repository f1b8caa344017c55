/*
 * ButterKnife binding for MineInterestActivity. It finds each required view by id in the given
 * root, casts it to the field's type, and assigns it to the activity's fields. The back and edit
 * buttons get debounced click listeners that forward to onViewClicked. unbind reverses all of
 * this.
 */
package com.huawei.hc2016.ui.seminar.mine;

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
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MineInterestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It being null marks the bindings as already cleared.
   */
  private MineInterestActivity target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  private View mineInterestBtnEditView;

  private View mineInterestBtnBackView;

  @UiThread
  public MineInterestActivity_ViewBinding(MineInterestActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInterestActivity_ViewBinding(final MineInterestActivity target, View source) {
    this.target = target;

    target.mineInterestSelectTag = Utils.findRequiredViewAsType(source, R.id.mine_interest_select_tag, "field 'mineInterestSelectTag'", TagFlowLayout.class);
    target.mineInterestAllTag = Utils.findRequiredViewAsType(source, R.id.mine_interest_all_tag, "field 'mineInterestAllTag'", TagFlowLayout.class);
    target.mineInterestViewOffset = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'mineInterestViewOffset'", RelativeLayout.class);
    View view;
    // findRequiredView fails with the quoted field and method description if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.mine_interest_btn_edit, "field 'mineInterestBtnEdit' and method 'onViewClicked'");
    target.mineInterestBtnEdit = Utils.castView(view, R.id.mine_interest_btn_edit, "field 'mineInterestBtnEdit'", ImageView.class);
    mineInterestBtnEditView = view;
    // DebouncingOnClickListener drops a click that arrives straight after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_interest_btn_back, "field 'mineInterestBtnBack' and method 'onViewClicked'");
    target.mineInterestBtnBack = Utils.castView(view, R.id.mine_interest_btn_back, "field 'mineInterestBtnBack'", ImageView.class);
    mineInterestBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInterestActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mineInterestSelectTag = null;
    target.mineInterestAllTag = null;
    target.mineInterestViewOffset = null;
    target.mineInterestBtnEdit = null;
    target.vNetException = null;
    target.tvTitle = null;
    target.mineInterestBtnBack = null;
    target.rlTitle = null;
    target.tv1 = null;
    target.tv2 = null;

    // Listeners are cleared so the buttons no longer call back into the activity.
    mineInterestBtnEditView.setOnClickListener(null);
    mineInterestBtnEditView = null;
    mineInterestBtnBackView.setOnClickListener(null);
    mineInterestBtnBackView = null;
  }
}
