/*
 * Holds the display fields of one season row, including its mark, description and rating.
 */
package com.tornevia.android.bookbox.tmdbtv

data class UiTvSeason(
    val id: TmdbSeasonId,
    val lejiId: VideoId,
    val avatar: String,
    val title: String,
    val caption: String,
    val seasonNumber: Int,
    val sourceName:String,
    val marked: Boolean,
    val markedDesc: String,
    val markedRating: Float,
)
