// Stand-in: kotlin-reflect internals, called only by third-party branches.
package reflect

interface CallableMember
