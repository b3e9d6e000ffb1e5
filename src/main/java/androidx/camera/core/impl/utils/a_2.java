/*
 * Wraps a task with a CountDownLatch so another thread can wait for it: kind 0 delegates to
 * Threads.a, while any other kind runs the task here and then counts the latch down.
 */
package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

// Runs a task and then releases the latch waiting on it.
public final class a_2 implements Runnable {
    public final int c;
    public final CountDownLatch e;
    public final Runnable d;

    public a_2(Runnable task, CountDownLatch countDownLatch, int kind) {
        this.c = kind;
        this.d = task;
        this.e = countDownLatch;
    }

    public final void run() {
        switch (this.c) {
            case 0:
                Threads.a(this.d, this.e);
                return;
            default:
                this.d.run();
                // Reached only if the task returns normally; if run throws, the latch is not
                // counted down.
                this.e.countDown();
                return;
        }
    }
}
