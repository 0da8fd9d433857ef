/*
 * Converts CreateTicketBody to and from a JSON object with snake_case keys. fromJson reads the
 * keys in any order and matches each against the options table. The match picks a typed delegate
 * adapter, taken from Moshi once at construction, whose value goes into a local. The body is built
 * after the object closes. toJson writes all twelve keys back in a fixed order with the same
 * delegates. The key strings in options, the when branches and the names in toJson must stay in
 * step.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateTicketBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTicketBody>() {
    /**
     * A key's position in this list is the index selectName returns, so branch 0 is resource_type
     * and branch 11 is activity_ids. Inserting or reordering a key shifts every branch after it.
     */
    private val options = JsonReader.Options.of(
        "resource_type", "resource_id",
        "name", "cover",
        "venue_name", "venue_address",
        "seat", "starts_at",
        "time_zone", "price",
        "ticket_number", "activity_ids",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resourceType")
    /**
     * Built for the primitive long type, unlike nullableLongAdapter below, which uses the boxed
     * type so that price can hold null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "resourceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "price")
    /**
     * Typed as List<Long> with boxed elements, and fromJson treats activity_ids as required.
     */
    private val nullableListLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "activityIds",
    )

    /**
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "CreateTicketBody"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreateTicketBody").append(')')
    }

    /**
     * Returns a body when all five required keys are present and non-null: resource_type,
     * resource_id, starts_at, time_zone and activity_ids. The seven other fields stay null when
     * absent. Every local starts null, so after the loop a null required local shows its key never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): CreateTicketBody {
        var resourceType: String? = null
        var resourceId: Long? = null
        var name: String? = null
        var cover: String? = null
        var venueName: String? = null
        var venueAddress: String? = null
        var seat: String? = null
        var startsAt: String? = null
        var timeZone: String? = null
        var price: Long? = null
        var ticketNumber: String? = null
        var activityIds: List<Long>? = null

        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that branch skips the name and
            // its whole value, nested or not, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> { resourceType = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once, and the error
                    // names both the Kotlin property and the JSON key.
                    if (resourceType == null) throw Util.unexpectedNull("resourceType", "resource_type", reader)
                }
                1 -> { resourceId = longAdapter.fromJson(reader)
                    if (resourceId == null) throw Util.unexpectedNull("resourceId", "resource_id", reader)
                }
                // Optional keys end up null whether the JSON value is null or the key is absent,
                // so the two cases can't be told apart afterwards.
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> cover = nullableStringAdapter.fromJson(reader)
                4 -> venueName = nullableStringAdapter.fromJson(reader)
                5 -> venueAddress = nullableStringAdapter.fromJson(reader)
                6 -> seat = nullableStringAdapter.fromJson(reader)
                7 -> { startsAt = stringAdapter.fromJson(reader)
                    if (startsAt == null) throw Util.unexpectedNull("startsAt", "starts_at", reader)
                }
                8 -> { timeZone = stringAdapter.fromJson(reader)
                    if (timeZone == null) throw Util.unexpectedNull("timeZone", "time_zone", reader)
                }
                9 -> price = nullableLongAdapter.fromJson(reader)
                10 -> ticketNumber = nullableStringAdapter.fromJson(reader)
                11 -> { activityIds = nullableListLongAdapter.fromJson(reader)
                    if (activityIds == null) throw Util.unexpectedNull("activityIds", "activity_ids", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Each still-null required local throws missingProperty, checked in constructor order, so
        // a body lacking both resource_type and starts_at is reported for resource_type.
        return CreateTicketBody(
            resourceType = resourceType ?: throw Util.missingProperty("resourceType", "resource_type", reader),
            resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resource_id", reader),
            name = name,
            cover = cover,
            venueName = venueName,
            venueAddress = venueAddress,
            seat = seat,
            startsAt = startsAt ?: throw Util.missingProperty("startsAt", "starts_at", reader),
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "time_zone", reader),
            price = price,
            ticketNumber = ticketNumber,
            activityIds = activityIds ?: throw Util.missingProperty("activityIds", "activity_ids", reader),
        )
    }

    /**
     * A null body is rejected, and nullSafe() must wrap this adapter to write null. Every key is
     * written, optional ones possibly with a null value, and whether those null entries reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateTicketBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resource_type"); stringAdapter.toJson(writer, value.resourceType)
        writer.name("resource_id"); longAdapter.toJson(writer, value.resourceId)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("cover"); nullableStringAdapter.toJson(writer, value.cover)
        writer.name("venue_name"); nullableStringAdapter.toJson(writer, value.venueName)
        writer.name("venue_address"); nullableStringAdapter.toJson(writer, value.venueAddress)
        writer.name("seat"); nullableStringAdapter.toJson(writer, value.seat)
        writer.name("starts_at"); stringAdapter.toJson(writer, value.startsAt)
        writer.name("time_zone"); stringAdapter.toJson(writer, value.timeZone)
        writer.name("price"); nullableLongAdapter.toJson(writer, value.price)
        writer.name("ticket_number"); nullableStringAdapter.toJson(writer, value.ticketNumber)
        writer.name("activity_ids"); nullableListLongAdapter.toJson(writer, value.activityIds)
        writer.endObject()
    }
}
