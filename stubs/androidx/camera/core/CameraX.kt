// Stand-in: CameraX core (camera device): use cases, capture to file, and the types the merged classes name.
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import android.util.Rational
import java.io.File
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_DEFAULT = -1
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

class CameraSelector {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

open class UseCase {
    internal var isBound = false
}

class Preview : UseCase() {
    fun setSurfaceProvider(provider: SurfaceProvider) {}

    interface SurfaceProvider

    class Builder {
        fun setTargetAspectRatio(ratio: Int) = this
        fun build() = Preview()
    }
}

class ImageCapture : UseCase() {
    fun setCropAspectRatio(ratio: Rational) {}

    // The device writes a small JPEG to the requested file and reports it saved.
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        // A use case that is not bound has no camera: the device reports an error.
        if (!isBound) return executor.execute { callback.onError(ImageCaptureException()) }
        options.file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
    }

    class Builder {
        fun setCaptureMode(mode: Int) = this
        fun setTargetAspectRatio(ratio: Int) = this
        fun build() = ImageCapture()
    }

    class OutputFileOptions(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
    }
}

class ImageCaptureException : Exception()

interface ImageProxy

interface ImageProcessor {
    interface Request
}

interface SurfaceOutput

class SurfaceRequest
