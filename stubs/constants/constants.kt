// Stand-in: kotlin-reflect internals, called only by third-party branches.
package constants

import builtins.BuiltIns
import descriptors.ModuleDescriptor

class EnumConstant(c: names.ClassId, n: names.Name)

interface IntegerLiteralType { val type: Any?; val module: ModuleDescriptor; val possibleTypes: Collection<Any?>; fun builtIns(): BuiltIns }
