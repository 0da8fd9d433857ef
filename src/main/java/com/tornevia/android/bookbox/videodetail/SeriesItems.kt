/*
 * Shows the series section only when the UI state holds a series.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.domain.model.Series

@Composable
internal fun SeriesItems(
    uiState: VideoDetailUiState,
    onClickSeries: (Series) -> Unit,
) {
    // When series is null, nothing is emitted at all.
    uiState.series?.let {
        SeriesSection(
            series = it,
            onClick = onClickSeries,
        )
    }
}
