/*
 * Shows a modal dialog offering three image sources and reports the user's choice, or a dismissal,
 * through caller-supplied callbacks.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun ImageEntryDialog(
    onDismiss: () -> Unit,
    onClickGallery: () -> Unit,
    onClickCamera: () -> Unit,
    onClickLink: () -> Unit,
) {
    // A back press or a tap outside calls onDismiss, but the dialog stays on screen until the
    // caller stops composing it.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp,
        ) {
            // One entry per image source
            Column {
                // Each button only forwards its callback and never closes the dialog itself.
                TextButton(onClick = { onClickGallery() }) {
                    Text(text = "Gallery")
                }
                TextButton(onClick = { onClickCamera() }) {
                    Text(text = "Camera")
                }
                TextButton(onClick = { onClickLink() }) {
                    Text(text = "Link")
                }
            }
        }
    }
}
