/*
 * Converts a StatusTimelineBody to and from a JSON object with the keys id, status, created and
 * sync, and each key is handled by a Moshi adapter for its own type. fromJson fills one nullable
 * local per key and builds the object only after the closing brace, so all four keys must be
 * present and non-null. toJson writes the four keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusTimelineBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StatusTimelineBody>() {
  /**
   * selectName returns a key's index in this list, so the order here must match branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "created", "sync")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "created")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sync")

  /**
   * The capacity of 40 is the exact length of the result: 21 characters of prefix, 18 of type name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StatusTimelineBody").append(')') }

  override fun fromJson(reader: JsonReader): StatusTimelineBody {
    var id: Long? = null
    var status: Int? = null
    var created: String? = null
    var sync: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a key that appears twice keeps the later value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        2 -> created = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("created", "created", reader)
        3 -> sync = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sync", "sync", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local here means the key never appeared, so the error is reported as a missing
    // property rather than an unexpected null.
    return StatusTimelineBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatusTimelineBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("sync")
    booleanAdapter.toJson(writer, value_.sync)
    writer.endObject()
  }
}
