// Stand-in: kotlin-reflect internals, called only by third-party branches.
package names

interface ClassId { companion object { fun topLevel(f: Any?): ClassId = throw UnsupportedOperationException() } }

interface Name {
    fun asString(): String
    /**
     * Throws for every string in this stub, where kotlin-reflect's Name.identifier returns a Name.
     */
    companion object { fun identifier(s: String): Name = throw UnsupportedOperationException() }
}
