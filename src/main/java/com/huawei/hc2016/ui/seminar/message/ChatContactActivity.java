/*
 * Builds the contact screen. The layout is set and bound first, then the offset view is fitted
 * under the status bar. The pager gets a one-page adapter, and the tab bar is tied to that pager.
 * The back button ends the screen.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;

/**
 * The event's contact directory. Its one page, ChatContactRecommendFragment, lists and searches
 * the contacts; a row opens the contact's detail.
 */
public class ChatContactActivity extends BaseActivity {
    @BindView(R.id.contact_title_btn_back)
    ImageView contactTitleBtnBack;
    @BindView(R.id.contact_rl_title)
    RelativeLayout contactRlTitle;
    @BindView(R.id.contact_view_offset)
    LinearLayout contactViewOffset;
    @BindView(R.id.contact_viewPager)
    SetTouchScrollViewPager contactViewPager;
    @BindView(R.id.contact_select_bar_tab)
    TabLayout contactSelectBarTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_contact);
        // Must follow setContentView: binding looks the views up in the window, and the @BindView
        // fields stay null until it runs.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, contactViewOffset);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position, so a restored fragment is reused rather than made again.
        contactViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ChatContactRecommendFragment.newInstance();
            }

            @Override
            public int getCount() {
                // A single page, so getItem and getPageTitle only ever see position 0.
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.chat_contact_title);
            }
        });
        // setupWithViewPager makes one tab per adapter page, titled from getPageTitle, so here one
        // tab labelled chat_contact_title.
        contactSelectBarTab.setupWithViewPager(contactViewPager);
    }

    @OnClick(R.id.contact_title_btn_back)
    public void onViewClicked(View view) {
        // The tapped view is not checked; the one bound click target closes the screen.
        finish();
    }
}
