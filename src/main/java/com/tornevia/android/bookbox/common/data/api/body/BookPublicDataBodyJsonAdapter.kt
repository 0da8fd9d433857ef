/*
 * Converts between a JSON object and BookPublicDataBody in both directions. Reading walks the
 * object's names once and matches each against a fixed name table to pick a delegate adapter. It
 * keeps values in nullable locals and builds the body only after the object closes and every field
 * has been found. Writing emits all fourteen fields in a fixed order under the same JSON names.
 * Delegate adapters are looked up from Moshi once, at construction, and each one serves every
 * field of its type.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes BookPublicDataBody as a JSON object, using the names publish_time, releasing,
 * genre and author for publishTime, inReleasing, genres and authors.
 */
class BookPublicDataBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookPublicDataBody>() {
  /**
   * Name table for selectName: the position of each name is its branch index in fromJson, so
   * reordering or inserting names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar", "title",
      "subtitle", "alias", "series", "publish_time", "desc", "pages", "country",
      "releasing", "type", "genre", "author")

  /**
   * Delegates are fetched once per adapter. The string, int, long and boolean ones serve every
   * field of that type, not only the field named in the call.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pages")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "releasing")

  /**
   * Builds the List<ApiGenre> type, so Moshi returns a list adapter that decodes each element with
   * the adapter it resolves for ApiGenre.
   */
  private val genreListAdapter: JsonAdapter<List<ApiGenre>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(),
      "genre")

  private val authorListAdapter: JsonAdapter<List<ApiAuthor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAuthor::class.java), emptySet(),
      "author")

  /**
   * Fields may arrive in any order, and if a name repeats, the later value replaces the earlier
   * one; for example, {"id":1,"id":2,...} yields id 2.
   */
  override fun fromJson(reader: JsonReader): BookPublicDataBody {
    var id: Long? = null
    var avatar: String? = null
    var title: String? = null
    var subtitle: String? = null
    var alias: String? = null
    var series: String? = null
    var publishTime: String? = null
    var desc: String? = null
    var pages: Int? = null
    var country: String? = null
    var inReleasing: Boolean? = null
    var type: Int? = null
    var genres: List<ApiGenre>? = null
    var authors: List<ApiAuthor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a field is rejected with an exception instead of leaving the local
        // empty, so a null field and an absent field are reported differently.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        4 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
        5 -> series = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
        6 -> publishTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishTime", "publish_time",
            reader)
        7 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
        8 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
        9 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        10 -> inReleasing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inReleasing", "releasing",
            reader)
        11 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        12 -> genres = genreListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genres", "genre", reader)
        13 -> authors = authorListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authors", "author", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName calls
          // would land on the leftover value.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before validation, so a missing field is reported only after the
    // whole object has been read.
    reader.endObject()
    // Each field is checked in constructor order, so for an empty object {} the error names id
    // first.
    return BookPublicDataBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        series = series ?: throw Util.missingProperty("series", "series", reader),
        publishTime = publishTime ?: throw Util.missingProperty("publishTime", "publish_time", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        inReleasing = inReleasing ?: throw Util.missingProperty("inReleasing", "releasing", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        genres = genres ?: throw Util.missingProperty("genres", "genre", reader),
        authors = authors ?: throw Util.missingProperty("authors", "author", reader)
    )
  }

  /**
   * Writes one object with every field present; no value is skipped, since none of the properties
   * can be null.
   */
  override fun toJson(writer: JsonWriter, value_: BookPublicDataBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("series")
    stringAdapter.toJson(writer, value_.series)
    writer.name("publish_time")
    stringAdapter.toJson(writer, value_.publishTime)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("releasing")
    booleanAdapter.toJson(writer, value_.inReleasing)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("genre")
    genreListAdapter.toJson(writer, value_.genres)
    writer.name("author")
    authorListAdapter.toJson(writer, value_.authors)
    writer.endObject()
  }

  /**
   * Label for logs and debugging. The capacity of 40 is its exact length: 21 characters of prefix,
   * 18 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BookPublicDataBody").append(')') }}
