/*
 * Converts ApiVideoDashboard to and from a JSON object with Moshi. fromJson walks the object's
 * keys and matches each one against a fixed name list. It decodes each value with one shared
 * nullable Int adapter into a local variable, then builds the data class once the object ends.
 * toJson writes the same eleven keys through that adapter, so written output reads back to an
 * equal value.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVideoDashboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideoDashboard>() {
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video_count",
        "videolist_count", "tag_count", "want_to", "watching", "completed", "paused", "cast_count",
        "director_count", "writer_count", "production_count")
    /**
     * One adapter serves all eleven fields. The boxed Int adapter returns null for a JSON null and
     * fails the read on a value that is not a whole number in Int range.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
        emptySet(), "videoCount")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiVideoDashboard"})"


    /**
     * Keys absent from the input keep their null start value, and a repeated key keeps its last
     * value. For example, {"want_to": 3, "extra": true} gives wantToCount 3, skips "extra" and
     * leaves every other count null.
     */
    override fun fromJson(reader: JsonReader): ApiVideoDashboard {
        var videoCount: Int? = null
        var videolistCount: Int? = null
        var tagCount: Int? = null
        var wantToCount: Int? = null
        var watchingCount: Int? = null
        var completedCount: Int? = null
        var pausedCount: Int? = null
        var castCount: Int? = null
        var directorCount: Int? = null
        var writerCount: Int? = null
        var productionCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index of the next name, or -1 without consuming the
            // name when it is not in the list.
            when (reader.selectName(options)) {
                0 -> videoCount = nullableIntAdapter.fromJson(reader)
                1 -> videolistCount = nullableIntAdapter.fromJson(reader)
                2 -> tagCount = nullableIntAdapter.fromJson(reader)
                3 -> wantToCount = nullableIntAdapter.fromJson(reader)
                4 -> watchingCount = nullableIntAdapter.fromJson(reader)
                5 -> completedCount = nullableIntAdapter.fromJson(reader)
                6 -> pausedCount = nullableIntAdapter.fromJson(reader)
                7 -> castCount = nullableIntAdapter.fromJson(reader)
                8 -> directorCount = nullableIntAdapter.fromJson(reader)
                9 -> writerCount = nullableIntAdapter.fromJson(reader)
                10 -> productionCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because an unmatched name is still pending;
                    // skipValue then discards the whole value, including nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoDashboard(
            videoCount = videoCount,
            videolistCount = videolistCount,
            tagCount = tagCount,
            wantToCount = wantToCount,
            watchingCount = watchingCount,
            completedCount = completedCount,
            pausedCount = pausedCount,
            castCount = castCount,
            directorCount = directorCount,
            writerCount = writerCount,
            productionCount = productionCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideoDashboard?) {
        // A null value throws instead of writing JSON null; callers that need nulls use the
        // nullSafe wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether such a pair is kept.
        writer.beginObject()
        writer.name("video_count")
        nullableIntAdapter.toJson(writer, value_.videoCount)
        writer.name("videolist_count")
        nullableIntAdapter.toJson(writer, value_.videolistCount)
        writer.name("tag_count")
        nullableIntAdapter.toJson(writer, value_.tagCount)
        writer.name("want_to")
        nullableIntAdapter.toJson(writer, value_.wantToCount)
        writer.name("watching")
        nullableIntAdapter.toJson(writer, value_.watchingCount)
        writer.name("completed")
        nullableIntAdapter.toJson(writer, value_.completedCount)
        writer.name("paused")
        nullableIntAdapter.toJson(writer, value_.pausedCount)
        writer.name("cast_count")
        nullableIntAdapter.toJson(writer, value_.castCount)
        writer.name("director_count")
        nullableIntAdapter.toJson(writer, value_.directorCount)
        writer.name("writer_count")
        nullableIntAdapter.toJson(writer, value_.writerCount)
        writer.name("production_count")
        nullableIntAdapter.toJson(writer, value_.productionCount)
        writer.endObject()
    }
}
