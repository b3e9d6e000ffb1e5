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
        /**
         * Selects no lens here; CameraX's one filters for the back-facing camera.
         */
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

open class UseCase {
    internal var isBound = false
}

class Preview : UseCase() {
    /**
     * Ignores the provider, unlike CameraX, which streams preview frames to it.
     */
    fun setSurfaceProvider(provider: SurfaceProvider) {}

    interface SurfaceProvider

    class Builder {
        fun setTargetAspectRatio(ratio: Int) = this
        fun build() = Preview()
    }
}

class ImageCapture(private val targetAspectRatio: Int) : UseCase() {
    private var cropAspectRatio: Rational? = null

    fun setCropAspectRatio(ratio: Rational) {
        cropAspectRatio = ratio
    }

    // The device writes a small JPEG to the requested file and reports it saved. The picture is
    // upright in the target ratio (16:9 is 36x64, otherwise 4:3, 12x16), cut down to the crop ratio.
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        // A use case that is not bound has no camera: the device reports an error.
        if (!isBound) return executor.execute { callback.onError(ImageCaptureException()) }
        var width = if (targetAspectRatio == AspectRatio.RATIO_16_9) 36 else 12
        var height = if (targetAspectRatio == AspectRatio.RATIO_16_9) 64 else 16
        cropAspectRatio?.let {
            if (width * it.denominator > height * it.numerator) width = height * it.numerator / it.denominator
            else height = width * it.denominator / it.numerator
        }
        options.file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
    }

    class Builder {
        private var targetAspectRatio = AspectRatio.RATIO_DEFAULT

        /**
         * The mode is ignored here; CameraX applies it to captures.
         */
        fun setCaptureMode(mode: Int) = this
        fun setTargetAspectRatio(ratio: Int) = apply { targetAspectRatio = ratio }
        fun build() = ImageCapture(targetAspectRatio)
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
