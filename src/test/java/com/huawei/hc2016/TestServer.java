package com.huawei.hc2016;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.Server;

/**
 * Test support: the stand-in server on a free port of this machine, with the app's requests
 * pointed at it, and a wait that runs the main looper while the app's background work answers.
 */
public final class TestServer {

    private TestServer() {
    }

    /** Starts a new server (fresh state) and points the app at it. */
    public static Server start() {
        try {
            Server server = Server.start(0);
            System.setProperty("hc.server", "http://127.0.0.1:" + server.port());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
