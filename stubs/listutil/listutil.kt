// Stand-in: kotlin-reflect internals, called only by third-party branches.
package listutil

fun compactScopes(s: List<scopes.Scope>): List<scopes.Scope> = emptyList()
