/*
 * Draws a sort picker: a heading, then one radio row for each Sort value in the enum's declared
 * order. A row is checked when its value equals the passed sort. Tapping a row hands its Sort to
 * onClick. The screen keeps no selection of its own, so the caller must pass back the new sort for
 * the check mark to move.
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
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.ActionSheetRadioRow
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
fun FilterSortScreen(
    sort: Sort? = Sort.MARKED_DESC,
    onClick: (Sort) -> Unit,
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FormLabel(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = "排序",
            style = MaterialTheme.typography.titleMedium
        )
        Sort.entries.forEach {
            ActionSheetRadioRow(
                text = it.getName(),
                isChecked = sort == it,
                onClick = { onClick(it) }
            )
        }
    }
}
