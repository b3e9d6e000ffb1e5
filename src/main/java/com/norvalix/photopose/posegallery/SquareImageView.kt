/*
 * Image view that is always as tall as it is wide, so grid cells come out square whatever the
 * image's aspect ratio.
 */
package com.norvalix.photopose.posegallery

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {

    constructor(context: Context) : super(context) { }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the height is overridden; the width is still the one the normal measurement chose.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

}
