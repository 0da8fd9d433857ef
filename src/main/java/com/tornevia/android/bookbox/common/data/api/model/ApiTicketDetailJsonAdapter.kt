/*
 * Converts between ApiTicketDetail and its JSON object for Moshi. The constructor fetches one
 * delegate adapter per value type, and fields of the same type share it. fromJson streams the
 * object key by key and matches each name against the options table. It keeps every value in a
 * nullable local and builds the data class only after the object closes. toJson names the same 17
 * keys in table order through the same delegates, so its output reads back through fromJson.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiTicketDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTicketDetail>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; for example "seat" is 7 and "activities" is 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "resource_type",
        "resource_id", "name", "cover", "venue_name", "venue_address", "seat", "starts_at",
        "time_zone", "price", "ticket_number", "version", "created_at", "updated_at",
        "activity_count", "activities")

    /**
     * Serves id, resourceId and version alike; the trailing name only labels the lookup in Moshi's
     * error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "resourceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cover")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null for price can come back as null
     * instead of a primitive being required.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "activityCount")

    /**
     * The parameterized List<ApiTicketActivity> type makes Moshi supply a list adapter that
     * decodes each element with the ApiTicketActivity adapter.
     */
    private val activitiesAdapter:
            JsonAdapter<List<ApiTicketActivity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTicketActivity::class.java),
            emptySet(), "activities")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketDetail)"

    /**
     * Keys may arrive in any order; if a key repeats, the later value overwrites the earlier one,
     * and a later null for a non-null field still throws.
     */
    override fun fromJson(reader: JsonReader): ApiTicketDetail {
        var id: Long? = null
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
        var version: Long? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var activityCount: Int? = null
        var activities: List<ApiTicketActivity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index. On a miss it returns
            // -1 and leaves the name in place for skipName.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> resourceType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("resourceType", "resource_type", reader)
                2 -> resourceId = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("resourceId", "resource_id", reader)
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                // Nullable fields take whatever the adapter returns, so {"cover": null} and a
                // missing cover both end as null.
                4 -> cover = nullableStringAdapter.fromJson(reader)
                5 -> venueName = nullableStringAdapter.fromJson(reader)
                6 -> venueAddress = nullableStringAdapter.fromJson(reader)
                7 -> seat = nullableStringAdapter.fromJson(reader)
                8 -> startsAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("startsAt", "starts_at", reader)
                9 -> timeZone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeZone", "time_zone", reader)
                10 -> price = nullableLongAdapter.fromJson(reader)
                11 -> ticketNumber = nullableStringAdapter.fromJson(reader)
                12 -> version = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("version", "version", reader)
                13 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createdAt", "created_at", reader)
                14 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("updatedAt", "updated_at", reader)
                15 -> activityCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("activityCount", "activity_count", reader)
                // A null array throws here. An empty array [] is accepted and gives an empty list,
                // and activityCount is not checked against its size.
                16 -> activities = activitiesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("activities", "activities", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave its value to be
                    // read as the next name and throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only here, after the whole object has been read, so an absent
        // version raises missingProperty rather than unexpectedNull. Arguments are evaluated in
        // order, so the first absent key in this list is the one reported.
        return ApiTicketDetail(
            id = id ?: throw missingProperty("id", "id", reader),
            resourceType = resourceType ?: throw missingProperty("resourceType", "resource_type",
                    reader),
            resourceId = resourceId ?: throw missingProperty("resourceId", "resource_id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            cover = cover,
            venueName = venueName,
            venueAddress = venueAddress,
            seat = seat,
            startsAt = startsAt ?: throw missingProperty("startsAt", "starts_at", reader),
            timeZone = timeZone ?: throw missingProperty("timeZone", "time_zone", reader),
            price = price,
            ticketNumber = ticketNumber,
            version = version ?: throw missingProperty("version", "version", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
            activityCount = activityCount ?: throw missingProperty("activityCount", "activity_count",
                    reader),
            activities = activities ?: throw missingProperty("activities", "activities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTicketDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("resource_type")
        stringAdapter.toJson(writer, value.resourceType)
        writer.name("resource_id")
        longAdapter.toJson(writer, value.resourceId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("cover")
        // Nullable fields go through nullable adapters, so the writer's serializeNulls setting
        // decides whether a null cover is written as "cover": null or dropped together with its
        // name.
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("venue_name")
        nullableStringAdapter.toJson(writer, value.venueName)
        writer.name("venue_address")
        nullableStringAdapter.toJson(writer, value.venueAddress)
        writer.name("seat")
        nullableStringAdapter.toJson(writer, value.seat)
        writer.name("starts_at")
        stringAdapter.toJson(writer, value.startsAt)
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("price")
        nullableLongAdapter.toJson(writer, value.price)
        writer.name("ticket_number")
        nullableStringAdapter.toJson(writer, value.ticketNumber)
        writer.name("version")
        longAdapter.toJson(writer, value.version)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("activity_count")
        intAdapter.toJson(writer, value.activityCount)
        writer.name("activities")
        activitiesAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}
