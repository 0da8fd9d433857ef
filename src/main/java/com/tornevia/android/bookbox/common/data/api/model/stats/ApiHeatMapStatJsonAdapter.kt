/*
 * Converts ApiHeatMapStat to and from a JSON object with a required "date" and four optional
 * snake_case level keys. One boxed-Int adapter serves all four levels, so a change to how one
 * level is parsed applies to all of them. fromJson fills locals by option index, skips unknown
 * keys and builds the result after endObject. toJson writes the same five keys in options order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiHeatMapStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiHeatMapStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "activity_level",
        "watching_level", "completed_level", "content_level")

    private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    /**
     * The boxed Int type lets a JSON null come back as null for every level field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "activityLevel")

    override fun fromJson(reader: JsonReader): ApiHeatMapStat {
        var date0: String? = null
        var activityLevel1: Int? = null
        var watchingLevel2: Int? = null
        var completedLevel3: Int? = null
        var contentLevel4: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date0 = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                // Levels are not checked, so an absent key and a null key both leave the level
                // null. For example, {"date":"d","activity_level":2} yields activityLevel 2 and
                // the other three null.
                1 -> activityLevel1 = integerAdapter.fromJson(reader)
                2 -> watchingLevel2 = integerAdapter.fromJson(reader)
                3 -> completedLevel3 = integerAdapter.fromJson(reader)
                4 -> contentLevel4 = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiHeatMapStat(
            date = date0 ?: throw Util.missingProperty("date", "date", reader),
            activityLevel = activityLevel1,
            watchingLevel = watchingLevel2,
            completedLevel = completedLevel3,
            contentLevel = contentLevel4
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiHeatMapStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("activity_level")
        integerAdapter.toJson(writer, value_.activityLevel)
        writer.name("watching_level")
        integerAdapter.toJson(writer, value_.watchingLevel)
        writer.name("completed_level")
        integerAdapter.toJson(writer, value_.completedLevel)
        writer.name("content_level")
        integerAdapter.toJson(writer, value_.contentLevel)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiHeatMapStat").append(')') }
}
