// Stand-in: an SDK's value and list validator interfaces (renamed in the code).
package validation

fun interface ListValidator {
    fun isValid(list: List<*>): Boolean
}

fun interface ValueValidator {
    fun accepts(value: Any?): Boolean
}
