/*
 * Converts ApiWatchingTime values to and from a JSON object with seventeen keys, and reads every
 * field as nullable. Reading walks the object once. selectName matches each key against the
 * options table, and the matched index picks one of three shared type adapters (Long, String or
 * Int). The value goes into a local variable, and the locals are passed to the constructor at the
 * end. Writing emits all seventeen keys in the same fixed order through the same three adapters,
 * and unknown keys are skipped when reading so extra fields do not fail a read.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

@OptIn(ExperimentalStdlibApi::class)
class ApiWatchingTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiWatchingTime>() {
    /**
     * selectName returns a key's position in this list, or -1 when it is not listed, and the when
     * branches in fromJson are numbered by that position. For example, "date_at" is index 6 and so
     * fills dateAt. Reordering, inserting or removing a name shifts every later index, so the
     * branches must change with it.
     */
    private val options: Options = Options.of("id", "video_id", "video_title", "video_caption", "video_avatar", "uid", "date_at", "start_time", "end_time", "current_value", "total_value", "progress_type", "progress_title", "review", "status", "supplement_minute", "ticket_id")

    /**
     * One adapter serves the four Long fields id, video_id, uid and ticket_id; javaObjectType asks
     * for the boxed Long so the adapter's type admits null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by the six String fields, from video_title to review; the name argument says
     * videoTitle, but nothing ties the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(), "videoTitle")

    /**
     * Shared by the seven Int fields: start_time, end_time, current_value, total_value,
     * progress_type, status and supplement_minute.
     */
    private val integerAdapter: JsonAdapter<Int?>  = moshi.adapter(Int::class.javaObjectType, emptySet(), "startTime")

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ApiWatchingTime {
        // The next token must be an object start; an array or scalar here makes the reader throw
        // before any field is read.
        reader.beginObject()
          // Every local starts null, so a key missing from the input reaches the constructor as
          // null; if a key appears twice, the later assignment overwrites the earlier one.
          var id: Long? = null
          var videoId: Long? = null
          var videoTitle: String? = null
          var videoCaption: String? = null
          var videoAvatar: String? = null
          var uid: Long? = null
          var dateAt: String? = null
          var startTime: Int? = null
          var endTime: Int? = null
          var currentValue: Int? = null
          var totalValue: Int? = null
          var progressType: Int? = null
          var progressTitle: String? = null
          var review: String? = null
          var status: Int? = null
          var supplementMinute: Int? = null
          var ticketId: Long? = null
          while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
              0 ->
          id  = this@ApiWatchingTimeJsonAdapter.longAdapter.fromJson(reader)

              1 ->
          videoId  = this@ApiWatchingTimeJsonAdapter.longAdapter.fromJson(reader)

              2 ->
          videoTitle  = this@ApiWatchingTimeJsonAdapter.stringAdapter.fromJson(reader)

              3 ->
          videoCaption  = this@ApiWatchingTimeJsonAdapter.stringAdapter.fromJson(reader)

              4 ->
          videoAvatar  = this@ApiWatchingTimeJsonAdapter.stringAdapter.fromJson(reader)

              5 ->
          uid  = this@ApiWatchingTimeJsonAdapter.longAdapter.fromJson(reader)

              6 ->
          dateAt  = this@ApiWatchingTimeJsonAdapter.stringAdapter.fromJson(reader)

              7 ->
          startTime  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              8 ->
          endTime  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              9 ->
          currentValue  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              10 ->
          totalValue  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              11 ->
          progressType  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              12 ->
          progressTitle  = this@ApiWatchingTimeJsonAdapter.stringAdapter.fromJson(reader)

              13 ->
          review  = this@ApiWatchingTimeJsonAdapter.stringAdapter.fromJson(reader)

              14 ->
          status  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              15 ->
          supplementMinute  = this@ApiWatchingTimeJsonAdapter.integerAdapter.fromJson(reader)

              16 ->
          ticketId  = this@ApiWatchingTimeJsonAdapter.longAdapter.fromJson(reader)

              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Dropping both the unmatched name and its whole value, nested content included,
                // leaves the reader at the next key.
                reader.skipValue()
              }
            }
          }
          // Reached only after hasNext reports no more names; it consumes the closing brace.
          reader.endObject()
          // All seventeen locals are passed by name without null checks, so no key is required.
          return ApiWatchingTime(
              id = id,
              videoId = videoId,
              videoTitle = videoTitle,
              videoCaption = videoCaption,
              videoAvatar = videoAvatar,
              uid = uid,
              dateAt = dateAt,
              startTime = startTime,
              endTime = endTime,
              currentValue = currentValue,
              totalValue = totalValue,
              progressType = progressType,
              progressTitle = progressTitle,
              review = review,
              status = status,
              supplementMinute = supplementMinute,
              ticketId = ticketId
          )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: ApiWatchingTime?) {
        // A null top-level value throws rather than writing JSON null; the nullSafe() wrapper
        // handles null before this method is reached.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order with the same spellings fromJson matches, so output
        // read back maps each key to the same field.
        writer.name("id")
        this@ApiWatchingTimeJsonAdapter.longAdapter.toJson(writer, value_.id)

        writer.name("video_id")
        this@ApiWatchingTimeJsonAdapter.longAdapter.toJson(writer, value_.videoId)

        writer.name("video_title")
        this@ApiWatchingTimeJsonAdapter.stringAdapter.toJson(writer, value_.videoTitle)

        writer.name("video_caption")
        this@ApiWatchingTimeJsonAdapter.stringAdapter.toJson(writer, value_.videoCaption)

        writer.name("video_avatar")
        this@ApiWatchingTimeJsonAdapter.stringAdapter.toJson(writer, value_.videoAvatar)

        writer.name("uid")
        this@ApiWatchingTimeJsonAdapter.longAdapter.toJson(writer, value_.uid)

        writer.name("date_at")
        this@ApiWatchingTimeJsonAdapter.stringAdapter.toJson(writer, value_.dateAt)

        writer.name("start_time")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.startTime)

        writer.name("end_time")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.endTime)

        writer.name("current_value")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.currentValue)

        writer.name("total_value")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.totalValue)

        writer.name("progress_type")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.progressType)

        writer.name("progress_title")
        this@ApiWatchingTimeJsonAdapter.stringAdapter.toJson(writer, value_.progressTitle)

        writer.name("review")
        this@ApiWatchingTimeJsonAdapter.stringAdapter.toJson(writer, value_.review)

        writer.name("status")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.status)

        writer.name("supplement_minute")
        this@ApiWatchingTimeJsonAdapter.integerAdapter.toJson(writer, value_.supplementMinute)

        writer.name("ticket_id")
        this@ApiWatchingTimeJsonAdapter.longAdapter.toJson(writer, value_.ticketId)

        writer.endObject()
    }

    /**
     * Capacity 37 fits the label exactly: 21 characters of prefix, 15 for ApiWatchingTime and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiWatchingTime").append(')')
    }
}
