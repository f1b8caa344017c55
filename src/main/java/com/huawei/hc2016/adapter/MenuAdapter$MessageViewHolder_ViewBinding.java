/*
 * Connects a MenuAdapter.MessageViewHolder to its row. The constructor looks up the icon, label,
 * inner layout and outer frame by id and casts each to its field type, throwing with the quoted
 * field name if one is missing or of another type. unbind nulls the four fields and the target,
 * and a second call to unbind throws.
 */
package com.huawei.hc2016.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class MenuAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.MessageViewHolder target;

  @UiThread
  public MenuAdapter$MessageViewHolder_ViewBinding(MenuAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.itemMenuImg = Utils.findRequiredViewAsType(source, R.id.item_menu_img, "field 'itemMenuImg'", ImageView.class);
    target.itemMenuTxt = Utils.findRequiredViewAsType(source, R.id.item_menu_txt, "field 'itemMenuTxt'", TextView.class);
    target.itemMenuLayout = Utils.findRequiredViewAsType(source, R.id.item_menu_layout, "field 'itemMenuLayout'", LinearLayout.class);
    target.itemMenu = Utils.findRequiredViewAsType(source, R.id.item_menu, "field 'itemMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMenuImg = null;
    target.itemMenuTxt = null;
    target.itemMenuLayout = null;
    target.itemMenu = null;
  }
}
