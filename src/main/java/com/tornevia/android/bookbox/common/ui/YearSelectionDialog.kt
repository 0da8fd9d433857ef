/*
 * Shows a dialog with a horizontally scrolling row of year chips from minYear to maxYear, marking
 * the chip equal to year as selected. Tapping a chip only reports its year through onSelected, so
 * the caller must close the dialog itself.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.time.YearMonth

@Composable
fun YearSelectionDialog(
    year: Int,
    maxYear: Int = YearMonth.now().year,
    minYear: Int = 2005,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) {
    // The list is rebuilt only when a bound changes; if minYear exceeds maxYear the range is empty
    // and no chips appear.
    val yearItems by remember(minYear, maxYear) {
        mutableStateOf((minYear .. maxYear).toList())
    }
    val listState = rememberLazyListState()
    LaunchedEffect(key1 = year) {
        // Scroll so that the selected year is visible, if it lies within the range
        val index = (minYear .. maxYear).indexOf(year)
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp,
        ) {
            LazyRow(state = listState) {
                // Years in the range are unique, so each value works as a stable item key.
                items(yearItems, key = { it }) {
                    FilterChip(
                        selected = it == year,
                        onClick = { onSelected(it) },
                        label = { Text("${it}年") }
                    )
                }
            }
        }
    }
}
