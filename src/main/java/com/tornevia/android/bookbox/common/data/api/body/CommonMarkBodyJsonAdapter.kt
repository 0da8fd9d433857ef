/*
 * Reads and writes CommonMarkBody as a JSON object of nine keys. fromJson fills nullable locals as
 * keys arrive in any order. It throws at once on a JSON null and, after endObject, on any missing
 * required key. Each of the three keys with Kotlin defaults (is_new, status_time_utc,
 * collection_ids) clears one bit of mask0 when present. If all three were present the normal
 * constructor runs; otherwise the defaults constructor, looked up once and kept in
 * constructorCache, is called with mask0 so the absent ones take their declared defaults.
 */
package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CommonMarkBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonMarkBody>() {
    /**
     * Position in this list is the number selectName returns, matched by the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "full_rating", "review",
        "tags", "status", "is_public", "is_new", "status_time_utc",
        "collection_ids"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * Serves both fullRating and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "fullRating"
    )

    /**
     * Serves both review and statusTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "review"
    )

    private val tagsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "tags"
    )

    /**
     * Serves both isPublic and isNew.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isPublic"
    )

    /**
     * Element type is the boxed Long class because list elements are objects, not primitive longs.
     */
    private val collectionIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter<List<Long>>(
        Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType
        ),
        emptySet(),
        "collectionIds"
    )

    @Volatile
    private var constructorCache: Constructor<CommonMarkBody>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommonMarkBody)"
    }

    /**
     * Required keys still missing after the loop are reported by missingProperty with both
     * property and JSON names, e.g. fullRating/full_rating.
     */
    override fun fromJson(reader: JsonReader): CommonMarkBody {
        var id: Long? = null
        var fullRating: Int? = null
        var review: String? = null
        var tags: List<String>? = null
        var status: Int? = null
        var isPublic: Boolean? = null
        // Starts as a placeholder false rather than null because the defaults constructor takes a
        // primitive boolean; when is_new is absent, bit 6 stays set and the constructor uses the
        // declared default true instead.
        var isNew: Boolean = false
        var statusTime: String? = null
        var collectionIds: List<Long>? = null
        // Bit n set means constructor parameter n takes its default; only bits 6, 7 and 8, for
        // isNew, statusTime and collectionIds, are ever cleared.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    fullRating = intAdapter.fromJson(reader)
                    if (fullRating == null) {
                        throw unexpectedNull(
                            "fullRating",
                            "full_rating",
                            reader
                        )
                    }
                }
                2 -> {
                    review = stringAdapter.fromJson(reader)
                    if (review == null) {
                        throw unexpectedNull(
                            "review",
                            "review",
                            reader
                        )
                    }
                }
                3 -> {
                    tags = tagsAdapter.fromJson(reader)
                    if (tags == null) {
                        throw unexpectedNull(
                            "tags",
                            "tags",
                            reader
                        )
                    }
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                    }
                }
                5 -> {
                    isPublic = booleanAdapter.fromJson(reader)
                    if (isPublic == null) {
                        throw unexpectedNull(
                            "isPublic",
                            "is_public",
                            reader
                        )
                    }
                }
                6 -> {
                    // Uses the elvis form because isNew is a non-null local.
                    isNew = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isNew",
                        "is_new",
                        reader
                    )
                    // Clears bit 6 (0x40) to mark isNew as supplied.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    statusTime = stringAdapter.fromJson(reader)
                    if (statusTime == null) {
                        throw unexpectedNull(
                            "statusTime",
                            "status_time_utc",
                            reader
                        )
                    }
                    // Clears bit 7 (0x80) for statusTime.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    collectionIds = collectionIdsAdapter.fromJson(reader)
                    if (collectionIds == null) {
                        throw unexpectedNull(
                            "collectionIds",
                            "collection_ids",
                            reader
                        )
                    }
                    // Clears bit 8 (0x100) for collectionIds.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe3f is -1 with bits 6, 7 and 8 (0x1c0) cleared, so it holds only when all three
        // defaulted keys were read; that is why the !! on statusTime and collectionIds below
        // cannot fail.
        if (mask0 == 0xfffffe3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommonMarkBody(
                id = id ?: throw missingProperty("id", "id", reader),
                fullRating = fullRating ?: throw missingProperty(
                    "fullRating",
                    "full_rating",
                    reader
                ),
                review = review ?: throw missingProperty("review", "review", reader),
                tags = tags ?: throw missingProperty("tags", "tags", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                isPublic = isPublic ?: throw missingProperty("isPublic", "is_public", reader),
                isNew = isNew,
                statusTime = statusTime!!,
                collectionIds = collectionIds!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var constructor: Constructor<CommonMarkBody>? = this.constructorCache
            if (constructor == null) {
                // getDeclaredConstructor needs the exact signature: the nine properties with
                // primitives for Long, Int and Boolean and erased List types, then the Int mask
                // and the DefaultConstructorMarker.
                constructor =
                    CommonMarkBody::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Stored so later calls skip the reflective lookup; a race only repeats the
                // lookup.
                this.constructorCache = constructor
            }
            // Example: JSON with only the six required keys plus is_new leaves mask0 at
            // 0xffffffbf, so statusTime and collectionIds are passed as null with bits 7 and 8 set
            // and become the empty string and the empty list.
            return constructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                fullRating ?: throw missingProperty("fullRating", "full_rating", reader),
                review ?: throw missingProperty("review", "review", reader),
                tags ?: throw missingProperty("tags", "tags", reader),
                status ?: throw missingProperty("status", "status", reader),
                isPublic ?: throw missingProperty("isPublic", "is_public", reader),
                isNew,
                statusTime,
                collectionIds,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including those equal to their defaults, so the output always carries
     * all nine keys.
     */
    override fun toJson(writer: JsonWriter, value_: CommonMarkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("full_rating")
        intAdapter.toJson(writer, value_.fullRating)
        writer.name("review")
        stringAdapter.toJson(writer, value_.review)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("is_public")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("is_new")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.name("status_time_utc")
        stringAdapter.toJson(writer, value_.statusTime)
        writer.name("collection_ids")
        collectionIdsAdapter.toJson(writer, value_.collectionIds)
        writer.endObject()
    }
}
