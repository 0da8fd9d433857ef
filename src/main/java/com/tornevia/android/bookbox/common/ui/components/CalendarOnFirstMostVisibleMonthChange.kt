package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.distinctUntilChanged

/** Calls block with the calendar's first visible month each time it changes, starting with the first. */
@Composable
fun CalendarState.CalendarOnFirstMostVisibleMonthChange(block: (CalendarMonth) -> Unit) {
    // This is keyed on the state and block. A new block instance restarts collection, and
    // snapshotFlow then re-emits the current month, so block sees that month again.
    LaunchedEffect(this, block) {
        // distinctUntilChanged drops repeats, so scroll frames within one month don't call block.
        snapshotFlow { firstVisibleMonth }.distinctUntilChanged().collect { block(it) }
    }
}
