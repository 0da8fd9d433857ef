/*
 * Opens the exit prompt by setting the shared flag to true; nothing here resets it.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.compose.runtime.MutableState

class ShowExitPromptAction(private val showExitPrompt: MutableState<Boolean>) : (() -> Unit) {
    override fun invoke() {
        showExitPrompt.value = true
    }
}
