/*
 * Draws three app bar buttons in the row: search, list style and filter. Search and filter pass
 * their clicks straight to the callbacks. The list-style button only sets showListStyleSheet to
 * true, leaving the sheet to whatever observes that state. The filter icon is tinted primary while
 * uiState.isFilter() holds, and onSurface otherwise.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal class BookHomeTopAppBarActions(
    private val onClickSearch: () -> Unit,
    private val onClickFilter: () -> Unit,
    private val uiState: BookHomeUiState,
    private val showListStyleSheet: MutableState<Boolean>
){
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            BbAppBarButton(
                imageVector = BbIcons.search,
                onClick = onClickSearch
            )
            BbAppBarButton(
                imageVector = BbIcons.viewModule,
                onClick = remember { { showListStyleSheet.value = true } },
            )
            BbAppBarButton(
                imageVector = BbIcons.filterListBorder,
                onClick = onClickFilter,
                tint = if (uiState.isFilter())
                    MaterialTheme.colorScheme.primary
                else
                    MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
