/*
 * Reads and writes HighlightStat as a flat JSON object of ten keys, sharing one String adapter
 * across the seven string fields and using primitive adapters for bvId and rating. fromJson
 * collects values into nullable locals and tracks in mask0 which of the four defaulted keys were
 * seen. It requires the other six keys and throws a missing-property error for any that is absent.
 * When all four defaulted keys are present it calls the ordinary constructor; otherwise it calls,
 * through a cached reflective reference, the constructor variant that takes the mask and applies
 * the defaults.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import java.lang.reflect.Constructor
import unnamed.HighlightType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class HighlightStatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightStat>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match on, so the list and the branches must change together.
   */
  private val options: Options = Options.of("type", "name", "bvId", "bvTitle", "cover",
      "caption", "rating", "primaryLabel", "primaryValue", "primaryUnit")

  private val typeAdapter: JsonAdapter<HighlightType> = moshi.adapter(HighlightType::class.java,
      emptySet(), "type")

  /**
   * Although it is labelled "name", this one adapter serves all seven string fields below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Requested for the primitive long type, which matches the primitive bvId slot in the reflective
   * constructor lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "bvId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "rating")

  @Volatile
  private var constructorRef: Constructor<HighlightStat>? = null

  override fun fromJson(reader: JsonReader): HighlightStat {
    var type: HighlightType? = null
    var name: String? = null
    var bvId: Long? = null
    var bvTitle: String? = null
    var cover: String? = null
    var caption: String? = null
    // rating starts at 0 rather than null, so on the defaults path a missing rating passes 0. The
    // constructor then ignores that 0 in favour of its own default, because bit 6 is still set.
    var rating: Int? = 0
    var primaryLabel: String? = null
    var primaryValue: String? = null
    var primaryUnit: String? = null
    // Bits 6 to 9 (0x40, 0x80, 0x100, 0x200) stand for rating, primaryLabel, primaryValue and
    // primaryUnit, and each is cleared when its key is read. Bits 0 to 5 belong to the required
    // fields and stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is an error for every field, the defaulted ones included; only
        // omitting a key yields the default.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> bvId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bvId", "bvId", reader)
        3 -> bvTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bvTitle", "bvTitle",
            reader)
        4 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
        5 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption",
            reader)
        6 -> {
          rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          primaryLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryLabel",
              "primaryLabel", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          primaryValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryValue",
              "primaryValue", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          primaryUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryUnit",
              "primaryUnit", reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default was read, so the primary constructor can be used.
    if (mask0 == -961) {
      return HighlightStat(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          bvId = bvId ?: throw Util.missingProperty("bvId", "bvId", reader),
          bvTitle = bvTitle ?: throw Util.missingProperty("bvTitle", "bvTitle", reader),
          cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
          caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
          rating = rating!!,
          primaryLabel = primaryLabel!!,
          primaryValue = primaryValue!!,
          primaryUnit = primaryUnit!!
      )
    }
    // Some defaults are needed; the synthetic constructor fills them in from the mask.
    val localConstructor: Constructor<HighlightStat> = this.constructorRef
        ?: HighlightStat::class.java.getDeclaredConstructor(HighlightType::class.java,
            String::class.java, Long::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The required fields are checked again here, so a missing type, name, bvId, bvTitle, cover or
    // caption fails with a missing-property error on either path.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        bvId ?: throw Util.missingProperty("bvId", "bvId", reader),
        bvTitle ?: throw Util.missingProperty("bvTitle", "bvTitle", reader),
        cover ?: throw Util.missingProperty("cover", "cover", reader),
        caption ?: throw Util.missingProperty("caption", "caption", reader),
        rating,
        primaryLabel,
        primaryValue,
        primaryUnit,
        mask0,
        null
    )
  }

  /**
   * Throws on a null value, so nullable uses need nullSafe(); defaulted fields are written even
   * when they equal their defaults, so the output always has ten keys.
   */
  override fun toJson(writer: JsonWriter, value: HighlightStat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("bvId")
    longAdapter.toJson(writer, value.bvId)
    writer.name("bvTitle")
    stringAdapter.toJson(writer, value.bvTitle)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("primaryLabel")
    stringAdapter.toJson(writer, value.primaryLabel)
    writer.name("primaryValue")
    stringAdapter.toJson(writer, value.primaryValue)
    writer.name("primaryUnit")
    stringAdapter.toJson(writer, value.primaryUnit)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HighlightStat").append(')')
    }
}
