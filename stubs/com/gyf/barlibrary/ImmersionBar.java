// Stand-in for ImmersionBar 2.x's com.gyf.barlibrary.ImmersionBar (not served under that name): a facade over its
// served successor com.gyf.immersionbar.ImmersionBar 3.2.2, which has the same calls under another package.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Activity activity;
    private final Fragment fragment;
    private com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(null, fragment);
    }

    /** Pads the title bar view by the status bar height, so it sits below a transparent status bar. */
    public static void setTitleBar(Activity activity, View view) {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(activity, view);
    }

    /** The 3.x bar is only looked up when a style is set, so with(..).destroy() touches nothing. */
    private com.gyf.immersionbar.ImmersionBar bar() {
        if (bar == null) {
            bar = activity != null ? com.gyf.immersionbar.ImmersionBar.with(activity)
                    : com.gyf.immersionbar.ImmersionBar.with(fragment);
        }
        return bar;
    }

    public ImmersionBar transparentStatusBar() {
        bar().transparentStatusBar();
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        bar().statusBarDarkFont(darkFont);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        bar().statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public void init() {
        bar().init();
    }

    /** 3.x releases its bar by itself when the activity or fragment is destroyed. */
    public void destroy() {
    }
}
