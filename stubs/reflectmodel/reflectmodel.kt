// Stand-in: kotlin-reflect internals, called only by third-party branches.
package reflectmodel

interface ReflectArrayArgument { fun elements(): List<Any?> }

interface ReflectEnumArgument { val value: Enum<*> }
