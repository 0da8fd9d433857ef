/*
 * Renders one month as a filter chip in a lazy list item. The chip is selected when selectValue
 * equals month, and tapping it passes that month to onSelectMonth.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ChipMonthItem(
    val selectValue: Int,
    val month: Int,
    val onSelectMonth: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed on both inputs, so the same click lambda is reused across recompositions and
        // rebuilt only when the callback or month changes.
        val onClick = remember(onSelectMonth, month) { { onSelectMonth(month) } }
        FilterChip(
            selected = selectValue == month,
            onClick = onClick,
            label = { Text("${month}月") }
        )
    }
}
