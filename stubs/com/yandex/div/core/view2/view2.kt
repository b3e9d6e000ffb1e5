// Stand-in: DivKit view internals (com.yandex.div.core.view2), called only by third-party branches.
package com.yandex.div.core.view2

interface f { val a: Any?; val b: Any? }

interface g_2 { val a: Any?; val b: Any?; val c: Any? }

interface g0_2 { val c: android.os.Handler }

interface m_2
