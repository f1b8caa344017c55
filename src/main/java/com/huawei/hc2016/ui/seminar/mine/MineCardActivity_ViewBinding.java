/*
 * Wires MineCardActivity's annotated fields to the views in its layout and routes back-button
 * clicks to onViewClicked. The one-argument constructor searches the window's decor view, and the
 * other accepts any root view. Each lookup throws if the id is absent or the view has the wrong
 * type, naming the field in the message. unbind clears every field and the click listener, and it
 * may run only once.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.huawei.hc2016.R;

public class MineCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second unbind call detect this and throw.
   */
  private MineCardActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the target's field has been
   * cleared.
   */
  private View toolBarBtnBackView;

  @UiThread
  public MineCardActivity_ViewBinding(MineCardActivity target) {
    // Views are looked up in the decor view, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCardActivity_ViewBinding(final MineCardActivity target, View source) {
    this.target = target;

    View view;
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", RelativeLayout.class);
    target.mineCardImgHead = Utils.findRequiredViewAsType(source, R.id.mine_card_img_head, "field 'mineCardImgHead'", CircularImageView.class);
    target.mineCardTvName = Utils.findRequiredViewAsType(source, R.id.mine_card_tv_name, "field 'mineCardTvName'", TextView.class);
    target.mineImgQr = Utils.findRequiredViewAsType(source, R.id.mine_img_qr, "field 'mineImgQr'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.bgKv = Utils.findRequiredViewAsType(source, R.id.bg_kv, "field 'bgKv'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView and castView are used separately here because the raw View is also needed
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "field 'toolBarBtnBack' and method 'onViewClicked'");
    target.toolBarBtnBack = Utils.castView(view, R.id.tool_bar_btn_back, "field 'toolBarBtnBack'", ImageView.class);
    toolBarBtnBackView = view;
    // The debouncing listener drops extra clicks that arrive in the same burst, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", RelativeLayout.class);
    target.ivBgCard = Utils.findRequiredViewAsType(source, R.id.iv_bg_vard, "field 'ivBgCard'", ImageView.class);
    target.cardLl = Utils.findRequiredViewAsType(source, R.id.card_ll, "field 'cardLl'", RelativeLayout.class);
    target.imgHeadRl = Utils.findRequiredViewAsType(source, R.id.img_head_rl, "field 'imgHeadRl'", RelativeLayout.class);
    target.mineCard = Utils.findRequiredViewAsType(source, R.id.mine_card, "field 'mineCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets the guard detect an earlier unbind before anything
    // is cleared.
    MineCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.mineCardImgHead = null;
    target.mineCardTvName = null;
    target.mineImgQr = null;
    target.tvCompany = null;
    target.tvCardNum = null;
    target.bgKv = null;
    target.tvCard = null;
    target.tvTitle = null;
    target.toolBarBtnBack = null;
    target.tlTitle = null;
    target.ivBgCard = null;
    target.cardLl = null;
    target.imgHeadRl = null;
    target.mineCard = null;

    // Removing the listener stops clicks from reaching an activity whose view fields are now null.
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
  }
}
