// Stand-in: kotlin-reflect internals, called only by third-party branches.
package naming

object DeclarationNames { @JvmStatic fun nameOf(d: descriptors.Declaration): names.Name = throw UnsupportedOperationException() }
