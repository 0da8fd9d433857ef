/*
 * Wraps a MutableState flag as a no-argument function that sets the flag to true; instances
 * holding the same state compare equal.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.runtime.MutableState

data class ShowWatchingSheetAction(
    val showWatchingActionSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showWatchingActionSheet.value = true
    }
}
