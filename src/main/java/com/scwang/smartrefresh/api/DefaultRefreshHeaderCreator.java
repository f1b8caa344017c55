/*
 * Factory callback that builds a non-null refresh header for a given context and refresh layout.
 */
package com.scwang.smartrefresh.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Default header creator
 * 刷新头部创建器
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
