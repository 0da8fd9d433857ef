/*
 * Converts ApiDailyRecallContent to and from JSON while keeping Kotlin's default values for
 * optional keys the JSON leaves out. fromJson reads each key into a local, throws if id or created
 * is null or missing, and records in mask0 which optional keys appeared. If all ten appeared, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor, found once by reflection and cached, and passes the mask so that absent parameters
 * take their defaults. toJson writes all twelve keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ApiDailyRecallContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDailyRecallContent>() {
  private val options: Options = Options.of("id", "created", "excerpt", "review", "page",
        "chapter", "chapter_index", "images", "title", "intro", "full_rating", "episode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The String adapter for created is typed non-null. stringAdapter is used for the six optional
   * string fields, and integerAdapter for the four optional Int fields.
   */
  private val createdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "created")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "excerpt")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<ApiDailyRecallContent>? = null

  override fun fromJson(reader: JsonReader): ApiDailyRecallContent {
    var id: Long? = null
    var created: String? = null
    var excerpt: String? = null
    var review: String? = null
    var page: Int? = null
    var chapter: String? = null
    var chapterIndex: Int? = null
    var images: String? = null
    var title: String? = null
    var intro: String? = null
    var fullRating: Int? = null
    var episode: Int? = null
    // mask0 starts with every bit set. Each optional key that is found clears its own bit, from
    // bit 2 for excerpt up to bit 11 for episode, matching its parameter position. Bits 0 and 1,
    // for id and created, are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          created = createdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
              "created", reader)
        }
        2 -> {
          excerpt = stringAdapter.fromJson(reader)
          // 0xfffffffb is all ones except bit 2. An explicit JSON null still clears the bit, so a
          // key with a null value counts as present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          review = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          page = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          chapter = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          chapterIndex = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          images = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          intro = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          fullRating = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          episode = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff003 is the mask with bits 2 to 11 cleared, meaning all ten optional keys were present
    // and no default is needed. For example, a body with only id and created leaves mask0 at -1,
    // fails this test, and takes the reflective path.
    if (mask0 == 0xfffff003.toInt()) {
        return ApiDailyRecallContent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created",
            reader),
            excerpt = excerpt,
            review = review,
            page = page,
            chapter = chapter,
            chapterIndex = chapterIndex,
            images = images,
            title = title,
            intro = intro,
            fullRating = fullRating,
            episode = episode
        )
    }

    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // This is the synthetic constructor's parameter list: the twelve properties with id as a
      // primitive long, then an int mask and the marker. It must match the data class's property
      // types and order exactly, or getDeclaredConstructor throws.
      constructorRef = ApiDailyRecallContent::class.java.getDeclaredConstructor(Long::class.java,
          String::class.java,
          String::class.java, String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java, String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The required checks are repeated because this path runs whenever any optional key is
    // missing. mask0 tells the constructor which parameters to replace with their defaults, and
    // null fills the marker slot.
    return constructorRef.newInstance(id ?: throw Util.missingProperty("id", "id",
        reader), created ?: throw Util.missingProperty("created", "created", reader),
        excerpt, review, page, chapter, chapterIndex, images, title, intro, fullRating, episode,
        mask0,
        null)
  }

  /**
   * Null input throws instead of writing JSON null. Wrap the adapter with nullSafe() to allow
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ApiDailyRecallContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("created")
    createdAdapter.toJson(writer, value_.created)
    writer.name("excerpt")
    stringAdapter.toJson(writer, value_.excerpt)
    writer.name("review")
    stringAdapter.toJson(writer, value_.review)
    writer.name("page")
    integerAdapter.toJson(writer, value_.page)
    writer.name("chapter")
    stringAdapter.toJson(writer, value_.chapter)
    writer.name("chapter_index")
    integerAdapter.toJson(writer, value_.chapterIndex)
    writer.name("images")
    stringAdapter.toJson(writer, value_.images)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("intro")
    stringAdapter.toJson(writer, value_.intro)
    writer.name("full_rating")
    integerAdapter.toJson(writer, value_.fullRating)
    writer.name("episode")
    integerAdapter.toJson(writer, value_.episode)
    writer.endObject()
  }

  /**
   * 43 is the length of the name string.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ApiDailyRecallContent)".buildString(43)

  private inline fun String.buildString(expectedLength: Int): String =
      StringBuilder(expectedLength).append(this).toString()
}
