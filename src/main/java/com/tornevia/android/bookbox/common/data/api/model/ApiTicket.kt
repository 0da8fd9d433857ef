/*
 * Immutable ticket record from the API whose Moshi adapter is generated from the annotation; only
 * the nullable properties may be absent or null when parsed.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicket(
    val id: Long,
    val resourceType: String,
    val resourceId: Long,
    val name: String,
    val cover: String?,
    val venueName: String?,
    val venueAddress: String?,
    val seat: String?,
    val startsAt: String,
    val timeZone: String,
    val price: Long?,
    val ticketNumber: String?,
    val version: Long,
    val createdAt: String,
    val updatedAt: String,
    val activityCount: Int,
)
