/*
 * Events for the delete-account flow: show a snackbar (its state may be null) or submit with a
 * callback.
 */
package com.tornevia.android.bookbox.deleteaccount

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface DeleteAccountEvent {
    data class ShowSnackbar(val state: UiSnackbarState?) : DeleteAccountEvent
    data class Submit(val callback: () -> Unit) : DeleteAccountEvent
}
