/*
 * Resource display data with one preformatted totals string beside title, subtitle and caption.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiResourceWithTotals(
    val id: Long,
    val avatar: String,
    val title: String,
    val subtitle: String,
    val caption: String,
    val totals: String
)
