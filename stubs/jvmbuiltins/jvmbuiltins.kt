// Stand-in: kotlin-reflect internals, called only by third-party branches.
package jvmbuiltins

interface JvmBuiltIns { var settingsComputation: (() -> Any?)? }

interface JvmBuiltInsSettings
