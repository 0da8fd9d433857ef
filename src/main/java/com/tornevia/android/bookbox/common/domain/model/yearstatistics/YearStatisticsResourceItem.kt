/*
 * Holds one resource's id, display strings and Long duration, compared by value.
 */
package com.tornevia.android.bookbox.common.domain.model.yearstatistics

data class YearStatisticsResourceItem(
    val id: Long,
    val title: String,
    val avatar: String,
    val caption: String,
    val duration: Long
)
