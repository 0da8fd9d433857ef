/*
 * Spacing constants for the monthly summary screens; EdgePadding is the overview row's side inset.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.ui.unit.dp

object MonthlySummarizeDefaults {
    val EdgePadding = 8.dp
    val SectionVerticalSpace = 32.dp
}
