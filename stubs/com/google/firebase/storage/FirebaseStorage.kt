// Stand-in: Firebase Storage (a server). It serves the files of a local folder, named by the system
// property `photopose.storage` (default: stubs/storage); a missing file fails the read.
package com.google.firebase.storage

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class FirebaseStorage private constructor() {
    fun getReference(path: String) = StorageReference(path)

    fun getReferenceFromUrl(url: String) = StorageReference(url.removePrefix("gs://").substringAfter('/'))

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference(val path: String) {
    val stream: InputStream
        get() = FileInputStream(File(System.getProperty("photopose.storage", "stubs/storage"), path))

    override fun toString() = "gs://bucket/$path"
}
