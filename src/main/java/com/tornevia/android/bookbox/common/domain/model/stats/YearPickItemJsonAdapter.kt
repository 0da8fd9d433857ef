/*
 * Reads and writes YearPickItem as a JSON object with seven keys. Three child adapters cover the
 * value types: an Int adapter for year and rating, a Long adapter for bvId, and a String adapter
 * for the four text fields. fromJson fills nullable locals key by key, skips unknown keys, and
 * builds the item only after the object closes, so all seven keys must be present and non-null.
 * toJson writes the keys in the same order as the options list.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YearPickItemJsonAdapter(moshi: Moshi) : JsonAdapter<YearPickItem>() {
    /**
     * Index order must match branches 0 through 6 in fromJson; for example, "rating" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "bvId", "title", "cover", "caption", "rating", "review")

    private val yearAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "year")

    /**
     * bvId is read as a Long, so a number beyond Int range, such as 3000000000, is accepted.
     */
    private val bvIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "bvId")

    /**
     * Reused for title, cover, caption and review.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): YearPickItem {
        var year: Int? = null
        var bvId: Long? = null
        var title: String? = null
        var cover: String? = null
        var caption: String? = null
        var rating: Int? = null
        var review: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> year = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                1 -> bvId = bvIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bvId", "bvId", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                4 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
                // rating goes through the Int adapter shared with year.
                5 -> rating = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                6 -> review = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review", "review", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property whatever the parameter order in
        // YearPickItem.
        return YearPickItem(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            bvId = bvId ?: throw Util.missingProperty("bvId", "bvId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            review = review ?: throw Util.missingProperty("review", "review", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: YearPickItem?) {
        // A null item cannot be written; the caller must wrap this adapter with nullSafe.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value.year)
        writer.name("bvId")
        bvIdAdapter.toJson(writer, value.bvId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("rating")
        yearAdapter.toJson(writer, value.rating)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(YearPickItem)").toString()
    }
}
