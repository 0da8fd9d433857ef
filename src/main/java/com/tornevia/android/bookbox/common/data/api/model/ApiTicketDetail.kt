/*
 * Describes one ticket as the server sends it: snake_case JSON keys map to camelCase properties,
 * and the ticket's activity entries are embedded in it. Times stay as strings and nothing here
 * parses them.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up ApiTicketDetailJsonAdapter in this package to read
 * and write this type.
 */
@JsonClass(generateAdapter = true)
data class ApiTicketDetail(
    val id: Long,
    @Json(name = "resource_type") val resourceType: String,
    @Json(name = "resource_id") val resourceId: Long,
    val name: String,
    val cover: String?,
    @Json(name = "venue_name") val venueName: String?,
    @Json(name = "venue_address") val venueAddress: String?,
    val seat: String?,
    @Json(name = "starts_at") val startsAt: String,
    @Json(name = "time_zone") val timeZone: String,
    val price: Long?,
    @Json(name = "ticket_number") val ticketNumber: String?,
    val version: Long,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "activity_count") val activityCount: Int,
    val activities: List<ApiTicketActivity>,
)
