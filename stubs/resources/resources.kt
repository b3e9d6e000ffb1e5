// Stand-in: kotlin-reflect internals, called only by third-party branches.
package resources

class CachedResources(r: Any?)
