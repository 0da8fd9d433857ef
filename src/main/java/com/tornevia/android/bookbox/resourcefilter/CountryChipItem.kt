/*
 * Renders the single grid chip that clears the country filter, and marks it selected while
 * uiState.country is blank.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal class CountryChipItem(
    private val uiState: HomeFilterUiState,
    private val onClickCountry: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        BbCenterFilterChip(
            selected = uiState.country.isBlank(),
            label = "全部",
            onClick = { onClickCountry("") },
        )
    }
}
