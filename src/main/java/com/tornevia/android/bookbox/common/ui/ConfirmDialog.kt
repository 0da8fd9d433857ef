/*
 * Shows a confirmation dialog with text and buttons from the label composables. It keeps no state,
 * so the caller controls when it is shown and what each callback does.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ConfirmDialog(
    onCancel: () -> Unit,
    onExit: () -> Unit
) {
    // Tapping outside or pressing back also calls onCancel, so dismissing the dialog acts the same
    // as the cancel button.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onExit) {
                confirmDialogConfirmLabel()
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel) {
                confirmDialogCancelLabel()
            }
        },
        title = { confirmDialogTitle() },
        text = { confirmDialogText() })
}
