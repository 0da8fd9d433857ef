/*
 * Draws the country chip at a grid index, selected when it equals the current country.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

private class BookHomeFilterCountryItemContent(
    private val items: List<Any>,
    private val uiState: HomeFilterUiState,
    private val onClickCountry: (String) -> Unit,

    ) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        val item = items[p2]
        // Each item must be a String; any other type throws a ClassCastException here.
        val country = item as String
        // remember is keyed on both callback and country, so a fresh click object is built only
        // when either changes.
        TextCenterFilterChip(selected = uiState.currentCountry == country, text = country, onClick = remember(onClickCountry, country) { BookHomeFilterCountryClick(onClickCountry, country) },
            modifier = Modifier.padding(bottom = 8.dp))
    }
}
