/*
 * Shows a save button inside a row only while actionUiState.isSuccess is true, and tapping it
 * calls onSubmit.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class BookEditorSubmitAction(
    private val actionUiState: BookEditorActionUiState,
    private val onSubmit: () -> Unit,
) {
    @Composable
    fun RowScope.Content() {
        if (actionUiState.isSuccess) {
            TextButton(onClick = onSubmit) {
                Text(text = "保存")
            }
        }
    }
}
