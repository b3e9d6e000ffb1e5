// Stand-in: Firebase data-transport Priority and PriorityMapping (stored int codes 0, 1, 2).
package priorities

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object PriorityCodes {
    @JvmStatic fun fromValue(value: Int) =
        Priority.entries.getOrElse(value) { throw IllegalArgumentException("Unknown Priority for value $value") }
}
