// Stand-in: kotlin-reflect internals, called only by third-party branches.
package lazyjava

interface PackageFragment {
    val binaryClassesValue: Any?
    companion object { val delegatedProperties: Array<Any?> = arrayOf() }
}

interface PackageScope { val packageFragment: PackageFragment; val context: C; interface C { val components: Any? } }
