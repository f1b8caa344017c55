/*
 * Shows a two-page guide in a ViewPager and keeps a RadioGroup indicator in step with the selected
 * page. onCreate binds the views, sets the adapter and a page-change listener, and prepares a
 * network-notice dialog. That dialog's confirm button closes it and then shows commandDialog.
 * onResume reports the screen tag before calling super.
 */
package com.huawei.hc2016.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hc2016.R;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.CommandDialog;
import com.huawei.hc2016.utils.view.SetTouchScrollViewPager;
import com.umeng.analytics.MobclickAgent;

public class GuideActivity extends BaseActivity {

    SectionsPagerAdapter mSectionsPagerAdapter;
    @BindView(R.id.viewPager)
    SetTouchScrollViewPager mViewPager;
    @BindView(R.id.rg_indicatior)
    public RadioGroup rgIndicator;
    CommandDialog notifyDialog;
    CommandDialog commandDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.setScenarioType(GuideActivity.this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        setContentView(R.layout.activity_tutorials);
        ButterKnife.bind(this);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // With a limit of 2 and only two pages, neither page is destroyed when swiping between
        // them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getCount returns 2, so only positions 0 and 1 occur; any other position would
                // leave the indicator unchanged.
                switch (position) {
                    case 0:
                        rgIndicator.check(R.id.rb_indicator1);
                        break;
                    case 1:
                        rgIndicator.check(R.id.rb_indicator2);
                        break;
                }
            }
        });
        notifyDialog = new CommandDialog(this, CommandDialog.DIALOG_NOTIFY);
        notifyDialog.setTitleText(R.string.need_network_title);
        notifyDialog.setContent(R.string.need_network);
        notifyDialog.setRightText(R.string.setting_language_ok);
        // Cancels this dialog first, then shows commandDialog.
        notifyDialog.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDialog.cancel();
                commandDialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        setTagUmeng(Macro.App_Guide, true);
        super.onResume();
    }

    /**
     * Creates a guide fragment for each position and passes the position to it as an argument.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gets GuideFragment2; every other position, including 0, gets
            // GuideFragment1.
            switch (position) {
                case 0:
                    return GuideFragment1.newInstance(position);
                case 1:
                    return GuideFragment2.newInstance(position);
                default:
                    return GuideFragment1.newInstance(position);
            }

        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and with the indicator switch in
            // onCreate.
            return 2;
        }
    }

}
