/*
 * Sets a shared Compose flag to true on each call and never clears it.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.compose.runtime.MutableState

internal class ShowExitPromptAction(private val showExitPromptDelegate: MutableState<Boolean>
):Function0<Unit> {

  override fun invoke() {
    showExitPromptDelegate.value = true
  }
}
