/*
 * Shows a discard-changes alert: the confirm button, labeled with the discard string, runs
 * onConfirm, and the cancel button runs onDismiss.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R

/**
 * Asks before leaving an editor with unsaved changes: confirm leaves (the changes are dropped),
 * dismiss stays.
 */
@Composable
fun ExitDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The dialog has no title, so the message is its only text. A tap outside or a back press goes
    // through onDismissRequest to onDismiss, which makes it act like cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = stringResource(R.string.discard_message)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.discard)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) }
        },
    )
}
