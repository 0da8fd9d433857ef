/*
 * Groups timeline resources under a date and title for display, marked @Immutable so Compose
 * treats it as stable.
 */
package com.tornevia.android.bookbox.common.presentation.model

import androidx.compose.runtime.Immutable
import com.tornevia.android.bookbox.common.domain.model.TimelineResource
import java.time.LocalDate

@Immutable
data class UiTimelineResource(
    val date: LocalDate,
    val title: String,
    val showDate: Boolean = false,
    val items: List<TimelineResource> = emptyList()
) {
    /**
     * Built once on first read, with no zero padding; month 3, day 5 yields ("3月", "5").
     */
    val monthAndDay: Pair<String, String> by lazy {
        Pair("${date.month.value}月", "${date.dayOfMonth}")
    }

    /**
     * Rebuilt on each read, in items order.
     */
    val avatars: List<String>
        get() = items.map { it.avatar }
}
