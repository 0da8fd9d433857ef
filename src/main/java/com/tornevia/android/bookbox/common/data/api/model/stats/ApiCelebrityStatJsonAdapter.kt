/*
 * Converts ApiCelebrityStat to and from a JSON object with eight keys, two of them in snake_case:
 * works_count and works_avg. Four adapters cover the eight fields by type. Long covers id; String
 * covers name, review, avatar and initial; Float covers rating and works_avg; Int covers
 * works_count. fromJson collects values into nullable locals by options index and builds the
 * object at the end, and toJson writes all eight keys in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

@OptIn(ExperimentalStdlibApi::class)
class ApiCelebrityStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCelebrityStat>() {
    /**
     * A name's position in this list is its branch number in fromJson: "works_avg" is index 4, so
     * it is read into worksAvg with the Float adapter.
     */
    private val options: Options = Options.of("id", "name", "rating", "works_count", "works_avg", "review", "avatar", "initial")

    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Reused for review, avatar and initial as well as name, since all four are String.
     */
    private val nameAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Named for rating but also used for worksAvg, since both are boxed Float.
     */
    private val ratingAdapter: JsonAdapter<Float?>  = moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

    private val worksCountAdapter: JsonAdapter<Int?>  = moshi.adapter(Int::class.javaObjectType, emptySet(), "worksCount")

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ApiCelebrityStat {
        reader.beginObject()
          // All locals start null, so an absent key leaves its field null and a repeated key keeps
          // its last value.
          var id: Long? = null
          var name: String? = null
          var rating: Float? = null
          var worksCount: Int? = null
          var worksAvg: Float? = null
          var review: String? = null
          var avatar: String? = null
          var initial: String? = null
          while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
              0 ->
          id  = this@ApiCelebrityStatJsonAdapter.idAdapter.fromJson(reader)

              1 ->
          name  = this@ApiCelebrityStatJsonAdapter.nameAdapter.fromJson(reader)

              2 ->
          rating  = this@ApiCelebrityStatJsonAdapter.ratingAdapter.fromJson(reader)

              3 ->
          worksCount  = this@ApiCelebrityStatJsonAdapter.worksCountAdapter.fromJson(reader)

              4 ->
          worksAvg  = this@ApiCelebrityStatJsonAdapter.ratingAdapter.fromJson(reader)

              5 ->
          review  = this@ApiCelebrityStatJsonAdapter.nameAdapter.fromJson(reader)

              6 ->
          avatar  = this@ApiCelebrityStatJsonAdapter.nameAdapter.fromJson(reader)

              7 ->
          initial  = this@ApiCelebrityStatJsonAdapter.nameAdapter.fromJson(reader)

              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skips both the unmatched name and its value so the loop resumes at the next key.
                reader.skipValue()
              }
            }
          }
          reader.endObject()
          // No field is required, so the locals reach the constructor without checks.
          return ApiCelebrityStat(
              id = id,
              name = name,
              rating = rating,
              worksCount = worksCount,
              worksAvg = worksAvg,
              review = review,
              avatar = avatar,
              initial = initial
          )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: ApiCelebrityStat?) {
        // Throws on a null value instead of writing JSON null; the nullSafe() wrapper is the way
        // to allow null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this@ApiCelebrityStatJsonAdapter.idAdapter.toJson(writer, value_.id)

        writer.name("name")
        this@ApiCelebrityStatJsonAdapter.nameAdapter.toJson(writer, value_.name)

        writer.name("rating")
        this@ApiCelebrityStatJsonAdapter.ratingAdapter.toJson(writer, value_.rating)

        writer.name("works_count")
        this@ApiCelebrityStatJsonAdapter.worksCountAdapter.toJson(writer, value_.worksCount)

        writer.name("works_avg")
        this@ApiCelebrityStatJsonAdapter.ratingAdapter.toJson(writer, value_.worksAvg)

        writer.name("review")
        this@ApiCelebrityStatJsonAdapter.nameAdapter.toJson(writer, value_.review)

        writer.name("avatar")
        this@ApiCelebrityStatJsonAdapter.nameAdapter.toJson(writer, value_.avatar)

        writer.name("initial")
        this@ApiCelebrityStatJsonAdapter.nameAdapter.toJson(writer, value_.initial)

        writer.endObject()
    }

    /**
     * 38 = 21 prefix characters + 16 for ApiCelebrityStat + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiCelebrityStat").append(')')
    }
}
