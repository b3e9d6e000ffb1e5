// Stand-in: kotlin-reflect internals, called only by third-party branches.
package descriptors

interface ClassDescriptor { fun defaultType(): Any }

interface Declaration

interface LazyScope { val compute: (Any?) -> Any?; val input: Any? }

interface ModuleDescriptor { fun builtIns(): builtins.BuiltIns; fun capability(k: Any?): Any?; fun findClass(f: Any?): ClassDescriptor }
