// Stand-in: CameraX thread utilities.
package androidx.camera.core.impl.utils

import java.util.concurrent.CountDownLatch

object Threads {
    @JvmStatic fun a(task: Runnable, latch: CountDownLatch) {}
}
