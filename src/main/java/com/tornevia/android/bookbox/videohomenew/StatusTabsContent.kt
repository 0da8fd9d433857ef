package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import androidx.compose.material3.Text
import com.tornevia.android.bookbox.common.designsystem.components.BbTab

/**
 * One tab a status; each tab passes its own status when clicked.
 */
@Composable
internal fun statusTabsContent(
    statusItems: List<Status>,
    uiState: VideoHomeUiState,
    onClickStatus: (Status) -> Unit
) {
    for (status in statusItems) {
        // At most one tab is active, the one equal to the filter's status; if the filter
        // status is not in statusItems, no tab is active.
        val active = status == uiState.filter.status
        val label = status.getName(ResourceType.VIDEO)
        // Recreate the click handler only when the callback or the status changes
        val onClick: () -> Unit = remember(onClickStatus, status) {
            StatusSelectClick(
                onClickStatus = onClickStatus,
                status = status
            )
        }
        BbTab(
            selected = active,
            onClick = onClick,
            text = { Text(label) },
        )
    }
}
