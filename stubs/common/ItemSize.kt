// Stand-in: DivKit IndicatorParams.ItemSize (renamed in the code), base of the item sizes.
package common

abstract class ItemSize
