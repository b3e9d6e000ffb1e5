// Stand-in: kotlin-reflect internals, called only by third-party branches.
package annotations

object AnnotationNames { val retentionValue: Any? = null; val targetValue: Any? = null }

interface RetentionAnnotation { val argument: Any? }

interface TargetAnnotation { val argument: Any? }

object TargetMapper {
    val retentionNames: Map<String, Any?> = emptyMap()
    fun mapTargets(a: List<*>): Any? = null
}
