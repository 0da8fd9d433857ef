/*
 * Reads and writes the UrlPagingBody JSON object with Moshi. The keys url, page and limit must be
 * present and non-null, while sort may be absent. fromJson collects the values into locals and
 * tracks in a bit mask whether sort was seen. It then either calls the constructor directly or
 * calls, by reflection, the Kotlin defaults constructor. toJson writes all four keys in a fixed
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

class UrlPagingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlPagingBody>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "page", "limit",
        "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "page")

    /**
     * Caches the reflective constructor; concurrent first calls may each look it up and store an
     * equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<UrlPagingBody>? = null

    override fun fromJson(reader: JsonReader): UrlPagingBody {
        var url: String? = null
        var page: Int? = null
        var limit: Int? = null
        var sort: String? = null
        // Every bit starts set, and a cleared bit marks a parameter read from JSON; only bit 3,
        // for sort, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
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
                    sort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sort", "sort",
                        reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their value; a repeated known key
                    // overwrites the earlier one.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with sort read, -1 and 0xfffffff7 gives 0xfffffff7, so the direct path runs and
        // sort!! cannot throw; without sort the mask stays -1 and the reflective path runs.
        return if (mask == 0xfffffff7.toInt()) {
            val localUrl = url ?: throw missingProperty("url", "url", reader)
            val localPage = page ?: throw missingProperty("page", "page", reader)
            val localLimit = limit ?: throw missingProperty("limit", "limit", reader)
            UrlPagingBody(
                page = localPage,
                limit = localLimit,
                url = localUrl,
                sort = sort!!
            )
        } else {
            // For parameters that have defaults, a set mask bit makes this constructor ignore the
            // passed value, so the null sort is replaced by its default.
            val localConstructor: Constructor<UrlPagingBody> = this.constructorRef ?:
            UrlPagingBody::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                url ?: throw missingProperty("url", "url", reader),
                page ?: throw missingProperty("page", "page", reader),
                limit ?: throw missingProperty("limit", "limit", reader),
                sort,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UrlPagingBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UrlPagingBody").append(')')
    }
}
