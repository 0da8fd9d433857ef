/*
 * Renders one lazy grid item as a pie chart section over the country entries, with a fixed title
 * string and 16 dp top padding, passing onClickCountry to PieChartSection unchanged as its
 * onClick.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry

internal class CountryChartItem(
    private val countryData: List<UiChartEntry>,
    private val onClickCountry: (String) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        PieChartSection(
            modifier = Modifier.padding(top = 16.dp),
            title = "国家",
            uiItems = countryData,
            onClick = onClickCountry
        )
    }
}
