// Stand-in: kotlinx.coroutines internals, called by ViewModelOwnerProvider.
package gb

interface o_2

interface a_2 : o_2 { fun h(): Any? }
