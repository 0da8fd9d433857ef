/*
 * Shows the series subtitle in the shared form label as a list item. It is inset 16dp from the
 * start and 8dp from the top.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
internal fun LazyItemScope.SeriesSubtitleItem(uiState: SeriesDetailUiState) {
    FormLabel(
        modifier =
            Modifier
                .padding(start = 16.dp, top = 8.dp),
        text = uiState.subtitle,
    )
}
