/*
 * Converts ApiBooklist values to and from JSON objects with Moshi. It maps snake_case keys such as
 * user_avatar and book_count onto camelCase properties, and maps the key content onto intro.
 * fromJson matches each key by its index in the options table and decodes the value through one of
 * four type adapters, which are obtained once from the Moshi instance and shared across fields. It
 * builds the object after the reader leaves the object. toJson writes every property back under
 * its key in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiBooklistJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiBooklist>() {
  /**
   * selectName returns a key's position in this list, so "public" is 9 and "check" is 12. The when
   * branches in fromJson rely on these exact indices, so reordering this list alone would swap
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "username",
      "user_avatar", "title", "avatar", "content", "created", "modify", "public", "book_count",
      "owner", "check")

  /**
   * Each adapter serves every field of its type, for example both id and uid. The boxed
   * javaObjectType matches the nullable properties.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "public")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "bookCount")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiBooklist)"

  public override fun fromJson(reader: JsonReader): ApiBooklist {
    // Every local starts null, so a key missing from the input leaves its property null, and a key
    // seen twice keeps its last value.
    var local_public: Boolean? = null
    var owner: Boolean? = null
    var bookCount: Int? = null
    var check: Int? = null
    var id: Long? = null
    var uid: Long? = null
    var username: String? = null
    var userAvatar: String? = null
    var title: String? = null
    var avatar: String? = null
    var content: String? = null
    var created: String? = null
    var modify: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A wrong-typed value throws from its adapter and aborts the whole parse, for example a
      // non-numeric string under "id" or 3000000000 under "book_count". On -1 (unknown key) the
      // name is skipped before the value because selectName does not consume a name it fails to
      // match.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> uid = longAdapter.fromJson(reader)
        2 -> username = stringAdapter.fromJson(reader)
        3 -> userAvatar = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        5 -> avatar = stringAdapter.fromJson(reader)
        6 -> content = stringAdapter.fromJson(reader)
        7 -> created = stringAdapter.fromJson(reader)
        8 -> modify = stringAdapter.fromJson(reader)
        9 -> local_public = booleanAdapter.fromJson(reader)
        10 -> bookCount = intAdapter.fromJson(reader)
        11 -> owner = booleanAdapter.fromJson(reader)
        12 -> check = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The content key is the only source of intro. Each local goes to the constructor as is, null
    // included.
    return ApiBooklist(
        isPublic = local_public,
        owner = owner,
        bookCount = bookCount,
        check = check,
        id = id,
        uid = uid,
        username = username,
        userAvatar = userAvatar,
        title = title,
        avatar = avatar,
        intro = content,
        created = created,
        modify = modify
    )
  }

  /**
   * A null object is rejected with an exception. A null property is still handed to its adapter
   * after its name is written.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiBooklist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value_.userAvatar)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("content")
    stringAdapter.toJson(writer, value_.intro)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("modify")
    stringAdapter.toJson(writer, value_.modify)
    writer.name("public")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("book_count")
    intAdapter.toJson(writer, value_.bookCount)
    writer.name("owner")
    booleanAdapter.toJson(writer, value_.owner)
    writer.name("check")
    intAdapter.toJson(writer, value_.check)
    writer.endObject()
  }
}
