/*
 * Holds the booklist editor's screen state as an immutable value that is copied on each change;
 * the two count properties show current lengths against the 60 and 300 character limits.
 */
package com.tornevia.android.bookbox.booklisteditor

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BooklistEditorUiState(
    val barTitle: String = "新建书单",
    val title: String = "",
    val titleError: Boolean = false,
    val intro: String = "",
    val introError: Boolean = false,
    val `public`: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val newBooklist: Booklist? = null,
) {
    /**
     * For example, a 12-character title gives "12/60".
     */
    val titleCount: String
        get() = "${title.length}/60"
    val introCount: String
        get() = "${intro.length}/300"
}
