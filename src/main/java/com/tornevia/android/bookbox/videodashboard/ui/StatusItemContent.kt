/*
 * Draws one lazy grid cell as a padded group card for the UiStatus at the given index of its list,
 * with a click wired to a StatusCardClickAction built from the Status callback and that entry.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiStatus
import com.tornevia.android.bookbox.common.ui.CommonGroupCard

class StatusItemContent(
    private val items: List<Any>,
    private val onClickStatusCard: (Status) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must point at a UiStatus, because any other entry throws ClassCastException
        // here.
        val status = items[index] as UiStatus
        CommonGroupCard(
            modifier = Modifier.padding(8.dp),
            title = status.title,
            subtitle = status.subtitle,
            avatar = status.avatar,
            onClick = StatusCardClickAction(
                onClickStatusCard,
                status
            )
        )
    }
}
