/*
 * Reads and writes BindTmdbBody as a JSON object with the keys video_id, tmdb_id and
 * season_number. fromJson accepts the keys in any order and skips unknown ones. It throws if any
 * of the three is null or absent, since none has a default. toJson always emits all three keys in
 * a fixed order. Both Long properties go through the single videoIdAdapter, so a change to that
 * adapter affects tmdb_id as well.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BindTmdbBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BindTmdbBody>() {

    /**
     * Positions 0, 1 and 2 here are the selectName results matched in fromJson's when, so
     * reordering the names without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video_id", "tmdb_id", "season_number")

    private val videoIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "videoId")

    private val seasonNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "seasonNumber")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BindTmdbBody" + ")"
    }

    override fun fromJson(reader: JsonReader): BindTmdbBody {
        var localVideoId: Long? = null
        var localTmdbId: Long? = null
        var localSeasonNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localVideoId = videoIdAdapter.fromJson(reader)
                    ?: throw unexpectedNull("videoId", "video_id", reader)
                1 -> localTmdbId = videoIdAdapter.fromJson(reader)
                    ?: throw unexpectedNull("tmdbId", "tmdb_id", reader)
                2 -> localSeasonNumber = seasonNumberAdapter.fromJson(reader)
                    ?: throw unexpectedNull("seasonNumber", "season_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run only after endObject, so an absent key is reported once
        // the whole object has been consumed.
        return BindTmdbBody(
            videoId = localVideoId ?: throw missingProperty("videoId", "video_id", reader),
            tmdbId = localTmdbId ?: throw missingProperty("tmdbId", "tmdb_id", reader),
            seasonNumber = localSeasonNumber ?: throw missingProperty("seasonNumber", "season_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindTmdbBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video_id")
        videoIdAdapter.toJson(writer, value_.videoId)
        writer.name("tmdb_id")
        videoIdAdapter.toJson(writer, value_.tmdbId)
        writer.name("season_number")
        seasonNumberAdapter.toJson(writer, value_.seasonNumber)
        writer.endObject()
    }
}
