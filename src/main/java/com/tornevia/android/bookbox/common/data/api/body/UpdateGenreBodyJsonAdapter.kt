/*
 * Converts UpdateGenreBody to and from a JSON object with the keys id, genre and type, where genre
 * is an array of ApiGenre objects. Each ApiGenre is handled by whatever adapter Moshi supplies for
 * that type. All three adapters are resolved once in the constructor, so a failure to find one
 * shows up when this adapter is built, not at the first parse. fromJson accepts keys in any order,
 * and toJson writes id, genre, type.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateGenreBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGenreBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "genre", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val listOfApiGenreAdapter: JsonAdapter<List<ApiGenre>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(),
      "genre")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  /**
   * 37 is the exact length: 21 characters of prefix, 15 of the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdateGenreBody").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateGenreBody {
    var id: Long? = null
    var genre: List<ApiGenre>? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> genre = listOfApiGenreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genre",
            "genre", reader)
        // type is read as a JSON number into an Int. A null result fails with unexpectedNull
        // instead of being stored.
        2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. For input {"id":1,"genre":[]} the loop ends with type still null,
    // so construction stops with missingProperty for type.
    return UpdateGenreBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        genre = genre ?: throw Util.missingProperty("genre", "genre", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateGenreBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("genre")
    listOfApiGenreAdapter.toJson(writer, value_.genre)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
