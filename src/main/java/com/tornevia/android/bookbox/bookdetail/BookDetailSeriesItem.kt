/*
 * Lazy-list item that shows the series section title with the book's series as its detail text. It
 * uses the shared section spacing as top padding.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle

@Composable
internal fun LazyItemScope.BookDetailSeriesItem(
    uiState: BookDetailUiState,
    onClickSeries: (String) -> Unit
) {
    // The click lambda is not remembered, so it is rebuilt on each recomposition, and it reads
    // uiState.data.series only when it is invoked.
    ResourceDetailSectionTitle(
        title = stringResource(id = R.string.book_series),
        detail = uiState.data.series,
        onClick = { onClickSeries(uiState.data.series) },
        modifier = Modifier.padding(top = ResourceDetailDefaults.sectionVerticalSpace)
    )
}
