/*
 * Holds one video's summary: title, country, director and cast names, and an integer totals count.
 */
package com.tornevia.android.bookbox.common.domain.model.video

data class VideoWithTotals(
    val id: Long,
    val title: String,
    val avatar: String,
    val publishTime: String,
    val country: String,
    val director: List<String>,
    val cast: List<String>,
    val totals: Int
)
