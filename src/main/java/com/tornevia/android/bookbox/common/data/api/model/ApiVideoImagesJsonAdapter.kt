/*
 * Converts ApiVideoImages to and from JSON, reading and writing the keys base_url, backdrops and
 * posters. Reading walks the object once and matches each key against a fixed option table. It
 * gathers values into local variables and builds the object only after the closing brace. Writing
 * emits all three keys in a fixed order. Both directions share one string adapter and one list
 * adapter, both taken from the Moshi instance at construction.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiVideoImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiVideoImages>() {

    /**
     * The order of these names sets which index selectName returns, so it must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_url", "backdrops",
            "posters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "baseUrl")

    /**
     * This one adapter serves both backdrops and posters, and either list may be null.
     */
    private val listOfApiImageAdapter: JsonAdapter<List<ApiImage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiImage::class.java),
            emptySet(), "backdrops")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ApiVideoImages").append(')') }

    public override fun fromJson(reader: JsonReader): ApiVideoImages {
        var baseUrl: String? = null
        var backdrops: List<ApiImage>? = null
        var poster: List<ApiImage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for base_url fails at once, naming both the Kotlin and
                // JSON property.
                0 -> baseUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("baseUrl", "base_url", reader)
                1 -> backdrops = listOfApiImageAdapter.fromJson(reader)
                2 -> poster = listOfApiImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key that never appeared leaves its variable null, which is fatal for base_url but
        // keeps the lists as null.
        reader.endObject()
        return ApiVideoImages(
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader),
            backdrops = backdrops,
            poster = poster
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiVideoImages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("base_url")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("backdrops")
        listOfApiImageAdapter.toJson(writer, value.backdrops)
        writer.name("posters")
        listOfApiImageAdapter.toJson(writer, value.poster)
        writer.endObject()
    }
}
