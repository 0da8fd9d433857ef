/*
 * Converts QueryMineBody to and from a JSON object with the keys target, query, page, limit and
 * sort. fromJson reads the keys in any order into nullable locals and throws on a JSON null or on
 * a missing required key. It also records in a bit mask whether sort appeared. When sort is absent
 * it builds the object through a reflective default-argument constructor, which it looks up on
 * first use and caches. toJson writes all five keys in a fixed order. The per-type adapters come
 * from the Moshi instance passed to the constructor.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass")
internal class QueryMineBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryMineBody>() {

    /**
     * The order of these names fixes the indexes that selectName returns: 0 is target and 4 is
     * sort. The when branches in fromJson depend on those numbers, so reordering this list without
     * changing them would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target",
        "query",
        "page",
        "limit",
        "sort")

    /**
     * One String adapter is shared by target, query and sort.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "target")

    /**
     * Adapter for primitive int, shared by page and limit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "page")

    @Volatile
    private var constructorRef: Constructor<QueryMineBody>? = null

    /**
     * Decodes one JSON object. target, query, page and limit are required, and sort may be absent.
     */
    override fun fromJson(reader: JsonReader): QueryMineBody {
        var result0: String? = null
        var result1: String? = null
        var result2: Int? = null
        var result3: Int? = null
        var result4: String? = null
        // All bits start set. Bit 4 (value 16) matches sort's parameter position and is cleared
        // only when sort is read. A bit that is still set tells the default constructor to use
        // "-created".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. A repeated
            // key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields do
                    // not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property throws at once. The error names both the
                    // property and the JSON key.
                    if (result0 == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                2 -> {
                    result2 = intAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                }
                4 -> {
                    // Reading sort also clears its bit: -1 and 0xffffffef leaves every bit set
                    // except 16.
                    result4 = stringAdapter.fromJson(reader)
                    if (result4 == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                    // Non-null value `result4` was found for `sort` mapped to property parameter `sort` with the same name, clearing bit in the mask
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        // Missing keys are checked only after the closing brace has been consumed.
        reader.endObject()
        // A mask of exactly 0xffffffef means sort was read, so the plain constructor can be used.
        // For example, an object with all five keys takes this branch. One without sort keeps the
        // mask at -1 and takes the reflective branch.
        if (mask0 == 0xffffffef.toInt()) {
            // result4!! cannot fail here because bit 16 is cleared only after a non-null read. Any
            // absent required key throws missingProperty.
            return QueryMineBody(
                target = result0 ?: throw Util.missingProperty("target", "target", reader),
                query = result1 ?: throw Util.missingProperty("query", "query", reader),
                page = result2 ?: throw Util.missingProperty("page", "page", reader),
                limit = result3 ?: throw Util.missingProperty("limit", "limit", reader),
                sort = result4!!
            )
        } else {
            // The signature is the five parameter types followed by an Int mask and the marker
            // type that Kotlin's default-argument constructor takes.
            val localConstructor = constructorRef
                ?: QueryMineBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // result4 is null on this path, but bit 16 is still set in mask0, so the constructor
            // substitutes "-created" for it. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("target", "target", reader),
                result1 ?: throw Util.missingProperty("query", "query", reader),
                result2 ?: throw Util.missingProperty("page", "page", reader),
                result3 ?: throw Util.missingProperty("limit", "limit", reader),
                result4, // default for parameter `sort`
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order. sort is written even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value: QueryMineBody?) {
        // A null value throws here; callers that need to write null must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the length of the fixed description string.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(QueryMineBody)")
    }
}
