/*
 * Describes a ticket linked to a resource by resourceType and resourceId, which Moshi maps to the
 * snake_case keys in its @Json annotations.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties typed with ? accept JSON null, while resourceType, resourceId, startsAt, timeZone and
 * activityIds do not.
 */
@JsonClass(generateAdapter = true)
data class CreateTicketBody(
	@Json(name="resource_type") val resourceType: String,
	@Json(name="resource_id") val resourceId: Long,
	@Json(name="name") val name: String?,
	@Json(name="cover") val cover: String?,
	@Json(name="venue_name") val venueName: String?,
	@Json(name="venue_address") val venueAddress: String?,
	@Json(name="seat") val seat: String?,
	@Json(name="starts_at") val startsAt: String,
	@Json(name="time_zone") val timeZone: String,
	@Json(name="price") val price: Long?,
	@Json(name="ticket_number") val ticketNumber: String?,
	@Json(name="activity_ids")  val activityIds: List<Long>
)
