/*
 * Converts between JSON objects and UpdateBookBody for Moshi, mapping nineteen JSON keys onto the
 * Kotlin properties. Four delegate adapters are fetched once from the Moshi instance at
 * construction and handle the value types Long, String, List<String> and Int. fromJson gathers
 * each recognised key into a nullable local, skips unknown keys, and builds the body only after
 * the object closes, so every key is required and none may be null. toJson writes all nineteen
 * keys in a fixed order through the same delegates, so its output can be read back by fromJson.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateBookBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBookBody>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting a key in the middle shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
            "avatar", "author", "publisher", "original_name", "alias", "translator", "presenter",
            "publish_time", "pages", "price", "paperback", "series", "isbn", "desc",
            "source_name", "source_url")

    /**
     * The last argument only labels the adapter; this one serves just the id field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves all sixteen string fields, although it is labelled with "title".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because List::class.java
     * alone carries no element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "author")

    /**
     * Used only for pages; a JSON number that is not a whole int fails inside this delegate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pages")

    /**
     * Returns the fixed text GeneratedJsonAdapter(UpdateBookBody); 36 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UpdateBookBody").append(')') }

    /**
     * Each local stays null until its key is read, so after the loop null means the key was
     * absent, while an explicit JSON null is rejected as soon as it is read. A repeated key
     * overwrites the earlier value. Example: {"id":5,"title":null} throws unexpectedNull for title
     * during the loop, while {"id":5} reads through the loop and then throws missingProperty for
     * title.
     */
    override fun fromJson(reader: JsonReader): UpdateBookBody {
        var id: Long? = null
        var title: String? = null
        var subtitle: String? = null
        var avatar: String? = null
        var author: List<String>? = null
        var publisher: String? = null
        var originalName: String? = null
        var alias: String? = null
        var translator: String? = null
        var presenter: String? = null
        var publishTime: String? = null
        var pages: Int? = null
        var price: String? = null
        var paperback: String? = null
        var series: String? = null
        var isbn: String? = null
        var desc: String? = null
        var sourceName: String? = null
        var sourceUrl: String? = null
        // Fails if the next token is not an object, for example a JSON array.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the key and returns its index in options; on no match
            // it returns -1 without consuming the key.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis turns a JSON null into a JsonDataException that names both the
                    // Kotlin property and the JSON key.
                    id = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                3 -> {
                    avatar = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("avatar", "avatar", reader)
                }
                4 -> {
                    author = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("author", "author", reader)
                }
                5 -> {
                    publisher = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("publisher", "publisher", reader)
                }
                6 -> {
                    // The property and key differ here, originalName and original_name, and the
                    // error reports both.
                    originalName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("originalName", "original_name", reader)
                }
                7 -> {
                    alias = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("alias", "alias", reader)
                }
                8 -> {
                    translator = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("translator", "translator", reader)
                }
                9 -> {
                    presenter = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presenter", "presenter", reader)
                }
                10 -> {
                    publishTime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("publishTime", "publish_time", reader)
                }
                11 -> {
                    // The Int delegate yields a non-null value for a number, so this throw is
                    // reached only on an explicit null.
                    pages = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pages", "pages", reader)
                }
                12 -> {
                    price = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price", reader)
                }
                13 -> {
                    paperback = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paperback", "paperback", reader)
                }
                14 -> {
                    series = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("series", "series", reader)
                }
                15 -> {
                    isbn = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isbn", "isbn", reader)
                }
                16 -> {
                    desc = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("desc", "desc", reader)
                }
                17 -> {
                    sourceName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sourceName", "source_name", reader)
                }
                18 -> {
                    sourceUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sourceUrl", "source_url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The key must be skipped first because selectName left it unconsumed;
                    // skipping the value too keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any value is checked, so a missing key is reported
        // only after the whole object has been read.
        reader.endObject()
        // Arguments are evaluated in order, so only the first missing key is reported: with both
        // title and pages absent, the error names title.
        var result = UpdateBookBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                publisher = publisher ?:
                        throw Util.missingProperty("publisher", "publisher", reader),
                originalName = originalName ?:
                        throw Util.missingProperty("originalName", "original_name", reader),
                alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
                translator = translator ?:
                        throw Util.missingProperty("translator", "translator", reader),
                presenter = presenter ?:
                        throw Util.missingProperty("presenter", "presenter", reader),
                publishTime = publishTime ?:
                        throw Util.missingProperty("publishTime", "publish_time", reader),
                pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                paperback = paperback ?:
                        throw Util.missingProperty("paperback", "paperback", reader),
                series = series ?: throw Util.missingProperty("series", "series", reader),
                isbn = isbn ?: throw Util.missingProperty("isbn", "isbn", reader),
                desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
                sourceName = sourceName ?:
                        throw Util.missingProperty("sourceName", "source_name", reader),
                sourceUrl = sourceUrl ?:
                        throw Util.missingProperty("sourceUrl", "source_url", reader)
        )
        // Reached only when all nineteen values were present and non-null.
        return result
    }

    /**
     * Writes every property, so the output always holds all nineteen keys.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateBookBody?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; wrapping the adapter with
            // nullSafe() accepts null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each value must follow its own name call, since JsonWriter refuses a bare value inside
        // an object.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("author")
        // The author list is written as a JSON array of strings.
        listOfStringAdapter.toJson(writer, value_.author)
        writer.name("publisher")
        stringAdapter.toJson(writer, value_.publisher)
        writer.name("original_name")
        stringAdapter.toJson(writer, value_.originalName)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("translator")
        stringAdapter.toJson(writer, value_.translator)
        writer.name("presenter")
        stringAdapter.toJson(writer, value_.presenter)
        writer.name("publish_time")
        stringAdapter.toJson(writer, value_.publishTime)
        writer.name("pages")
        intAdapter.toJson(writer, value_.pages)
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
        // Closes the object opened by beginObject; each begin needs a matching end or the writer's
        // nesting is left unbalanced.
        writer.endObject()
    }
}
