/*
 * Shows the rating header in the filter grid and passes uiState.rating on to FilterRatingHead for
 * display.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.resourcefilter.ui.FilterRatingHead

internal class FilterRatingHeadItem(private val uiState: HomeFilterUiState) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        FilterRatingHead(
            modifier = Modifier.padding(top = 24.dp),
            rating = uiState.rating
        )
    }
}
