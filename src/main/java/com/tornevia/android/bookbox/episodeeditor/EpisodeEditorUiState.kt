/*
 * Holds what the episode editor screen shows: the chosen video, the pending air date, episodes,
 * platform and the loading, success and snackbar status.
 */
package com.tornevia.android.bookbox.episodeeditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class EpisodeEditorUiState(
    val videoId: Long = 0,
    val videoAvatar: String = "",
    val videoTitle: String = "",
    val videoCaption: String = "",
    val pendingAirDate: String = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
    val episodes: List<Pair<Int, String>> = emptyList(),
    val platform: String = "",
    val loading: Boolean = false,
    val success: Boolean = false,
    val snackbar: UiSnackbarState? = null
)
