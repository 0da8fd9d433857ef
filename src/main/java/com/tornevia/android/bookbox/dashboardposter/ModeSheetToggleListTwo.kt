/*
 * Hides the mode sheet first by setting the shared flag false, and only then calls the toggle
 * callback.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.runtime.MutableState

internal class ModeSheetToggleListTwo(
    private val onToggleList: () -> Unit,
    private val showModeSheet: MutableState<Boolean>,
) {
    operator fun invoke() {
        showModeSheet.value = false
        onToggleList()
    }
}
