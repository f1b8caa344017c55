/*
 * Runs a Task on a shared thread pool and delivers its result to a TaskCallback on the main
 * thread. custom wraps the task in a Runnable for the pool. When the task returns,
 * notifyTaskResponse posts to the main looper and calls success for a non-null result or fail for
 * null.
 */
package com.huawei.hc2016.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description: 异步任务工具类
 */
public class AsyncTaskUtil {

    public interface Task<T> {
        T run();
    }

    public interface TaskCallback<T> {
        void success(T result);

        void fail();
    }


    private static final String TAG = "com.huawei.hc2016.utils.AsyncTaskUtil";

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final long KEEP_ALIVE = 5L;

    private static <T> void notifyTaskResponse(T result, TaskCallback<T> taskCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Null is the only failure signal, so a task cannot report null as a successful
                // result.
                if (result != null) {
                    taskCallback.success(result);
                } else {
                    taskCallback.fail();
                }

            }
        });
    }


    /**
     * Because the queue is unbounded, the pool never grows past CORE_POOL_SIZE threads; with 4
     * CPUs that is 5 threads, and MAX_POOL_SIZE (9) is never reached.
     */
    public static final Executor threadPoolExecutor =
            new ThreadPoolExecutor(CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());


    public static <T> void custom(final Task<T> task, final TaskCallback<T> taskCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // If run throws, the exception ends this Runnable before notifyTaskResponse, so
                // neither success nor fail is called.
                T result = task.run();
                notifyTaskResponse(result, taskCallback);
            }
        };
        threadPoolExecutor.execute(runnable);
    }


}
