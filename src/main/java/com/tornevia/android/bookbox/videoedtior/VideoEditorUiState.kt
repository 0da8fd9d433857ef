/*
 * Immutable screen state for the video editor: loading and snackbar status, the editable video
 * fields with their choice lists, and text derived from them for the form. A default applies only
 * when a field isn't passed, so releaseDate defaults to the day the state is built.
 */
package com.tornevia.android.bookbox.videoedtior

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class VideoEditorUiState(
    val detailLoadingState: LoadingState = LoadingState.Loading,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val barTitle: String = "编辑影片",
    val avatarUrl: String = "",
    val title: String = "",
    val releaseDate: LocalDate = LocalDate.now(),
    val episode: Int = 0,
    val desc: String = "",
    val duration: Int = 0,
    val countryItems: List<String> = emptyList(),
    val currentCountry: List<String> = emptyList(),
    val currentType: VideoType = VideoType.MOVIE,
    val currentGenre: List<Genre> = emptyList(),
    val genreItems: List<Genre> = emptyList(),
    val crew: List<VideoCrew> = emptyList(),
    val sourceName: String = "",
    val sourceUrl: String = "",
){

    /**
     * Zero or a negative count shows as an empty field, so 0 gives "" and 12 gives "12".
     */
    val episodeDesc: String
        get() = if (episode > 0) episode.toString() else ""

    /**
     * Same rule as episodeDesc: a duration of 0 shows as "" so the field stays blank.
     */
    val durationDesc: String
        get() = if (duration > 0) duration.toString() else ""

    /**
     * Formats with a four-digit year and two-digit month and day, separated by dashes.
     */
    val releaseDateDesc: String
        get() = releaseDate.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""

    /**
     * Adding is allowed only while the crew has fewer than 20 entries, so at 20 or more this is
     * false.
     */
    val canAddCrew: Boolean
        get() = crew.size < 20
}
