/*
 * Immutable state for choosing a video's type and genre, starting on MOVIE with every VideoType
 * offered and no genres.
 */
package com.tornevia.android.bookbox.updatevideogenre

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class UpdateVideoGenreUiState(
    val currentType: VideoType = VideoType.MOVIE,
    val typeItem: List<VideoType> = VideoType.entries,
    val currentGenre: List<Genre> = emptyList(),
    val genre: List<Genre> = emptyList(),
    val actionLoading: Boolean = false,
    val actionSuccess: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
