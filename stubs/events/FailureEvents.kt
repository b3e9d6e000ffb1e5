// Stand-in: an ad SDK's failure event and listener (renamed in the code).
package events

class FailureEvent {
    @JvmField var source: String? = null
    @JvmField var detail: String? = null
}

fun interface FailureListener {
    fun onFailure(source: String?, detail: String?, exception: Exception)
}
