/*
 * Converts CachedDailyRecallItem to and from a JSON object with four required keys. Each value
 * goes through the adapter Moshi resolves for its type, so the nested resource and content objects
 * follow their own adapters' rules. fromJson accepts keys in any order and skips unknown ones. It
 * checks for absent keys only after the object closes. toJson writes the four keys in declaration
 * order.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ContentKind
import unnamed.RecallReason

class CachedDailyRecallItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CachedDailyRecallItem>() {
    /**
     * selectName yields the index in this list, and the when branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentType",
        "recallReason",
        "resource",
        "content",
    )
    /**
     * The JSON form of ContentKind and RecallReason is decided by whichever adapters Moshi
     * resolves, not here.
     */
    private val contentTypeAdapter: JsonAdapter<ContentKind> =
        moshi.adapter(ContentKind::class.java, emptySet(), "contentType")
    private val recallReasonAdapter: JsonAdapter<RecallReason> =
        moshi.adapter(RecallReason::class.java, emptySet(), "recallReason")
    private val resourceAdapter: JsonAdapter<CachedDailyRecallResource> =
        moshi.adapter(CachedDailyRecallResource::class.java, emptySet(), "resource")
    private val contentAdapter: JsonAdapter<CachedDailyRecallContent> =
        moshi.adapter(CachedDailyRecallContent::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): CachedDailyRecallItem {
        var contentType: ContentKind? = null
        var recallReason: RecallReason? = null
        var resource: CachedDailyRecallResource? = null
        var content: CachedDailyRecallContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // Any explicit null throws at once with the key's name, since no property has a
                // default.
                0 -> contentType = contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                1 -> recallReason = recallReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recallReason", "recallReason", reader)
                // Parsing recurses here, and an error inside the nested object propagates out of
                // this call.
                2 -> resource = resourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource", "resource", reader)
                3 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            }
        }
        reader.endObject()

        // Absent keys are checked in declaration order, so the first missing one is the one
        // reported.
        return CachedDailyRecallItem(
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            recallReason = recallReason ?: throw Util.missingProperty("recallReason", "recallReason", reader),
            resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CachedDailyRecallItem?) {
        // A null item is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentType")
        contentTypeAdapter.toJson(writer, value.contentType)
        writer.name("recallReason")
        recallReasonAdapter.toJson(writer, value.recallReason)
        writer.name("resource")
        resourceAdapter.toJson(writer, value.resource)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CachedDailyRecallItem)"
}
