/*
 * Converts between JSON objects and WatchingTimeBody. It differs from a plain generated adapter
 * because is_new has a default. fromJson tracks whether that key was read in a bit mask. It calls
 * the ordinary constructor when the key was present, and otherwise calls Kotlin's synthetic
 * defaults constructor through reflection. That reflective constructor is looked up once and
 * cached in constructorRef for later calls.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class WatchingTimeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchingTimeBody>() {
  /**
   * The index of each name here is both the when branch number and the constructor parameter
   * position. is_new is index 13, which is why bit 13 of the mask stands for it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "video_id", "date_at",
      "end_date_at", "start_time", "end_time", "current_value", "total_value", "progress_title",
      "progress_type", "status", "review", "sync", "is_new")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This single String adapter also serves endDateAt, progressTitle and review.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDateAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "sync")

  @Volatile
  private var constructorRef: Constructor<WatchingTimeBody>? = null

  /**
   * Required fields follow the same rules as other generated adapters. A JSON null throws
   * unexpectedNull, and an absent key throws missingProperty after the loop. Only is_new may be
   * omitted.
   */
  override fun fromJson(reader: JsonReader): WatchingTimeBody {
    var id: Long? = null
    var videoId: Long? = null
    var startDateAt: String? = null
    var endDateAt: String? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var currentValue: Int? = null
    var totalValue: Int? = null
    var progressTitle: String? = null
    var progressType: Int? = null
    var status: Int? = null
    var review: String? = null
    var sync: Boolean? = null
    // This initial false is what gets passed when is_new is absent, but it never reaches the
    // object. Bit 13 stays set in that case, and the defaults constructor replaces the argument
    // with the declared default true.
    var isNew: Boolean? = false
    // Bit 13 is cleared once "is_new" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> videoId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "video_id",
            reader)
        2 -> startDateAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateAt",
            "date_at", reader)
        3 -> endDateAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateAt",
            "end_date_at", reader)
        4 -> startTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "start_time", reader)
        5 -> endTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time",
            reader)
        6 -> currentValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentValue",
            "current_value", reader)
        7 -> totalValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalValue",
            "total_value", reader)
        8 -> progressTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressTitle",
            "progress_title", reader)
        9 -> progressType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressType",
            "progress_type", reader)
        10 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        11 -> review = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review", "review",
            reader)
        12 -> sync = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
        13 -> {
          isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new",
              reader)
          // -8193 is -1 with only bit 13 cleared: -1 - 8192 = -8193. A cleared bit tells the
          // defaults constructor that the caller supplied that parameter.
          mask0 = -8193
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -8193 only when is_new was read. isNew is then non-null, so the cast below
    // cannot fail, and no reflection is needed.
    if (mask0 == -8193) {
      // Every defaulted parameter was present, so the primary constructor is enough
      return WatchingTimeBody(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader),
          startDateAt = startDateAt ?: throw Util.missingProperty("startDateAt", "date_at", reader),
          endDateAt = endDateAt ?: throw Util.missingProperty("endDateAt", "end_date_at", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          currentValue = currentValue ?: throw Util.missingProperty("currentValue", "current_value",
              reader),
          totalValue = totalValue ?: throw Util.missingProperty("totalValue", "total_value", reader),
          progressTitle = progressTitle ?: throw Util.missingProperty("progressTitle", "progress_title",
              reader),
          progressType = progressType ?: throw Util.missingProperty("progressType", "progress_type",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          review = review ?: throw Util.missingProperty("review", "review", reader),
          sync = sync ?: throw Util.missingProperty("sync", "sync", reader),
          isNew = isNew as Boolean
      )
    }
    // Otherwise go through the synthetic defaults constructor so "is_new" gets its default
    val localConstructor: Constructor<WatchingTimeBody> = this.constructorRef
        ?: WatchingTimeBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor takes the 14 values, then one Int mask, then a marker passed as
    // null. For each parameter with a default, a set bit means the default is used. With mask -1
    // (is_new absent), isNew becomes true. Bits 0 to 12 are also set, but those parameters have no
    // defaults, so the passed values are kept.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        videoId ?: throw Util.missingProperty("videoId", "video_id", reader),
        startDateAt ?: throw Util.missingProperty("startDateAt", "date_at", reader),
        endDateAt ?: throw Util.missingProperty("endDateAt", "end_date_at", reader),
        startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        currentValue ?: throw Util.missingProperty("currentValue", "current_value", reader),
        totalValue ?: throw Util.missingProperty("totalValue", "total_value", reader),
        progressTitle ?: throw Util.missingProperty("progressTitle", "progress_title", reader),
        progressType ?: throw Util.missingProperty("progressType", "progress_type", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        review ?: throw Util.missingProperty("review", "review", reader),
        sync ?: throw Util.missingProperty("sync", "sync", reader),
        isNew,
        mask0,
        null
    )
  }

  /**
   * is_new is always written, so a round trip through fromJson keeps the stored value rather than
   * falling back to the default true.
   */
  override fun toJson(writer: JsonWriter, value_: WatchingTimeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("video_id")
    longAdapter.toJson(writer, value_.videoId)
    writer.name("date_at")
    stringAdapter.toJson(writer, value_.startDateAt)
    writer.name("end_date_at")
    stringAdapter.toJson(writer, value_.endDateAt)
    writer.name("start_time")
    intAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    intAdapter.toJson(writer, value_.endTime)
    writer.name("current_value")
    intAdapter.toJson(writer, value_.currentValue)
    writer.name("total_value")
    intAdapter.toJson(writer, value_.totalValue)
    writer.name("progress_title")
    stringAdapter.toJson(writer, value_.progressTitle)
    writer.name("progress_type")
    intAdapter.toJson(writer, value_.progressType)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("review")
    stringAdapter.toJson(writer, value_.review)
    writer.name("sync")
    booleanAdapter.toJson(writer, value_.sync)
    writer.name("is_new")
    booleanAdapter.toJson(writer, value_.isNew)
    writer.endObject()
  }

  /**
   * The capacity 38 is exact: 21 characters for "GeneratedJsonAdapter(", 16 for the class name and
   * 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WatchingTimeBody").append(')')
  }
}
