// Stand-in: CameraX image capture pipeline internals (capture and processing nodes, requests).
package androidx.camera.core.imagecapture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.Node

/**
 * Both methods of this stub have empty bodies, while CameraX's CaptureNode keeps the incoming
 * request and passes capture errors on to it.
 */
class CaptureNode : Node {
    fun onRequestAvailable(request: ProcessingRequest) {}
    fun sendCaptureError(exception: ImageCaptureException) {}
}

class ProcessingRequest

class ProcessingNode : Node {
    class InputPacket

    companion object {
        @JvmStatic fun a(node: ProcessingNode, packet: InputPacket) {}
        @JvmStatic fun b(node: ProcessingNode, packet: InputPacket) {}
        @JvmStatic fun c(request: ProcessingRequest, results: ImageCapture.OutputFileResults) {}
        @JvmStatic fun d(request: ProcessingRequest, image: ImageProxy) {}
        @JvmStatic fun e(request: ProcessingRequest, exception: ImageCaptureException) {}
    }
}

class RequestWithCallback

class TakePictureManager {
    companion object {
        @JvmStatic fun a(manager: TakePictureManager, request: RequestWithCallback) {}
    }
}

class TakePictureRequest {
    companion object {
        @JvmStatic fun a(request: TakePictureRequest, exception: ImageCaptureException) {}
        @JvmStatic fun b(request: TakePictureRequest, results: ImageCapture.OutputFileResults) {}
        @JvmStatic fun c(request: TakePictureRequest, image: ImageProxy) {}
    }
}
