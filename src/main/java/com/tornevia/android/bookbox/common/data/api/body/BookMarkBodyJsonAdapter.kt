/*
 * Reads and writes BookMarkBody as a JSON object through Moshi's streaming reader and writer.
 * fromJson matches each key against a prebuilt options table and fills nullable locals. It builds
 * the object only after the whole object is read, so an explicit null fails at once and a missing
 * key fails at the end. toJson writes all nine keys in declared order. Three delegate adapters for
 * Long, Int and String are obtained from the Moshi instance at construction and do the value
 * conversion for every field.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookMarkBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookMarkBody>() {

    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches 0 to 8. Reordering one without the other would put values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id", "status", "rating", "review", "progress_total_pages", "progress_page",
            "progress_custom", "progress_custom_percent", "progress_type"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * Each adapter is shared by every field of its value type. The name argument is only used to
     * identify the property in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "review")

    /**
     * The capacity 34 is the exact length of the resulting text: 21 characters for the prefix, 12
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BookMarkBody").append(')')
    }

    override fun fromJson(reader: JsonReader): BookMarkBody {
        // A null local means the key has not been seen yet. If a key appears twice, the later
        // value overwrites the earlier one.
        var id: Long? = null
        var status: Int? = null
        var rating: Int? = null
        var review: String? = null
        var progressTotalPages: Int? = null
        var progressPage: Int? = null
        var progressCustom: String? = null
        var progressCustomPercent: Int? = null
        var progressType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once through unexpectedNull, naming both the
                // Kotlin property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status",
                    "status",
                    reader
                )
                2 -> rating = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rating",
                    "rating",
                    reader
                )
                3 -> review = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "review",
                    "review",
                    reader
                )
                4 -> progressTotalPages = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "progressTotalPages",
                    "progress_total_pages",
                    reader
                )
                5 -> progressPage = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "progressPage",
                    "progress_page",
                    reader
                )
                6 -> progressCustom = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "progressCustom",
                    "progress_custom",
                    reader
                )
                7 -> progressCustomPercent = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "progressCustomPercent",
                    "progress_custom_percent",
                    reader
                )
                8 -> progressType = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "progressType",
                    "progress_type",
                    reader
                )
                -1 -> {
                    // Keys not in the options table come back as -1. Both name and value are
                    // skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the object is fully consumed. Any local still null here was
        // absent, and missingProperty throws. For example, an object without progress_type fails
        // after its other eight keys have been read.
        return BookMarkBody(
            id = id ?: throw missingProperty("id", "id", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            rating = rating ?: throw missingProperty("rating", "rating", reader),
            review = review ?: throw missingProperty("review", "review", reader),
            progressTotalPages = progressTotalPages ?: throw missingProperty(
                "progressTotalPages",
                "progress_total_pages",
                reader
            ),
            progressPage = progressPage ?: throw missingProperty(
                "progressPage",
                "progress_page",
                reader
            ),
            progressCustom = progressCustom ?: throw missingProperty(
                "progressCustom",
                "progress_custom",
                reader
            ),
            progressCustomPercent = progressCustomPercent ?: throw missingProperty(
                "progressCustomPercent",
                "progress_custom_percent",
                reader
            ),
            progressType = progressType ?: throw missingProperty(
                "progressType",
                "progress_type",
                reader
            )
        )
    }

    /**
     * Null values are rejected with a NullPointerException. Callers that may pass null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BookMarkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written unconditionally, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("review")
        stringAdapter.toJson(writer, value_.review)
        writer.name("progress_total_pages")
        intAdapter.toJson(writer, value_.progressTotalPages)
        writer.name("progress_page")
        intAdapter.toJson(writer, value_.progressPage)
        writer.name("progress_custom")
        stringAdapter.toJson(writer, value_.progressCustom)
        writer.name("progress_custom_percent")
        intAdapter.toJson(writer, value_.progressCustomPercent)
        writer.name("progress_type")
        intAdapter.toJson(writer, value_.progressType)
        writer.endObject()
    }
}
