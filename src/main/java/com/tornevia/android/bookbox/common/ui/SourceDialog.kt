/*
 * Shows a modal dialog with two text fields that start from the given source name and URL, and
 * passes the edited pair back through onNewSource when the button is pressed. Dismissing it only
 * calls onDismiss.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun SourceDialog(
    onDismiss: () -> Unit,
    sourceName: String,
    sourceUrl: String,
    onNewSource: (String, String) -> Unit
) {
    // Without remember keys, later changes to sourceName or sourceUrl are ignored while the dialog
    // stays composed, so user edits are kept across recompositions.
    var nameValue by remember { mutableStateOf(sourceName) }
    var urlValue by remember { mutableStateOf(sourceUrl) }

    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp
        ) {
            Column {
                TextField(
                    value = nameValue,
                    onValueChange = { nameValue = it }
                )
                TextField(
                    value = urlValue,
                    onValueChange = { urlValue = it }
                )
                // Passes the name first, then the URL, and does not close the dialog, so the
                // caller must hide it.
                Button(
                    onClick = {
                        onNewSource(nameValue, urlValue)
                    }
                ) {
                }
            }
        }
    }
}
