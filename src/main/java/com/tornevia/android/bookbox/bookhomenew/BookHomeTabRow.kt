package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.ui.components.BbTab
import com.tornevia.android.bookbox.common.ui.components.BbTabRow

private class BookHomeTabRow(
    private val statusItems: List<Status>,
    private val uiState: BookHomeUiState,
    private val onClickStatus: (Status) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        with(p1) {
            BbTabRow(
                selectedTabIndex = statusItems.indexOf(uiState.filter.status),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                tabBuilder = {
                    statusItems.forEach { status ->
                        BbTab(
                            selected = status == uiState.filter.status,
                            text = status.getName(resourceType = ResourceType.BOOK),
                            onClick = { onClickStatus(status) }
                        )
                    }
                }
            )
        }
    }
}
