/*
 * Converts an UpdateVideoBody to and from a JSON object with eighteen keys, mapping snake_case
 * JSON names such as "original_name" to Kotlin properties. Reading walks the object once, matches
 * each name against a fixed options table by index, and keeps each value in a nullable local.
 * After the object closes, every local must be set or a missing-property error is thrown. Writing
 * emits all eighteen keys in a fixed order through the same four delegate adapters, which are
 * fetched from the Moshi instance once at construction.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateVideoBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateVideoBody>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * those positions, for example "publish_time" is 8. Inserting a name here without renumbering
     * those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title", "avatar", "country", "language", "original_name", "alias", "duration",
            "publish_time", "desc", "episodes", "season", "director", "writer", "cast",
            "production", "source_name", "source_url")
    /**
     * emptySet() asks for the plain Long adapter with no qualifier annotations, and the last
     * argument only labels lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")
    /**
     * Shared by all eleven String properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")
    /**
     * Shared by episodes and season.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "episodes")
    /**
     * Built from a parameterized type because a class literal cannot express List<String>; shared
     * by director, writer, cast and production.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "director")

    /**
     * The capacity of 37 is exactly the result's length, 21 + 15 + 1 characters, so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("UpdateVideoBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateVideoBody {
        // Null here means only "key not seen yet", because a JSON null for a known key throws at
        // once rather than being stored.
        var id: Long? = null
        var title: String? = null
        var avatar: String? = null
        var country: String? = null
        var language: String? = null
        var originalName: String? = null
        var alias: String? = null
        var duration: String? = null
        var publishTime: String? = null
        var desc: String? = null
        var episodes: Int? = null
        var season: Int? = null
        var director: List<String>? = null
        var writer: List<String>? = null
        var cast: List<String>? = null
        var production: List<String>? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1. A key that appears twice is read twice, and its later
            // value replaces the earlier one.
            when (reader.selectName(options)) {
                // An explicit null fails with both the Kotlin and the JSON name, so
                // "original_name": null reports originalName and original_name.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                3 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)
                4 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language", reader)
                5 -> originalName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("originalName", "original_name", reader)
                6 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                        "alias", reader)
                7 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                8 -> publishTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("publishTime", "publish_time", reader)
                9 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                        "desc", reader)
                10 -> episodes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodes",
                        "episodes", reader)
                11 -> season = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("season",
                        "season", reader)
                12 -> director = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("director", "director", reader)
                13 -> writer = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("writer_", "writer", reader)
                14 -> cast = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast",
                        "cast", reader)
                15 -> production = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("production", "production", reader)
                16 -> sourceName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sourceName", "source_name", reader)
                17 -> sourceUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sourceUrl", "source_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, even a nested object or array, are consumed before the loop reads the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // The loop stops only at the end of the object, and this consumes the closing brace so the
        // reader sits after this object.
        reader.endObject()
        // The missing-key checks run in argument order, so an object lacking both title and season
        // reports only title.
        return UpdateVideoBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            language = language ?: throw Util.missingProperty("language", "language",
                    reader),
            originalName = originalName ?: throw Util.missingProperty("originalName",
                    "original_name", reader),
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration",
                    reader),
            publishTime = publishTime ?: throw Util.missingProperty("publishTime",
                    "publish_time", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            episodes = episodes ?: throw Util.missingProperty("episodes", "episodes",
                    reader),
            season = season ?: throw Util.missingProperty("season", "season", reader),
            director = director ?: throw Util.missingProperty("director", "director",
                    reader),
            writer = writer ?: throw Util.missingProperty("writer_", "writer", reader),
            cast = cast ?: throw Util.missingProperty("cast", "cast", reader),
            production = production ?: throw Util.missingProperty("production",
                    "production", reader),
            sourceName = sourceName ?: throw Util.missingProperty("sourceName",
                    "source_name", reader),
            sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVideoBody?) {
        // Nulls cannot be written as JSON null here; callers that need them must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen keys are always written. They are not checked against the options table, so
        // renaming a key in one place only breaks round-tripping.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("original_name")
        stringAdapter.toJson(writer, value_.originalName)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("publish_time")
        stringAdapter.toJson(writer, value_.publishTime)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("episodes")
        intAdapter.toJson(writer, value_.episodes)
        writer.name("season")
        intAdapter.toJson(writer, value_.season)
        writer.name("director")
        // Each list is written as a JSON array, and an empty list gives [].
        listOfStringAdapter.toJson(writer, value_.director)
        writer.name("writer")
        listOfStringAdapter.toJson(writer, value_.writer)
        writer.name("cast")
        listOfStringAdapter.toJson(writer, value_.cast)
        writer.name("production")
        listOfStringAdapter.toJson(writer, value_.production)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.sourceName)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.endObject()
    }
}
