/*
 * Connects ContactDetailActivity's bound fields and its onViewClicked method to views in a layout.
 * The two-argument constructor finds each view by id, checks its type and assigns it to the
 * matching field. It gives the attention, chat and back buttons a DebouncingOnClickListener that
 * forwards to onViewClicked. Those three views are also kept here so unbind can detach their
 * listeners after it nulls every activity field. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.huawei.hc2016.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ContactDetailActivity target;

  /**
   * Holds the attention button so its listener can still be removed after the activity's field is
   * nulled.
   */
  private View view2131361975;

  private View view2131361976;

  private View view2131362627;

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // Using the window's decor view as the search root lets any id in the activity's content
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type. The quoted
    // description names the field in that error.
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.contactDetailImgHead = Utils.findRequiredViewAsType(source, R.id.contact_detail_img_head, "field 'contactDetailImgHead'", CircularImageView.class);
    // The button is looked up once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.contact_detail_btn_attention, "field 'contactDetailBtnAttention' and method 'onViewClicked'");
    target.contactDetailBtnAttention = Utils.castView(view, R.id.contact_detail_btn_attention, "field 'contactDetailBtnAttention'", TextView.class);
    view2131361975 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then forwards the tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contactDetailTvName = Utils.findRequiredViewAsType(source, R.id.contact_detail_tv_name, "field 'contactDetailTvName'", TextView.class);
    target.contactDetailTvCompany = Utils.findRequiredViewAsType(source, R.id.contact_detail_tv_company, "field 'contactDetailTvCompany'", TextView.class);
    target.contactDetailInterestTag = Utils.findRequiredViewAsType(source, R.id.contact_detail_interest_tag, "field 'contactDetailInterestTag'", TagFlowLayout.class);
    target.contactDetailViewOffset = Utils.findRequiredViewAsType(source, R.id.contact_detail_view_offset, "field 'contactDetailViewOffset'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_detail_btn_chat, "field 'contactDetailBtnChat' and method 'onViewClicked'");
    target.contactDetailBtnChat = Utils.castView(view, R.id.contact_detail_btn_chat, "field 'contactDetailBtnChat'", TextView.class);
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNoInterest = Utils.findRequiredViewAsType(source, R.id.tv_no_interest, "field 'tvNoInterest'", TextView.class);
    target.layoutHasInterest = Utils.findRequiredViewAsType(source, R.id.layout_has_interest, "field 'layoutHasInterest'", LinearLayout.class);
    // The back button has no field, so it is only stored in view2131362627 for listener removal.
    view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
    view2131362627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDetailActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvTitle = null;
    target.contactDetailImgHead = null;
    target.contactDetailBtnAttention = null;
    target.contactDetailTvName = null;
    target.contactDetailTvCompany = null;
    target.contactDetailInterestTag = null;
    target.contactDetailViewOffset = null;
    target.contactDetailBtnChat = null;
    target.tvNoInterest = null;
    target.layoutHasInterest = null;

    // The listeners are detached through the stored views, since the activity's button fields are
    // already null at this point.
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131362627.setOnClickListener(null);
    view2131362627 = null;
  }
}
