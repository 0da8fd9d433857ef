/*
 * Renders the rating filter's heading inside a grid cell by handing the current rating range from
 * uiState to FilterRatingHead.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.resourcefilter.ui.FilterRatingHead

private class RatingHeadItem(private val uiState: HomeFilterUiState) {
    @Composable
    fun LazyGridItemScope.Content() {
        // The heading only reads uiState.rating, so it shows the same range the slider is bound to
        // and changes whenever that state changes.
        FilterRatingHead(modifier = Modifier.padding(top = 24.dp), value = uiState.rating)
    }
}
