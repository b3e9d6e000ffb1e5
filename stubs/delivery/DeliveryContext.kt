// Stand-in: Firebase data-transport TransportContext (backend name, priority, extras) and its builder.
package delivery

import priorities.Priority

class DeliveryContext(val backendName: String?, val priority: Priority?, val extras: ByteArray?) {
    companion object {
        @JvmStatic fun builder() = DeliveryContextBuilder()
    }
}

class DeliveryContextBuilder {
    private var backendName: String? = null
    private var priority: Priority? = null
    @JvmField var extras: ByteArray? = null

    fun setBackendName(name: String?) = apply { backendName = name }
    fun setPriority(value: Priority) = apply { priority = value }
    /**
     * Builds even without a backend name, where Firebase's TransportContext builder throws for
     * that missing property.
     */
    fun build() = DeliveryContext(backendName, priority, extras)
}
