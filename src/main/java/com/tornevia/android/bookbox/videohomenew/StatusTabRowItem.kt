/*
 * Grid item that lays out a full-width tab row, padded 16dp at the top, whose tabs come from
 * statusTabsContent with the same statuses, state and callback.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.designsystem.components.BbTabRow

/**
 * The status tabs of the video home grid; the selected tab is the filter's status.
 */
@Composable
internal fun LazyGridItemScope.statusChipsContent(
    statusItems: List<Status>,
    uiState: VideoHomeUiState,
    onClickStatus: (Status) -> Unit
) {
    // The selected index is the filter status's position in statusItems, for example 2 for the
    // third status; indexOf gives -1 if that status is not in the list.
    BbTabRow(
        selectedTabIndex = statusItems.indexOf(uiState.filter.status),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        tabs = {
            statusTabsContent(
                statusItems = statusItems,
                uiState = uiState,
                onClickStatus = onClickStatus
            )
        },
    )
}
