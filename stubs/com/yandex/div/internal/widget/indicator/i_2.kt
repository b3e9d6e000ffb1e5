// Stand-in: DivKit indicator item (i_2), called only by third-party branches.
package com.yandex.div.internal.widget.indicator

interface i_2 { val c: Any? }
