/*
 * Shows a yes/no prompt before deleting a book or video, picking the message from the resource
 * type and sending every way of closing without confirming to onDismiss.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType

@Composable
fun DeleteMarkPromptDialog(
    type: ResourceType,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Because this when is used as an expression it must cover every ResourceType, so a new type
    // needs its own message here.
    val message = when (type) {
        ResourceType.BOOK -> stringResource(R.string.delete_book_message)
        ResourceType.VIDEO -> stringResource(R.string.delete_video_message)
    }
    // The dialog never hides itself; the caller must stop composing it from onConfirm and
    // onDismiss, which also fires on back press or outside tap.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm
            ) {
                Text(text = stringResource(id = R.string.yes))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(
                    text = stringResource(id = R.string.no)
                )
            }
        },
        title = {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null
            )
        },
        text = {
            Text(text = message)
        }
    )
}
