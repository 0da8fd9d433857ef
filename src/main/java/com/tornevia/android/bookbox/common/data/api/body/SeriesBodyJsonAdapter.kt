/*
 * Converts SeriesBody to and from a JSON object with Moshi, mapping keys such as avatar, video_ids
 * and book_ids onto the cover, videoIds and bookIds properties. fromJson walks the object once. It
 * matches each key to an index in options, decodes the value with one of four shared delegate
 * adapters, and then builds the result. It calls the plain constructor when both lists were
 * present and a reflectively found constructor otherwise. toJson writes every property back in a
 * fixed key order with the same delegates, and the cached constructor is the only mutable state.
 */
package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SeriesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeriesBody>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson switch on, so adding or reordering a name means renumbering those branches.
     */
    private val options: Options = Options.of("id", "name", "avatar", "backdrop", "desc",
        "type", "video_ids", "book_ids")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This single delegate is shared by every String property (name, cover, backdrop, desc), not
     * only name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * The element type is boxed Long because a List type argument cannot be primitive, and the
     * same adapter serves both video_ids and book_ids.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "videoIds")

    // Cached synthetic constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<SeriesBody>? = null

    /**
     * An explicit JSON null for any key throws from unexpectedNull, unknown keys are skipped, a
     * repeated key keeps its last value, and an absent required key throws from missingProperty
     * only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): SeriesBody {
        // Nullable locals keep "not seen" apart from a real value, which is how absent required
        // keys are detected after the loop.
        var id: Long? = null
        var name: String? = null
        var cover: String? = null
        var backdrop: String? = null
        var desc: String? = null
        var type: Int? = null
        var videoIds: List<Long>? = null
        var bookIds: List<Long>? = null
        // Each cleared bit marks a property with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both name and value leaves the reader positioned at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                    "name", reader)
                2 -> cover = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("cover",
                    "avatar", reader)
                3 -> backdrop = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "backdrop", "backdrop", reader)
                4 -> desc = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("desc",
                    "desc", reader)
                5 -> type = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                6 -> {
                    videoIds = this.listOfLongAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "videoIds", "video_ids", reader)
                    // Bit 6 matches videoIds as the seventh constructor parameter, and clearing it
                    // tells the defaults constructor to use the value read here.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    bookIds = this.listOfLongAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bookIds", "book_ids", reader)
                    // Bit 7 matches bookIds, the eighth parameter.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 6 and 7 are ever cleared, so 0xffffff3f means both lists were read and the
        // plain constructor can be used; the casts below hold because both locals were then
        // assigned non-null values, and missing required values are reported in argument order.
        if (mask0 == 0xffffff3f.toInt()) {
            return SeriesBody(
                    id = id ?: throw missingProperty("id", "id", reader),
                    name = name ?: throw missingProperty("name", "name", reader),
                    cover = cover ?: throw missingProperty("cover", "avatar", reader),
                    backdrop = backdrop ?: throw missingProperty("backdrop", "backdrop", reader),
                    desc = desc ?: throw missingProperty("desc", "desc", reader),
                    type = type ?: throw missingProperty("type", "type", reader),
                    videoIds = videoIds as List<Long>,
                    bookIds = bookIds as List<Long>
            )
        } else {
            // Kotlin's default-arguments constructor takes every parameter, then an Int mask where
            // a set bit means use that parameter's default, then a marker passed as null. For
            // example, if only video_ids is present the mask is 0xffffffbf, bit 7 stays set, and
            // the null passed for bookIds is replaced by its default.
            val localConstructor: Constructor<SeriesBody> = this.constructorRef
                    ?: SeriesBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching means the reflective lookup normally runs only once; @Volatile
                        // makes the stored reference visible to other threads, and a race between
                        // threads only repeats the lookup.
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    name ?: throw missingProperty("name", "name", reader),
                    cover ?: throw missingProperty("cover", "avatar", reader),
                    backdrop ?: throw missingProperty("backdrop", "backdrop", reader),
                    desc ?: throw missingProperty("desc", "desc", reader),
                    type ?: throw missingProperty("type", "type", reader),
                    videoIds,
                    bookIds,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all eight keys on every call, defaulted lists included, and a null value throws
     * IllegalArgumentException from requireNotNull.
     */
    override fun toJson(writer: JsonWriter, value: SeriesBody?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value.cover)
        writer.name("backdrop")
        this.stringAdapter.toJson(writer, value.backdrop)
        writer.name("desc")
        this.stringAdapter.toJson(writer, value.desc)
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("video_ids")
        this.listOfLongAdapter.toJson(writer,value.videoIds)
        writer.name("book_ids")
        this.listOfLongAdapter.toJson(writer, value.bookIds)
        writer.endObject()
    }

    /**
     * A capacity of 32 is the exact length of GeneratedJsonAdapter(SeriesBody): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SeriesBody").append(')')
    }
}
