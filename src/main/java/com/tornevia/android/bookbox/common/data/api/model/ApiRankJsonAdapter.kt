/*
 * Converts ApiRank to and from a JSON object through Moshi, mapping eleven keys onto Long, Int,
 * String, Boolean and list properties. fromJson reads keys in any order, resolves each to a
 * position in the name table and decodes it into a local, skipping unknown keys. toJson emits the
 * same keys in table order. The items array is handed to a list adapter, so each nested element is
 * decoded by whatever adapter Moshi holds for ApiRankItem.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiRankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRank>() {
  /**
   * Positions 0 to 10 are the when branch numbers in fromJson; keys such as user_avatar differ
   * from their property names and are matched only through this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "uid", "username",
      "user_avatar", "year", "good", "covers", "public", "owner", "items")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Serves good, public and owner alike.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "good")

  /**
   * Built from a parameterized List<ApiRankItem> type so Moshi's collection support reads the
   * whole items array in one call.
   */
  private val itemListAdapter: JsonAdapter<List<ApiRankItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRankItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): ApiRank {
    var id: Long? = null
    var type: Int? = null
    var uid: Long? = null
    var username: String? = null
    var userAvatar: String? = null
    var year: Int? = null
    var good: Boolean? = null
    var covers: String? = null
    var public: Boolean? = null
    var owner: Boolean? = null
    var items: List<ApiRankItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The local named public is legal because public is a modifier keyword, not a hard one.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> type = integerAdapter.fromJson(reader)
        2 -> uid = longAdapter.fromJson(reader)
        3 -> username = stringAdapter.fromJson(reader)
        4 -> userAvatar = stringAdapter.fromJson(reader)
        5 -> year = integerAdapter.fromJson(reader)
        6 -> good = booleanAdapter.fromJson(reader)
        7 -> covers = stringAdapter.fromJson(reader)
        8 -> public = booleanAdapter.fromJson(reader)
        9 -> owner = booleanAdapter.fromJson(reader)
        10 -> items = itemListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reached only once hasNext reports no more names, so the reader sits at the closing brace.
    reader.endObject()
    return ApiRank(
        id = id,
        type = type,
        uid = uid,
        username = username,
        userAvatar = userAvatar,
        year = year,
        good = good,
        covers = covers,
        public = public,
        owner = owner,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiRank?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("type")
    integerAdapter.toJson(writer, value.type)
    writer.name("uid")
    longAdapter.toJson(writer, value.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.userAvatar)
    writer.name("year")
    integerAdapter.toJson(writer, value.year)
    writer.name("good")
    booleanAdapter.toJson(writer, value.good)
    writer.name("covers")
    stringAdapter.toJson(writer, value.covers)
    writer.name("public")
    booleanAdapter.toJson(writer, value.public)
    writer.name("owner")
    booleanAdapter.toJson(writer, value.owner)
    writer.name("items")
    // items is written last, matching its place in the name table.
    itemListAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiRank)"
}
