/*
 * Shows the filter's rating heading from uiState.rating with 16dp of top padding. uiState is fixed
 * when the object is built, so a new rating needs a new RatingHeadItem.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.resourcefilter.ui.FilterRatingHead

internal class RatingHeadItem(
    private val uiState: MilestoneFilterUiState
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        FilterRatingHead(
            modifier = Modifier.padding(top = 16.dp),
            value = uiState.rating
        )
    }
}
