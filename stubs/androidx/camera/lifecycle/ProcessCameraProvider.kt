// Stand-in: CameraX ProcessCameraProvider (camera device): binds use cases to a lifecycle.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider {
    private val bound = mutableListOf<UseCase>()

    fun unbindAll() = bound.onEach { it.isBound = false }.clear()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        bound += useCases.onEach { it.isBound = true }
    }

    companion object {
        /**
         * Each call builds a new provider, unlike CameraX's process-wide singleton, so bindings
         * aren't shared.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(ProcessCameraProvider()) }
    }
}
