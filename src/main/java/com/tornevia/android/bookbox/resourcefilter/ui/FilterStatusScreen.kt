/*
 * Draws a status picker: a heading, then one radio row for each value in Status.all, in that
 * order. Each row is labelled by asking that status for its name under the given type. The row
 * equal to status is checked, and tapping a row passes its Status to onClick. Selection lives with
 * the caller, which must recompose with the chosen status to move the check.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.ui.ActionSheetRadioRow
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
fun FilterStatusScreen(
    type: ResourceType? = ResourceType.BOOK,
    status: Status? = Status.WATCHING,
    onClick: (Status) -> Unit,
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormLabel(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = "状态",
            style = MaterialTheme.typography.titleMedium,
        )
        Status.all.forEach {
            ActionSheetRadioRow(
                it.getName(type),
                status == it,
                onClick = { onClick(it) }
            )
        }
    }
}
