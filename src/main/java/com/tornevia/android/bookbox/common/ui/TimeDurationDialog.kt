/*
 * Shows a modal dialog where the user types a duration in minutes and then confirms or cancels.
 * The raw text lives in a remembered string state, and a derived flag compares its parsed value
 * with maxDuration. That flag colours the field as an error, disables OK and blocks the keyboard
 * Done action. Both confirm paths send the same parsed value to onSelectedDuration, and neither
 * calls onDismiss.
 */
package com.tornevia.android.bookbox.common.ui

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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun TimeDurationDialog(
    maxDuration: Long = 24 * 60 * 2 - 2, // = 2878
    onDismiss: () -> Unit,
    onSelectedDuration: (minutes: Long) -> Unit,
) {
    // Held as raw text rather than a number, so empty or partial input is shown exactly as typed.
    var durationValue by remember {
        mutableStateOf("")
    }
    // An empty or non-numeric input counts as 0
    val durationError by remember {
        // For example, "3000" gives 3000 > 2878, so the flag is true; "" gives 0, so the flag is
        // false and OK would submit 0.
        derivedStateOf {
            (durationValue.toLongOrNull() ?: 0) > maxDuration
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = ShapeDefaults.Medium, shadowElevation = 4.dp) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The supporting text gives the unit as minutes and shows maxDuration as the upper
                // limit.
                OutlinedTextField(
                    value = durationValue,
                    onValueChange = { it ->
                        durationValue = it
                    },
                    isError = durationError,
                    supportingText = {
                        Text(text = "单位：分钟, 最大为" + "$maxDuration")
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        if (!durationError) {
                            // Done mirrors the OK button: it submits only while the input is
                            // within range, and otherwise the key press does nothing.
                            onSelectedDuration(durationValue.toLongOrNull() ?: 0)
                        }
                    }),
                    singleLine = true
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    TextButton(
                        onClick = {
                            onSelectedDuration(durationValue.toLongOrNull() ?: 0)
                        },
                        enabled = !durationError
                    ) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
