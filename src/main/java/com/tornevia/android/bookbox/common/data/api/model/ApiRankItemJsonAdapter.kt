/*
 * Converts ApiRankItem to and from a JSON object through Moshi, sharing one delegate adapter per
 * value type across all eight fields. fromJson walks the object's keys and turns each into a
 * position in a fixed name table. It decodes the value into a matching local and builds the item
 * after the closing brace. toJson writes the eight keys back in that same table order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRankItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRankItem>() {
  /**
   * fromJson's when branches depend on this order: selectName returns the matched name's position,
   * so adding or reordering a key means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "rank_id",
      "resource_id", "resource_type", "resource_title", "resource_cover", "index")

  /**
   * Shared by id, uid, rank_id and resource_id; the Int adapter below likewise serves both
   * resource_type and index.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resourceType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "resourceTitle")

  /**
   * A repeated key overwrites the earlier value, and an empty object yields an item whose eight
   * properties are all null.
   */
  override fun fromJson(reader: JsonReader): ApiRankItem {
    var id: Long? = null
    var uid: Long? = null
    var rankId: Long? = null
    var resourceId: Long? = null
    var resourceType: Int? = null
    var resourceTitle: String? = null
    var resourceCover: String? = null
    var index: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A match consumes the name; -1 leaves it unread, which is why that branch calls skipName
      // first.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> uid = longAdapter.fromJson(reader)
        2 -> rankId = longAdapter.fromJson(reader)
        3 -> resourceId = longAdapter.fromJson(reader)
        4 -> resourceType = integerAdapter.fromJson(reader)
        5 -> resourceTitle = stringAdapter.fromJson(reader)
        6 -> resourceCover = stringAdapter.fromJson(reader)
        7 -> index = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRankItem(
        id = id,
        uid = uid,
        rankId = rankId,
        resourceId = resourceId,
        resourceType = resourceType,
        resourceTitle = resourceTitle,
        resourceCover = resourceCover,
        index = index
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiRankItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("uid")
    longAdapter.toJson(writer, value.uid)
    writer.name("rank_id")
    longAdapter.toJson(writer, value.rankId)
    writer.name("resource_id")
    longAdapter.toJson(writer, value.resourceId)
    writer.name("resource_type")
    integerAdapter.toJson(writer, value.resourceType)
    writer.name("resource_title")
    stringAdapter.toJson(writer, value.resourceTitle)
    writer.name("resource_cover")
    stringAdapter.toJson(writer, value.resourceCover)
    writer.name("index")
    integerAdapter.toJson(writer, value.index)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiRankItem)"
}
