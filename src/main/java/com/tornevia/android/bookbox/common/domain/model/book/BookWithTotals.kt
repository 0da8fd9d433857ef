/*
 * Carries a book's display fields, authors as names, with one integer count, totals.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class BookWithTotals(
    val id: Long,
    val title: String,
    val subtitle: String,
    val avatar: String,
    val authorsName: List<String>,
    val publisher: String,
    val publishTime: String,
    val totals: Int,
)
