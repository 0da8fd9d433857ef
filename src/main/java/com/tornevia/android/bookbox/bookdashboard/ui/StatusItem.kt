/*
 * Draws one status grid cell by looking up the indexed UiStatus and showing its title, subtitle
 * and avatar in a CommonGroupCard, with a click built from onClickStatusCard and that item.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiStatus
import com.tornevia.android.bookbox.common.ui.CommonGroupCard

class StatusItem(
    private val items: List<UiStatus>,
    private val onClickStatusCard: (Status) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Throws if index is outside items, so the grid must size itself from this list.
        val item = items[index]
        CommonGroupCard(
            modifier = Modifier.padding(8.dp),
            title = item.title,
            subtitle = item.subtitle,
            avatar = item.avatar,
            onClick = StatusCardClick(onClickStatusCard, item)
        )
    }
}
