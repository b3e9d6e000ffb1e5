// Stand-in: kotlin-reflect internals, called only by third-party branches.
package javamodel

interface JavaArrayArgument

interface JavaEnumArgument
