/*
 * Keeps a map from each caller's runnable to the self-rescheduling wrapper posted on the handler,
 * so endPolling can find and remove that exact wrapper. The HashMap is not synchronised, so calls
 * should come from one thread.
 */
package com.example.yimi_app_android.units;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a task again and again on the given handler, every interval milliseconds, until
 * endPolling is called with the same task.
 */
public class PollingUtil {

    private final Handler handler;
    private final Map<Runnable, Runnable> tasks = new HashMap<>();

    public PollingUtil(Handler handler) {
        this.handler = handler;
    }

    /** Starts polling runnable; the first run comes after interval ms, or at once when runNow. */
    public void startPolling(final Runnable runnable, final int interval, boolean runNow) {
        // Stopping first means that starting the same runnable twice replaces the old schedule
        // instead of running two loops.
        endPolling(runnable);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // Rescheduling happens after the run, so the interval counts from the end of one
                // run. If the run throws, the loop is never reposted.
                handler.postDelayed(this, interval);
            }
        };
        tasks.put(runnable, task);
        if (runNow) {
            handler.post(task);
        } else {
            handler.postDelayed(task, interval);
        }
    }

    public void endPolling(Runnable runnable) {
        // A runnable that is unknown or already stopped is ignored.
        Runnable task = tasks.remove(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
