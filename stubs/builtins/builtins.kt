// Stand-in: kotlin-reflect internals, called only by third-party branches.
package builtins

import descriptors.ClassDescriptor

object BuiltInKeys { val scopeKey: Any? = null }

interface BuiltIns {
    fun classByName(n: String): ClassDescriptor
    fun primitiveType(t: PrimitiveType): Any?
    companion object { fun reportNull(i: Int) {} }
}

object BuiltinNames {
    val annotationRetention: Any? = null
    val contextFunctionTypeParams: Any? = null
    val extensionFunctionType: Any? = null
}

enum class PrimitiveType { INT, LONG, BYTE, SHORT }
