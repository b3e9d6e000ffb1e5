/*
 * Registers Glide loaders so that Firebase Storage references and Uris can be loaded as input
 * streams. append adds them after Glide's built-in loaders for those types, each with its own
 * numeric argument.
 */
package com.norvalix.photopose

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.google.firebase.storage.StorageReference
import loaders.StreamModelLoaderFactory
import java.io.InputStream

@GlideModule
class PhotoPoseGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(StorageReference::class.java, InputStream::class.java, StreamModelLoaderFactory(9))
        registry.append(Uri::class.java, InputStream::class.java, StreamModelLoaderFactory(8))
    }
}
