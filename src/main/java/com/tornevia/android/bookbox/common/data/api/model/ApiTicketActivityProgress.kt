/*
 * Progress summary nested in a ticket activity, with five required non-null properties.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketActivityProgress(
    val type: String,
    val current: Int,
    val total: Int,
    val percent: Int,
    val title: String,
)
