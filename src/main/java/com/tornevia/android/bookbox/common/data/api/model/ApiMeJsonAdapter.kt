/*
 * Reads and writes ApiMe as one flat JSON object of nine keys. Four shared adapters (Long, String,
 * Boolean, Int) cover the fields, with the string adapter reused for five of them. Several JSON
 * keys differ from the property names: vip_expiry, lifetime and token_expiry. Any key may be
 * missing or null, and the result then keeps null for that field.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMe>() {
  /**
   * Positions 0 to 8 here must line up with the when branches in fromJson; reordering this list
   * without moving the branches sends values into the wrong fields. For example, index 4 is
   * lifetime, which fills vipLifetime.
   */
  private val options: Options = Options.of("id", "name", "avatar", "vip_expiry",
      "lifetime", "created", "token", "token_expiry", "role")

  /**
   * javaObjectType asks for the boxed java.lang.Long adapter, so a JSON null can become a Kotlin
   * null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "vipLifetime")

  /**
   * The Int adapter fails the read on a role that does not fit an int, such as 2.5 or 3000000000,
   * instead of truncating it.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "role")

  override fun fromJson(reader: JsonReader): ApiMe {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var avatar: String? = null
    var vipExpiry: String? = null
    var vipLifetime: Boolean? = null
    var created: String? = null
    var token: String? = null
    var tokenExpiry: String? = null
    var role: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = this.longAdapter.fromJson(reader)
        1 -> name = this.stringAdapter.fromJson(reader)
        2 -> avatar = this.stringAdapter.fromJson(reader)
        3 -> vipExpiry = this.stringAdapter.fromJson(reader)
        4 -> vipLifetime = this.booleanAdapter.fromJson(reader)
        5 -> created = this.stringAdapter.fromJson(reader)
        6 -> token = this.stringAdapter.fromJson(reader)
        7 -> tokenExpiry = this.stringAdapter.fromJson(reader)
        8 -> role = this.integerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMe(
        id = id,
        name = name,
        avatar = avatar,
        vipExpiry = vipExpiry,
        vipLifetime = vipLifetime,
        created = created,
        token = token,
        tokenExpiry = tokenExpiry,
        role = role
    )
  }

  /**
   * Writes the keys in the same order as the options list. The token and its expiry are serialized
   * like any other string.
   */
  override fun toJson(writer: JsonWriter, value: ApiMe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    this.stringAdapter.toJson(writer, value.avatar)
    writer.name("vip_expiry")
    this.stringAdapter.toJson(writer, value.vipExpiry)
    writer.name("lifetime")
    this.booleanAdapter.toJson(writer, value.vipLifetime)
    writer.name("created")
    this.stringAdapter.toJson(writer, value.created)
    writer.name("token")
    this.stringAdapter.toJson(writer, value.token)
    writer.name("token_expiry")
    this.stringAdapter.toJson(writer, value.tokenExpiry)
    writer.name("role")
    this.integerAdapter.toJson(writer, value.role)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("ApiMe").append(')') }
}
