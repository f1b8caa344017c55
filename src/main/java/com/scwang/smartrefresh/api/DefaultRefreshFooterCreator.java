/*
 * Factory callback that builds a non-null refresh footer for a given context and refresh layout.
 */
package com.scwang.smartrefresh.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Default footer creator
 * 刷新页脚创建器
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
