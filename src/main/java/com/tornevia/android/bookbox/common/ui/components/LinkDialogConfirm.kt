/*
 * Acts as the OK-button handler: it reads the text state when clicked and passes that value to
 * onConfirm.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.runtime.MutableState

internal class LinkDialogConfirm(
    private val onConfirm: (String) -> Unit,
    private val inputValue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onConfirm(inputValue.value)
    }
}
