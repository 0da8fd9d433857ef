/*
 * Carries a ranked entry's display text, rating and total minutes, and splits that total into
 * whole hours and leftover minutes.
 */
package com.tornevia.android.bookbox.common.presentation.model

import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class UiTimeRankItem(
    val id: Long,
    val avatar: String,
    val title: String,
    val subtitle: String,
    val caption: String,
    val rating: Int = 0,
    val platformRating: String = "",
    val duration: Long = 0L,
) {
    /**
     * Recomputed on every read; for example, a duration of 135 gives 2 hours and 15 minutes.
     */
    val timeComponent: Pair<Long, Int>
        get() {
            val time = duration.toDuration(DurationUnit.MINUTES)
            val hours = time.inWholeHours
            val minutes = time.toComponents { _, minutes, _, _ -> minutes }
            return Pair(hours,minutes)
        }
}
