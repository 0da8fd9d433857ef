/*
 * Shows the state's total duration for the month as the header.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.compose.runtime.Composable

@Composable
fun MonthHeadPane(uiState: DurationCompareUiState) {
    MonthHeadDuration(
        uiState.monthTotalDuration
    )
}
