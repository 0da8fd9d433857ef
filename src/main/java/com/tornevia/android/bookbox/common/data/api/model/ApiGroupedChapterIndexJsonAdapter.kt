/*
 * Converts ApiGroupedChapterIndex to and from a JSON object with the keys "chapter_idx" and
 * "count". A single nullable Int adapter serves both fields. Missing keys leave their field null,
 * and unknown keys are skipped.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiGroupedChapterIndexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGroupedChapterIndex>() {
    /**
     * "chapter_idx" is index 0 and maps onto chapterIndex. Keep this order in step with the when
     * branches and with toJson.
     */
    private val options: Options = Options.of("chapter_idx", "count")

    /**
     * Uses the boxed Int type so that the fields can hold null. The "chapterIndex" argument only
     * labels the field in Moshi's lookup errors.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "chapterIndex")

    override fun fromJson(reader: JsonReader): ApiGroupedChapterIndex {
        reader.beginObject()
        var chapterIndex: Int? = null
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chapterIndex = intAdapter.fromJson(reader)
                1 -> count = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"count":7,"chapter_idx":3} gives chapterIndex 3 and count 7. {"count":7} alone
        // gives chapterIndex null.
        return ApiGroupedChapterIndex(
            chapterIndex = chapterIndex,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ApiGroupedChapterIndex?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapter_idx")
        intAdapter.toJson(writer, `value`.chapterIndex)
        writer.name("count")
        intAdapter.toJson(writer, `value`.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiGroupedChapterIndex)"
}
