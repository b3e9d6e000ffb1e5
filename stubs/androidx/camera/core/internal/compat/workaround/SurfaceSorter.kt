// Stand-in: CameraX SurfaceSorter workaround.
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig

class SurfaceSorter {
    companion object {
        /**
         * Fixed 0 here, unlike CameraX's surface ordering.
         */
        @JvmStatic fun a(sorter: SurfaceSorter, left: SessionConfig.OutputConfig, right: SessionConfig.OutputConfig) = 0
    }
}
