/*
 * Converts GenreStatsResponse to and from a JSON object holding total and genres. The genres list
 * adapter is built from a parameterized List type, so each element is read and written through the
 * adapter the Moshi instance supplies for GenreStat. Both keys are required and must be non-null
 * on read, and unknown keys are skipped.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GenreStatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenreStatsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "genres")

  /**
   * total is read independently of genres; no check ties it to the list size.
   */
  private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val genresAdapter: JsonAdapter<List<GenreStat>> =
      moshi.adapter(newParameterizedType(MutableList::class.java, GenreStat::class.java), emptySet(),
      "genres")

  public override fun fromJson(reader: JsonReader): GenreStatsResponse {
    var total: Int? = null
    var genres: List<GenreStat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // total ("total")
            total = totalAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
        }
        1 -> {
            // genres ("genres")
            genres = genresAdapter.fromJson(reader) ?: throw unexpectedNull("genres", "genres",
                reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"genres":[]} throws for the missing total, while {"total":0,"genres":[]} yields
    // a response with an empty list.
    return GenreStatsResponse(
        total = total ?: throw missingProperty("total", "total", reader),
        genres = genres ?: throw missingProperty("genres", "genres", reader)
    )
  }

  /**
   * Null input throws; otherwise total is written before genres.
   */
  public override fun toJson(writer: JsonWriter, response: GenreStatsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    this.totalAdapter.toJson(writer, response.total)
    writer.name("genres")
    this.genresAdapter.toJson(writer, response.genres)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 for the prefix, 18 for GenreStatsResponse and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GenreStatsResponse").append(')')
    }
}
