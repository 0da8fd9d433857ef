/*
 * Reads and writes VideoExcerptQueryBody as JSON through Moshi, matching six keys and skipping
 * unknown ones. While scanning, fromJson keeps each value in a local and records read defaulted
 * keys by clearing bits in a mask. A fully populated object goes through the plain constructor.
 * Any missing defaulted key routes construction through Kotlin's defaults constructor, looked up
 * reflectively once and kept in constructorRef. toJson emits every field unconditionally.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VideoExcerptQueryBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoExcerptQueryBody>() {

    /**
     * Positions in this list are the numbers matched by the when in fromJson, so reordering names
     * requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page", "limit", "query", "sort", "ep")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Reused for page, limit and ep alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    /**
     * A JSON null for query or sort is refused in fromJson, not passed through.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

    /**
     * Filled on the first reflective construction; concurrent first calls may each store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VideoExcerptQueryBody>? = null

    override fun fromJson(reader: JsonReader): VideoExcerptQueryBody {
        // Null here marks a required key not yet seen, which later triggers missingProperty.
        var id: Long? = null
        var page: Int? = null
        var limit: Int? = null
        var query: String = ""
        var sort: String = ""
        // ep begins at its default of 0, which the reflective path overrides with the
        // constructor's own default while bit 5 is set.
        var ep: Int = 0
        // Bits 3, 4 and 5 correspond to query, sort and ep; each starts set and is cleared when
        // its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Explicit null throws unexpectedNull; duplicate keys overwrite, so the last
                    // occurrence counts.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit", "limit", reader)
                }
                3 -> {
                    query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query", "query", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ep = intAdapter.fromJson(reader) ?: throw unexpectedNull("ep", "ep", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means bits 3 to 5 are all cleared. Example: JSON holding only ep leaves
        // 0xffffffdf, so sort and query fall back to their empty defaults via the reflective
        // constructor.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are present.
            return VideoExcerptQueryBody(
                id = id ?: throw missingProperty("id", "id", reader),
                page = page ?: throw missingProperty("page", "page", reader),
                limit = limit ?: throw missingProperty("limit", "limit", reader),
                query = query,
                sort = sort,
                ep = ep,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VideoExcerptQueryBody> =
                this.constructorRef ?:
                VideoExcerptQueryBody::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it
                }
            // The mask argument tells the defaults constructor which parameters to default;
            // required ones still throw when absent, and the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                page ?: throw missingProperty("page", "page", reader),
                limit ?: throw missingProperty("limit", "limit", reader),
                query,
                sort,
                ep,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoExcerptQueryBody?) {
        // Only non-null values are written; nullSafe() wraps this adapter to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, including default values such as ep = 0.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("ep")
        intAdapter.toJson(writer, value.ep)
        writer.endObject()
    }

    /**
     * The 43 passed here only sizes the builder initially.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VideoExcerptQueryBody").append(')')
    }
}
