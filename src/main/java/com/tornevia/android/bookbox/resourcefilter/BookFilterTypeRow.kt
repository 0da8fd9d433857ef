/*
 * Draws one full-width row of equally weighted filter chips for a lazy grid item: a reset chip
 * first, then one chip per book type. Which chip is selected comes from uiState.currentBookType,
 * and clicks go back through the two callbacks, so the row keeps no state of its own.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal class BookFilterTypeRow(
    private val uiState: HomeFilterUiState,
    private val onResetType: () -> Unit,
    private val bookTypeItems: kotlin.enums.EnumEntries<BookType>,
    private val onClickBookType: (BookType) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // This chip is selected only while currentBookType is null, meaning no type filter is
            // set, and clicking it calls onResetType.
            BbCenterFilterChip(
                modifier = Modifier.weight(1f),
                selected = uiState.currentBookType == null,
                label = "全部",
                onClick = onResetType,
            )
            // Each type chip has weight 1f like the reset chip, so with N types every chip gets
            // 1/(N+1) of the width, less the spacing.
            bookTypeItems.forEach { type ->
                BbCenterFilterChip(
                    modifier = Modifier.weight(1f),
                    selected = uiState.currentBookType == type,
                    label = type.displayName,
                    onClick = { onClickBookType(type) },
                )
            }
        }
    }
}
