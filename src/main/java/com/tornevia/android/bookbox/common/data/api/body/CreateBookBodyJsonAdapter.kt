/*
 * Converts CreateBookBody to and from JSON with Moshi, matching keys by the snake_case names in
 * its @Json annotations. The constructor looks up one delegate adapter per value type from the
 * Moshi instance, and both directions share them: all string fields go through one adapter, and
 * ints and booleans go through one each. fromJson collects values into nullable locals as keys
 * arrive in any order, then builds the object once the whole object has been read. toJson writes
 * all 25 keys in one fixed order, and the options list must stay in step with the when branches in
 * fromJson.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up delegate adapters during construction and is not kept
 * as a field.
 */
class CreateBookBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBookBody>() {
    /**
     * selectName returns the position of a key in this list, from 0 for id to 24 for releasing, or
     * -1 for any other key, so inserting or reordering an entry shifts the indices that the when
     * branches in fromJson depend on.
     */
    private val options: Options = Options.of("id", "title", "subtitle", "avatar", "country", "publisher",
            "original_name", "alias", "presenter", "publish_time", "pages", "word_count", "price",
            "paperback", "series", "isbn", "desc", "source_name", "source_url", "type", "genre",
            "collection_id", "author_item", "is_manual", "releasing")

    /**
     * This is the primitive long adapter for id. The trailing string in this and the following
     * lookups is a label passed to Moshi and does not choose which JSON key the adapter reads,
     * since most adapters here serve several keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * All 16 String properties share this adapter, not just title, so any change to it affects
     * every text field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The pages, wordCount and type properties share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pages")

    /**
     * Reads and writes the genre array as List<ApiGenre>, and Moshi's adapter for ApiGenre handles
     * each element.
     */
    private val genreListAdapter: JsonAdapter<List<ApiGenre>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java),
            emptySet(), "genre")

    /**
     * Uses Long's object type because a List's element type must be boxed, and the primitive type
     * used for id cannot parameterize a generic List.
     */
    private val collectionIdListAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "collectionId")

    /**
     * Serves the author property, whose JSON key is author_item.
     */
    private val authorListAdapter: JsonAdapter<List<ApiAuthor>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiAuthor::class.java),
            emptySet(), "author")

    /**
     * The isManual and releasing properties share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isManual")

    /**
     * Reads one JSON object into a CreateBookBody and throws rather than returning null. A key
     * present with a null value fails as soon as it is read, through unexpectedNull. A key never
     * seen fails after the object closes, through missingProperty. For example,
     * {"id":5,"title":null} stops at title while reading, but {"id":5} is read to the end and then
     * reports title as missing.
     */
    override fun fromJson(reader: JsonReader): CreateBookBody {
        // Each local stays null until its key is read, so null here means the key has not appeared
        // yet, and a key given twice simply overwrites the earlier value.
        var id: Long? = null
        var title: String? = null
        var subtitle: String? = null
        var avatar: String? = null
        var country: String? = null
        var publisher: String? = null
        var originalName: String? = null
        var alias: String? = null
        var presenter: String? = null
        var publishTime: String? = null
        var pages: Int? = null
        var wordCount: Int? = null
        var price: String? = null
        var paperback: String? = null
        var series: String? = null
        var isbn: String? = null
        var desc: String? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        var type: Int? = null
        var genre: List<ApiGenre>? = null
        var collectionId: List<Long>? = null
        var author: List<ApiAuthor>? = null
        var isManual: Boolean? = null
        var releasing: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch passes the Kotlin property name first and the JSON key second to
            // unexpectedNull, for example originalName and original_name, so the error can name
            // both.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                3 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)
                5 -> publisher = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publisher", "publisher", reader)
                6 -> originalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalName", "original_name", reader)
                7 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                        "alias", reader)
                8 -> presenter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "presenter", "presenter", reader)
                9 -> publishTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publishTime", "publish_time", reader)
                10 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages", reader)
                11 -> wordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wordCount", "word_count", reader)
                12 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                13 -> paperback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paperback", "paperback", reader)
                14 -> series = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series",
                        "series", reader)
                15 -> isbn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isbn",
                        "isbn", reader)
                16 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                        "desc", reader)
                17 -> sourceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceName", "source_name", reader)
                18 -> sourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceUrl", "source_url", reader)
                19 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                20 -> genre = genreListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genre",
                        "genre", reader)
                21 -> collectionId = collectionIdListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectionId", "collection_id", reader)
                22 -> author = authorListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "author", "author_item", reader)
                23 -> isManual = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isManual", "is_manual", reader)
                24 -> releasing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "releasing", "releasing", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and then
                    // its value are skipped, which lets unknown keys of any type, objects and
                    // arrays included, be ignored while the loop reaches the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the object is built, so the missing-key checks below
        // run only after every key in the object has been seen.
        reader.endObject()
        // Missing keys are checked in argument order, so when several are absent the error names
        // the first of them in this list, starting with id.
        return CreateBookBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
                originalName = originalName ?: throw Util.missingProperty("originalName",
                        "original_name", reader),
                alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
                presenter = presenter ?: throw Util.missingProperty("presenter", "presenter",
                        reader),
                publishTime = publishTime ?: throw Util.missingProperty("publishTime", "publish_time",
                        reader),
                pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
                wordCount = wordCount ?: throw Util.missingProperty("wordCount", "word_count",
                        reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                paperback = paperback ?: throw Util.missingProperty("paperback", "paperback", reader),
                series = series ?: throw Util.missingProperty("series", "series", reader),
                isbn = isbn ?: throw Util.missingProperty("isbn", "isbn", reader),
                desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
                sourceName = sourceName ?: throw Util.missingProperty("sourceName", "source_name",
                        reader),
                sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                genre = genre ?: throw Util.missingProperty("genre", "genre", reader),
                collectionId = collectionId ?: throw Util.missingProperty("collectionId",
                        "collection_id", reader),
                author = author ?: throw Util.missingProperty("author", "author_item", reader),
                isManual = isManual ?: throw Util.missingProperty("isManual", "is_manual", reader),
                releasing = releasing ?: throw Util.missingProperty("releasing", "releasing", reader)
        )
    }

    /**
     * Writes every property under its JSON key in declaration order, including empty strings and
     * empty lists, so the output always carries all 25 keys. These key strings must match those in
     * options for fromJson to read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: CreateBookBody?) {
        // Rejects null instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("publisher")
        stringAdapter.toJson(writer, value_.publisher)
        writer.name("original_name")
        stringAdapter.toJson(writer, value_.originalName)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("presenter")
        stringAdapter.toJson(writer, value_.presenter)
        writer.name("publish_time")
        stringAdapter.toJson(writer, value_.publishTime)
        writer.name("pages")
        intAdapter.toJson(writer, value_.pages)
        writer.name("word_count")
        intAdapter.toJson(writer, value_.wordCount)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("paperback")
        stringAdapter.toJson(writer, value_.paperback)
        writer.name("series")
        stringAdapter.toJson(writer, value_.series)
        writer.name("isbn")
        stringAdapter.toJson(writer, value_.isbn)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.sourceName)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("genre")
        genreListAdapter.toJson(writer, value_.genre)
        writer.name("collection_id")
        collectionIdListAdapter.toJson(writer, value_.collectionId)
        writer.name("author_item")
        authorListAdapter.toJson(writer, value_.author)
        writer.name("is_manual")
        booleanAdapter.toJson(writer, value_.isManual)
        writer.name("releasing")
        booleanAdapter.toJson(writer, value_.releasing)
        writer.endObject()
    }

    /**
     * The buffer capacity of 36 equals the label length: 21 characters for the prefix and opening
     * parenthesis, 14 for CreateBookBody and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CreateBookBody").append(')')
    }
}
