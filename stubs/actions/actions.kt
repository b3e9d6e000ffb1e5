// Stand-in: kotlin-reflect internals, called only by third-party branches.
package actions

interface Action { fun perform(): Any? }
