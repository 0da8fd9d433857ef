/*
 * Shows the total count from uiState as a form label with 8 dp of vertical padding. The text is a
 * fixed prefix followed by uiState.totals, so totals 42 renders as that prefix and then 42.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.FormLabel

internal class BookHomeTotalsLabel(
    private val uiState: BookHomeUiState,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        with(scope) {
            FormLabel(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = "共 ${uiState.totals}",
            )
        }
    }
}
