package com.huawei.hc2016.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.event.MessagePushModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;

import org.greenrobot.eventbus.EventBus;

/**
 * The start page's notifications: hosts MessageFragment for the message type in "messageType"
 * (0 when absent). Opened from a tapped push ("goto" = "Y", payload in "jpush"), it asks for the
 * message list again, since the pushed message may not be stored yet.
 */
public class StartMessageActivity extends BaseActivity {
    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.start_message_view_offset)
    LinearLayout startMessageViewOffset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_message);
        ButterKnife.bind(this);
        FontUtils.setCuFont(toolBarTvTitle);
        toolBarTvTitle.setText(R.string.message_notify);
        ImmersionBar.setTitleBar(this, startMessageViewOffset);
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt("pageType", getIntent().getIntExtra("messageType", 0));
            arguments.putInt("isMy", 0);
            MessageFragment messageFragment = new MessageFragment();
            messageFragment.setArguments(arguments);
            // Committed now, so the fragment is registered for the event posted below.
            getSupportFragmentManager().beginTransaction().add(R.id.start_message_container, messageFragment).commitNow();
        }
        if ("Y".equals(getIntent().getStringExtra("goto"))) {
            LogUtil.e("StartMessageActivity", "push: " + getIntent().getStringExtra("jpush"));
            MessagePushModel messagePushModel = new MessagePushModel();
            messagePushModel.setGoto(true);
            EventBus.getDefault().post(messagePushModel);
        }
    }

    @Override
    protected void onResume() {
        setTagUmeng(Macro.Notification_System_Page, true);
        super.onResume();
    }

    @OnClick(R.id.tool_bar_btn_back)
    public void onViewClicked(View view) {
        finish();
    }
}
