package com.huawei.hc2016.http;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Flowable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** io_main hands results to the main thread; io_bg keeps them off it. */
@RunWith(RobolectricTestRunner.class)
public class RxSchedulersTest {

    @Test
    public void ioMainDeliversOnTheMainThread() throws InterruptedException {
        Thread main = Looper.getMainLooper().getThread();
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> delivered = new AtomicReference<>();
        Flowable.fromCallable(() -> {
            worker.set(Thread.currentThread());
            return 1;
        }).compose(RxSchedulers.io_main()).subscribe(v -> delivered.set(Thread.currentThread()));
        for (int i = 0; i < 200 && delivered.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(main, worker.get());
        assertSame(main, delivered.get());

        Thread background = Flowable.fromCallable(() -> Thread.currentThread())
                .compose(RxSchedulers.io_bg()).map(t -> Thread.currentThread()).blockingFirst();
        assertNotSame(main, background);
    }
}
