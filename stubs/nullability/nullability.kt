// Stand-in: kotlin-reflect internals, called only by third-party branches.
package nullability

interface ReportSettings { val globalLevel: L; val migrationLevel: L?; val userLevels: Map<Any?, L>; interface L { val description: String } }
