/*
 * Converts a membership plan JSON object to and from ApiMembershipPlan by mapping the wire keys
 * id, name, desc, price and original_price onto five nullable properties. Reading goes through the
 * object once and matches each key against a fixed options table. It then sends the value to one
 * of three shared value adapters. Writing emits all five keys in that same order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMembershipPlanJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMembershipPlan>() {
  /**
   * The position of each key here is the index that the when branches in fromJson match on, so
   * reordering or inserting a key shifts every branch after it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "desc", "price", "original_price")

  private val idAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Reused for desc as well, since both values are strings.
   */
  private val nameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by price and original_price.
   */
  private val priceAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

  override fun fromJson(reader: JsonReader): ApiMembershipPlan {
    var id: Long? = null
    var name: String? = null
    var desc: String? = null
    var price: Int? = null
    var originalPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the input leaves its property null, and a repeated key overwrites the
      // earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader)
        }
        2 -> {
          desc = nameAdapter.fromJson(reader)
        }
        3 -> {
          price = priceAdapter.fromJson(reader)
        }
        4 -> {
          originalPrice = priceAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMembershipPlan(
        id = id,
        name = name,
        desc = desc,
        price = price,
        originalPrice = originalPrice,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiMembershipPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("desc")
    nameAdapter.toJson(writer, value_.desc)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("original_price")
    priceAdapter.toJson(writer, value_.originalPrice)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact result length: 21 characters of prefix, 17 of type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiMembershipPlan").append(')')
    }
}
