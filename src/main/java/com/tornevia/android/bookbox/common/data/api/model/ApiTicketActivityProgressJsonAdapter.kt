/*
 * Converts the five-property ApiTicketActivityProgress object to and from JSON with Moshi. It
 * rejects a null value at once and a missing key after the object closes. Keys match by position
 * in a name table, unknown keys are skipped, and toJson writes all five in table order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTicketActivityProgressJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTicketActivityProgress>() {

    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so reordering names requires
     * reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "current", "total", "percent", "title"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    /**
     * One primitive Int adapter reads current, total and percent alike; none is checked against
     * another, so a percent outside 0 to 100 or a current above total passes through.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "current")

    override fun fromJson(reader: JsonReader): ApiTicketActivityProgress {
        reader.beginObject()
        var type: String? = null
        var current: Int? = null
        var total: Int? = null
        var percent: Int? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                3 -> percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For example, {"type":"a","current":1,"total":2,"title":"t"} lacks "percent" and throws
        // here after all other keys were read.
        return ApiTicketActivityProgress(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTicketActivityProgress?) {
        // A null value throws instead of writing JSON null; nullSafe() is needed for nullable
        // output.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("current"); intAdapter.toJson(writer, value.current)
        writer.name("total"); intAdapter.toJson(writer, value.total)
        writer.name("percent"); intAdapter.toJson(writer, value.percent)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketActivityProgress)"
}
