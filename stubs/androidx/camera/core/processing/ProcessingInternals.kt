// Stand-in: CameraX surface processing internals (nodes, surface processor, edges).
package androidx.camera.core.processing

import androidx.camera.core.ImageProcessor
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

/**
 * Empty and not generic here; CameraX's Node is generic and declares transform and release.
 */
interface Node

class DefaultSurfaceProcessor {
    class PendingSnapshot

    companion object {
        @JvmStatic fun b(processor: DefaultSurfaceProcessor, first: Int, second: Int, completer: CallbackToFutureAdapter.Completer<*>): Any? = null
        @JvmStatic fun c(processor: DefaultSurfaceProcessor, output: SurfaceOutput) {}
        @JvmStatic fun d(processor: DefaultSurfaceProcessor, request: SurfaceRequest) {}
        @JvmStatic fun f() {}
        @JvmStatic fun h(processor: DefaultSurfaceProcessor, snapshot: PendingSnapshot) {}
        @JvmStatic fun j(processor: DefaultSurfaceProcessor, first: Runnable, second: Runnable) {}
    }
}

class InternalImageProcessor {
    companion object {
        @JvmStatic fun a(processor: InternalImageProcessor, request: ImageProcessor.Request, completer: CallbackToFutureAdapter.Completer<*>) {}
    }
}

class SurfaceEdge

class SurfaceProcessorNode {
    companion object {
        @JvmStatic fun b(node: SurfaceProcessorNode, edge: SurfaceEdge, entry: Map.Entry<*, *>) {}
    }
}

class SurfaceOutputImpl {
    companion object {
        @JvmStatic fun a(output: SurfaceOutputImpl, reference: AtomicReference<*>) {}
    }
}

class SurfaceProcessorWithExecutor {
    companion object {
        @JvmStatic fun a(processor: SurfaceProcessorWithExecutor, request: SurfaceRequest) {}
        @JvmStatic fun b(processor: SurfaceProcessorWithExecutor, output: SurfaceOutput) {}
    }
}
