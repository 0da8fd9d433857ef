/*
 * Converts between JSON objects and ApiStatisticDataItem, one calendar entry at a time. The
 * constructor resolves one Moshi adapter each for Long, String, Int and Boolean, and every field
 * is read and written through the adapter of its type. fromJson gathers each recognised key into a
 * local variable and builds the item at the end. toJson writes all thirteen keys in the same order
 * as the options list. No state is kept between calls apart from these adapter lookups.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStatisticDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStatisticDataItem>() {
    /**
     * The index of each name here is what selectName returns in fromJson, from 0 for id up to 12
     * for completed. Reordering or inserting a name without renumbering the when branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "resource_id", "title", "avatar", "platform", "country", "type", "rating", "rating_point", "date_at", "start_time", "end_time", "completed")

    /**
     * The javaObjectType form requests boxed java.lang.Long, whose standard adapter accepts JSON
     * null. The same instance reads both id and resource_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This adapter is shared by type, rating, rating_point, start_time and end_time. A number that
     * cannot be held exactly in an Int makes the read throw, for example 1.5 or 3000000000.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")
    /**
     * Only JSON true, false or null are accepted for completed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "completed")

    override fun toString(): String = "GeneratedJsonAdapter(ApiStatisticDataItem)"

    /**
     * A key that is absent leaves its field null, and a key that repeats keeps its last value.
     * date_at stays a raw string, and nothing here parses it as a date.
     */
    override fun fromJson(reader: JsonReader): ApiStatisticDataItem {
        var id: Long? = null
        var resourceId: Long? = null
        var title: String? = null
        var avatar: String? = null
        var platform: String? = null
        var country: String? = null
        var type: Int? = null
        var rating: Int? = null
        var ratingPoint: Int? = null
        var dateAt: String? = null
        var startTime: Int? = null
        var endTime: Int? = null
        var completed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The when statement has no else branch. selectName can only return -1 or an index
            // from 0 to 12, and each of those has a branch.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> resourceId = nullableLongAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                4 -> platform = nullableStringAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableIntAdapter.fromJson(reader)
                7 -> rating = nullableIntAdapter.fromJson(reader)
                8 -> ratingPoint = nullableIntAdapter.fromJson(reader)
                9 -> dateAt = nullableStringAdapter.fromJson(reader)
                10 -> startTime = nullableIntAdapter.fromJson(reader)
                11 -> endTime = nullableIntAdapter.fromJson(reader)
                12 -> completed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiStatisticDataItem(
            id = id,
            resourceId = resourceId,
            title = title,
            avatar = avatar,
            platform = platform,
            country = country,
            type = type,
            rating = rating,
            ratingPoint = ratingPoint,
            dateAt = dateAt,
            startTime = startTime,
            endTime = endTime,
            completed = completed
        )
    }

    /**
     * Throws if the value itself is null. The literal names written below must match the options
     * list, or the output would not read back into the same fields.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStatisticDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("resource_id")
        nullableLongAdapter.toJson(writer, value_.resourceId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("rating_point")
        nullableIntAdapter.toJson(writer, value_.ratingPoint)
        writer.name("date_at")
        nullableStringAdapter.toJson(writer, value_.dateAt)
        writer.name("start_time")
        nullableIntAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableIntAdapter.toJson(writer, value_.endTime)
        writer.name("completed")
        nullableBooleanAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }
}
