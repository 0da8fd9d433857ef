/*
 * Converts VideoExcerptFilterBody to and from a JSON object of ten keys, of which only page and
 * limit are required. fromJson reads each present key into a local and clears that field's bit in
 * a mask. After the object ends, it calls the constructor directly if all eight defaulted keys
 * were seen. Otherwise it calls the Kotlin defaults constructor by reflection, passing the mask so
 * that absent fields get their declared defaults. toJson always writes all ten keys in a fixed
 * order.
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

class VideoExcerptFilterBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoExcerptFilterBody>() {
    /**
     * The order here sets the selectName indices used in fromJson and must stay aligned with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page", "limit", "query",
        "ep", "min_rating", "max_rating", "has_image", "has_review", "sort")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasImage")

    /**
     * Holds the defaults constructor once reflection has found it; concurrent first calls may each
     * look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<VideoExcerptFilterBody>? = null

    override fun fromJson(reader: JsonReader): VideoExcerptFilterBody {
        // Primitive locals start at placeholders rather than the class defaults, and on the
        // reflective path a set mask bit makes the constructor ignore them. Example: maxRating
        // starts at 0 here, but when max_rating is absent bit 6 stays set and the object gets 50.
        var id = 0L
        var page: Int? = null
        var limit: Int? = null
        var query: String? = null
        var ep = 0
        var minRating = 0
        var maxRating = 0
        var hasImage = false
        var hasReview = false
        var sort: String? = null
        // Bit n stands for constructor parameter n. Bits 1 and 2, for page and limit, are never
        // cleared, because those have no default and are checked separately.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page",
                        reader)
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit", "limit",
                        reader)
                }
                3 -> {
                    query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query",
                        "query", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    ep = intAdapter.fromJson(reader) ?: throw unexpectedNull("ep", "ep", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    minRating = intAdapter.fromJson(reader) ?: throw unexpectedNull("minRating",
                        "min_rating", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    maxRating = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxRating",
                        "max_rating", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    hasImage = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasImage",
                        "has_image", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    hasReview = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasReview",
                        "has_review", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sort", "sort",
                        reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their value; a repeated known key overwrites
                    // the earlier one and clears its already cleared bit again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc06 leaves only bits 1 and 2 set among the low ten, which means all eight
        // defaulted keys were read, so query!! and sort!! cannot throw. Example: with only page,
        // limit and max_rating present, the mask is 0xffffffbf and the else path runs.
        if (mask == 0xfffffc06.toInt()) {
            return VideoExcerptFilterBody(
                id = id,
                page = page ?: throw missingProperty("page", "page", reader),
                limit = limit ?: throw missingProperty("limit", "limit", reader),
                query = query!!,
                ep = ep,
                minRating = minRating,
                maxRating = maxRating,
                hasImage = hasImage,
                hasReview = hasReview,
                sort = sort!!
            )
        } else {
            // The parameter list is the ten fields, followed by the Int mask and the marker that
            // Kotlin adds to its defaults constructor.
            val localConstructor: Constructor<VideoExcerptFilterBody> =
                this.constructorRef ?:
            VideoExcerptFilterBody::class.java.getDeclaredConstructor(Long::class.java,
                Int::class.java, Int::class.java, String::class.java, Int::class.java, Int::class.java,
                Int::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are evaluated left to right, so a missing page is reported before a
            // missing limit; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                page ?: throw missingProperty("page", "page", reader),
                limit ?: throw missingProperty("limit", "limit", reader),
                query,
                ep,
                minRating,
                maxRating,
                hasImage,
                hasReview,
                sort,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoExcerptFilterBody?) {
        // Null values are rejected; wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("ep")
        intAdapter.toJson(writer, value.ep)
        writer.name("min_rating")
        intAdapter.toJson(writer, value.minRating)
        writer.name("max_rating")
        intAdapter.toJson(writer, value.maxRating)
        writer.name("has_image")
        booleanAdapter.toJson(writer, value.hasImage)
        writer.name("has_review")
        booleanAdapter.toJson(writer, value.hasReview)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    /**
     * The capacity 44 matches the length of the returned label,
     * GeneratedJsonAdapter(VideoExcerptFilterBody).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VideoExcerptFilterBody").append(')')
    }
}
