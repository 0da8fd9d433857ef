/*
 * Holds display values for one cell; only id is required, and every other field defaults to empty
 * or zero.
 */
package com.tornevia.android.bookbox.searchmine

data class UiCell(
    val id: Long,
    val avatar: String = "",
    val platformRating: String = "",
    val title: String = "",
    val caption: String = "",
    val rating: Float = 0f,
    val statusDesc: String = "",
    val progress: Int = 0,
)
