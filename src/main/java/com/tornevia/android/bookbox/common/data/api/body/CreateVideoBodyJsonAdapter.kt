/*
 * Converts CreateVideoBody to and from a JSON object whose keys are mostly the snake_case forms of
 * the property names. Seven delegate adapters, taken from Moshi once at construction, are shared
 * by every read and write: one each for long, int, String and Boolean, plus three list types.
 * fromJson collects values into nullable locals in any key order and builds the body once the
 * object closes. toJson writes the twenty-four keys in a fixed order. Every field is required, so
 * both a JSON null and a missing key make reading fail.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateVideoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVideoBody>() {
    /**
     * selectName returns a key's position in this list, which the when branches in fromJson rely
     * on: 0 is id, 7 is original_name, 21 is tmdb_season and 23 is platform_rating. Adding or
     * moving a key shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "id", "type", "title", "avatar", "backdrop", "country", "language",
        "original_name", "alias", "duration", "publish_time", "release_date",
        "desc", "episodes", "season", "source_name", "source_url",
        "collection_id", "crew", "genre", "tmdb", "tmdb_season",
        "is_manual", "platform_rating",
    )

    /**
     * The third argument names a property for Moshi's error messages. This long delegate serves id
     * alone, while intAdapter serves type, episodes and season.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")
    /**
     * This one String delegate serves all sixteen String fields, from title through
     * platformRating.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The element type is boxed Long because a generic list can't hold primitives, and the result
     * backs collection_id.
     */
    private val listLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "collectionId",
    )
    /**
     * Each crew entry is decoded by whatever adapter Moshi supplies for ApiVideoCrew, so that
     * type's own JSON rules apply per element.
     */
    private val listCrewAdapter: JsonAdapter<List<ApiVideoCrew>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiVideoCrew::class.java),
        emptySet(), "crew",
    )
    private val listGenreAdapter: JsonAdapter<List<ApiGenre>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiGenre::class.java),
        emptySet(), "genre",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isManual")

    /**
     * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "CreateVideoBody"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CreateVideoBody").append(')')
    }

    /**
     * All twenty-four locals start null. Every branch rejects an explicit null as it reads it, so
     * a local still null after the loop means its key never appeared.
     */
    override fun fromJson(reader: JsonReader): CreateVideoBody {
        var id: Long? = null
        var type: Int? = null
        var title: String? = null
        var avatar: String? = null
        var backdrop: String? = null
        var country: String? = null
        var language: String? = null
        var originalName: String? = null
        var alias: String? = null
        var duration: String? = null
        var publishTime: String? = null
        var releaseDate: String? = null
        var desc: String? = null
        var episodes: Int? = null
        var season: Int? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        var collectionId: List<Long>? = null
        var crew: List<ApiVideoCrew>? = null
        var genre: List<ApiGenre>? = null
        var tmdb: String? = null
        var tmdbSeasonNumber: String? = null
        var isManual: Boolean? = null
        var platformRating: String? = null

        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            // An unknown key gives -1, and that branch skips the name and the whole value,
            // including nested arrays or objects, so extra fields don't fail the parse.
            when (reader.selectName(options)) {
                0 -> { id = longAdapter.fromJson(reader)
                    // An explicit null throws at once from unexpectedNull, with the Kotlin name,
                    // the JSON key and the reader's path in the message.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> { type = intAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> { title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> { avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) throw Util.unexpectedNull("avatar", "avatar", reader)
                }
                4 -> { backdrop = stringAdapter.fromJson(reader)
                    if (backdrop == null) throw Util.unexpectedNull("backdrop", "backdrop", reader)
                }
                5 -> { country = stringAdapter.fromJson(reader)
                    if (country == null) throw Util.unexpectedNull("country", "country", reader)
                }
                6 -> { language = stringAdapter.fromJson(reader)
                    if (language == null) throw Util.unexpectedNull("language", "language", reader)
                }
                7 -> { originalName = stringAdapter.fromJson(reader)
                    // unexpectedNull gets both names because they differ here: originalName in
                    // Kotlin and original_name in JSON. The same holds for the other snake_case
                    // keys.
                    if (originalName == null) throw Util.unexpectedNull("originalName", "original_name", reader)
                }
                8 -> { alias = stringAdapter.fromJson(reader)
                    if (alias == null) throw Util.unexpectedNull("alias", "alias", reader)
                }
                9 -> { duration = stringAdapter.fromJson(reader)
                    if (duration == null) throw Util.unexpectedNull("duration", "duration", reader)
                }
                10 -> { publishTime = stringAdapter.fromJson(reader)
                    if (publishTime == null) throw Util.unexpectedNull("publishTime", "publish_time", reader)
                }
                11 -> { releaseDate = stringAdapter.fromJson(reader)
                    if (releaseDate == null) throw Util.unexpectedNull("releaseDate", "release_date", reader)
                }
                12 -> { desc = stringAdapter.fromJson(reader)
                    if (desc == null) throw Util.unexpectedNull("desc", "desc", reader)
                }
                13 -> { episodes = intAdapter.fromJson(reader)
                    if (episodes == null) throw Util.unexpectedNull("episodes", "episodes", reader)
                }
                14 -> { season = intAdapter.fromJson(reader)
                    if (season == null) throw Util.unexpectedNull("season", "season", reader)
                }
                15 -> { sourceName = stringAdapter.fromJson(reader)
                    if (sourceName == null) throw Util.unexpectedNull("sourceName", "source_name", reader)
                }
                16 -> { sourceUrl = stringAdapter.fromJson(reader)
                    if (sourceUrl == null) throw Util.unexpectedNull("sourceUrl", "source_url", reader)
                }
                // The list delegate yields null for a JSON null, which is rejected here, while an
                // empty array [] is accepted as an empty list.
                17 -> { collectionId = listLongAdapter.fromJson(reader)
                    if (collectionId == null) throw Util.unexpectedNull("collectionId", "collection_id", reader)
                }
                18 -> { crew = listCrewAdapter.fromJson(reader)
                    if (crew == null) throw Util.unexpectedNull("crew", "crew", reader)
                }
                19 -> { genre = listGenreAdapter.fromJson(reader)
                    if (genre == null) throw Util.unexpectedNull("genre", "genre", reader)
                }
                20 -> { tmdb = stringAdapter.fromJson(reader)
                    if (tmdb == null) throw Util.unexpectedNull("tmdb", "tmdb", reader)
                }
                21 -> { tmdbSeasonNumber = stringAdapter.fromJson(reader)
                    // The Kotlin name tmdbSeasonNumber is read from the JSON key tmdb_season, and
                    // the error names both.
                    if (tmdbSeasonNumber == null) throw Util.unexpectedNull("tmdbSeasonNumber", "tmdb_season", reader)
                }
                22 -> { isManual = booleanAdapter.fromJson(reader)
                    if (isManual == null) throw Util.unexpectedNull("isManual", "is_manual", reader)
                }
                23 -> { platformRating = stringAdapter.fromJson(reader)
                    if (platformRating == null) throw Util.unexpectedNull("platformRating", "platform_rating", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace, so the missing-key checks below run only after the whole
        // object has been read.
        reader.endObject()

        // Missing keys are checked in constructor order, so the first absent one is reported: a
        // body lacking both title and genre fails on title.
        return CreateVideoBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            backdrop = backdrop ?: throw Util.missingProperty("backdrop", "backdrop", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            originalName = originalName ?: throw Util.missingProperty("originalName", "original_name", reader),
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            publishTime = publishTime ?: throw Util.missingProperty("publishTime", "publish_time", reader),
            releaseDate = releaseDate ?: throw Util.missingProperty("releaseDate", "release_date", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader),
            season = season ?: throw Util.missingProperty("season", "season", reader),
            sourceName = sourceName ?: throw Util.missingProperty("sourceName", "source_name", reader),
            sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
            collectionId = collectionId ?: throw Util.missingProperty("collectionId", "collection_id", reader),
            crew = crew ?: throw Util.missingProperty("crew", "crew", reader),
            genre = genre ?: throw Util.missingProperty("genre", "genre", reader),
            tmdb = tmdb ?: throw Util.missingProperty("tmdb", "tmdb", reader),
            tmdbSeasonNumber = tmdbSeasonNumber ?: throw Util.missingProperty("tmdbSeasonNumber", "tmdb_season", reader),
            isManual = isManual ?: throw Util.missingProperty("isManual", "is_manual", reader),
            platformRating = platformRating ?: throw Util.missingProperty("platformRating", "platform_rating", reader),
        )
    }

    /**
     * A null body throws, and nullSafe() must wrap this adapter to write null. Keys go out in
     * constructor order, and fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, value: CreateVideoBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("type"); intAdapter.toJson(writer, value.type)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("avatar"); stringAdapter.toJson(writer, value.avatar)
        writer.name("backdrop"); stringAdapter.toJson(writer, value.backdrop)
        writer.name("country"); stringAdapter.toJson(writer, value.country)
        writer.name("language"); stringAdapter.toJson(writer, value.language)
        // Each written key must equal its options string. A mismatched key would come back through
        // fromJson as unknown, be skipped, and then fail as missing.
        writer.name("original_name"); stringAdapter.toJson(writer, value.originalName)
        writer.name("alias"); stringAdapter.toJson(writer, value.alias)
        writer.name("duration"); stringAdapter.toJson(writer, value.duration)
        writer.name("publish_time"); stringAdapter.toJson(writer, value.publishTime)
        writer.name("release_date"); stringAdapter.toJson(writer, value.releaseDate)
        writer.name("desc"); stringAdapter.toJson(writer, value.desc)
        writer.name("episodes"); intAdapter.toJson(writer, value.episodes)
        writer.name("season"); intAdapter.toJson(writer, value.season)
        writer.name("source_name"); stringAdapter.toJson(writer, value.sourceName)
        writer.name("source_url"); stringAdapter.toJson(writer, value.sourceUrl)
        writer.name("collection_id"); listLongAdapter.toJson(writer, value.collectionId)
        writer.name("crew"); listCrewAdapter.toJson(writer, value.crew)
        writer.name("genre"); listGenreAdapter.toJson(writer, value.genre)
        writer.name("tmdb"); stringAdapter.toJson(writer, value.tmdb)
        // tmdbSeasonNumber is written under tmdb_season, the same key fromJson reads it from.
        writer.name("tmdb_season"); stringAdapter.toJson(writer, value.tmdbSeasonNumber)
        writer.name("is_manual"); booleanAdapter.toJson(writer, value.isManual)
        writer.name("platform_rating"); stringAdapter.toJson(writer, value.platformRating)
        writer.endObject()
    }
}
