/*
 * Lists every action the timeline screen can raise as one closed type: plain objects for signals
 * with no data, and data classes for those that carry the entity type, resource type, month, day
 * or entity id they act on.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import java.time.LocalDate
import java.time.YearMonth

/**
 * Because the interface is sealed, a when expression over it must cover every case, so a new case
 * shows up at each such when.
 */
sealed interface TimelineEvent {
    data class SelectedEntityType(val type: UiTimelineEntityType): TimelineEvent
    data class ChangeResourceType(val type: ResourceType): TimelineEvent
    data object DismissSnackbar: TimelineEvent
    data object Retry: TimelineEvent
    data class NewYearMonth(val date: YearMonth): TimelineEvent
    data class SelectedSingleDay(val date: LocalDate): TimelineEvent
    data object DismissMonthlySummarizeDialog: TimelineEvent
    data object ShowMonthlySummarizeDialog: TimelineEvent
    data class ClickBookExcerptEntity(val id: Long): TimelineEvent
    data class ClickVideoExcerptEntity(val id: Long): TimelineEvent
    data object Initial: TimelineEvent
    data class ScrollToYearMonth(val date: YearMonth): TimelineEvent
    data object PrevMonth: TimelineEvent
    data object NextMonth: TimelineEvent
    data object GotoToday: TimelineEvent
}
