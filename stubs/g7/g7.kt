// Stand-in: DivKit internals, called only by third-party branches.
package g7

interface i_2 { fun setColumnCount(c: Int) }

interface l_2 { var onInterceptTouchEventListener: Any? }

class u_2(i: Int)
