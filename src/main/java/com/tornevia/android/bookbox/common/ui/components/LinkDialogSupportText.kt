/*
 * Renders the line under the field, recomposing whenever the Done handler rewrites the shared
 * message.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LinkDialogSupportText(
    supportText: MutableState<String>
) {
    Text(text = supportText.value)
}
