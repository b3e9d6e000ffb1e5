/*
 * One class serves as both the Glide factory and the loader: build returns the same instance, so
 * the kind given at construction decides every load. buildLoadData turns each model into a
 * StorageReference and keys the cache by the reference's string form. It then hands the reference
 * to a StreamFetcher, which opens the stream when Glide asks for data.
 */
package loaders

import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.InputStream

/**
 * Loads images from Firebase Storage as streams. Kind 9 takes StorageReference models, kind 8 takes
 * "gs://" Uri models (other Uris are left to Glide's own loaders).
 */
class StreamModelLoaderFactory<T : Any>(private val kind: Int) : ModelLoaderFactory<T, InputStream>, ModelLoader<T, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory) = this

    override fun teardown() {}

    /**
     * Kind 9 accepts every model. Any other kind casts the model to Uri, so a non-Uri model throws
     * instead of returning false.
     */
    override fun handles(model: T) = kind == 9 || (model as Uri).scheme == "gs"

    override fun buildLoadData(model: T, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        val reference = if (kind == 9) model as StorageReference else FirebaseStorage.getInstance().getReferenceFromUrl(model.toString())
        return ModelLoader.LoadData(ObjectKey(reference.toString()), StreamFetcher(reference))
    }

    private class StreamFetcher(private val reference: StorageReference) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                stream = reference.stream
                callback.onDataReady(stream)
            } catch (e: Exception) {
                // Any exception while opening is reported to Glide as a load failure rather than
                // thrown.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            // Closes whatever stream loadData set; it is null if loading failed before one was
            // assigned.
            stream?.close()
        }

        override fun cancel() {}

        override fun getDataClass() = InputStream::class.java

        /**
         * REMOTE tells Glide the data came over the network, which its automatic disk cache
         * strategy takes into account.
         */
        override fun getDataSource() = DataSource.REMOTE
    }
}
