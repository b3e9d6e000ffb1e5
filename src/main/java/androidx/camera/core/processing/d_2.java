/*
 * Queues one of six two-argument surface processor calls as a Runnable. The kind, given first to
 * the constructor, picks a static helper on DefaultSurfaceProcessor, SurfaceOutputImpl or
 * SurfaceProcessorWithExecutor, and run casts the two stored values to its parameter types when it
 * executes.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred surface processor calls, chosen by c.
public final class d_2 implements Runnable {
    public final Object d;
    public final Object e;
    /**
     * Kinds 0 to 4 have their own case; any other value runs the SurfaceProcessorWithExecutor
     * output helper in the default branch.
     */
    public final int c;

    public d_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    public final void run() {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) first, (DefaultSurfaceProcessor.PendingSnapshot) second);
                return;
            case 1:
                SurfaceOutputImpl.a((SurfaceOutputImpl) first, (AtomicReference) second);
                return;
            case 2:
                // Cases 2 and 3, and likewise 4 and the default, share a receiver type but differ
                // in the second value, a SurfaceOutput or a SurfaceRequest, so a kind mixed up
                // with its partner fails at that cast.
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) first, (SurfaceOutput) second);
                return;
            case 3:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) first, (SurfaceRequest) second);
                return;
            case 4:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) first, (SurfaceRequest) second);
                return;
            default:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) first, (SurfaceOutput) second);
                return;
        }
    }
}
