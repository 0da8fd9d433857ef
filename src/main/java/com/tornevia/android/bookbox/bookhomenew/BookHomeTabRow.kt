/*
 * Renders the status tabs as one grid item. It creates one tab for each entry in statusItems, in
 * list order, and marks the tab equal to uiState.filter.status as selected. Tapping a tab passes
 * its Status to onClickStatus. The row keeps no state of its own, so the selection changes only
 * when a new uiState is passed in.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.designsystem.components.BbTabRow

internal class BookHomeTabRow(
    private val statusItems: List<Status>,
    private val uiState: BookHomeUiState,
    private val onClickStatus: (Status) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        with(scope) {
            // The selected index comes from indexOf, so with statusItems [A, B, C] and filter
            // status B it is 1. A status missing from the list gives -1, and then no tab is marked
            // selected.
            BbTabRow(
                selectedTabIndex = statusItems.indexOf(uiState.filter.status),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                tabs = {
                    statusItems.forEach { status ->
                        BbTab(
                            selected = status == uiState.filter.status,
                            text = { Text(status.getName(type = ResourceType.BOOK)) },
                            onClick = { onClickStatus(status) }
                        )
                    }
                }
            )
        }
    }
}
