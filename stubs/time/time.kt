// Stand-in: kotlin-reflect internals, called only by third-party branches.
package time

interface DateTime {
    val timestampMillis: Long
    companion object { val timeZone: java.util.TimeZone? = null }
}
