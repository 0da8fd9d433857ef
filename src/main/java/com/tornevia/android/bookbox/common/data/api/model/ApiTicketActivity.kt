/*
 * One activity of a ticket, with its date, minute bounds, status and nested progress; every
 * property is non-null and required.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketActivity(
    val id: Long,
    val activityType: String,
    val dateAt: String,
    val startMinute: Int,
    val endMinute: Int,
    val supplementMinute: Int,
    val durationMinutes: Int,
    val status: Int,
    val progress: ApiTicketActivityProgress,
)
