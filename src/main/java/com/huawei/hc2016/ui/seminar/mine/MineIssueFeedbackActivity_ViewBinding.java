/*
 * Connects MineIssueFeedbackActivity to its layout. The constructor looks up each required view
 * and stores it in the activity's fields. It attaches a text watcher to the content box and
 * debounced click listeners to the send and back buttons, each forwarding to the activity's own
 * handlers. The binding keeps its own references to the views that carry listeners so that unbind
 * can detach them. unbind clears the activity fields and every listener, and may run only once.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;

public class MineIssueFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a second unbind call is detected and
     * rejected.
     */
    private MineIssueFeedbackActivity target;

    /**
     * Kept with its watcher because removeTextChangedListener needs the same watcher instance that
     * was added.
     */
    private View etContentView;
    private TextWatcher etContentTextWatcher;
    private View btnSendView;
    private View toolBarBackView;

    @UiThread
    public MineIssueFeedbackActivity_ViewBinding(MineIssueFeedbackActivity target) {
        // Searches from the window's decor view, so ids are found anywhere in the activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineIssueFeedbackActivity_ViewBinding(final MineIssueFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws with this text naming the
        // field and method, so a broken layout fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.setting_feedback_et_content, "field 'settingFeedbackEtContent' and method 'OnTextChanged'");
        target.settingFeedbackEtContent = Utils.castView(view, R.id.setting_feedback_et_content, "field 'settingFeedbackEtContent'", EditText.class);
        etContentView = view;
        // Only onTextChanged is forwarded; the before and after callbacks stay empty, so the
        // activity sees each edit once with its start, removed and inserted counts.
        etContentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(etContentTextWatcher);
        target.toolBarTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolBarTvTitle'", TextView.class);
        target.issueFeedbackViewOffset = Utils.findRequiredView(source, R.id.v_title, "field 'issueFeedbackViewOffset'");
        target.settingFeedbackTvNum = Utils.findRequiredViewAsType(source, R.id.setting_feedback_tv_num, "field 'settingFeedbackTvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_feedback_btn_send, "field 'settingFeedbackBtnSend' and method 'onViewClicked'");
        target.settingFeedbackBtnSend = Utils.castView(view, R.id.setting_feedback_btn_send, "field 'settingFeedbackBtnSend'", TextView.class);
        btnSendView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap sends
        // at most one onViewClicked. The clicked view is passed on so the handler can tell send
        // from back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.settingFeedbackEtPhone = Utils.findRequiredViewAsType(source, R.id.setting_feedback_et_phone, "field 'settingFeedbackEtPhone'", EditText.class);
        // The back button has no field in the activity, only a handler, so this view is kept
        // solely to clear its listener in unbind.
        view = Utils.findRequiredView(source, R.id.tool_bar_btn_back, "method 'onViewClicked'");
        toolBarBackView = view;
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
        MineIssueFeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.settingFeedbackEtContent = null;
        target.toolBarTvTitle = null;
        target.issueFeedbackViewOffset = null;
        target.settingFeedbackTvNum = null;
        target.settingFeedbackBtnSend = null;
        target.settingFeedbackEtPhone = null;

        ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
        etContentTextWatcher = null;
        etContentView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        toolBarBackView.setOnClickListener(null);
        toolBarBackView = null;
    }
}
