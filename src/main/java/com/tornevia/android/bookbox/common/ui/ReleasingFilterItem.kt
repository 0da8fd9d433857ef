/*
 * Draws a row of two filter chips for the releasing state. The first chip is selected when
 * releasing is true and the second when it is false, so exactly one is selected at a time.
 * Clicking the first chip sends true to onReleasingChange, and clicking the second sends false.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ReleasingFilterItem(
    private val releasing: Boolean,
    private val onReleasingChange: (Boolean) -> Unit
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Both chips use weight(1f), so they split the row width evenly with 8 dp between them.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // remember, keyed on onReleasingChange, keeps the same action object across
            // recompositions until the callback itself changes.
            BbCenterFilterChip(
                modifier = Modifier.weight(1f),
                selected = releasing,
                label = "连载中",
                onClick = remember(onReleasingChange) { ReleasingTrueAction(onReleasingChange) }
            )
            BbCenterFilterChip(
                modifier = Modifier.weight(1f),
                selected = !releasing,
                label = "已完结",
                onClick = remember(onReleasingChange) { ReleasingFalseAction(onReleasingChange) }
            )
        }
    }
}
