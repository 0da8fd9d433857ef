/*
 * Turns ParseLinkBody into a JSON object and back, with collectionIds stored under
 * "collection_ids". Reading loops over the keys, keeps the last value seen for each and skips
 * anything else. Only after endObject does it check that both were found, so key order in the
 * input does not matter. Writing emits link first, then collection_ids.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for ParseLinkBody. It maps the "link" key with a String adapter and "collection_ids"
 * with a List<Long> adapter.
 */
public class ParseLinkBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParseLinkBody>() {
    /**
     * Index 0 is link and index 1 is collection_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "link",
        "collection_ids",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "link"
    )

    /**
     * The boxed Long is required as the type argument, and each element is converted by Moshi's
     * Long adapter.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "collectionIds"
    )

    /**
     * 35 = 21 for the prefix + 13 for "ParseLinkBody" + 1 for ")".
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ParseLinkBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): ParseLinkBody {
        var link: String? = null
        var collectionIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                        reader)
                }
                1 -> {
                    // An empty array is accepted and yields an empty list. Only a null array fails
                    // here.
                    collectionIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionIds",
                        "collection_ids", reader)
                }
            }
        }
        reader.endObject()
        // The error calls pass the property name, then the JSON key, so a missing collection_ids
        // reports both collectionIds and collection_ids.
        return ParseLinkBody(
            link = link ?: throw Util.missingProperty("link", "link", reader),
            collectionIds = collectionIds ?: throw Util.missingProperty("collectionIds", "collection_ids", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ParseLinkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        // Uses the same key that fromJson matches at index 1, so written bodies parse back.
        writer.name("collection_ids")
        listOfLongAdapter.toJson(writer, value_.collectionIds)
        writer.endObject()
    }
}
