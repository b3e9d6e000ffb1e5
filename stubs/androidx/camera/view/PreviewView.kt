// Stand-in: CameraX PreviewView (camera device): the view finder that hands its surface provider to Preview.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Empty provider; CameraX's one supplies preview surfaces.
     */
    val surfaceProvider = object : Preview.SurfaceProvider {}
}
