// Stand-in: kotlin-reflect internals, called only by third-party branches.
package rendering

class OptionProperty(v: Any?, o: RendererOptions)

class Renderer(val options: RendererOptions)

class RendererOptions { var excludedTypeAnnotationClasses = emptySet<Any?>(); var locked = false }
