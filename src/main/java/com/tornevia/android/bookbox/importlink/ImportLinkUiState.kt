/*
 * Immutable state of the link-import screen: the entered URL, an optional snackbar and dialog, a
 * loading flag, and a success id that starts at zero.
 */
package com.tornevia.android.bookbox.importlink

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ImportLinkUiState(
    val url: String = "",
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val dialog: Dialog? = null,
    val successId: Long = 0L,
) {
    enum class Dialog {
        CONFLICT, MARK
    }
}
