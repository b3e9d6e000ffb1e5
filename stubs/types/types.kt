// Stand-in: kotlin-reflect internals, called only by third-party branches.
package types

interface TypeProjection { val type: Any? }

class TypeProjectionImpl(t: Any?, v: Variance)

enum class Variance { IN_VARIANCE }
