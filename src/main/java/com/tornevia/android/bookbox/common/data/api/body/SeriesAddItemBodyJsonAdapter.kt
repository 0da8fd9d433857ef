/*
 * Reads and writes SeriesAddItemBody as a JSON object with keys "id", "video_id" and "book_id".
 * Both lists have Kotlin defaults, so fromJson records in a bitmask which of them were read.
 * Unless both were present, it builds the object through the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef. id must be present in either path. toJson always writes
 * all three keys, so a defaulted list goes out as [].
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeriesAddItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesAddItemBody>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SeriesAddItemBody").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "video_id", "book_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Long::class.javaObjectType), emptySet(), "videoId")

  @Volatile
  private var constructorRef: Constructor<SeriesAddItemBody>? = null

  public override fun fromJson(reader: JsonReader): SeriesAddItemBody {
    var id: Long? = null
    var videoId: List<Long>? = null
    var bookId: List<Long>? = null
    // Each cleared bit marks a defaulted parameter that was read from JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          videoId = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
              "video_id", reader)
          // Bit 1 matches videoId's position in the constructor; id sits at position 0 and has no
          // default, so bit 0 is never cleared.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          bookId = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookId",
              "book_id", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -7. The !! below cannot fail, because a bit is cleared only
    // after its list was read as non-null.
    if (mask0 == -7) {
      // Both lists were present, so no defaults are needed
      return SeriesAddItemBody(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          videoId = videoId!!,
          bookId = bookId!!
      )
    }
    // Let the synthetic defaults constructor fill in the missing lists
    val localConstructor: Constructor<SeriesAddItemBody> = this.constructorRef
        ?: SeriesAddItemBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Suppose only video_id is given: mask0 is -3 and bit 2 stays set, so the constructor
    // substitutes emptyList() for bookId and ignores the null passed in. The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        videoId,
        bookId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeriesAddItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("video_id")
    listOfLongAdapter.toJson(writer, value_.videoId)
    writer.name("book_id")
    listOfLongAdapter.toJson(writer, value_.bookId)
    writer.endObject()
  }
}
