/*
 * Holds one resource's row on the date dashboard: its merged duration, its share of the total and
 * its completed label.
 */
package com.tornevia.android.bookbox.dashboarddate

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.utils.Utils

data class UiCell(
    val id: Long,
    val title: String,
    val avatar: String,
    val type: ResourceType,
    val duration: Long,
    val durationProgress: Float = 0f,
    val completedDisplay: String = ""
){
    /**
     * Recomputed from duration by Utils on every read, so copies with a new duration stay
     * consistent.
     */
    val durationDesc get() = Utils.getDurationMinuteDisplayName(duration)
}
