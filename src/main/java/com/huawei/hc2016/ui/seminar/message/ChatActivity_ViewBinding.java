/*
 * Binds ChatActivity's title text, offset bar, message list and input box from the window's views,
 * and sends taps on the back, send and card buttons to the activity's onViewClicked. The
 * constructor fills the activity's fields, and unbind clears them. The three clickable views are
 * kept in this object because the activity has no fields for them, and unbind needs them to detach
 * the listener.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View toolBarBtnBackView;

  private View chatBtnSendView;

  private View chatBtnCardView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_tv_title, "field 'toolBarTvTitle'", TextView.class);
    target.chatViewOffset = Utils.findRequiredViewAsType(source, R.id.chat_view_offset, "field 'chatViewOffset'", LinearLayout.class);
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", ListView.class);
    target.chatEtInput = Utils.findRequiredViewAsType(source, R.id.chat_et_input, "field 'chatEtInput'", EditText.class);
    // One debounced listener serves all three buttons, so onViewClicked must tell them apart by
    // the view it receives.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    toolBarBtnBackView = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
    toolBarBtnBackView.setOnClickListener(listener);
    chatBtnSendView = Utils.findRequiredView(source, R.id.chat_btn_send, "method 'onViewClicked'");
    chatBtnSendView.setOnClickListener(listener);
    chatBtnCardView = Utils.findRequiredView(source, R.id.chat_btn_card, "method 'onViewClicked'");
    chatBtnCardView.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A null target marks bindings already cleared, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvTitle = null;
    target.chatViewOffset = null;
    target.chatList = null;
    target.chatEtInput = null;

    // The listeners are taken off the kept views, since the activity never held those views.
    toolBarBtnBackView.setOnClickListener(null);
    toolBarBtnBackView = null;
    chatBtnSendView.setOnClickListener(null);
    chatBtnSendView = null;
    chatBtnCardView.setOnClickListener(null);
    chatBtnCardView = null;
  }
}
