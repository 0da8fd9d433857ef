/*
 * Shows a modal dialog that collects a link and hands it to onConfirm. Three remembered states
 * (the typed text, the supporting line and the error flag) are passed into small callable classes
 * that the text field and buttons invoke. Pressing the keyboard's Done key checks the text before
 * confirming, while the OK button forwards whatever was typed. Neither path closes the dialog;
 * that is left to the caller through onDismiss or onConfirm.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun LinkDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Starts empty, and remember keeps the text across recompositions only while the dialog stays
    // in composition, so reopening it starts blank.
    val inputValue = remember { mutableStateOf("") }
    // Shows the expected prefix until the input fails validation
    val supportText = remember { mutableStateOf("https://") }
    // Only the Done action changes this flag. Once true, it keeps the field in error style while
    // the user types, until a later Done succeeds.
    val inputErr = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                OutlinedTextField(
                    value = inputValue.value,
                    onValueChange = LinkDialogInputChange(inputValue),
                    isError = inputErr.value,
                    supportingText = { LinkDialogSupportText(supportText) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = LinkDialogImeAction(onConfirm, inputValue, inputErr, supportText)
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    // Sends the current text without the URL check, so an empty string can reach
                    // onConfirm.
                    TextButton(onClick = LinkDialogConfirm(onConfirm, inputValue)) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
