/*
 * Base for the app's fragments. It stays registered with EventBus from onCreate to onDestroy,
 * keeps the host activity, and turns setUserVisibleHint calls into two hooks for subclasses:
 * onFragmentFirstVisible once, then onFragmentVisibleChange on each change. As in the base
 * activity, setTagUmeng turns on MobclickAgent page start and end reporting on resume and pause,
 * here together with session resume and pause.
 */
package com.huawei.hc2016.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hc2016.utils.LanguageUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {

    /**
     * Taken from getActivity in onCreate.
     */
    public Activity mContext;
    protected boolean isFirstVisible = true;
    protected boolean isFragmentVisible;
    private String TagUmeng;
    private boolean isSend;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mContext = getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists fire no hook, and isFirstVisible stays true.
        if (getView() == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // A hidden callback fires only after a visible one, so repeated false hints do not call
        // the hook again.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void languageChangeListener(LanguageUtils event) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if( !TextUtils.isEmpty(TagUmeng) && isSend){
            MobclickAgent.onPageEnd(TagUmeng);
            // The tag is cleared, so the next resume reports only if setTagUmeng has been called
            // again.
            TagUmeng = null;
            MobclickAgent.onPause(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if( !TextUtils.isEmpty(TagUmeng) && isSend){
            MobclickAgent.onPageStart(TagUmeng);
            MobclickAgent.onResume(mContext);
        }
    }

    public void setTagUmeng(String tag, boolean isSend){
        if (isSend)
            this.TagUmeng = tag;
        this.isSend = isSend;
    }

}
