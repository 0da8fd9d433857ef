/*
 * Converts ReadingTimeBody to and from a JSON object with thirteen keys. fromJson reads the keys
 * in any order into nullable locals through four shared adapters, for long, String, int and
 * boolean. It skips unknown keys and throws on a JSON null. After the object closes, it also
 * throws on any missing key. The class has no default parameters, so there is no mask or
 * reflective constructor, and the primary constructor is called directly. toJson writes all
 * thirteen keys in declaration order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATED_ANNOTATION", "DEPRECATION", "ArrayInDataClass")
internal class ReadingTimeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReadingTimeBody>() {

    /**
     * Positions give selectName's indexes 0 to 12, matching the when branches and the locals
     * result0 to result12. date_at sits at index 2 and feeds startDateAt.
     */
    private val options_: JsonReader.Options = JsonReader.Options.of("id",
            "book_id",
            "date_at",
            "end_date_at",
            "start_time",
            "end_time",
            "progress_page",
            "progress_total_pages",
            "progress_custom",
            "progress_custom_percent",
            "status",
            "review",
            "sync")

    /**
     * Shared by id and book_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Shared by date_at, end_date_at, progress_custom and review.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startDateAt")

    /**
     * Shared by the six int keys: start_time, end_time, progress_page, progress_total_pages,
     * progress_custom_percent and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "startTime")

    /**
     * Used only for sync.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sync")

    /**
     * Every key is required. Key order in the JSON does not matter, and if a key repeats, the last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): ReadingTimeBody {
        // Null marks a key not yet seen. Each local becomes non-null only after a successful
        // non-null read.
        var result0: Long? = null
        var result1: Long? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Int? = null
        var result5: Int? = null
        var result6: Int? = null
        var result7: Int? = null
        var result8: String? = null
        var result9: Int? = null
        var result10: Int? = null
        var result11: String? = null
        var result12: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not listed in options_.
            when (reader.selectName(options_)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
// id
                    result0 = longAdapter.fromJson(reader)
                    if (result0 == null) {
                        // A JSON null throws immediately; it is never stored and later reported as
                        // missing.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
// bookId
                    result1 = longAdapter.fromJson(reader)
                    if (result1 == null) {
                        // The error reports the property bookId together with its JSON key
                        // book_id.
                        throw Util.unexpectedNull("bookId", "book_id", reader)
                    }
                }
                2 -> {
// startDateAt
                    result2 = stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        // The error ties startDateAt to the key date_at, which differs from the
                        // property name.
                        throw Util.unexpectedNull("startDateAt", "date_at", reader)
                    }
                }
                3 -> {
// endDateAt
                    result3 = stringAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("endDateAt", "end_date_at", reader)
                    }
                }
                4 -> {
// startTime
                    result4 = intAdapter.fromJson(reader)
                    if (result4 == null) {
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }
                }
                5 -> {
// endTime
                    result5 = intAdapter.fromJson(reader)
                    if (result5 == null) {
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                    }
                }
                6 -> {
// progressPage
                    result6 = intAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("progressPage", "progress_page", reader)
                    }
                }
                7 -> {
// progressTotalPages
                    result7 = intAdapter.fromJson(reader)
                    if (result7 == null) {
                        // Like every other key here, progress_total_pages accepts no null even
                        // though the other progress values come from separate keys.
                        throw Util.unexpectedNull("progressTotalPages", "progress_total_pages", reader)
                    }
                }
                8 -> {
// progressCustom
                    result8 = stringAdapter.fromJson(reader)
                    if (result8 == null) {
                        throw Util.unexpectedNull("progressCustom", "progress_custom", reader)
                    }
                }
                9 -> {
// progressCustomPercent
                    result9 = intAdapter.fromJson(reader)
                    if (result9 == null) {
                        throw Util.unexpectedNull("progressCustomPercent", "progress_custom_percent", reader)
                    }
                }
                10 -> {
// status
                    result10 = intAdapter.fromJson(reader)
                    if (result10 == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                11 -> {
// review
                    result11 = stringAdapter.fromJson(reader)
                    if (result11 == null) {
                        throw Util.unexpectedNull("review", "review", reader)
                    }
                }
                12 -> {
// sync
                    result12 = booleanAdapter.fromJson(reader)
                    if (result12 == null) {
                        // sync must be a JSON boolean; a null is rejected like every other key.
                        throw Util.unexpectedNull("sync", "sync", reader)
                    }
                }
            }
        }
        // The object is closed before missing keys are checked, so every key in it is consumed
        // first.
        reader.endObject()
        // Each ?: throws missingProperty for the first absent key in parameter order. For example,
        // an object lacking both status and review reports status.
        return ReadingTimeBody(id = result0 ?: throw Util.missingProperty("id", "id", reader), bookId =
                result1 ?: throw Util.missingProperty("bookId", "book_id", reader), startDateAt = result2 ?: throw Util.missingProperty("startDateAt",
                "date_at", reader), endDateAt = result3 ?: throw Util.missingProperty("endDateAt", "end_date_at",
                reader), startTime = result4 ?: throw Util.missingProperty("startTime", "start_time", reader), endTime =
                result5 ?: throw Util.missingProperty("endTime", "end_time", reader), progressPage = result6 ?:
                throw Util.missingProperty("progressPage", "progress_page", reader), progressTotalPages = result7 ?:
                throw Util.missingProperty("progressTotalPages", "progress_total_pages", reader), progressCustom =
                result8 ?: throw Util.missingProperty("progressCustom", "progress_custom", reader), progressCustomPercent =
                result9 ?: throw Util.missingProperty("progressCustomPercent", "progress_custom_percent", reader),
                status = result10 ?: throw Util.missingProperty("status", "status", reader), review = result11 ?:
                throw Util.missingProperty("review", "review", reader), sync = result12 ?: throw Util.missingProperty("sync", "sync", reader))
    }

    /**
     * Writes all thirteen keys in declaration order; startDateAt goes out under the key date_at.
     */
    override fun toJson(writer: JsonWriter, value: ReadingTimeBody?) {
        // A null value throws; callers that need nulls must wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("book_id")
        longAdapter.toJson(writer, value.bookId)
        writer.name("date_at")
        stringAdapter.toJson(writer, value.startDateAt)
        writer.name("end_date_at")
        stringAdapter.toJson(writer, value.endDateAt)
        writer.name("start_time")
        intAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        intAdapter.toJson(writer, value.endTime)
        writer.name("progress_page")
        intAdapter.toJson(writer, value.progressPage)
        writer.name("progress_total_pages")
        intAdapter.toJson(writer, value.progressTotalPages)
        writer.name("progress_custom")
        stringAdapter.toJson(writer, value.progressCustom)
        writer.name("progress_custom_percent")
        intAdapter.toJson(writer, value.progressCustomPercent)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.name("sync")
        booleanAdapter.toJson(writer, value.sync)
        writer.endObject()
    }

    /**
     * The capacity of 37 equals the length of the description string.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ReadingTimeBody)") }
}
