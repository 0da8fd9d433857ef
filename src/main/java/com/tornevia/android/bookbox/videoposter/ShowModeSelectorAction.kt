/*
 * Sets the caller-owned showModeSelector state to true on each call. It never sets the state back
 * to false.
 */
package com.tornevia.android.bookbox.videoposter

import androidx.compose.runtime.MutableState

internal class ShowModeSelectorAction(
    private val showModeSelector: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showModeSelector.value = true
    }
}
