/*
 * Defines the serialized form of the catalog index, with the timestamp carried as a plain long.
 * DateSerializer converts between Date and its millisecond value, so the JSON holds a number
 * rather than a formatted date.
 */
package catalog

import com.norvalix.photopose.model.Photo
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The bundled index.json: when the catalog was made (milliseconds since the epoch) and its photos.
 */
@Serializable
class PhotoIndex(@Serializable(DateSerializer::class) val timestamp: Date, val photos: List<Photo>)

/**
 * Round-trips exactly: Date(1000) encodes as 1000 and decodes back to Date(1000).
 */
object DateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)
    override fun deserialize(decoder: Decoder) = Date(decoder.decodeLong())
}
