package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.tornevia.android.bookbox.R

/**
 * A blocking dialog with a progress circle, shown while an action runs: it can't be dismissed by
 * back or an outside tap, so the user waits for the action to end.
 */
@Composable
fun DialogBoxLoading() {
    // Back and outside taps are off and onDismissRequest does nothing. The dialog closes only when
    // the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = ElevationLevel.level2
        ) {
            Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp))
            }
        }
    }
}

/**
 * Asks the user to confirm an action: confirm runs onConfirm, cancel or a tap outside runs
 * onDismiss.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Cancel, back and an outside tap all call onDismiss, so the caller can't tell them apart. The
    // dialog stays until the caller stops showing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = { Text(text = text) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) }
        },
    )
}

/**
 * Asks for one line of text, starting from input: confirm hands the text to onConfirm, cancel or a
 * tap outside runs onDismiss.
 */
@Composable
fun TextFieldDialog(
    title: String,
    label: String,
    input: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // This is remembered without a key, so input is read only on the first composition. A later
    // change to input doesn't reset the field while the dialog is shown.
    var text by remember { mutableStateOf(input) }
    // onConfirm gets the text exactly as typed: it may be empty or blank, and it is not trimmed.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = { Text(text = label) },
                singleLine = true,
                keyboardOptions = keyboardOptions,
            )
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(text) }) { Text(text = stringResource(R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) }
        },
    )
}
