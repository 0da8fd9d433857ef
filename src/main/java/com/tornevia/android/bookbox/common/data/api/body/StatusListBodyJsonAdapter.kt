/*
 * Converts StatusListBody to and from JSON with Moshi, mapping snake_case keys such as genre_id,
 * publish_year and month onto the Kotlin properties. fromJson matches each key to an index in
 * options and decodes it with one of four shared delegates into a nullable local. After the object
 * ends, it checks that all eleven required properties arrived. Only publisher and author may be
 * absent, and a bit mask tracking them decides between the plain constructor and a reflectively
 * found defaults constructor cached across calls. toJson writes all thirteen keys in declaration
 * order.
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

class StatusListBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusListBody>() {
    /**
     * Positions 0 to 12 are the branch numbers in fromJson, and the key month feeds monthRange, so
     * renaming on either side means keeping this table and those branches in step.
     */
    private val options: Options = Options.of("status", "sort", "rating", "type", "genre_id",
        "country", "tag", "publish_year", "month", "publisher", "author", "page", "limit")

    /**
     * One Int delegate serves status, type, publishYear, monthRange, page and limit; the status
     * argument does not tie it to that field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sort")

    /**
     * The element type is boxed Integer because a List type argument cannot be primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "rating")

    /**
     * Used only for genreId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "genreId")

    // Cached synthetic constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<StatusListBody>? = null

    /**
     * An explicit null for any key throws from unexpectedNull, unknown keys are skipped, and a
     * repeated key overwrites the earlier value. Absent required keys throw from missingProperty
     * once the object is fully read.
     */
    override fun fromJson(reader: JsonReader): StatusListBody {
        // Each local stays null until its key is seen, which later tells a missing required
        // property apart from one that was supplied.
        var status: Int? = null
        var sort: String? = null
        var rating: List<Int>? = null
        var type: Int? = null
        var genreId: Long? = null
        var country: String? = null
        var tag: String? = null
        var publishYear: Int? = null
        var monthRange: Int? = null
        var publisher: String? = null
        var author: String? = null
        var page: Int? = null
        var limit: Int? = null
        // Each cleared bit marks a property with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Dropping both name and value keeps the reader aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "status", reader)
                1 -> sort = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("sort",
                    "sort", reader)
                2 -> rating = this.listOfIntAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rating", "rating", reader)
                3 -> type = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("type",
                    "type", reader)
                4 -> genreId = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("genreId",
                    "genre_id", reader)
                5 -> country = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "country", "country", reader)
                6 -> tag = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("tag",
                    "tag", reader)
                7 -> publishYear = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "publishYear", "publish_year", reader)
                8 -> monthRange = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "monthRange", "month", reader)
                9 -> {
                    publisher = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "publisher", "publisher", reader)
                    // Bit 9 is publisher, the tenth constructor parameter; clearing it marks the
                    // value as supplied.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    author = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("author",
                        "author", reader)
                    // Bit 10 is author, the eleventh constructor parameter.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> page = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("page",
                    "page", reader)
                12 -> limit = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("limit",
                    "limit", reader)
            }
        }
        reader.endObject()
        // 0xfffff9ff has exactly bits 9 and 10 cleared, so both optional strings were read and the
        // casts below apply to assigned non-null values. Required values are checked in argument
        // order, so the first absent one is the property reported.
        if (mask0 == 0xfffff9ff.toInt()) {
            return StatusListBody(
                    status = status ?: throw missingProperty("status", "status", reader),
                    sort = sort ?: throw missingProperty("sort", "sort", reader),
                    rating = rating ?: throw missingProperty("rating", "rating", reader),
                    type = type ?: throw missingProperty("type", "type", reader),
                    genreId = genreId ?: throw missingProperty("genreId", "genre_id", reader),
                    country = country ?: throw missingProperty("country", "country", reader),
                    tag = tag ?: throw missingProperty("tag", "tag", reader),
                    publishYear = publishYear ?: throw missingProperty("publishYear", "publish_year",
                            reader),
                    monthRange = monthRange ?: throw missingProperty("monthRange", "month", reader),
                    publisher = publisher as String,
                    author = author as String,
                    page = page ?: throw missingProperty("page", "page", reader),
                    limit = limit ?: throw missingProperty("limit", "limit", reader)
            )
        } else {
            // The lookup signature is the thirteen parameter types in declaration order, an Int
            // mask, then the marker. For example, a body with author but no publisher gives mask
            // 0xfffffbff; bit 9 stays set, and the null passed for publisher is replaced by its
            // declared default.
            val localConstructor: Constructor<StatusListBody> = this.constructorRef
                    ?: StatusListBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored so that later decodes skip reflection; @Volatile makes the
                        // reference visible to other threads, and concurrent first calls at most
                        // repeat the lookup.
                        this.constructorRef = it
                    }
            // Required properties are still checked on this path, so a missing one throws here
            // just as it does with the plain constructor.
            return localConstructor.newInstance(
                    status ?: throw missingProperty("status", "status", reader),
                    sort ?: throw missingProperty("sort", "sort", reader),
                    rating ?: throw missingProperty("rating", "rating", reader),
                    type ?: throw missingProperty("type", "type", reader),
                    genreId ?: throw missingProperty("genreId", "genre_id", reader),
                    country ?: throw missingProperty("country", "country", reader),
                    tag ?: throw missingProperty("tag", "tag", reader),
                    publishYear ?: throw missingProperty("publishYear", "publish_year", reader),
                    monthRange ?: throw missingProperty("monthRange", "month", reader),
                    publisher,
                    author,
                    page ?: throw missingProperty("page", "page", reader),
                    limit ?: throw missingProperty("limit", "limit", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all thirteen keys in a fixed order on every call, publisher and author included even
     * when they hold defaults; a null value throws IllegalArgumentException from requireNotNull.
     */
    override fun toJson(writer: JsonWriter, value: StatusListBody?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("status")
        this.intAdapter.toJson(writer, value.status)
        writer.name("sort")
        this.stringAdapter.toJson(writer, value.sort)
        writer.name("rating")
        this.listOfIntAdapter.toJson(writer,value.rating)
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("genre_id")
        this.longAdapter.toJson(writer, value.genreId)
        writer.name("country")
        this.stringAdapter.toJson(writer,value.country)
        writer.name("tag")
        this.stringAdapter.toJson(writer, value.tag)
        writer.name("publish_year")
        this.intAdapter.toJson(writer, value.publishYear)
        writer.name("month")
        this.intAdapter.toJson(writer, value.monthRange)
        writer.name("publisher")
        this.stringAdapter.toJson(writer,value.publisher)
        writer.name("author")
        this.stringAdapter.toJson(writer,value.author)
        writer.name("page")
        this.intAdapter.toJson(writer, value.page)
        writer.name("limit")
        this.intAdapter.toJson(writer,value.limit)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length of GeneratedJsonAdapter(StatusListBody): 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StatusListBody").append(')')
    }
}
