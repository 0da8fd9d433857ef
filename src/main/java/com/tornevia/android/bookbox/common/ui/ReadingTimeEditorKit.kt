/*
 * Stateless building blocks for a time-record editor: labels, text buttons that open date and time
 * pickers, a chip row choosing which end a duration counts from, switch and text rows, selectable
 * progress-type cards and a percent dialog. Every block takes its current value from the caller
 * and reports changes only through callbacks. The exception is ProgressDialog, which keeps the
 * typed text in its own remembered state until confirm. The two switch rows share one private row
 * and differ only in their title.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType

/**
 * The rows shared by the reading-time and watching-time editors.
 */

/** A small label above a field of the time editor. */
@Composable
fun ReadingTimeEditorLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.labelLarge)
}

/** A text shown as a button: the date or time of a record, or the duration. */
@Composable
fun ReadingTimeEditorTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, style = MaterialTheme.typography.titleMedium)
    }
}

/** The date and the time of one end of a record; each opens its own picker. */
@Composable
fun ReadingTimeEditorDateSection(
    modifier: Modifier = Modifier,
    date: String,
    time: String,
    onDateTextClick: () -> Unit,
    onTimeTextClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ReadingTimeEditorTextButton(text = date, onClick = onDateTextClick)
        ReadingTimeEditorTextButton(text = time, onClick = onTimeTextClick)
    }
}

/**
 * The title of the duration part, with the choice of which end of the record the duration is
 * counted from.
 */
@Composable
fun ReadingTimeEditorDurationHeader(
    modifier: Modifier = Modifier,
    timeType: WatchingTimeTimeType,
    onChangeTimeType: (WatchingTimeTimeType) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // "时长" labels the duration; the chips follow, one for each WatchingTimeTimeType entry in
        // declaration order.
        ReadingTimeEditorLabel(text = "时长")
        // Each chip reads "按" plus the entry's getDesc() text, and only the entry equal to
        // timeType shows selected; a tap reports its entry even when it is already selected, so
        // the callback can receive the current value.
        WatchingTimeTimeType.entries.forEach { type ->
            FilterChip(
                selected = type == timeType,
                onClick = { onChangeTimeType(type) },
                label = { Text("按${type.getDesc()}") }
            )
        }
    }
}

/**
 * Shared by both switch rows: the caller's modifier comes first, then full width and 16.dp side
 * padding; the Spacer with weight 1f pushes the Switch to the right edge.
 */
@Composable
private fun ReadingTimeSwitchRow(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = MaterialTheme.typography.labelLarge)
        Spacer(modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** Whether the record is also sent to the server. */
@Composable
fun ReadingTimeEditorSyncSwitchRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Fixed title "同步到服务器" (sync to server); the checked state lives with the caller.
    ReadingTimeSwitchRow(modifier, "同步到服务器", checked, onCheckedChange)
}

/** Whether the record marks the resource completed. */
@Composable
fun ReadingTimeCompletedSwitchRow(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    ReadingTimeSwitchRow(modifier, title, checked, onCheckedChange)
}

/** A title with its value on the right, read only. */
@Composable
fun ReadingTimeCompletedTextRow(
    title: String,
    desc: String,
    modifier: Modifier = Modifier,
) {
    // Same layout as the switch rows, with the value text in place of the Switch, plus 8.dp
    // vertical padding that the switch rows do not have.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = MaterialTheme.typography.labelLarge)
        Spacer(modifier = Modifier.weight(1f))
        Text(text = desc, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One way of giving the progress (chapter, page, custom): its name and the current value. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingTimeProgressTypeCard(
    modifier: Modifier = Modifier,
    text: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    // Selection shows only in the border: 2.dp in the primary colour when selected, 1.dp in
    // outlineVariant otherwise.
    OutlinedCard(
        modifier = modifier,
        border = androidx.compose.foundation.BorderStroke(
            if (selected) 2.dp else 1.dp,
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        // combinedClickable sits before padding, so the whole card body, padding included, takes
        // taps; onLongClick defaults to null, leaving only the plain click wired.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(text = text, style = MaterialTheme.typography.titleSmall)
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Asks for a custom progress in percent; the confirm button waits for a whole number.
 */
@Composable
fun ProgressDialog(
    progress: Int,
    onDismiss: () -> Unit,
    onSubmit: (Int) -> Unit,
) {
    // Seeded once from progress; remember has no key, so a new progress passed while the dialog
    // stays shown does not reset the text.
    var input by remember { mutableStateOf(progress.toString()) }
    // Parsed on every recomposition: "42" gives 42 and enables confirm, while "", "4.5" or "abc"
    // give null, flag the field as an error and disable confirm.
    val value = input.toIntOrNull()
    val valid = value != null
    // value!! in the confirm lambda never meets null, since that button is enabled only when
    // valid; cancelling or dismissing calls onDismiss and never onSubmit.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("自定义进度") },
        text = {
            OutlinedTextField(
                value = input,
                onValueChange = { input = it },
                singleLine = true,
                isError = !valid,
                suffix = { Text("%") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        },
        confirmButton = {
            TextButton(enabled = valid, onClick = { onSubmit(value!!) }) { Text("确定") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        }
    )
}
