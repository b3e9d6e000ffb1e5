// Stand-in: kotlin-reflect internals, called only by third-party branches.
package delegates

interface OptionDelegate { fun getValue(t: Any?, p: Any?): Any? }
