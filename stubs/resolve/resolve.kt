// Stand-in: kotlin-reflect internals, called only by third-party branches.
package resolve

interface ResolverComponents { val deserializedResolver: D; interface D { fun createPartScope(p: lazyjava.PackageFragment, b: binary.BinaryClass): scopes.Scope? } }
