// Stand-in: kotlin-reflect internals, called only by third-party branches.
package kreflect

interface CallableImpl { fun descriptor(): Any? }

interface Property0

interface Property1

interface Property2

class Property0Getter(p: Property0)

class Property1Getter(p: Property1)

class Property2Getter(p: Property2)

object ReflectionSupport { fun resolve(d: Any?): Any? = null }

class TypeImpl(t: Any?, j: Any?)

interface TypeParameterImpl { val descriptor: D; interface D { val upperBounds: List<Any?> } }
