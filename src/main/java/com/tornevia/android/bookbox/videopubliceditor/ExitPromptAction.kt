/*
 * Each call sets the shared MutableState flag to true; this class never sets it back to false.
 */
package com.tornevia.android.bookbox.videopubliceditor

import androidx.compose.runtime.MutableState

internal class ExitPromptAction(
    private val showExitPromptState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExitPromptState.value = true
    }
}
