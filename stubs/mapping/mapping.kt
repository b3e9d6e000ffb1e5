// Stand-in: kotlin-reflect internals, called only by third-party branches.
package mapping

interface ClassTypeReference { val module: descriptors.ModuleDescriptor; val fqName: Any? }

enum class RetentionKind
