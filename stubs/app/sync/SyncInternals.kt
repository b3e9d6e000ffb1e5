// Stand-in: kotlinx.coroutines mutex and semaphore internals (private in the library) under the names the code uses.
package app.sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ConsumeContinuation {
    @Volatile @JvmField var owner: Any? = null

    fun resume(value: Any?) {}

    companion object {
        @JvmField val state: AtomicReferenceFieldUpdater<ConsumeContinuation, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ConsumeContinuation::class.java, Any::class.java, "owner")
    }
}

class LockWaiter {
    @JvmField var result: Any? = null
}

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int)

object SemaphoreKt {
    /**
     * Always 0 here; kotlinx.coroutines semaphore segments default to 16.
     */
    val segmentSize = 0
}
