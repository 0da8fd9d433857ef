/*
 * Shows the 全部 year chip, selected when currentYear is 0; a click sends 0 through
 * YearAllClickAction.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

@Composable
inline fun VideoYearAllChipItem(
    uiState: HomeFilterUiState,
    onClickYear: (Int) -> Unit
) =
    BbCenterFilterChip(
        selected = uiState.currentYear == 0,
        label = "全部",
        onClick = remember(onClickYear) {
            YearAllClickAction(onClickYear)
        }
    )
