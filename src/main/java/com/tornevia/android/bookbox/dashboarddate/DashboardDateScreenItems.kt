/*
 * Adds the day's content to a lazy list: a "total" item, an "hours" item, then one ItemCell per
 * UiCell in uiState.items. Each tap hands the whole cell to onClickItem.
 */
package com.tornevia.android.bookbox.dashboarddate

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The day's list: the total time, the hour distribution, then one cell per book or video, longest
 * first (the order the view model gives).
 */
fun LazyListScope.dashboardDateScreenItems(
    uiState: DashboardDateUiState,
    onClickItem: (UiCell) -> Unit,
) {
    item(key = "total") {
        // ("2", "5") reads "2小时5分钟", ("", "45") reads "45分钟".
        val (hours, minutes) = uiState.totalDuration
        // A blank part drops its number and its unit together, so two blank parts give an empty
        // line that still takes its 16 dp padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = (if (hours.isNotBlank()) hours + "小时" else "") + (if (minutes.isNotBlank()) minutes + "分钟" else ""),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
    item(key = "hours") {
        HourSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            items = uiState.hourItems
        )
        // The spacer lives inside the hours item, so the gap scrolls with the hour section and
        // shares its key.
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Keys must be unique in a lazy list, so cell ids may not repeat. Keying by id keeps a cell's
    // state with it when the order changes.
    items(uiState.items, key = { it.id }) { cell ->
        ItemCell(
            modifier = Modifier.padding(bottom = 8.dp),
            title = cell.title,
            avatar = cell.avatar,
            duration = cell.durationDesc,
            completedLabel = cell.completedDisplay,
            progress = cell.durationProgress,
            onClick = { onClickItem(cell) }
        )
    }
}
