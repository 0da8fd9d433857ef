/*
 * Converts BookExcerptFilterBody to and from JSON while keeping its Kotlin default values.
 * fromJson reads keys in any order into locals and clears one bit of an int mask for each
 * defaulted property it sees; page and limit clear no bit and must be present. If every defaulted
 * property appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * synthetic default-argument constructor, found by reflection and cached, and passes the mask so
 * absent properties take their declared defaults. toJson always writes all eight keys, defaults
 * included.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class BookExcerptFilterBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookExcerptFilterBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "page", "limit", "query", "sort",
        "chapter_index", "has_image", "has_review"
    )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "page")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "query")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasImage")

    @Volatile
    private var constructorCache: Constructor<BookExcerptFilterBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BookExcerptFilterBody)"

    override fun fromJson(reader: JsonReader): BookExcerptFilterBody {
        // The starting values for id, hasImage and hasReview only fill the primitive slots. While
        // their mask bit stays set, the constructor ignores them and applies the declared default.
        var id: Long? = 0L
        var page: Int? = null
        var limit: Int? = null
        var query: String? = null
        var sort: String? = null
        var chapterIndex: String? = null
        var hasImage: Boolean? = false
        var hasReview: Boolean? = false
        // All bits start set, and a bit that is still set means that parameter was absent. Bits 1
        // and 2, for page and limit, are never cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    // Bit 0 is id, and query, sort, chapterIndex, hasImage and hasReview use bits
                    // 3 to 7, matching their positions in the constructor.
                    mask = mask and (1).inv()
                }
                1 -> page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit", "limit", reader)
                3 -> {
                    query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query", "query", reader)
                    mask = mask and (8).inv()
                }
                4 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sort", "sort", reader)
                    mask = mask and (16).inv()
                }
                5 -> {
                    chapterIndex = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chapterIndex", "chapter_index", reader)
                    mask = mask and (32).inv()
                }
                6 -> {
                    hasImage = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasImage", "has_image", reader)
                    mask = mask and (64).inv()
                }
                7 -> {
                    hasReview = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasReview", "has_review", reader)
                    mask = mask and (128).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask == -250) {
            return BookExcerptFilterBody(
                id = id!!,
                page = page ?: throw missingProperty("page", "page", reader),
                limit = limit ?: throw missingProperty("limit", "limit", reader),
                query = query!!,
                sort = sort!!,
                chapterIndex = chapterIndex!!,
                hasImage = hasImage!!,
                hasReview = hasReview!!
            )
        }

        // The signature is the eight property types, then the int mask and Moshi's
        // DefaultConstructorMarker class, matching the synthetic constructor Kotlin emits for
        // default arguments.
        val constructor = constructorCache ?: BookExcerptFilterBody::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        // Example: {"page":1,"limit":20,"query":"x"} leaves mask at -9, so id, sort, chapterIndex,
        // hasImage and hasReview take their defaults 0, "", "", false and false. The trailing null
        // fills the marker parameter.
        return constructor.newInstance(
            id,
            page ?: throw missingProperty("page", "page", reader),
            limit ?: throw missingProperty("limit", "limit", reader),
            query,
            sort,
            chapterIndex,
            hasImage,
            hasReview,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookExcerptFilterBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("chapter_index")
        stringAdapter.toJson(writer, value_.chapterIndex)
        writer.name("has_image")
        booleanAdapter.toJson(writer, value_.hasImage)
        writer.name("has_review")
        booleanAdapter.toJson(writer, value_.hasReview)
        writer.endObject()
    }
}
