/*
 * Reads and writes TagStatsResponse as a JSON object with the keys total and tags. fromJson stores
 * each key in a nullable local, skips unknown keys, and checks that both keys were found only
 * after the closing brace. The entries are handled by a list adapter from Moshi, which delegates
 * each element to the adapter Moshi resolves for TagStat.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TagStatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TagStatsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "tags")
    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")
    /**
     * Builds the List<TagStat> type at runtime, because a class literal cannot carry a type
     * argument.
     */
    private val tagsAdapter: JsonAdapter<List<TagStat>> = moshi.adapter(Types.newParameterizedType(List::class.java, TagStat::class.java), emptySet(), "tags")

    override fun fromJson(reader: JsonReader): TagStatsResponse {
        var total: Int? = null
        var tags: List<TagStat>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = totalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                // An empty array yields an empty list, but a JSON null throws here.
                1 -> tags = tagsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tags", "tags", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing keys are reported only after the whole object is consumed, so {"tags":[]} fails
        // on total.
        return TagStatsResponse(
            total ?: throw Util.missingProperty("total", "total", reader),
            tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TagStatsResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(TagStatsResponse)").toString()
    }
}
