/*
 * Converts BookExcerptBody to and from a JSON object with eight required keys. Three delegate
 * adapters, one each for Long, String and Int, are built once from the shared Moshi instance and
 * reused for every property of that type. fromJson fills a nullable local per property while
 * reading keys in any order, then builds the body after endObject. It throws if any key held null
 * or never appeared. toJson writes all eight keys in the fixed order of the options list.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BookExcerptBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookExcerptBody>() {

    /**
     * selectName returns the index of a matched name in this list, from 0 for id to 7 for created,
     * and fromJson's when branches rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "excerpt", "review", "page",
        "chapter", "chapter_index",
        "images", "created"
    )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Serves all five String properties: quote, review, chapter, images and created.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "quote")

    /**
     * Serves both Int properties, page and chapterIndex.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "page")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BookExcerptBody" + ")"
    }

    override fun fromJson(reader: JsonReader): BookExcerptBody {
        // Each local starts as null, so after the loop a null means that key never appeared.
        var localId: Long? = null
        var quote: String? = null
        var review: String? = null
        var page: Int? = null
        var chapter: String? = null
        var chapterIndex: Int? = null
        var images: String? = null
        var created: String? = null
        reader.beginObject()
        // A repeated key replaces the earlier local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localId = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                // An explicit null here throws at once, and the error names both the property
                // quote and its JSON key excerpt.
                1 -> quote = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("quote", "excerpt", reader)
                2 -> review = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("review", "review", reader)
                3 -> page = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("page", "page", reader)
                4 -> chapter = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("chapter", "chapter", reader)
                5 -> chapterIndex = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("chapterIndex", "chapter_index", reader)
                6 -> images = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("images", "images", reader)
                7 -> created = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("created", "created", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so a body missing, say, images fails with missingProperty
        // even if every other key was read.
        return BookExcerptBody(
            id = localId ?: throw missingProperty("id", "id", reader),
            quote = quote ?: throw missingProperty("quote", "excerpt", reader),
            review = review ?: throw missingProperty("review", "review", reader),
            page = page ?: throw missingProperty("page", "page", reader),
            chapter = chapter ?: throw missingProperty("chapter", "chapter", reader),
            chapterIndex = chapterIndex ?: throw missingProperty("chapterIndex", "chapter_index", reader),
            images = images ?: throw missingProperty("images", "images", reader),
            created = created ?: throw missingProperty("created", "created", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookExcerptBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        // The quote property is written back under excerpt, so a round trip keeps the original
        // key.
        writer.name("excerpt")
        stringAdapter.toJson(writer, value_.quote)
        writer.name("review")
        stringAdapter.toJson(writer, value_.review)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("chapter")
        stringAdapter.toJson(writer, value_.chapter)
        writer.name("chapter_index")
        intAdapter.toJson(writer, value_.chapterIndex)
        writer.name("images")
        stringAdapter.toJson(writer, value_.images)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
