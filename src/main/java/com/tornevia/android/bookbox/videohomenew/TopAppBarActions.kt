package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The top bar's buttons of the video home screen: search, list style and filter.
 */
@Composable
internal fun RowScope.videoHomeTopBarActions(
    onClickSearch: () -> Unit,
    onClickFilter: () -> Unit,
    uiState: VideoHomeUiState,
    showListStyleSheet: MutableState<Boolean>
) {
    BbAppBarButton(
        imageVector = BbIcons.search,
        onClick = onClickSearch,
    )
    // The click handler is created once and kept for the lifetime of the composition
    val onClickListStyle: () -> Unit = remember { ShowListStyleSheetClick(showListStyleSheet = showListStyleSheet) }
    BbAppBarButton(
        imageVector = BbIcons.viewModule,
        onClick = onClickListStyle,
    )
    // The filter icon uses the primary color while a filter is active and onSurface
    // otherwise, so the state is visible in the bar.
    BbAppBarButton(
        onClick = onClickFilter,
        imageVector = BbIcons.filterListBorder,
        tint = if (uiState.isFilter()) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurface
        },
    )
}
