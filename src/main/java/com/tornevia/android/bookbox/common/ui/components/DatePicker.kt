/*
 * Shows a Material 3 date picker dialog that starts on a given LocalDate and reports the confirmed
 * day as a LocalDate. A shared UTC Calendar turns the date into epoch milliseconds for the picker
 * state, and the confirm button reuses it to turn the picked milliseconds back. Optional extra
 * content is layered with the picker in the dialog body.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.TimeZone

/**
 * Date picker dialog
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BbDatePickerDialog(
    selectedDate: LocalDate = LocalDate.now(),
    onDismiss: () -> Unit,
    onConfirm: (LocalDate) -> Unit,
    supplementContent: (@Composable () -> Unit)? = null,
) {
    // The calendar uses UTC so that converting to milliseconds and back lands on the same day; it
    // is kept across recompositions and changed both here and on confirm.
    val calendar = remember {
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }
    // Calendar months are zero-based, so 2024-03-05 is set as month 2.
    val defaultSelectedDateMillis = remember(selectedDate) {
        calendar.apply {
            set(selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth)
        }.timeInMillis
    }
    // Only the first milliseconds value is used when the state is created; a later selectedDate
    // does not reset the picker.
    val datePickerState = rememberDatePickerState(defaultSelectedDateMillis)

    // If nothing is selected on confirm, the selection falls back to 0L, which is 1970-01-01 in
    // UTC.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            BbTextButton(
                onClick = {
                    calendar.timeInMillis = datePickerState.selectedDateMillis ?: 0L
                    val localDate =
                        LocalDateTime.ofInstant(
                            calendar.toInstant(),
                            calendar.timeZone.toZoneId()
                        ).toLocalDate()
                    onConfirm(localDate)
                },
                text = "确定"
            )
        },
        dismissButton = {
            BbTextButton(
                onClick = onDismiss,
                text = "取消"
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Box stacks its children, so this content is drawn under the picker from the same
                // top-start corner, not above it.
                supplementContent?.invoke()
                DatePicker(state = datePickerState)
            }
        }
    )
}
