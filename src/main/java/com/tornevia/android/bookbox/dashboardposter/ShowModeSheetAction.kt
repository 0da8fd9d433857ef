/*
 * Opens the mode sheet by setting the shared visibility flag to true when invoked.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.runtime.MutableState

internal class ShowModeSheetAction(
    private val showModeSheet: MutableState<Boolean>,
) {
    operator fun invoke() {
        showModeSheet.value = true
    }
}
