/*
 * Maps GenreStat to and from a four-key JSON object. The options list fixes indices 0 to 3 for id,
 * name, count and percent, and the when in fromJson relies on that order. Values are gathered into
 * nullable locals, and the record is built only after endObject when each key was present and
 * non-null. toJson writes the keys in that same order.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GenreStatJsonAdapter(moshi: Moshi) : JsonAdapter<GenreStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "count",
      "percent")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * A non-integer or out-of-range JSON number for count fails in this adapter rather than being
   * truncated.
   */
  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val percentAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "percent")

  public override fun fromJson(reader: JsonReader): GenreStat {
    var id: Long? = null
    var name: String? = null
    var count: Int? = null
    var percent: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 marks a key outside options, and a duplicate known key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
            // id ("id")
            id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
            // name ("name")
            name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        2 -> {
            // count ("count")
            count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        }
        3 -> {
            // percent ("percent")
            percent = percentAdapter.fromJson(reader) ?: throw unexpectedNull("percent", "percent",
                reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was present but null already threw unexpectedNull inside the loop, so only absent
    // keys reach these checks.
    return GenreStat(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        count = count ?: throw missingProperty("count", "count", reader),
        percent = percent ?: throw missingProperty("percent", "percent", reader)
    )
  }

  /**
   * A null stat is refused with NullPointerException rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, stat: GenreStat?) {
    if (stat == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, stat.id)
    writer.name("name")
    this.nameAdapter.toJson(writer, stat.name)
    writer.name("count")
    this.countAdapter.toJson(writer, stat.count)
    writer.name("percent")
    this.percentAdapter.toJson(writer, stat.percent)
    writer.endObject()
  }

  /**
   * Capacity 31 is 21 prefix characters plus 9 for GenreStat plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GenreStat").append(')')
    }
}
