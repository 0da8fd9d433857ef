/*
 * Draws the chip that clears the country filter: it shows as selected when no country is chosen
 * and sends null when clicked.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

@Composable
internal fun LazyGridItemScope.VideoHomeFilterCountryChip(
    uiState: HomeFilterUiState,
    onClickCountry: (String?) -> Unit,
) {
    // A null current country means no country filter is applied, so this chip is the selected one.
    val isAllCountry = uiState.currentCountry == null
    TextCenterFilterChip(
        selected = isAllCountry,
        onClick = { onClickCountry(null) },
        title = "全部"
    )
}
