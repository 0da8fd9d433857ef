/*
 * Reads and writes ApiUploadedImage as a JSON object whose one recognised key is url. Any other
 * key is skipped on reading, and url must be present and non-null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiUploadedImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUploadedImage>() {
    /**
     * With a single-entry table, selectName gives 0 for url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun toString(): String = "GeneratedJsonAdapter(ApiUploadedImage)"

    override fun fromJson(reader: JsonReader): ApiUploadedImage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null url throws right at the key, while an absent url throws missingProperty
                // after the object closes. Either way, no image is built.
                0 -> url = urlAdapter.fromJson(reader)
                    ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUploadedImage(
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    /**
     * Writes exactly one key. A null image is refused and can only be written through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiUploadedImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
