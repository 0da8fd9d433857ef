/*
 * Converts ApiEpStatus to and from JSON with the optional keys ep and excerpt_count. Absent or
 * null keys stay null, and unknown keys are skipped.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiEpStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiEpStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ep", "excerpt_count")

    /**
     * One boxed Int adapter serves both ep and excerptCount because both are Int?. The "ep"
     * argument only labels lookup errors.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "ep"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiEpStatus)"

    override fun fromJson(reader: JsonReader): ApiEpStatus {
        var epValue: Int? = null
        var excerptCountValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    epValue = integerAdapter.fromJson(reader)
                }

                1 -> {
                    // For example, {"excerpt_count": 4} yields ApiEpStatus(ep = null, excerptCount
                    // = 4).
                    excerptCountValue = integerAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiEpStatus(
            ep = epValue,
            excerptCount = excerptCountValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiEpStatus?) {
        // A null status is rejected here. Wrap the adapter in nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ep")
        integerAdapter.toJson(writer, value.ep)
        writer.name("excerpt_count")
        integerAdapter.toJson(writer, value.excerptCount)
        writer.endObject()
    }
}
