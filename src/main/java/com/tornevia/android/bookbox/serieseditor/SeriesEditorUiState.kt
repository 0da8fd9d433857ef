/*
 * Immutable screen state for creating or editing a series: form text with per-field error flags,
 * the chosen video type, loading and dialog flags, and the loaded series with its videos.
 */
package com.tornevia.android.bookbox.serieseditor

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class SeriesEditorUiState(
    val barTitle: String = "新建系列",
    val name: String = "",
    val nameError: Boolean = false,
    val avatar: String = "",
    val desc: String = "",
    val descError: Boolean = false,
    val type: VideoType = VideoType.MOVIE,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val detailLoadingState: LoadingState = LoadingState.NotYet,
    val series: Series? = null,
    val videos: List<UiSimpleResource> = listOf(),
    val showDeletePrompt: Boolean = false,
    val showSearchDialog: Boolean = false
) {
    /**
     * isLoading and isSuccess are read from detailLoadingState, so only that one field needs
     * updating.
     */
    val isLoading get() = detailLoadingState is LoadingState.Loading
    val isSuccess get() = detailLoadingState is LoadingState.Success
    /**
     * The counters show the current length over a fixed cap. For example, a 12-character name
     * gives "12/50". The length is not clamped, so 60 characters shows "60/50".
     */
    val nameCount get() = "${name.length}/50"
    val descCount get() = "${desc.length}/400"
}
