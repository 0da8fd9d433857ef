/*
 * Fills a lazy grid item with a horizontally scrolling row of author chips, spaced 8 dp apart. The
 * filter state and both author callbacks go into BookFilterAuthorChips.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BookFilterAuthorsRow(
    private val uiState: HomeFilterUiState,
    private val onClickAuthor: (String) -> Unit,
    private val onClickRemoveAuthor: (String) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content= BookFilterAuthorChips(uiState, onClickAuthor, onClickRemoveAuthor)
        )
    }
}
