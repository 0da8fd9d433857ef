/*
 * Copies each edit into the shared text state that the field displays.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.runtime.MutableState

internal class LinkDialogInputChange(
    private val inputValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        inputValue.value = value
    }
}
