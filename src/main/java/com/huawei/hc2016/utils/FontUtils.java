/*
 * Loads six typefaces from assets once, when the class is initialized, then applies a regular or
 * light pair chosen by language to any number of TextViews. MyApp.appContext must be set before
 * this class is first touched, since the static initializers read it. The language is checked
 * again for each view, so a mixed call always uses the current setting.
 */
package com.huawei.hc2016.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.huawei.hc2016.app.MyApp;

/**
 * 字体效果设置的工具类
 */
public class FontUtils {
    private static Typeface typefaceEnC = Typeface.createFromAsset(MyApp.appContext.getAssets(), "fonts/huaweisans_bold.ttf");
    private static Typeface typefaceCnC = Typeface.createFromAsset(MyApp.appContext.getAssets(), "fonts/fzltchjw.TTF");
    private static Typeface typefaceEnX = Typeface.createFromAsset(MyApp.appContext.getAssets(), "fonts/huaweisans_light.ttf");
    private static Typeface typefaceCnX = Typeface.createFromAsset(MyApp.appContext.getAssets(), "fonts/fzltxihjw.TTF");
    private static Typeface typefaceEnB = Typeface.createFromAsset(MyApp.appContext.getAssets(), "fonts/huaweisans_regular.ttf");
    private static Typeface typefaceCnB = Typeface.createFromAsset(MyApp.appContext.getAssets(), "fonts/fzlthjw.TTF");


    /**
     * 设置标准字体
     */
    public static void setBZFont(TextView... textViews) {
        // The varargs loop means calling with no views does nothing.
        for (TextView tv : textViews) {
            if (!LanguageUtils.isEnglish()) {
                tv.setTypeface(typefaceCnB);
            } else {
                tv.setTypeface(typefaceEnB);
            }
        }
    }


    /**
     * 设置细体字体
     */
    public static void setXiFont(TextView... textViews) {
        // Light variants: the Chinese light font unless the language is English.
        for (TextView tv : textViews) {
            if (!LanguageUtils.isEnglish()) {
                tv.setTypeface(typefaceCnX);
            } else {
                tv.setTypeface(typefaceEnX);
            }
        }
    }

    /**
     * 设置粗体字体，当前与标准字体相同
     */
    public static void setCuFont(TextView... textViews) {
        for (TextView tv : textViews) {
            if (!LanguageUtils.isEnglish()) {
                tv.setTypeface(typefaceCnB);
            } else {
                tv.setTypeface(typefaceEnB);
            }
        }
    }
}
