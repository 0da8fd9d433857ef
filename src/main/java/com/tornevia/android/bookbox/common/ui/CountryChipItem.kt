/*
 * Draws one filter chip for a lazy grid cell: the index picks a country from items, the chip shows
 * as checked when checkCountry holds that country, and a click passes that country to
 * onCountryChange.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CountryChipItem(
    private val items: List<String>,
    private val checkCountry: List<String>,
    private val onCountryChange: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val country = items[index]
        // The click handler is kept across recompositions for the same callback and country.
        val onClick = remember(onCountryChange, country) { { onCountryChange(country) } }
        BbCenterFilterChip(
            modifier = Modifier.padding(bottom = 8.dp),
            checked = checkCountry.contains(country),
            text = country,
            onCheckChanged = onClick
        )
    }
}
