/*
 * Declares four finish callbacks, for launch, pause, resume and stop, each given an
 * android.os.Message; implementations decide how to handle it.
 */
package com.huawei.hc2016.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {
    void finishLaunchActivity(Message message);

    void finishPauseActivity(Message message);

    void finishResumeActivity(Message message);

    void finishStopActivity(Message message);
}
