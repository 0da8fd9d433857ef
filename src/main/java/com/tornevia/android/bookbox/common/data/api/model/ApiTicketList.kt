/*
 * Pairs a list of ApiTicket items with a nullable next_cursor string.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketList(
    val items: List<ApiTicket>,
    @Json(name = "next_cursor") val nextCursor: String?,
)
