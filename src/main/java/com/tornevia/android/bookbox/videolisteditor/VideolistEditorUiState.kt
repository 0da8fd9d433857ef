/*
 * Holds everything the list editor screen shows as one immutable value, with the title defaulting
 * to new-list mode and counters built from the current text lengths.
 */
package com.tornevia.android.bookbox.videolisteditor

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideolistEditorUiState(
    val barTitle: String = "新建影单",
    val title: String = "",
    val titleError: Boolean = false,
    val intro: String = "",
    val introError: Boolean = false,
    val `public`: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val newVideolist: Videolist? = null
) {
    /**
     * Counts UTF-16 chars, so a 12-char title reads "12/60"; the 60 matches the view model's title
     * limit.
     */
    val titleCount: String
        get() = "${title.length}/60"

    val introCount: String
        get() = "${intro.length}/300"
}
