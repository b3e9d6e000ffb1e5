// Stand-in: kotlin-reflect internals, called only by third-party branches.
package shared

fun toValue(d: data.DataSource): Any? = null
