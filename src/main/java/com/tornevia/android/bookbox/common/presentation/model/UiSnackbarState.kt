/*
 * Describes one snackbar to show, with a message, an optional action and label, and a duration
 * kept in its own enum that is mapped to Compose's SnackbarDuration when read.
 */
package com.tornevia.android.bookbox.common.presentation.model

import androidx.compose.material3.SnackbarDuration

data class UiSnackbarState(
    val message: String,
    val actionLabel: String? = null,
    val action: (() -> Unit)? = null,
    val duration: DisplayDuration = DisplayDuration.LENGTH_SHORT
) {
    /**
     * This when is exhaustive, so adding a DisplayDuration constant fails compilation until it is
     * mapped here.
     */
    val snackbarDuration: SnackbarDuration
        get() = when(duration) {
            DisplayDuration.LENGTH_INDEFINITE -> SnackbarDuration.Indefinite
            DisplayDuration.LENGTH_SHORT -> SnackbarDuration.Short
            DisplayDuration.LENGTH_LONG -> SnackbarDuration.Long
        }


    // Codes match the view-based Snackbar length constants.
    enum class DisplayDuration(val code: Int) {
        LENGTH_INDEFINITE(-2),
        LENGTH_SHORT(-1),
        LENGTH_LONG(0);
    }
}
