// Stand-in: kotlin-reflect internals, called only by third-party branches.
package jb

interface i0_2 { val a: A; interface A { val a: Any?; val b: Any? } }

interface m_2 { val e: E; interface E { fun a(q: ra.q0_2, f: ta.f): List<*>; fun d(y: Any?, t: ra.t_2): Any? } }
