/*
 * Converts ApiAuthor to and from a JSON object with ten known keys and keeps one adapter per value
 * type: Long for id and crossref_id, String for the five text keys, Int for works_count and sort,
 * and a nested adapter for review. fromJson fills nullable locals as names match, skips unknown
 * names, and builds the model once the object is closed. Nothing is required, so missing keys
 * leave their fields null. toJson writes all ten keys, review included, in the same order as
 * options.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAuthor>() {
    /**
     * The branch numbers in fromJson are positions in this list, so 5 is "works_count" and 9 is
     * "review", and both must change together.
     */
    private val options: Options = Options.of("id", "crossref_id", "name", "avatar", "intro",
            "works_count", "official_url", "role", "sort", "review")

    /**
     * javaObjectType gives a boxed Long, since id and crossrefId are nullable; the same instance
     * serves both fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "worksCount")

    /**
     * Review objects go to whatever adapter Moshi resolves for ApiCelebrityReview, so their JSON
     * shape is defined there.
     */
    private val reviewAdapter: JsonAdapter<ApiCelebrityReview> =
            moshi.adapter(ApiCelebrityReview::class.java, emptySet(), "review")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiAuthor").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAuthor {
        var id: Long? = null
        var crossrefId: Long? = null
        var name: String? = null
        var avatar: String? = null
        var intro: String? = null
        var worksCount: Int? = null
        var officialUrl: String? = null
        var role: String? = null
        var sort: Int? = null
        var review: ApiCelebrityReview? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> crossrefId = longAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> avatar = stringAdapter.fromJson(reader)
                4 -> intro = stringAdapter.fromJson(reader)
                5 -> worksCount = integerAdapter.fromJson(reader)
                6 -> officialUrl = stringAdapter.fromJson(reader)
                7 -> role = stringAdapter.fromJson(reader)
                8 -> sort = integerAdapter.fromJson(reader)
                // The nested adapter consumes the whole review object before the loop asks for the
                // next name.
                9 -> review = reviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps only its last value, because each match overwrites the
        // local.
        return ApiAuthor(
                id = id,
                crossrefId = crossrefId,
                name = name,
                avatar = avatar,
                intro = intro,
                worksCount = worksCount,
                officialUrl = officialUrl,
                role = role,
                sort = sort,
                review = review
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order mirrors options, but reading does not depend on it, since fromJson
        // matches by name.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("crossref_id")
        longAdapter.toJson(writer, value_.crossrefId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("works_count")
        integerAdapter.toJson(writer, value_.worksCount)
        writer.name("official_url")
        stringAdapter.toJson(writer, value_.officialUrl)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("sort")
        integerAdapter.toJson(writer, value_.sort)
        writer.name("review")
        reviewAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
