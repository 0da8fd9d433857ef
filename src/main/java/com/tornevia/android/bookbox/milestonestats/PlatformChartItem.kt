/*
 * Renders one lazy grid item as a pie chart section over the platform entries, with a fixed title
 * string and 16 dp top padding, passing onClickPlatform to PieChartSection unchanged as its
 * onClick.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry

internal class PlatformChartItem(
    private val platformData: List<UiChartEntry>,
    private val onClickPlatform: (String) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // The title is a literal and is not taken from the entries.
        PieChartSection(
            modifier = Modifier.padding(top = 16.dp),
            title = "出版社",
            uiItems = platformData,
            onClick = onClickPlatform
        )
    }
}
