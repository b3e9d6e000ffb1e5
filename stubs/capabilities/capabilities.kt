// Stand-in: kotlin-reflect internals, called only by third-party branches.
package capabilities

interface ScopeCapability { val scope: scopes.Scope }
