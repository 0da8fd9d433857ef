/*
 * Converts StatsBV to and from a flat JSON object of twelve keys. Five adapters, fetched from
 * Moshi once at construction, cover the types: one Long, one Int used by five fields, one String
 * used by four, one Status and one Float. fromJson reads each value into a nullable local by the
 * index that selectName returns and skips unknown keys. After endObject it builds StatsBV,
 * throwing for any key that was null or absent. toJson writes all twelve keys in declaration
 * order, whatever order they arrived in.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tornevia.android.bookbox.common.domain.model.Status

public class StatsBVJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatsBV>() {
  /**
   * The position of each name is its branch number in fromJson, from id at 0 to score at 11.
   * Reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bvType", "title", "cover",
      "caption", "rating", "review", "status", "completedCount", "resurrectionDays", "duration",
      "score")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Only bvType is passed as the name, yet this adapter also reads and writes rating,
   * completedCount, resurrectionDays and duration.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "bvType")

  /**
   * This one likewise serves title, cover, caption and review.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Status goes through the adapter Moshi registers for Status, and a null result is
   * rejected.
   */
  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  /**
   * Example: keys arriving as score, id, title, with the rest present, select branches 11, 0 and 2
   * regardless of order. A key seen twice keeps its later value.
   */
  public override fun fromJson(reader: JsonReader): StatsBV {
    var id: Long? = null
    var bvType: Int? = null
    var title: String? = null
    var cover: String? = null
    var caption: String? = null
    var rating: Int? = null
    var review: String? = null
    var status: Status? = null
    var completedCount: Int? = null
    var resurrectionDays: Int? = null
    var duration: Int? = null
    var score: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bvType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bvType", "bvType",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        4 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
            "caption", reader)
        5 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        6 -> review = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review", "review",
            reader)
        7 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        8 -> completedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedCount",
            "completedCount", reader)
        9 -> resurrectionDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resurrectionDays",
            "resurrectionDays", reader)
        10 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        11 -> score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value for the next selectName to misread, so
          // both must be consumed.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the presence checks, so the whole object is consumed even when
    // construction then fails.
    reader.endObject()
    // Arguments are checked in the order written, so when several keys are missing, the error
    // names the earliest, for example id before title.
    return StatsBV(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bvType = bvType ?: throw Util.missingProperty("bvType", "bvType", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        review = review ?: throw Util.missingProperty("review", "review", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        completedCount = completedCount ?: throw Util.missingProperty("completedCount",
            "completedCount", reader),
        resurrectionDays = resurrectionDays ?: throw Util.missingProperty("resurrectionDays",
            "resurrectionDays", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StatsBV?) {
    // A null StatsBV cannot be written as JSON null here; wrap the adapter with nullSafe() for
    // that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("bvType")
    intAdapter.toJson(writer, value.bvType)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("review")
    stringAdapter.toJson(writer, value.review)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("completedCount")
    intAdapter.toJson(writer, value.completedCount)
    writer.name("resurrectionDays")
    intAdapter.toJson(writer, value.resurrectionDays)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("score")
    floatAdapter.toJson(writer, value.score)
    writer.endObject()
  }

  /**
   * Capacity 29 equals the length of GeneratedJsonAdapter(StatsBV): 21 + 7 + 1.
   */
  public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(")
      .append("StatsBV").append(')') }
}
