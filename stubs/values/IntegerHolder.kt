// Stand-in: kotlin-reflect internals, called only by third-party branches.
package values

interface IntegerHolder { val value: Int }
