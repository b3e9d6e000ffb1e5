// Stand-in: kotlin-reflect internals, called only by third-party branches.
package reflection

interface CallableMemberImpl { val name: String }
