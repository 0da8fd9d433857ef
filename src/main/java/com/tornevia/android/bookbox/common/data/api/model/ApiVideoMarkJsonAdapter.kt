/*
 * Reads and writes ApiVideoMark as a JSON object whose keys are the snake_case forms of its
 * fields, with isPublic stored under "public". Four type adapters are fetched once from Moshi when
 * this adapter is built, and each is shared by all fields of its type. fromJson accepts names in
 * any order and routes each one by its index in options into a local variable, then builds the
 * mark from those locals. toJson writes all ten keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideoMarkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoMark>() {
    /**
     * The position of each name in this list is the number selectName returns, so it must stay
     * aligned with the branches in fromJson; swapping the first two names here would, for example,
     * send "video_id" into uid.
     */
    private val options: Options = Options.of("uid", "video_id", "status", "status_time", "review", "full_rating",
            "progress_desc", "progress_value", "created", "public")

    /**
     * One adapter serves both uid and videoId; the "uid" label does not tie it to that field.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "uid")

    /**
     * Likewise shared by status, fullRating and progressValue.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "statusTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isPublic")

    override fun toString(): String = "GeneratedJsonAdapter(ApiVideoMark)"

    override fun fromJson(reader: JsonReader): ApiVideoMark {
        reader.beginObject()
        var uid: Long? = null
        var videoId: Long? = null
        var status: Int? = null
        var statusTime: String? = null
        var review: String? = null
        var fullRating: Int? = null
        var progressDesc: String? = null
        var progressValue: Int? = null
        var created: String? = null
        var isPublic: Boolean? = null
        // Each name is matched against options: an input like {"status":2,"extra":1} sets status
        // to 2, skips "extra" and leaves the other nine fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableLongAdapter.fromJson(reader)
                1 -> videoId = nullableLongAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                3 -> statusTime = nullableStringAdapter.fromJson(reader)
                4 -> review = nullableStringAdapter.fromJson(reader)
                5 -> fullRating = nullableIntAdapter.fromJson(reader)
                6 -> progressDesc = nullableStringAdapter.fromJson(reader)
                7 -> progressValue = nullableIntAdapter.fromJson(reader)
                8 -> created = nullableStringAdapter.fromJson(reader)
                9 -> isPublic = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoMark(
                uid = uid,
                videoId = videoId,
                status = status,
                statusTime = statusTime,
                review = review,
                fullRating = fullRating,
                progressDesc = progressDesc,
                progressValue = progressValue,
                created = created,
                isPublic = isPublic
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoMark?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options, each followed by its field's value
        // through the matching shared adapter.
        writer.beginObject()
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value.uid)
        writer.name("video_id")
        nullableLongAdapter.toJson(writer, value.videoId)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("status_time")
        nullableStringAdapter.toJson(writer, value.statusTime)
        writer.name("review")
        nullableStringAdapter.toJson(writer, value.review)
        writer.name("full_rating")
        nullableIntAdapter.toJson(writer, value.fullRating)
        writer.name("progress_desc")
        nullableStringAdapter.toJson(writer, value.progressDesc)
        writer.name("progress_value")
        nullableIntAdapter.toJson(writer, value.progressValue)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("public")
        nullableBooleanAdapter.toJson(writer, value.isPublic)
        writer.endObject()
    }
}
