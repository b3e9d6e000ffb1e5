// Stand-in: Firebase data-transport SynchronizationException.
package sync

class SyncException(message: String, cause: Throwable?) : RuntimeException(message, cause)
