package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks before leaving an editor with unsaved changes: confirm leaves (the changes are dropped),
 * dismiss stays.
 */
@Composable
fun ExitDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = "放弃本次编辑的内容吗？") },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = "放弃") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = "取消") }
        },
    )
}
