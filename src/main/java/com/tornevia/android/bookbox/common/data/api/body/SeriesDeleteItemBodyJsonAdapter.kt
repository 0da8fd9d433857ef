/*
 * Converts SeriesDeleteItemBody to and from JSON with Moshi, mapping video_id and book_id onto
 * videoId and bookId through one shared Long delegate. fromJson requires id and treats the other
 * two keys as optional. It picks the plain constructor or a cached reflective one depending on
 * which optional keys appeared, and toJson always writes all three keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SeriesDeleteItemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeriesDeleteItemBody>() {
    private val options: Options = Options.of("id", "video_id", "book_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    // Cached synthetic constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<SeriesDeleteItemBody>? = null

    override fun fromJson(reader: JsonReader): SeriesDeleteItemBody {
        var id: Long? = null
        // These are zero placeholders: when a key is absent its mask bit stays set, and the
        // defaults constructor substitutes the declared default for them.
        var videoId: Long = 0L
        var bookId: Long = 0L
        // Each cleared bit marks a property with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> {
                    videoId = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("videoId",
                        "video_id", reader)
                    // Bit 1 is videoId, the second parameter; the bit cleared in the next branch,
                    // bit 2, is bookId.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bookId = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("bookId",
                        "book_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means both optional keys were read. For example, if only video_id is present
        // the mask is 0xfffffffd, so the reflective path runs and bookId takes its default.
        if (mask0 == 0xfffffff9.toInt()) {
            return SeriesDeleteItemBody(
                id = id ?: throw missingProperty("id", "id", reader),
                videoId = videoId,
                bookId = bookId
            )
        } else {
            // The constructor is looked up by its three long parameters, the Int mask and the
            // marker (passed as null below), and it is cached in constructorRef for later calls.
            val localConstructor: Constructor<SeriesDeleteItemBody> = this.constructorRef
                ?: SeriesDeleteItemBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                videoId,
                bookId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SeriesDeleteItemBody?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("video_id")
        this.longAdapter.toJson(writer, value.videoId)
        writer.name("book_id")
        this.longAdapter.toJson(writer,value.bookId)
        writer.endObject()
    }

    /**
     * 42 = 21 + 20 + 1, the length of the resulting string.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SeriesDeleteItemBody").append(')')
    }
}
