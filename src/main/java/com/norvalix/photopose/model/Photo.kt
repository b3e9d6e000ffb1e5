/*
 * The serialized pose record. id, uri and image are computed getters over path, so they always
 * agree and add no serialized fields.
 */
package com.norvalix.photopose.model

import kotlinx.serialization.Serializable

/**
 * One pose of the bundled catalog. Its storage path identifies it everywhere: as id in the liked
 * set, as uri in load states and navigation arguments.
 */
@Serializable
data class Photo(val path: String, val caption: String, val tags: List<String>) {
    val id get() = path
    val uri get() = path
    val image get() = path
}
