/*
 * Converts JSON objects to ApiTicketActivity values and back with Moshi, requiring every one of
 * the nine properties. fromJson gathers each snake_case key into a nullable local and fails at
 * once when a known key holds null. After the closing brace it fails for any key never seen, so a
 * partial object never yields a value. Unknown keys are skipped, and the nested progress object
 * goes to the adapter Moshi supplies for ApiTicketActivityProgress. toJson writes all nine keys in
 * the order of the name table.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTicketActivityJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTicketActivity>() {

    /**
     * fromJson branches on each key's position here, from "id" at 0 to "progress" at 8, so this
     * order and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "activity_type", "date_at", "start_minute", "end_minute",
        "supplement_minute", "duration_minutes", "status", "progress"
    )

    /**
     * Primitive classes are requested since no property here may be null; intAdapter is shared by
     * the five Int properties from startMinute to status.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "activityType")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "startMinute")
    private val progressAdapter = moshi.adapter<ApiTicketActivityProgress>(ApiTicketActivityProgress::class.java, emptySet(), "progress")

    /**
     * Locals start as null only to mark a key as not yet seen; a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): ApiTicketActivity {
        reader.beginObject()
        var id: Long? = null
        var activityType: String? = null
        var dateAt: String? = null
        var startMinute: Int? = null
        var endMinute: Int? = null
        var supplementMinute: Int? = null
        var durationMinutes: Int? = null
        var status: Int? = null
        var progress: ApiTicketActivityProgress? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key stops the parse here, with an error naming both
                    // the Kotlin property and the JSON key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType", "activity_type", reader)
                }
                2 -> {
                    dateAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateAt", "date_at", reader)
                }
                3 -> {
                    startMinute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startMinute", "start_minute", reader)
                }
                4 -> {
                    endMinute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endMinute", "end_minute", reader)
                }
                5 -> {
                    supplementMinute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplementMinute", "supplement_minute", reader)
                }
                6 -> {
                    durationMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMinutes", "duration_minutes", reader)
                }
                7 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                8 -> {
                    progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader at the next key, so
                    // fields this model does not declare are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after endObject, so an object lacking, say, "status" throws here even though
        // the other eight keys parsed fine.
        return ApiTicketActivity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            activityType = activityType ?: throw Util.missingProperty("activityType", "activity_type", reader),
            dateAt = dateAt ?: throw Util.missingProperty("dateAt", "date_at", reader),
            startMinute = startMinute ?: throw Util.missingProperty("startMinute", "start_minute", reader),
            endMinute = endMinute ?: throw Util.missingProperty("endMinute", "end_minute", reader),
            supplementMinute = supplementMinute ?: throw Util.missingProperty("supplementMinute", "supplement_minute", reader),
            durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes", "duration_minutes", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTicketActivity?) {
        // A null ApiTicketActivity throws rather than writing JSON null; wrap the adapter with
        // nullSafe() for nullable output.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("activity_type"); stringAdapter.toJson(writer, value.activityType)
        writer.name("date_at"); stringAdapter.toJson(writer, value.dateAt)
        writer.name("start_minute"); intAdapter.toJson(writer, value.startMinute)
        writer.name("end_minute"); intAdapter.toJson(writer, value.endMinute)
        writer.name("supplement_minute"); intAdapter.toJson(writer, value.supplementMinute)
        writer.name("duration_minutes"); intAdapter.toJson(writer, value.durationMinutes)
        writer.name("status"); intAdapter.toJson(writer, value.status)
        // The nested object is written by progressAdapter, the same adapter fromJson uses to read
        // it.
        writer.name("progress"); progressAdapter.toJson(writer, value.progress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketActivity)"
}
