/*
 * Callback that receives a context and a refresh layout to configure that layout, returning
 * nothing.
 */
package com.scwang.smartrefresh.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Default refresh initializer
 * 刷新初始化
 */
public interface DefaultRefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
