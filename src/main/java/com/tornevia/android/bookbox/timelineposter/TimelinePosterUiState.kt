/*
 * Immutable state the timeline poster screen renders; the view model changes it only by copy, and
 * the defaults give an empty screen until initial data arrives.
 */
package com.tornevia.android.bookbox.timelineposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import java.time.LocalDate
import java.time.YearMonth

data class TimelinePosterUiState(
    val exportOverview: Boolean = true,
    val header: String = "",
    val calendarItems: Map<LocalDate, List<UiTimelineEntity>>  = emptyMap(),
    val overviewItems: List<Pair<UiTimelineEntityType, String>> = emptyList(),
    val totalDuration: Pair<Long, Int> = 0L to 0,
    val dailyDuration: Pair<Long, Int> = 0L to 0,
    val yearMonth: YearMonth = YearMonth.now(),
    val snackbar: UiSnackbarState? = null,
)
