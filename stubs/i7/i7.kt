// Stand-in: DivKit internals, called only by third-party branches.
package i7

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

interface h_2 { val a: Boolean; val b: Int; val c: Int; val d: String; val e: String; fun b(): String }

interface g_2 { var g: h_2?; val c: ViewGroup; var e: ViewGroup?; var f: b? }

class b(c: Context, x: f, y: f) : View(c) { lateinit var e: TextView }

class f(h: g_2, i: Int)

interface i_2 { val c: C; interface C { val a: Any?; val d: Any?; var f: Any? } }

interface e_2 { fun a(x: Any?, y: Any?): S; interface S { val a: MutableList<Any?>; val d: Any?; val e: Any? } }

class c_2(s: Any?, o: Any?, i: Int)
