/*
 * Converts IdPagingBody to and from a JSON object whose keys match its property names, except
 * filterMe, which uses "filter_me". fromJson reads the object once. It maps each key to an index
 * through options and stores the value in a local, and for query, sort, status and filterMe it
 * also clears a bit in mask0. After the closing brace, the mask picks one of two paths: a direct
 * constructor call when all four were read, or a reflective call to the defaults-aware
 * constructor, which is looked up once and kept in cachedConstructor. toJson always writes all
 * seven keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IdPagingBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdPagingBody>() {
    /**
     * Option order fixes the index returned by selectName. Case 0 is "id" and case 6 is "filter_me", so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "page",
        "limit",
        "query",
        "sort",
        "status",
        "filter_me",
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    /**
     * Shared by page, limit and status, since all three map to a primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "page"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "query"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "filterMe"
    )

    /**
     * 34 is the exact length of the built text: 21 characters of "GeneratedJsonAdapter(", 12 of
     * "IdPagingBody" and 1 for ")".
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("IdPagingBody").append(')')
    }

    @Volatile
    private var cachedConstructor: Constructor<IdPagingBody>? = null

    public override fun fromJson(reader: JsonReader): IdPagingBody {
        var id: Long? = null
        var page: Int? = null
        var limit: Int? = null
        var query: String? = null
        var sort: String? = null
        // status and filterMe start as 0 and false so they are non-null. When their mask bits stay
        // set, the defaults-aware constructor uses the declared defaults instead of these values.
        var status: Int? = 0
        var filterMe: Boolean? = false
        // A cleared bit marks a parameter with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a JSON null is rejected instead
                // of being stored.
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                }
                1 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "page", "page", reader)
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limit", "limit", reader)
                }
                3 -> {
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "query", "query", reader)
                    // Bit 3 matches query's position as the fourth constructor parameter. Bits 0
                    // to 2 line up with id, page and limit, which this code never clears.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sort", "sort", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    filterMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "filterMe", "filter_me", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 (0x78) cleared, so it matches only when all four
        // optional keys were read. For example, a body with only id, page, limit and query leaves
        // mask0 at 0xfffffff7 and takes the reflective path below.
        if (mask0 == 0xffffff87.toInt()) {
            // Non-default constructor optimization
            @Suppress("UNCHECKED_CAST")
            return IdPagingBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                query = query as String,
                sort = sort as String,
                status = status as Int,
                filterMe = filterMe as Boolean
            )
        }
        // The parameter list must match IdPagingBody's defaults-aware constructor exactly: the
        // seven property types in declaration order, then the int mask, then the marker. Any
        // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<IdPagingBody> = this.cachedConstructor ?:
                IdPagingBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
        }
        // id, page and limit are required on both paths, so a missing one fails before any
        // instance is built.
        val checkedId = id ?: throw Util.missingProperty("id", "id", reader)
        val checkedPage = page ?: throw Util.missingProperty("page", "page", reader)
        val checkedLimit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        // For each bit still set, the constructor uses the default in place of the null or
        // placeholder local passed here.
        return localConstructor.newInstance(
            checkedId,
            checkedPage,
            checkedLimit,
            query,
            sort,
            status,
            filterMe,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IdPagingBody?) {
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
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        // filterMe goes out as "filter_me", the key fromJson reads at index 6, so the output
        // parses back.
        writer.name("filter_me")
        booleanAdapter.toJson(writer, value_.filterMe)
        writer.endObject()
    }
}
