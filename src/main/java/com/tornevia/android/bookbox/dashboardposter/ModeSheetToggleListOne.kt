/*
 * On invoke, closes the mode sheet by clearing the shared flag, then runs the list-toggle
 * callback.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.runtime.MutableState

internal class ModeSheetToggleListOne(
    private val onToggleList: () -> Unit,
    private val showModeSheet: MutableState<Boolean>,
) {
    operator fun invoke() {
        showModeSheet.value = false
        onToggleList()
    }
}
