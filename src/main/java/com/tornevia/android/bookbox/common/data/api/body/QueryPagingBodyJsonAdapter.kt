/*
 * Converts QueryPagingBody to and from JSON with the keys query, page, limit, sort and filter_me.
 * fromJson accepts the keys in any order and skips unknown ones. It throws on a JSON null or a
 * missing required key. A bit mask records which of the two defaulted properties, sort and
 * filterMe, were read. When both were read it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that fills in the defaults. toJson always writes all five keys.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_ANNOTATION", "DEPRECATION", "ArrayInDataClass")
internal class QueryPagingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<QueryPagingBody>() {

    /**
     * Positions fix selectName's results: 0 query, 1 page, 2 limit, 3 sort, 4 filter_me. These
     * must stay in step with the when branches.
     */
    private val options_: JsonReader.Options = JsonReader.Options.of("query",
            "page",
            "limit",
            "sort",
            "filter_me")

    /**
     * Shared by query and sort.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    /**
     * Shared by page and limit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "page")

    /**
     * Primitive boolean adapter used only for filter_me.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "filterMe")

    /**
     * Caches the default-argument constructor after its first lookup. Later decodes that lack sort
     * or filter_me reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<QueryPagingBody>? = null

    override fun fromJson(reader: JsonReader): QueryPagingBody {
        var result0: String? = null
        var result1: Int? = null
        var result2: Int? = null
        var result3: String? = null
        // This starts as false rather than null. Its value is used only when a non-null read has
        // cleared bit 16; otherwise the constructor supplies the default.
        var result4: Boolean? = false
        // All bits start set. Bit 3 (value 8) belongs to sort and bit 4 (value 16) to filterMe. A
        // bit left set asks the constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options_, or -1 for an unlisted key. A later duplicate
            // key overwrites the earlier value.
            when (reader.selectName(options_)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
// query
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        // A JSON null fails immediately rather than being treated as absent.
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                1 -> {
// page
                    result1 = intAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }
                2 -> {
// limit
                    result2 = intAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                }
                3 -> {
// sort
                    result3 = stringAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
// Non-null value `result3` was found for `sort` mapped to property parameter `sort` with the same name, clearing bit in the mask
                    mask0 = mask0 and 8.inv()
                }
                // Reading filter_me clears bit 16. If sort was read too, the mask becomes -1 and
                // ~8 and ~16, which is 0xffffffe7.
                4 -> {
// filterMe
                    result4 = booleanAdapter.fromJson(reader)
                    if (result4 == null) {
                        // The error names both the property filterMe and the JSON key filter_me.
                        throw Util.unexpectedNull("filterMe", "filter_me", reader)
                    }
// Non-null value `result4` was found for `filter_me` mapped to property parameter `filterMe` with the same name, clearing bit in the mask
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // The constructor is called directly only when both sort and filter_me were read. For
        // example, a body with sort but no filter_me leaves the mask at 0xfffffff7. Bit 16 is
        // still set there, so that body takes the reflective path and filterMe becomes false.
        if (mask0 == 0xffffffe7.toInt()) {
            // Both !! are reached only after non-null reads cleared their bits. A missing query,
            // page or limit throws missingProperty.
            return QueryPagingBody(query = result0 ?: throw Util.missingProperty("query", "query", reader), page =
                    result1 ?: throw Util.missingProperty("page", "page", reader), limit = result2 ?: throw Util.missingProperty("limit",
                    "limit", reader), sort = result3!!, filterMe = result4!!)
        } else {
            // The lookup uses the five parameter types, then the Int mask and the marker type that
            // the default-argument constructor takes.
            val localConstructor = this.constructorRef ?:
                    QueryPagingBody::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // result3 may be null here. When bit 8 is set the constructor uses "-created" in its
            // place. The final null fills the marker parameter.
            return localConstructor.newInstance(result0 ?: throw Util.missingProperty("query", "query", reader),
                    result1 ?: throw Util.missingProperty("page", "page", reader), result2 ?: throw Util.missingProperty("limit",
                    "limit", reader), result3, result4, mask0, null)
        }
    }

    /**
     * Writes every key in a fixed order, so default values are sent explicitly, and filterMe is
     * written as filter_me.
     */
    override fun toJson(writer: JsonWriter, value: QueryPagingBody?) {
        // A null value throws; wrap the adapter with nullSafe() to write nulls.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("filter_me")
        booleanAdapter.toJson(writer, value.filterMe)
        writer.endObject()
    }

    /**
     * The capacity of 37 matches the length of the description string.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(QueryPagingBody)") }
}
