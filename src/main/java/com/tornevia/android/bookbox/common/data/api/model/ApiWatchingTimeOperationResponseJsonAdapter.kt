/*
 * Maps ApiWatchingTimeOperationResponse to and from a JSON object with the keys "record" and
 * "mark". It parses no scalar fields itself. Each key's value goes to an adapter that moshi
 * supplies for ApiWatchingTime or ApiVideoMark, and the two results go into the constructor.
 * Either key may be absent and unknown keys may appear; both fields stay nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

@OptIn(ExperimentalStdlibApi::class)
class ApiWatchingTimeOperationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiWatchingTimeOperationResponse>() {
    /**
     * Index 0 selects record and index 1 selects mark in fromJson, so this order must match the
     * when branches.
     */
    private val options: Options = Options.of("record", "mark")

    /**
     * Looked up once at construction, so every read or write of a record reuses the same nested
     * adapter from this Moshi instance.
     */
    private val watchingTimeAdapter: JsonAdapter<ApiWatchingTime?> = moshi.adapter(ApiWatchingTime::class.java, emptySet(), "record")

    private val videoMarkAdapter: JsonAdapter<ApiVideoMark?> = moshi.adapter(ApiVideoMark::class.java, emptySet(), "mark")

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ApiWatchingTimeOperationResponse {
        reader.beginObject()
          var watchingTime: ApiWatchingTime? = null
          var videoMark: ApiVideoMark? = null
          while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
              0 ->
          watchingTime  = this@ApiWatchingTimeOperationResponseJsonAdapter.watchingTimeAdapter.fromJson(reader)

              1 ->
          videoMark  = this@ApiWatchingTimeOperationResponseJsonAdapter.videoMarkAdapter.fromJson(reader)

              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Unknown keys are skipped together with their values, however deeply nested, so
                // they do not fail the read.
                reader.skipValue()
              }
            }
          }
          reader.endObject()
          // A missing key leaves its field null; neither field is checked.
          return ApiWatchingTimeOperationResponse(
              record = watchingTime,
              mark = videoMark
          )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: ApiWatchingTimeOperationResponse?) {
        // Null input throws; callers writing a value that may be null need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record")
        this@ApiWatchingTimeOperationResponseJsonAdapter.watchingTimeAdapter.toJson(writer, value_.record)

        writer.name("mark")
        this@ApiWatchingTimeOperationResponseJsonAdapter.videoMarkAdapter.toJson(writer, value_.mark)

        writer.endObject()
    }

    /**
     * 54 = 21 prefix characters + 32 for ApiWatchingTimeOperationResponse + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiWatchingTimeOperationResponse").append(')')
    }
}
