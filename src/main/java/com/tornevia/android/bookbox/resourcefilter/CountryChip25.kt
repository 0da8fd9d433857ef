/*
 * Draws one country chip per grid cell, selected when the country at the index equals the state's
 * country.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal class CountryChip25(
    private val items: List<String>,
    private val uiState: HomeFilterUiState,
    private val onClickCountry: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The click lambda is remembered per callback and country, so recompositions reuse the
        // same instance.
        BbCenterFilterChip(
            selected = uiState.country == item,
            label = item,
            onClick = remember(onClickCountry, item) { { onClickCountry(item) } }
        )
    }
}
