/*
 * Converts ApiDailyRecallItem to and from a JSON object with four keys, each required and
 * non-null. fromJson matches each key against options, passes the value to that field's adapter
 * and keeps the result in a local. It builds the item only after the whole object has been read.
 * toJson writes the four keys in a fixed order. The three member adapters are fetched from the
 * Moshi instance once, at construction, and reused on every call.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDailyRecallItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDailyRecallItem>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson. Reordering one without the other reads values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_type",
        "recall_reason",
        "resource",
        "content",
    )

    /**
     * One adapter serves both content_type and recall_reason. The last argument only labels a
     * failed adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "contentType"
    )

    private val resourceAdapter: JsonAdapter<ApiDailyRecallResource> = moshi.adapter(
        ApiDailyRecallResource::class.java, emptySet(), "resource"
    )

    private val contentAdapter: JsonAdapter<ApiDailyRecallContent> = moshi.adapter(
        ApiDailyRecallContent::class.java, emptySet(), "content"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDailyRecallItem)"

    override fun fromJson(reader: JsonReader): ApiDailyRecallItem {
        // Each local starts as null, so after the loop null means the key never appeared. A
        // repeated key overwrites the earlier value.
        var contentTypeValue: String? = null
        var recallReasonValue: String? = null
        var resourceValue: ApiDailyRecallResource? = null
        var contentValue: ApiDailyRecallContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull instead of being
                    // stored.
                    contentTypeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentType",
                        "content_type",
                        reader
                    )
                }

                1 -> {
                    recallReasonValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recallReason",
                        "recall_reason",
                        reader
                    )
                }

                2 -> {
                    resourceValue = resourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resource",
                        "resource",
                        reader
                    )
                }

                3 -> {
                    contentValue = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                }

                -1 -> {
                    // -1 means a key that is not in options, such as an extra "score" field. Both
                    // its name and its value are skipped so the reader ends up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, one field at a time in parameter order.
        // For example, an object lacking both resource and content fails on resource.
        return ApiDailyRecallItem(
            contentType = contentTypeValue ?: throw Util.missingProperty(
                "contentType",
                "content_type",
                reader
            ),
            recallReason = recallReasonValue ?: throw Util.missingProperty(
                "recallReason",
                "recall_reason",
                reader
            ),
            resource = resourceValue ?: throw Util.missingProperty("resource", "resource", reader),
            content = contentValue ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDailyRecallItem?) {
        // A null item is rejected. Callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("recall_reason")
        stringAdapter.toJson(writer, value.recallReason)
        writer.name("resource")
        resourceAdapter.toJson(writer, value.resource)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
