/*
 * The default state has zero episodes and an empty selection label.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

data class VideoEpisodesViewState(
    val totalEpisode: Int = 0,
    val selectedEpisode: String = ""
)
