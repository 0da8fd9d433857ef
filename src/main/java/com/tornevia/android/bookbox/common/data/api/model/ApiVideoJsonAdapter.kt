/*
 * Converts ApiVideo to and from a JSON object of 29 keys using Moshi. The constructor resolves one
 * adapter per value type: Long, String, Int and Boolean, plus adapters for the links, crew, genre,
 * mark and tags values. fromJson reads names in any order, routes each through its index-matched
 * branch into a local, and builds ApiVideo once the object ends. toJson writes all 29 keys in
 * options order. video_tags is the one key whose name differs from its property beyond snake_case;
 * it fills tags.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class ApiVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideo>() {
    /**
     * Each name's position is its selectName result and is matched one to one against when
     * branches 0 to 28 in fromJson. Inserting a key mid-list shifts every later index, so a new
     * key belongs at the end with a new branch.
     */
    private val options: Options = Options.of("id", "title", "avatar", "backdrop", "publisher",
        "original_name", "alias", "publish_time", "release_date", "desc", "country", "crew_names",
        "duration", "episodes", "season", "language", "source_name", "source_url", "links", "owner",
        "platform_rating", "type", "tmdb", "tmdb_season", "data_state","crew", "genre", "mark", "video_tags")

    /**
     * Only id uses this adapter. The trailing argument only names the field in Moshi's error if no
     * adapter can be found.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by the eighteen string fields, including publish_time and release_date, which stay
     * raw strings with no date parsing. nextString also returns a number's text, so "duration": 90
     * reads as "90".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    /**
     * Serves episodes, season, type and data_state. Each must be a JSON number that fits an Int
     * exactly, so 1.5 fails the whole read with a JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "episodes")

    private val linksAdapter: JsonAdapter<List<ApiLink>?> = moshi.adapter<List<ApiLink>?>(Types.newParameterizedType(List::class.java,
        ApiLink::class.java), emptySet(), "links")

    /**
     * Reads owner with nextBoolean, so only JSON true or false is accepted and a quoted "true" is
     * rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "owner")

    private val crewAdapter: JsonAdapter<List<ApiVideoCrew>?> = moshi.adapter<List<ApiVideoCrew>?>(Types.newParameterizedType(List::class.java,
        ApiVideoCrew::class.java), emptySet(), "crew")

    private val genreAdapter: JsonAdapter<List<ApiGenre>?> = moshi.adapter<List<ApiGenre>?>(Types.newParameterizedType(List::class.java,
        ApiGenre::class.java), emptySet(), "genre")

    private val markAdapter: JsonAdapter<ApiVideoMark?> = moshi.adapter<ApiVideoMark?>(ApiVideoMark::class.java,
        emptySet(), "mark")

    /**
     * Reads and writes under the key video_tags, not tags; the "tags" argument only labels error
     * messages.
     */
    private val tagsAdapter: JsonAdapter<List<ApiCommonTag>?> = moshi.adapter<List<ApiCommonTag>?>(Types.newParameterizedType(List::class.java,
        ApiCommonTag::class.java), emptySet(), "tags")

    override fun fromJson(reader: JsonReader): ApiVideo {
        var id: Long? = null
        var title: String? = null
        var avatar: String? = null
        var backdrop: String? = null
        var publisher: String? = null
        var originalName: String? = null
        var alias: String? = null
        var publishTime: String? = null
        var releaseDate: String? = null
        var desc: String? = null
        var country: String? = null
        var crewNames: String? = null
        var duration: String? = null
        var episodes: Int? = null
        var season: Int? = null
        var language: String? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        var links: List<ApiLink>? = null
        var owner: Boolean? = null
        var platformRating: String? = null
        var type: Int? = null
        var tmdb: String? = null
        var tmdbSeason: String? = null
        var dataState: Int? = null
        var crew: List<ApiVideoCrew>? = null
        var genre: List<ApiGenre>? = null
        var mark: ApiVideoMark?= null
        var tags: List<ApiCommonTag>? = null
        reader.beginObject()
        // Any key order works. A duplicate key keeps its last value and a missing one leaves its
        // local null, so every ApiVideo property may be null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                2 -> avatar = this.stringAdapter.fromJson(reader)
                3 -> backdrop = this.stringAdapter.fromJson(reader)
                4 -> publisher = this.stringAdapter.fromJson(reader)
                5 -> originalName = this.stringAdapter.fromJson(reader)
                6 -> alias = this.stringAdapter.fromJson(reader)
                7 -> publishTime = this.stringAdapter.fromJson(reader)
                8 -> releaseDate = this.stringAdapter.fromJson(reader)
                9 -> desc = this.stringAdapter.fromJson(reader)
                10 -> country = this.stringAdapter.fromJson(reader)
                11 -> crewNames = this.stringAdapter.fromJson(reader)
                12 -> duration = this.stringAdapter.fromJson(reader)
                13 -> episodes = this.intAdapter.fromJson(reader)
                14 -> season = this.intAdapter.fromJson(reader)
                15 -> language = this.stringAdapter.fromJson(reader)
                16 -> sourceName = this.stringAdapter.fromJson(reader)
                17 -> sourceUrl = this.stringAdapter.fromJson(reader)
                18 -> links = this.linksAdapter.fromJson(reader)
                19 -> owner = this.booleanAdapter.fromJson(reader)
                20 -> platformRating = this.stringAdapter.fromJson(reader)
                21 -> type = this.intAdapter.fromJson(reader)
                22 -> tmdb = this.stringAdapter.fromJson(reader)
                23 -> tmdbSeason = this.stringAdapter.fromJson(reader)
                24 -> dataState = this.intAdapter.fromJson(reader)
                25 -> crew = this.crewAdapter.fromJson(reader)
                26 -> genre = this.genreAdapter.fromJson(reader)
                // mark is a single object, not a list, and is read by the ApiVideoMark adapter
                // that Moshi resolves.
                27 -> mark = this.markAdapter.fromJson(reader)
                // Index 28 is video_tags in options, and it fills the tags property.
                28 -> tags = this.tagsAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options are skipped along with their whole value, including
                    // nested arrays or objects, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its property by name, so the parameter order in
        // ApiVideo doesn't affect this call.
        return ApiVideo(
            id = id,
            title = title,
            avatar = avatar,
            backdrop = backdrop,
            publisher = publisher,
            originalName = originalName,
            alias = alias,
            publishTime = publishTime,
            releaseDate = releaseDate,
            desc = desc,
            country = country,
            crewNames = crewNames,
            duration = duration,
            episodes = episodes,
            season = season,
            language = language,
            sourceName = sourceName,
            sourceUrl = sourceUrl,
            links = links,
            owner = owner,
            platformRating = platformRating,
            type = type,
            tmdb = tmdb,
            tmdbSeason = tmdbSeason,
            dataState = dataState,
            crew = crew,
            genre = genre,
            mark = mark,
            tags = tags
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideo?) {
        // A direct call with null throws instead of writing JSON null; nullable use needs
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unless the writer serializes nulls, a null property drops its pending name, so the
        // output holds only non-null keys.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value.avatar)
        writer.name("backdrop")
        this.stringAdapter.toJson(writer, value.backdrop)
        writer.name("publisher")
        this.stringAdapter.toJson(writer, value.publisher)
        writer.name("original_name")
        this.stringAdapter.toJson(writer, value.originalName)
        writer.name("alias")
        this.stringAdapter.toJson(writer, value.alias)
        writer.name("publish_time")
        this.stringAdapter.toJson(writer, value.publishTime)
        writer.name("release_date")
        this.stringAdapter.toJson(writer, value.releaseDate)
        writer.name("desc")
        this.stringAdapter.toJson(writer, value.desc)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.country)
        writer.name("crew_names")
        this.stringAdapter.toJson(writer, value.crewNames)
        writer.name("duration")
        this.stringAdapter.toJson(writer, value.duration)
        writer.name("episodes")
        this.intAdapter.toJson(writer, value.episodes)
        writer.name("season")
        this.intAdapter.toJson(writer, value.season)
        writer.name("language")
        this.stringAdapter.toJson(writer, value.language)
        writer.name("source_name")
        this.stringAdapter.toJson(writer, value.sourceName)
        writer.name("source_url")
        this.stringAdapter.toJson(writer, value.sourceUrl)
        writer.name("links")
        this.linksAdapter.toJson(writer, value.links)
        writer.name("owner")
        this.booleanAdapter.toJson(writer, value.owner)
        writer.name("platform_rating")
        this.stringAdapter.toJson(writer, value.platformRating)
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("tmdb")
        this.stringAdapter.toJson(writer, value.tmdb)
        writer.name("tmdb_season")
        this.stringAdapter.toJson(writer, value.tmdbSeason)
        writer.name("data_state")
        this.intAdapter.toJson(writer, value.dataState)
        writer.name("crew")
        this.crewAdapter.toJson(writer, value.crew)
        writer.name("genre")
        this.genreAdapter.toJson(writer, value.genre)
        writer.name("mark")
        this.markAdapter.toJson(writer, value.mark)
        // tags is written as video_tags so that fromJson can read the written object back.
        writer.name("video_tags")
        this.tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    /**
     * 30 = 21 for "GeneratedJsonAdapter(" + 8 for ApiVideo + 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiVideo").append(')')
    }
}
