package com.huawei.hc2016.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.huawei.hc2016.bean.event.CacheEvent;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Size and clearing of Glide's image cache. Clearing posts a CacheEvent when the disk cache is
 * empty.
 */
public class GlideCacheUtils {

    private static final GlideCacheUtils INSTANCE = new GlideCacheUtils();

    public static GlideCacheUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The size of the disk cache in megabytes, e.g. "1.25M" or "0M".
     */
    public String getTotalCache(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long bytes = dir == null ? 0 : sizeOf(dir);
        return new DecimalFormat("0.##").format(bytes / (1024.0 * 1024.0)) + "M";
    }

    /**
     * Clears the memory cache now (call it on the main thread) and the disk cache on a worker
     * thread.
     */
    public void clearImageAllCache(Context context) {
        final Context app = context.getApplicationContext();
        Glide.get(app).clearMemory();
        new Thread(() -> {
            Glide.get(app).clearDiskCache();
            EventBus.getDefault().post(new CacheEvent());
        }).start();
    }

    private long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
