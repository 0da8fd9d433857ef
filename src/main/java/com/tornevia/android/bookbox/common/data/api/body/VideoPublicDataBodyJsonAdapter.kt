/*
 * Converts between JSON objects and VideoPublicDataBody. fromJson reads keys in any order into
 * nullable locals, then builds the object only after the closing brace, once it knows every key
 * was present. toJson writes all fields back under the same snake_case keys. The per-type delegate
 * adapters are resolved once, when the adapter is constructed, and reused on every call. The
 * options table and the numeric when branches in fromJson depend on each other's order.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class VideoPublicDataBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoPublicDataBody>() {
  /**
   * selectName returns the index of the matched name in this list, or -1 for an unknown one.
   * Reordering these names without renumbering the when branches would store values in the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "avatar",
      "backdrop", "publish_time", "release_date", "episode", "desc", "country", "releasing",
      "type", "genre", "tmdb", "crew")

  /**
   * One adapter is kept per value type and shared by every field of that type. The name passed is
   * just the first field using it, so stringAdapter also handles avatar, desc, tmdb and the rest.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "episode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "releasing")

  /**
   * Types.newParameterizedType builds the full List<ApiGenre> type, so Moshi resolves an adapter
   * for the element type instead of an untyped list.
   */
  private val genreListAdapter: JsonAdapter<List<ApiGenre>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java), emptySet(),
      "genre")

  private val crewListAdapter: JsonAdapter<List<ApiVideoCrew>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideoCrew::class.java),
      emptySet(), "crew")

  /**
   * Each local stays null until its key is seen, which is how missing keys are detected after the
   * loop. A duplicate key simply overwrites the earlier value. An explicit JSON null throws at
   * once. For example, "publish_time": null raises unexpectedNull naming both publishTime and
   * publish_time.
   */
  override fun fromJson(reader: JsonReader): VideoPublicDataBody {
    var id: Long? = null
    var title: String? = null
    var avatar: String? = null
    var backdrop: String? = null
    var publishTime: String? = null
    var releaseDate: String? = null
    var episode: Int? = null
    var desc: String? = null
    var country: String? = null
    var releasing: Boolean? = null
    var type: Int? = null
    var genre: List<ApiGenre>? = null
    var tmdb: String? = null
    var crew: List<ApiVideoCrew>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
            reader)
        3 -> backdrop = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backdrop",
            "backdrop", reader)
        4 -> publishTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishTime",
            "publish_time", reader)
        5 -> releaseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("releaseDate",
            "release_date", reader)
        6 -> episode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode", "episode",
            reader)
        7 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
        8 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
            reader)
        9 -> releasing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("releasing",
            "releasing", reader)
        10 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        11 -> genre = genreListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genre", "genre",
            reader)
        12 -> tmdb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tmdb", "tmdb", reader)
        13 -> crew = crewListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crew", "crew",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including nested objects or arrays, so extra
          // server fields are tolerated and ignored.
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the object is closed, so they may arrive in any order.
    reader.endObject()
    // There are no defaults. An object carrying 13 keys but lacking "crew" throws missingProperty
    // for crew rather than producing a partial instance.
    return VideoPublicDataBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        backdrop = backdrop ?: throw Util.missingProperty("backdrop", "backdrop", reader),
        publishTime = publishTime ?: throw Util.missingProperty("publishTime", "publish_time", reader),
        releaseDate = releaseDate ?: throw Util.missingProperty("releaseDate", "release_date", reader),
        episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        releasing = releasing ?: throw Util.missingProperty("releasing", "releasing", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        genre = genre ?: throw Util.missingProperty("genre", "genre", reader),
        tmdb = tmdb ?: throw Util.missingProperty("tmdb", "tmdb", reader),
        crew = crew ?: throw Util.missingProperty("crew", "crew", reader)
    )
  }

  /**
   * A null value is rejected because this adapter only writes non-null objects. Every field is
   * always written, in declaration order, so fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, value_: VideoPublicDataBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("backdrop")
    stringAdapter.toJson(writer, value_.backdrop)
    writer.name("publish_time")
    stringAdapter.toJson(writer, value_.publishTime)
    writer.name("release_date")
    stringAdapter.toJson(writer, value_.releaseDate)
    writer.name("episode")
    intAdapter.toJson(writer, value_.episode)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("releasing")
    booleanAdapter.toJson(writer, value_.releasing)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("genre")
    genreListAdapter.toJson(writer, value_.genre)
    writer.name("tmdb")
    stringAdapter.toJson(writer, value_.tmdb)
    writer.name("crew")
    crewListAdapter.toJson(writer, value_.crew)
    writer.endObject()
  }

  /**
   * The capacity 41 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 19 for
   * the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VideoPublicDataBody").append(')')
  }
}
