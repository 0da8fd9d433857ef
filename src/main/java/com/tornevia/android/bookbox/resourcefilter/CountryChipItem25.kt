/*
 * Adds one chip per country string to a lazy grid, marks the chip equal to the state's country as
 * selected, and passes the tapped country to the callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal fun LazyGridScope.CountryChipItem(
    items: List<String>,
    itemState: HomeFilterUiState,
    onClickCountry: (String) -> Unit
) = items(items.size) {
    val country = items[it]
    val filterSelected = itemState.country == country
    // Keyed on the callback and the country, so a recomposition reuses the same click lambda.
    val clickAction = remember(key1 = onClickCountry, key2 = country) {
        { onClickCountry(country) }
    }
    BbCenterFilterChip(
        selected = filterSelected,
        label = country,
        onClick = clickAction
    )
}
