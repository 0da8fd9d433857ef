/*
 * Converts ApiCommonTag to and from a JSON object with Moshi. It has three Long keys (id,
 * resource_id, uid), one String key and one Int key, each matched by its options index and decoded
 * through adapters built from the Moshi instance passed in. Unknown keys are skipped, and absent
 * ones leave their property null. toJson writes all five keys in options order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCommonTagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCommonTag>() {
  /**
   * id, resource_id and uid sit at indices 0 to 2 and all share longAdapter. name is 3 and count
   * is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "resource_id", "uid", "name",
      "count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCommonTag)"

  public override fun fromJson(reader: JsonReader): ApiCommonTag {
    var id: Long? = null
    var resourceId: Long? = null
    var uid: Long? = null
    var name: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> resourceId = longAdapter.fromJson(reader)
        2 -> uid = longAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        // count goes through the Int adapter, so a number beyond Int range, such as 3000000000,
        // throws instead of being truncated.
        4 -> count = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCommonTag(
        id = id,
        resourceId = resourceId,
        uid = uid,
        name = name,
        count = count
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCommonTag?) {
    // A null tag throws here, so it must be wrapped with nullSafe to be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("resource_id")
    longAdapter.toJson(writer, value_.resourceId)
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
