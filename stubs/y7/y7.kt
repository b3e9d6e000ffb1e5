// Stand-in: DivKit internals, called only by third-party branches.
package y7

interface l_2 { var d: android.graphics.Bitmap?; var g: Boolean; fun invalidateSelf() }
