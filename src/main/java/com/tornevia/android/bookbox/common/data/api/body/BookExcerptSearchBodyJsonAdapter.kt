/*
 * Converts BookExcerptSearchBody to and from JSON with Moshi, reading six known keys and skipping
 * any others. fromJson collects values in locals and a bitmask while scanning the object. It then
 * builds the object with the normal constructor when every defaulted key arrived. Otherwise it
 * uses Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson
 * always writes all six keys in a fixed order.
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

class BookExcerptSearchBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookExcerptSearchBody>() {

    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson; the JSON key chapter_index feeds chapterIndex.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page", "limit", "query", "sort", "chapter_index")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One Int adapter serves both page and limit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    /**
     * Shared by query, sort and chapterIndex; a JSON null for any of them is rejected in fromJson
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

    /**
     * Holds the reflective constructor after its first lookup; concurrent first calls may each
     * look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<BookExcerptSearchBody>? = null

    override fun fromJson(reader: JsonReader): BookExcerptSearchBody {
        // Required fields start null so that an absent key can be told apart from a value read,
        // and reported by missingProperty.
        var id: Long? = null
        var page: Int? = null
        var limit: Int? = null
        // Defaulted fields start at their declared defaults; on the reflective path a still-set
        // mask bit makes the constructor apply its own default instead.
        var query: String = ""
        var sort: String = ""
        var chapterIndex: String = ""
        // Bit n stands for constructor parameter n; all bits start set, and reading query, sort or
        // chapter_index clears bit 3, 4 or 5.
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
                    // A present key holding JSON null throws here; a repeated key is read again
                    // and the last value wins.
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
                    chapterIndex = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chapterIndex",
                        "chapter_index", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so equality means all three defaulted
        // keys were read. Example: only query present leaves 0xfffffff7, which takes the else
        // branch with sort and chapterIndex defaulted.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are present.
            return BookExcerptSearchBody(
                id = id ?: throw missingProperty("id", "id", reader),
                page = page ?: throw missingProperty("page", "page", reader),
                limit = limit ?: throw missingProperty("limit", "limit", reader),
                query = query,
                sort = sort,
                chapterIndex = chapterIndex,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BookExcerptSearchBody> =
                this.constructorRef ?:
                BookExcerptSearchBody::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it
                }
            // Absent required fields still throw; the set bits in mask0 pick which parameters take
            // defaults (bits 0 to 2 stay set but those parameters have none), and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                page ?: throw missingProperty("page", "page", reader),
                limit ?: throw missingProperty("limit", "limit", reader),
                query,
                sort,
                chapterIndex,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BookExcerptSearchBody?) {
        // Null is refused; wrapping this adapter with nullSafe() is how null gets written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields equal to their defaults are still written, so the output always carries every
        // key.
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
        writer.name("chapter_index")
        stringAdapter.toJson(writer, value.chapterIndex)
        writer.endObject()
    }

    /**
     * 43 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BookExcerptSearchBody").append(')')
    }
}
