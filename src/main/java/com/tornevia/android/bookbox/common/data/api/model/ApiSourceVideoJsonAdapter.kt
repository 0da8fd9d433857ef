/*
 * Converts between JSON objects and ApiSourceVideo using Moshi's streaming reader and writer. The
 * constructor asks Moshi once for three adapters: a Long adapter, a String adapter and an
 * ApiVideoMark adapter. fromJson and toJson then send each of the thirteen fields through one of
 * them. fromJson matches each key against the options table, holds the values in local variables
 * and builds the object only after the closing brace. toJson writes the keys in one fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ApiSourceVideo; the JSON key lj_id maps to the lejiId property, tmdb_season to
 * tmdbSeason.
 */
class ApiSourceVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSourceVideo>() {
    /**
     * The position of each key in this list is the number selectName returns, and the when
     * branches in fromJson depend on that order. Inserting a key in the middle shifts every later
     * index. A new key must be appended here, given a branch with its index, and also written in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
                            "id",
                            "lj_id",
                            "uid",
                            "title",
                            "avatar",
                            "caption",
                            "source_name",
                            "source_url",
                            "mark",
                            "rating",
                            "platform_rating",
                            "tmdb",
                            "tmdb_season")
                            
    /**
     * Asking for the boxed java.lang.Long gives the standard adapter that also accepts JSON null.
     * The last argument only names the field in lookup error messages. This one instance serves
     * id, lj_id and uid.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java,
                              
        emptySet(), "id")
    /**
     * Shared by all string fields, including rating, platform_rating and the tmdb ids, which are
     * kept as strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(java.lang.String::class.java,
                              
        emptySet(), "title")
    /**
     * The nested mark object goes through whatever adapter Moshi has registered for ApiVideoMark.
     */
    private val nullableApiVideoMarkAdapter: JsonAdapter<ApiVideoMark?> =
            moshi.adapter(ApiVideoMark::class.java,
                              
        emptySet(), "mark")

    /**
     * Every key is optional, so a key that never appears leaves its variable null. The order of
     * keys in the JSON does not matter. If a key appears twice, the last value read wins, because
     * the variable is simply reassigned.
     */
    override fun fromJson(reader: JsonReader): ApiSourceVideo {
        var id: Long? = null
        var lejiId: Long? = null
        var uid: Long? = null
        var title: String? = null
        var avatar: String? = null
        var caption: String? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        var mark: ApiVideoMark? = null
        var rating: String? = null
        var platformRating: String? = null
        var tmdb: String? = null
        var tmdbSeason: String? = null
        // If the next value is not an object, beginObject throws, and that includes a bare JSON
        // null. To accept a nullable value, a caller has to wrap this adapter with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name is not in options, selectName returns -1 and does not consume the
            // name. That is why skipName has to run before skipValue discards the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> id = longAdapter.fromJson(reader)
                
                1 -> lejiId = longAdapter.fromJson(reader)
                
                2 -> uid = longAdapter.fromJson(reader)
                
                3 -> title = stringAdapter.fromJson(reader)
                
                4 -> avatar = stringAdapter.fromJson(reader)
                
                5 -> caption = stringAdapter.fromJson(reader)
                
                6 -> sourceName = stringAdapter.fromJson(reader)
                
                7 -> sourceUrl = stringAdapter.fromJson(reader)
                
                // A JSON null leaves mark null; a nested object is parsed by the ApiVideoMark
                // adapter.
                8 -> mark = nullableApiVideoMarkAdapter.fromJson(reader)
                
                9 -> rating = stringAdapter.fromJson(reader)
                
                10 -> platformRating = stringAdapter.fromJson(reader)
                
                11 -> tmdb = stringAdapter.fromJson(reader)
                
                12 -> tmdbSeason = stringAdapter.fromJson(reader)
                
            }
        }
        // This consumes the closing brace, leaving the reader just after this object for whatever
        // reads next.
        reader.endObject()
        return ApiSourceVideo(
            id = id,
            lejiId = lejiId,
            uid = uid,
            title = title,
            avatar = avatar,
            caption = caption,
            sourceName = sourceName,
            sourceUrl = sourceUrl,
            mark = mark,
            rating = rating,
            platformRating = platformRating,
            tmdb = tmdb,
            tmdbSeason = tmdbSeason,
        )
    }

    /**
     * A null value is refused outright. The key names written below must stay identical to the
     * strings in options, or a written object will not read back into the same fields.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSourceVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirteen keys every time, with null values written explicitly.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("lj_id")
        longAdapter.toJson(writer, value_.lejiId)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.sourceName)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("mark")
        nullableApiVideoMarkAdapter.toJson(writer, value_.mark)
        writer.name("rating")
        stringAdapter.toJson(writer, value_.rating)
        writer.name("platform_rating")
        stringAdapter.toJson(writer, value_.platformRating)
        writer.name("tmdb")
        stringAdapter.toJson(writer, value_.tmdb)
        writer.name("tmdb_season")
        stringAdapter.toJson(writer, value_.tmdbSeason)
        writer.endObject()
    }

    /**
     * The capacity 36 is exactly the length of GeneratedJsonAdapter(ApiSourceVideo): 20 characters
     * of prefix, 2 parentheses and 14 for the type name.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("ApiSourceVideo").append(')') 
    }
}
