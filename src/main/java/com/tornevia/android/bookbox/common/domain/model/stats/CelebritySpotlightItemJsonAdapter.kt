/*
 * Converts CelebritySpotlightItem to and from a JSON object with Moshi. Field adapters are looked
 * up once in the constructor and shared across calls, and options maps each key to an index that
 * fromJson dispatches on. Reading collects values into nullable locals, then builds the item only
 * when all eight keys appeared with non-null values, throwing otherwise. Writing emits all eight
 * keys in a fixed order and rejects a null item.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CelebritySpotlightItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<CelebritySpotlightItem>() {
  /**
   * Index order here must match the when branches in fromJson: "id" is 0 and "initial" is 7, so
   * reordering this list without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rating",
      "worksCount", "worksAvg", "review", "avatar", "initial")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by name, review, avatar and initial, since all four are String fields.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Also reads and writes worksAvg, since both are Float.
   */
  private val ratingAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "rating")

  private val worksCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "worksCount")

  public override fun fromJson(reader: JsonReader): CelebritySpotlightItem {
    // A local that is still null after the loop means its key never appeared.
    var id: Long? = null
    var name: String? = null
    var rating: Float? = null
    var worksCount: Int? = null
    var worksAvg: Float? = null
    var review: String? = null
    var avatar: String? = null
    var initial: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched option's index, or -1 for a key not in options; a repeated
      // key simply overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
            // id ("id")
            id = this.idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
            // name ("name")
            name = this.nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            // rating ("rating")
            rating = this.ratingAdapter.fromJson(reader) ?: throw unexpectedNull("rating",
                "rating", reader)
        }
        3 -> {
            // worksCount ("worksCount")
            worksCount = this.worksCountAdapter.fromJson(reader) ?: throw unexpectedNull("worksCount", "worksCount", reader)
        }
        4 -> {
            // worksAvg ("worksAvg")
            worksAvg = this.ratingAdapter.fromJson(reader) ?: throw unexpectedNull("worksAvg",
                "worksAvg", reader)
        }
        5 -> {
            // review ("review")
            review = this.nameAdapter.fromJson(reader) ?: throw unexpectedNull("review", "review",
                reader)
        }
        6 -> {
            // avatar ("avatar")
            avatar = this.nameAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar",
                reader)
        }
        7 -> {
            // initial ("initial")
            initial = this.nameAdapter.fromJson(reader) ?: throw unexpectedNull("initial",
                "initial", reader)
        }
        -1 -> {
          // Unknown keys and their values, including nested objects or arrays, are discarded so
          // extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws through missingProperty; for example {"id":1} alone fails on name,
    // the first missing key checked in this order.
    return CelebritySpotlightItem(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        rating = rating ?: throw missingProperty("rating", "rating", reader),
        worksCount = worksCount ?: throw missingProperty("worksCount", "worksCount", reader),
        worksAvg = worksAvg ?: throw missingProperty("worksAvg", "worksAvg", reader),
        review = review ?: throw missingProperty("review", "review", reader),
        avatar = avatar ?: throw missingProperty("avatar", "avatar", reader),
        initial = initial ?: throw missingProperty("initial", "initial", reader)
    )
  }

  /**
   * Null is refused here, so callers that want null output need the nullSafe wrapper named in the
   * message.
   */
  public override fun toJson(writer: JsonWriter, value_: CelebritySpotlightItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nameAdapter.toJson(writer, value_.name)
    writer.name("rating")
    this.ratingAdapter.toJson(writer, value_.rating)
    writer.name("worksCount")
    this.worksCountAdapter.toJson(writer, value_.worksCount)
    writer.name("worksAvg")
    this.ratingAdapter.toJson(writer, value_.worksAvg)
    writer.name("review")
    this.nameAdapter.toJson(writer, value_.review)
    writer.name("avatar")
    this.nameAdapter.toJson(writer, value_.avatar)
    writer.name("initial")
    this.nameAdapter.toJson(writer, value_.initial)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CelebritySpotlightItem").append(')')
    }
}
